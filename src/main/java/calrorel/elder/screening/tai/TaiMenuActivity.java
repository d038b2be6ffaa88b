/*
 * Shows the four TAI screening sections as a menu, marks each section whose stored score is not -1
 * with a check image, and opens a quiz screen for each section. onCreate runs setupView, then
 * initialize, then logEvent, and that order matters: a launch with an intent action may clear
 * stored data first, then initialize loads the group list that both the check marks and logEvent
 * read. Quiz and result screens report back through onActivityResult. It refreshes the marks on
 * cancel or chains on to ResultActivity, and in the action flow it finishes by returning the type
 * 1 score to the caller.
 */
package calrorel.elder.screening.tai;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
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

import calrorel.elder.screening.Analytics;
import calrorel.elder.screening.FirebaseEventLog;
import calrorel.elder.screening.R;
import calrorel.elder.screening.ViewType;
import calrorel.elder.screening.base.BaseActivity;
import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.model.Result;
import calrorel.elder.screening.model.TaiGroup;
import calrorel.elder.screening.result.ResultActivity;

public class TaiMenuActivity extends BaseActivity {

  @BindView(R.id.tv_toolbar_title) TextView toolbarTitleTextView;
  @BindView(R.id.iv_toolbar_left) ImageView toolbarLeftImageView;
  @BindView(R.id.layout_menu_mobility) LinearLayout menuMobilityLayout;
  @BindView(R.id.layout_menu_mental_status) LinearLayout menuMentalStatusLayout;
  @BindView(R.id.layout_menu_toilet) LinearLayout menuToiletLayout;
  @BindView(R.id.layout_menu_eating) LinearLayout menuEatingLayout;
  @BindView(R.id.im_check_mobility) ImageView mobilityCheckImageView;
  @BindView(R.id.im_check_mental) ImageView mentalCheckImageView;
  @BindView(R.id.im_check_toilet) ImageView toiletCheckImageView;
  @BindView(R.id.im_check_eating) ImageView eatingCheckImageView;

