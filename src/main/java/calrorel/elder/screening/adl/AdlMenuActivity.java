/*
 * Lists the ten ADL activities with their saved scores, runs a quiz for the one tapped, and chains
 * to the result screen. Scores come from DBHelper into scoreList, and every menu item shares that
 * list. Quiz and result screens are started for a result. onActivityResult moves by request code:
 * quiz OK leads to ResultActivity for type 2. When another app launched this screen with an
 * action, that result's OK sends the stored type-2 score back to the caller and closes. A cancel
 * reloads the scores. Leaving an action-launched screen asks for confirmation first.
 */
package calrorel.elder.screening.adl;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import calrorel.elder.screening.Analytics;
import calrorel.elder.screening.FirebaseEventLog;
import calrorel.elder.screening.R;
import calrorel.elder.screening.ViewType;
import calrorel.elder.screening.adl.adapter.AdlMenuAdapter;
import calrorel.elder.screening.base.BaseActivity;
import calrorel.elder.screening.base.OnItemClickListener;
import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.model.AdlMenuList;
import calrorel.elder.screening.model.Result;
import calrorel.elder.screening.result.ResultActivity;

import timber.log.Timber;

public class AdlMenuActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitleTextView;
    @BindView(R.id.iv_toolbar_left)
    ImageView toolbarLeftImageView;
    @BindView(R.id.rv_adl_menu_list)
    RecyclerView adlMenuList;
    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor;

    /**
     * A score of -1 marks an activity with no answer yet, as logEvent reads it.
     */
    List<Integer> scoreList;
    /**
     * Replaced by each setData call; onActivityResult later uses it to read the stored result.
     */
    DBHelper dbHelper;
    SQLiteDatabase mDb;
    List<AdlMenuList> menuLists;
    AdlMenuAdapter adapter;
    /**
     * 999 is the normal quiz request and TYPE_ACTION the one used when started with an action.
     * TYPE_ADL_ACTION and 222 are requests for ResultActivity.
     */
    int requestCode = 999;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adl_menu);
        sharedPreferences = getSharedPreferences("PREF_NAME", MODE_PRIVATE);
        ButterKnife.bind(this);
        // setupView must come before initialize: it creates the adapter that initialize fills, and
        // any reset of the database has to happen before setData reads the scores.
        setupView(savedInstanceState);
        initialize();
        // Runs after initialize because it reads scoreList, which setData fills.
        logEvent();
    }

    /**
     * Logs a resume when any score is not -1, otherwise a start. For example, scores [-1, -1, 5,
     * -1, …] give resume, while all -1 or an empty list give start.
     */
    private void logEvent() {
        Analytics logger = new FirebaseEventLog(this);
        boolean isResume = false;
        for (Integer score : scoreList) {
            if (score != -1) {
                isResume = true;
                break;
            }
        }

        if (isResume) logger.resume(Analytics.Category.ADL);
        else logger.start(Analytics.Category.ADL);
    }

    private void setupView(Bundle savedInstanceState) {
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryBlue));
        toolbarTitleTextView.setText(R.string.toolbar_title_adl);
        toolbarLeftImageView.setVisibility(View.VISIBLE);
        toolbarLeftImageView.setImageDrawable(ContextCompat.getDrawable(AdlMenuActivity.this, R.drawable.ic_toolbar_back));
        toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A non-null action means another app launched this screen. Old scores are wiped, unless
        // the screen is re-created from saved state, and the request code becomes TYPE_ACTION, so
        // quiz results lead to the result screen that returns a score.
        if (getIntent().getAction() != null) {
            requestCode = ViewType.TYPE_ACTION;
            if (savedInstanceState == null) {
                resetData();
            }
        }

        adapter = new AdlMenuAdapter();
        adlMenuList.setAdapter(adapter);
        adlMenuList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new OnItemClickListener<AdlMenuList>() {
            @Override
            public void onItemClick(AdlMenuList item, int position) {
                Intent intent = new Intent(AdlMenuActivity.this, AdlQuizActivity.class);
                // The position doubles as the quiz id and follows the order built in initialize: 0
                // is grooming and 9 is feeding.
                intent.putExtra("quiz_id", position);
                // requestCode is read at click time, so the code set above applies to every item.
                startActivityForResult(intent,requestCode);
            }
        });

    }

    /**
     * Calls DBHelper.onUpgrade directly on a writable handle, with old and new version both 1,
     * then closes that handle before setData opens its own.
     */
    private void resetData() {
        dbHelper = new DBHelper(this);
        mDb = dbHelper.getWritableDatabase();
        dbHelper.onUpgrade(mDb, 1, 1);
        mDb.close();
    }

    private void initialize() {

        // Loads the scores first, because each AdlMenuList below is given the same scoreList
        // reference.
        setData();
        Timber.d("initialize: " + scoreList.size());
        menuLists = new ArrayList<>();
        // Colours go by group: the first three items are red, the next three blue, the next three
        // orange, and feeding is yellow.
        menuLists.add(new AdlMenuList(R.string.adl_menu_grooming, R.drawable.ic_menu_grooming_new, scoreList, "adl_menu_list_background_red"));
        menuLists.add(new AdlMenuList(R.string.adl_menu_dressing, R.drawable.ic_menu_dressing, scoreList, "adl_menu_list_background_red"));
        menuLists.add(new AdlMenuList(R.string.adl_menu_bathing, R.drawable.ic_menu_bathing, scoreList, "adl_menu_list_background_red"));
        menuLists.add(new AdlMenuList(R.string.adl_menu_toilet, R.drawable.ic_menu_toilet, scoreList, "adl_menu_list_background_blue"));
        menuLists.add(new AdlMenuList(R.string.adl_menu_bowels, R.drawable.ic_menu_bowels_new, scoreList, "adl_menu_list_background_blue"));
        menuLists.add(new AdlMenuList(R.string.adl_menu_bladder, R.drawable.ic_menu_bladder_new, scoreList, "adl_menu_list_background_blue"));
        menuLists.add(new AdlMenuList(R.string.adl_menu_mobility, R.drawable.ic_menu_mobility_new, scoreList, "adl_menu_list_background_orange"));
        menuLists.add(new AdlMenuList(R.string.adl_menu_transfer, R.drawable.ic_menu_transfer_new, scoreList, "adl_menu_list_background_orange"));
        menuLists.add(new AdlMenuList(R.string.adl_menu_stairs, R.drawable.ic_menu_stair, scoreList, "adl_menu_list_background_orange"));
        menuLists.add(new AdlMenuList(R.string.adl_menu_feeding, R.drawable.ic_menu_feeding, scoreList, "adl_menu_list_background_yellow"));
        // initialize runs again after a cancel, which rebuilds all ten items from freshly read
        // scores.
        adapter.setItems(menuLists);
    }

    public void setData() {
        dbHelper = new DBHelper(this);
        scoreList = dbHelper.getAllScoreAdl();
        Timber.d("setData: is" + scoreList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel from a quiz or result screen rereads the scores so the list shows what was
        // saved.
        if (resultCode == RESULT_CANCELED) initialize();
        // Started with an action: the type 2 result is shown with type_action 2, and its OK comes
        // back as TYPE_ADL_ACTION.
        if (resultCode == RESULT_OK && requestCode == ViewType.TYPE_ACTION) {
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("type_id", 2);
            intent.putExtra("type_action", 2);
            startActivityForResult(intent, ViewType.TYPE_ADL_ACTION);
        }
        // The normal flow opens the type-2 result screen under request code 222.
        if (resultCode == RESULT_OK && requestCode == 999) {
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("type_id", 2);
            startActivityForResult(intent, 222);
        }

        // The last step of the action flow: the stored type-2 result's score string is parsed to
        // an int, so a non-numeric score throws NumberFormatException. It is returned under
        // "data.score" with RESULT_OK, and the screen closes.
        if (resultCode == RESULT_OK && requestCode == ViewType.TYPE_ADL_ACTION) {
            Intent intent = new Intent("th.in.ffc.intent.action.ADL");
            Result result = dbHelper.getResultByType(2);
            int score = Integer.parseInt(result.getScore());
            intent.putExtra("data.score", score);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Only an action-launched screen warns, because closing it hands the caller no score.
        if (getIntent().getAction() != null) {
            showWarningBack();
        } else {
            finish();
        }

    }

    private void showWarningBack() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(R.layout.holder_send_data_back);
        builder.setTitle(R.string.warning_notice);
        builder.setPositiveButton(R.string.warning_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishing without setResult gives the caller RESULT_CANCELED.
                finish();
            }
        });

        // The negative button only dismisses the dialog, so the user stays on the menu.
        builder.setNegativeButton(R.string.warning_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
