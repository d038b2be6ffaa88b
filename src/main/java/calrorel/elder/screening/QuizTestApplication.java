/*
 * Sets up shared services once per process, before any activity runs: Dexter, the ContextUtils
 * singleton, Timber debug logging, a database helper, the default Calligraphy font and the Partii
 * recognizer.
 */
package calrorel.elder.screening;

import android.app.Application;
import android.content.Context;

import com.karumi.dexter.Dexter;

import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.utils.ContextUtils;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class QuizTestApplication extends Application {

    private static Context context;
    private static DBHelper dbHelper;

    @Override
    public void onCreate() {
        super.onCreate();

        Dexter.initialize(getApplicationContext());
        ContextUtils.getInstance().init(getApplicationContext());
        Timber.plant(new Timber.DebugTree());
        context = getApplicationContext();
        dbHelper = new DBHelper(context);

        initFont();
        // Creates the recognizer only if permission and model are already present; otherwise it
        // stays null until a later download through Partii.prepare.
        Partii.init(this);
    }

    private void initFont() {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.font_thaisansneue_regular))
                .setFontAttrId(R.attr.fontPath)
                .build());
    }
}