  /**
   * Filled by initialize from DBHelper.getAllTaiGroup. Indexes 0 to 3 are read as mobility, mental
   * status, toilet and eating, so the list must hold at least four groups.
   */
  List<TaiGroup> groupsList;
  /**
   * Created in resetData and again in initialize; onActivityResult reads the final result through
   * it.
   */
  DBHelper dbHelper;
  SQLiteDatabase mDb;
  /**
   * 999 is the plain launch and TYPE_ACTION is a launch whose intent has an action. Quiz results
   * come back under this code, and onActivityResult branches on it.
   */
  int requestCode = 999;
  String action;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tai_menu);
    ButterKnife.bind(this);
    setupView(savedInstanceState);
    initialize();
    logEvent();
  }

  /**
   * Logs a resume if any group already has a score other than -1, otherwise a start; for example,
   * a stored score in the toilet group alone is enough for resume. It iterates groupsList, so it
   * must run after initialize.
   */
  private void logEvent() {
    Analytics logger = new FirebaseEventLog(this);
    boolean isResume = false;
    for (TaiGroup group : groupsList) {
      if (group.getScore() != -1) {
        isResume = true;
        break;
      }
    }
    if (isResume) {
      logger.resume(Analytics.Category.TAI);
    } else {
      logger.start(Analytics.Category.TAI);
    }
  }

  /**
   * Check images are only made visible here, never hidden, so a re-run after a cancelled screen
   * can add marks but does not remove one shown earlier.
   */
  private void initialize() {
    dbHelper = new DBHelper(this);
    groupsList = dbHelper.getAllTaiGroup();
    // -1 stands for a section with no score yet; any other value shows that section's check mark.
    if (groupsList.get(0).getScore() != -1) {
      mobilityCheckImageView.setVisibility(View.VISIBLE);
    }
    if (groupsList.get(1).getScore() != -1) {
      mentalCheckImageView.setVisibility(View.VISIBLE);
    }
    if (groupsList.get(2).getScore() != -1) {
      toiletCheckImageView.setVisibility(View.VISIBLE);
    }
    if (groupsList.get(3).getScore() != -1) {
      eatingCheckImageView.setVisibility(View.VISIBLE);
    }
  }

  private void setupView(Bundle savedInstanceState) {
    toolbarTitleTextView.setText(R.string.toolbar_title_tai);
    toolbarLeftImageView.setVisibility(View.VISIBLE);
    toolbarLeftImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_toolbar_back));
    toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onBackPressed();
      }
    });

    // A launch with an action starts from cleared data, and its results go on to the hand-back
    // chain under TYPE_ACTION. A screen re-created from saved state keeps the scores given so far.
    if (getIntent().getAction() != null) {
      requestCode = ViewType.TYPE_ACTION;
      if (savedInstanceState == null) {
        resetData();
      }
    }
  }

  /**
   * Clearing is delegated to DBHelper.onUpgrade, called with old and new version both 1 on a
   * writable handle, and the handle is closed at once; initialize later creates its own helper to
   * read the groups.
   */
  private void resetData() {
    dbHelper = new DBHelper(this);
    mDb = dbHelper.getWritableDatabase();
    dbHelper.onUpgrade(mDb, 1, 1);
    mDb.close();
  }

  @OnClick({ R.id.layout_menu_mobility, R.id.layout_menu_mental_status, R.id.layout_menu_toilet, R.id.layout_menu_eating }) public void onClickView(
      View view) {
    // menu_id values 1 to 4 match groupsList indexes 0 to 3 in initialize, so mobility is 1 and
    // eating is 4. Each quiz starts under the current requestCode field, so its result comes back
    // under 999 or TYPE_ACTION.
    switch (view.getId()) {
      case R.id.layout_menu_eating:
        Intent intent = new Intent(this, TaiQuizActivity.class);
        intent.putExtra("menu_id", 4);
        startActivityForResult(intent, requestCode);
        break;
      case R.id.layout_menu_mental_status:
        Intent intentMental = new Intent(this, TaiQuizActivity.class);
        intentMental.putExtra("menu_id", 2);
        startActivityForResult(intentMental, requestCode);
        break;
      case R.id.layout_menu_mobility:
        Intent intentMobility = new Intent(this, TaiQuizActivity.class);
        intentMobility.putExtra("menu_id", 1);
        startActivityForResult(intentMobility, requestCode);
        break;
      case R.id.layout_menu_toilet:
        Intent intentToilet = new Intent(this, TaiQuizActivity.class);
        intentToilet.putExtra("menu_id", 3);
        startActivityForResult(intentToilet, requestCode);
        break;
    }
  }

  /**
   * Both the toolbar back icon and the system back key land here; a launch with an action asks for
   * confirmation before leaving, while a plain launch just closes.
   */
  @Override public void onBackPressed() {
    if (getIntent().getAction() != null) {
      showWarningBack();
    } else {
      finish();
    }
  }

  /**
   * The requestCode parameter hides the field. The flow runs TYPE_ACTION to ResultActivity to
   * TYPE_TAI_ACTION to hand-back, or 999 to ResultActivity under 333, which is not handled here.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // On any cancel the groups are re-read from the database, so the check marks match what is
    // stored now.
    if (resultCode == Activity.RESULT_CANCELED) {
      initialize();
    }
    // First step of the action flow: a finished quiz opens ResultActivity with type_id 1 and
    // type_action 2 under TYPE_TAI_ACTION, so the next result lands in the last branch.
    if (resultCode == Activity.RESULT_OK && requestCode == ViewType.TYPE_ACTION) {
      //next to result
      Intent intent = new Intent(this, ResultActivity.class);
      intent.putExtra("type_id", 1);
      intent.putExtra("type_action", 2);
      startActivityForResult(intent, ViewType.TYPE_TAI_ACTION);
    }

    if (resultCode == Activity.RESULT_OK && requestCode == 999) {
      //next to result
      Intent intent = new Intent(this, ResultActivity.class);
      intent.putExtra("type_id", 1);
      startActivityForResult(intent, 333);
    }

    // Last step: the stored score for type 1 goes back as the data.group extra on an intent
    // carrying the TAI action, and the menu finishes so the caller receives it.
    if (resultCode == Activity.RESULT_OK && requestCode == ViewType.TYPE_TAI_ACTION) {
      //return the result score to the calling activity
      Intent intent = new Intent("th.in.ffc.intent.action.TAI");
      Result result = dbHelper.getResultByType(1);
      String score = result.getScore();
      intent.putExtra("data.group", score);
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  /**
   * Finishing from the OK button sets no result, so the caller sees RESULT_CANCELED and gets no
   * score. The cancel button has an empty handler, which lets the dialog close and keeps the menu
   * open.
   */
  private void showWarningBack() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(R.layout.holder_send_data_back);
    builder.setTitle(R.string.warning_notice);
    builder.setPositiveButton(R.string.warning_ok, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        finish();
      }
    });
    builder.setNegativeButton(R.string.warning_cancel, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {

      }
    });
    AlertDialog dialog = builder.create();
    dialog.show();
  }
}
