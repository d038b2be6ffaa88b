/*
 * Home screen that offers the two test categories and an information page for each, and whose
 * toolbar resets stored data or changes the text size. Tapping a category opens its menu when the
 * database already holds a score for it, and its how-to screen otherwise. A text-size choice is
 * saved to shared preferences under ViewType.FONT_SIZE, reported through the Analytics logger, and
 * applied by recreating the activity.
 */
package calrorel.elder.screening;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import calrorel.elder.screening.adl.AdlHowtoActivity;
import calrorel.elder.screening.adl.AdlInformationActivity;
import calrorel.elder.screening.adl.AdlMenuActivity;
import calrorel.elder.screening.base.BaseActivity;
import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.network.ConnectionDetector;
import calrorel.elder.screening.tai.TaiHowtoActivity;
import calrorel.elder.screening.tai.TaiInformationActivity;
import calrorel.elder.screening.tai.TaiMenuActivity;

public class MainActivity extends BaseActivity {

    @BindView(R.id.iv_toolbar_left)
    ImageView toolbarLeftImageView;
    @BindView(R.id.iv_toolbar_right)
    ImageView toolbarRightImageView;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitleTextView;

    @BindView(R.id.layout_tai)
    LinearLayout taiLayout;
    @BindView(R.id.layout_adl)
    LinearLayout adlLayout;
    @BindView(R.id.tai_information)
    TextView taiInformationTextView;

    ConnectionDetector connectionDetector;
    /**
     * Opened in onCreate before setupView runs; showFontSizeDialog reads and writes the font size
     * key here.
     */
    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor;
    Context context;
    /**
     * Kept as a field so the single-choice listener can dismiss the dialog it belongs to after a
     * pick.
     */
    AlertDialog alertDialog;

    DBHelper dbHelper;
    SQLiteDatabase mDb;
    String fontSizePref;
    /**
     * Filled by checkHasScoreAdl, and the next list by checkHasScoreTai; entries equal to -1 are
     * not counted as scores.
     */
    List<Integer> scoreList;
    List<Integer> groupsListScore;

    /**
     * Created at the end of onCreate; only the font-size dialog's listener uses it.
     */
    Analytics logger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binds the @BindView fields and the @OnClick handler, so it must run after setContentView
        // and before setupView touches the toolbar views.
        ButterKnife.bind(this);
        sharedPreferences = getSharedPreferences("PREF_NAME", MODE_PRIVATE);
        context = this;
        setupView();
        logger = new FirebaseEventLog(this);
    }

    /**
     * Builds the database helper and connection detector, shows both toolbar icons, and wires the
     * left one to the reset warning and the right one to the font size dialog. The detector uses
     * the context field, which onCreate sets just before this call.
     */
    private void setupView() {
        dbHelper = new DBHelper(this);
        connectionDetector = new ConnectionDetector(context);

        toolbarLeftImageView.setVisibility(View.VISIBLE);
        toolbarLeftImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_reset_data));

        toolbarTitleTextView.setText(R.string.toolbar_title_main);

        toolbarRightImageView.setVisibility(View.VISIBLE);
        toolbarRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_toolbar_font_size));

        toolbarRightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showFontSizeDialog();
            }
        });

        toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showWarningResetData();
            }
        });
    }


    /**
     * Asks for confirmation before wiping data; only the positive button calls resetData, and the
     * negative one just closes the dialog.
     */
    private void showWarningResetData() {

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this)
                .setView(R.layout.holder_msg);

        builder.setTitle(R.string.warning_notice);

        builder.setPositiveButton(R.string.warning_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                resetData();

            }
        });

        builder.setNegativeButton(R.string.warning_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * Runs DBHelper.onUpgrade directly on a writable database with old and new version both 1,
     * then closes it; what happens to the stored scores is whatever that onUpgrade does.
     */
    private void resetData() {
        dbHelper = new DBHelper(this);
        mDb = dbHelper.getWritableDatabase();
        dbHelper.onUpgrade(mDb, 1, 1);
        mDb.close();

    }

    /**
     * Preselects the saved size: Small is index 0, Medium 1 and Large 2, and a missing or unknown
     * value falls back to Medium (1). These indices must match the order of R.array.font_array,
     * since the listener maps picks back the same way.
     */
    private void showFontSizeDialog() {

        fontSizePref = sharedPreferences.getString(ViewType.FONT_SIZE, "Medium");
        final int checkedItem;

        if (fontSizePref.equals("Small")) {
            checkedItem = 0;
        } else if (fontSizePref.equals("Medium")) {
            checkedItem = 1;
        } else if (fontSizePref.equals("Large")) {
            checkedItem = 2;
        } else {
            checkedItem = 1;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.dialog_font_size);
        builder.setSingleChoiceItems(R.array.font_array, checkedItem, new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Each pick is logged and then saved with commit, which writes synchronously so
                // the value is stored before recreate rebuilds the screen; e.g. item 2 stores
                // "Large".
                switch (item) {
                    case 0:
                        logger.textSize(Analytics.TextSize.SMALL);
                        editor = sharedPreferences.edit();
                        editor.putString(ViewType.FONT_SIZE, "Small");
                        editor.commit();
                        recreate();
                        break;

                    case 1:
                        logger.textSize(Analytics.TextSize.MEDIUM);
                        editor = sharedPreferences.edit();
                        editor.putString(ViewType.FONT_SIZE, "Medium");
                        editor.commit();
                        recreate();
                        break;

                    case 2:
                        logger.textSize(Analytics.TextSize.LARGE);
                        editor = sharedPreferences.edit();
                        editor.putString(ViewType.FONT_SIZE, "Large");
                        editor.commit();
                        recreate();
                        break;
                }
                // Uses the alertDialog field, which is assigned right after the builder creates
                // the dialog and before any click can arrive.
                alertDialog.dismiss();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }


    @OnClick({R.id.layout_tai, R.id.layout_adl, R.id.adl_information, R.id.tai_information})
    public void onClickView(View view) {
        // Category rows route by whether a score is stored, going to the menu if so and to the
        // how-to screen if not; the information rows always open their pages.
        switch (view.getId()) {
            case R.id.layout_tai:
                if (checkHasScoreTai()) {
                    startActivity(new Intent(this, TaiMenuActivity.class));
                } else {
                    startActivity(new Intent(this, TaiHowtoActivity.class));
                }
                break;

            case R.id.layout_adl:
                if (checkHasScoreAdl()) {
                    startActivity(new Intent(this, AdlMenuActivity.class));
                } else {
                    startActivity(new Intent(this, AdlHowtoActivity.class));
                }
                break;

            case R.id.adl_information:
                startActivity(new Intent(this, AdlInformationActivity.class));
                break;
            case R.id.tai_information:
                startActivity(new Intent(this, TaiInformationActivity.class));
                break;
        }
    }


    /**
     * Returns true at the first TAI entry that is not -1, so an empty list or a list of only -1
     * values gives false; a new DBHelper is created on every call.
     */
    private boolean checkHasScoreTai() {
        dbHelper = new DBHelper(this);
        groupsListScore = dbHelper.getAllScoreTai();

        for (int i = 0; i < groupsListScore.size(); i++) {
            if (groupsListScore.get(i) != -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check as checkHasScoreTai but for ADL, e.g. [-1, 3, -1] returns true at index 1.
     */
    private boolean checkHasScoreAdl() {
        dbHelper = new DBHelper(this);
        scoreList = dbHelper.getAllScoreAdl();

        for (int i = 0; i < scoreList.size(); i++) {
            if (scoreList.get(i) != -1) {
                return true;
            }
        }
        return false;
    }

}
