/*
 * Base for activities that picks a text-size theme from a stored preference and passes the base
 * context through Calligraphy so inflated views can get custom fonts.
 */
package calrorel.elder.screening.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import calrorel.elder.screening.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

abstract public class BaseActivity extends AppCompatActivity {

    int themeID ;
    SharedPreferences.Editor editor;
    String fontSizePref;
    String languagePref ;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("PREF_NAME", MODE_PRIVATE);
        fontSizePref = prefs.getString("font_size", "Medium");
        // Any stored value other than Small or Large, including the default Medium, keeps
        // AppTheme.
        themeID = R.style.AppTheme;
        if (fontSizePref.equals("Small")) {
            themeID = R.style.AppThemeSmall;
        }
        else if (fontSizePref.equals("Large")) {
            themeID = R.style.AppThemeLarge;
        }
        setTheme(themeID);

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping happens before the activity uses its context, so every view it later inflates
        // goes through Calligraphy.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
