/*
 * Runs a yes/no screening quiz for the group chosen by the menu id extra, reading that group, its
 * questions and each question's two answer flows from DBHelper. A tapped answer either moves to
 * the next question, when its flow weight is ViewType.TYPE_TAI_NO_SCORE, or stores that weight as
 * the group score and shows the flow's result text and image, with an accept button in place of
 * the answer buttons. Answers can also be spoken: the Partii recognizer is set up at start when
 * Partii is ready, otherwise on a mic tap. A recognised word opens a confirm dialog, and
 * dismissing it runs the same clickYes or clickNo path. Accept returns RESULT_OK only when no
 * stored group score is -1; otherwise it leaves through onBackPressed with RESULT_CANCELED.
 */
package calrorel.elder.screening.tai;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import calrorel.elder.screening.Analytics;
import calrorel.elder.screening.FirebaseEventLog;
import calrorel.elder.screening.Partii;
import calrorel.elder.screening.R;
import calrorel.elder.screening.ViewType;
import calrorel.elder.screening.base.BaseActivity;
import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.model.TaiFlow;
import calrorel.elder.screening.model.TaiGroup;
import calrorel.elder.screening.model.TaiQuestion;
import calrorel.elder.screening.network.ConnectionDetector;
import calrorel.elder.screening.utils.ResUtils;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import th.or.calrorel.partii.embedded.android.EmbeddedUtils.ModelUtil;
import th.or.calrorel.partii.embedded.android.RecognitionListener;
import th.or.calrorel.partii.embedded.android.SpeechRecognizer;

import timber.log.Timber;

public class TaiQuizActivity extends BaseActivity {
    public static final String EXTRA_MENU_ID = "menu_id";
    SharedPreferences.Editor editor;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitleTextView;
    @BindView(R.id.iv_toolbar_left)
    ImageView toolbarLeftImageView;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.tv_description)
    TextView descriptionTextView;
    @BindView(R.id.tv_yes)
    TextView yesTextView;
    @BindView(R.id.tv_no)
    TextView noTextView;
    @BindView(R.id.iv_mobility)
    ImageView questionImageView;
    @BindView(R.id.iv_record)
    GifImageView recordImageView;
    @BindView(R.id.layout_button_bar)
    LinearLayout buttonBarLayout;
    @BindView(R.id.tv_accept)
    Button acceptButton;
    @BindView(R.id.iv_record_disable)
    ImageView recordDisableImageView;
    ConnectionDetector connectionDetector;
    DBHelper dbHelper;
    List<TaiQuestion> questionList;
    List<TaiFlow> flowList;
    List<TaiGroup> groupsList;
    List<Integer> groupsListScore;
    Context context;
    int menuId;
    /**
     * Score of the first group for this menu, read once in initialize. -1 means nothing is stored
     * yet; any other value is compared with the flow weights to highlight the answer given before.
     */
    int groupScore;
    TaiQuestion itemQuestion;
    TaiFlow itemFlowYes;
    TaiFlow itemFlowNo;
    GifDrawable gifDrawable;
    Analytics logger;
    private SpeechRecognizer recognizer;
    private boolean isSetupRecognizer = false;
    /**
     * Set by the dialog's cancel button before the dialog is dismissed, so the dismiss listener
     * can skip applying the spoken answer.
     */
    boolean isAnswerCancelled = false;
    /**
     * Position in questionList. It only moves forward, by one, when an answer's weight is
     * TYPE_TAI_NO_SCORE.
     */
    int questionIndex = 0;
    /**
     * Tracks whether the mic toggle last started the recognizer, so the next tap stops it instead.
     */
    boolean isListening = false;
    SharedPreferences sharedPreferences = null;
    ModelUtil mUtil = null;

    @OnClick({R.id.tv_yes, R.id.tv_no, R.id.iv_record, R.id.tv_accept})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_yes:
                logger.click(Analytics.Button.YES);
                clickYes();
                break;
            case R.id.tv_no:
                logger.click(Analytics.Button.NO);
                clickNo();
                break;
            // Accept is only visible after showResult. It reports success only when every group in
            // the database has a score; otherwise it takes the cancel path.
            case R.id.tv_accept:
                if (checkAllComplete()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tai_quiz);
        ButterKnife.bind(this);
        context = this;
        // menuId must be read before setupView and initialize, because both choose labels and
        // database rows by it.
        setArg();
        checkTitleFontSize();
        setupView();
        initialize();
        // The logger is created last. That works because it is only used from click handlers,
        // which cannot run until onCreate has returned.
        logger = new FirebaseEventLog(context);
    }

    private void setArg() {
        Bundle bundleEx = getIntent().getExtras();
        menuId = bundleEx.getInt(EXTRA_MENU_ID, 0);
    }

    /**
     * Grows the title relative to its layout size: getTextSize returns pixels, so the new size is
     * set in pixels too. For example, a 40px title becomes 46px for Large, 44px for Medium and
     * 42px for Small. Any other stored value leaves it unchanged.
     */
    private void checkTitleFontSize() {
        sharedPreferences = getSharedPreferences("PREF_NAME", MODE_PRIVATE);
        String storedPreference = sharedPreferences.getString("font_size", "Medium");
        if (storedPreference.equals("Large")) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextView.getTextSize() + 6);
        } else if (storedPreference.equals("Small")) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextView.getTextSize() + 2);
        } else if (storedPreference.equals("Medium")) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextView.getTextSize() + 4);
        }
    }

    private void setupView() {
        connectionDetector = new ConnectionDetector(this);
        toolbarTitleTextView.setText(R.string.toolbar_title_tai);
        toolbarLeftImageView.setVisibility(View.VISIBLE);
        toolbarLeftImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_toolbar_back));
        toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Menu 1 gets the ADL labels. Every other menu id gets the TAI labels.
        if (menuId == 1) {
            // ADL
            yesTextView.setText(R.string.adl_yes);
            noTextView.setText(R.string.adl_no);
        } else {
            // Tai
            yesTextView.setText(R.string.tai_yes);
            noTextView.setText(R.string.tai_no);
        }

        recordImageView.setVisibility(View.VISIBLE);
        recordDisableImageView.setVisibility(View.GONE);
        // When Partii is not ready yet, the mic tap first prepares it. This listener replaces the
        // onClickView binding for iv_record.
        if (Partii.isReady(this)) {
            setUpRecognizer();
        } else {
            recordImageView.setOnClickListener(onMicClick);
        }
    }

    private void initialize() {
        dbHelper = new DBHelper(this);
        groupsList = dbHelper.getTaiGroup(menuId);
        questionList = dbHelper.getAllTaiQuestion(menuId);
        // Requires at least one group for this menu. Only the first group's score and name are
        // used on this screen.
        groupScore = groupsList.get(0).getScore();
        Timber.d("groupScore: " + groupScore);
        titleTextView.setText(checkTitleLanguage());
        setQuestionView();
    }

    private String checkTitleLanguage() {
        String result = "";
        // Only a default language of "th" selects the Thai column; every other language gets the
        // English text. The three methods below follow the same rule.
        if (Locale.getDefault().getLanguage().equals("th")) {
            //th
            result = groupsList.get(0).getNameGroupTh();
        } else {
            result = groupsList.get(0).getNameGroupEn();
        }
        return result;
    }

    private String checkDescLanguage() {
        String result = "";
        if (Locale.getDefault().getLanguage().equals("th")) {
            //th
            result = itemQuestion.getQuestionTh();
        } else {
            result = itemQuestion.getQuestionEn();
        }
        return result;
    }

    private String checkFlowLanguageYes() {
        String result = "";
        if (Locale.getDefault().getLanguage().equals("th")) {
            //th
            result = itemFlowYes.getTextResultTh();
        } else {
            result = itemFlowYes.getTextResultEn();
        }
        return result;
    }

    private String checkFlowLanguageNo() {
        String result = "";
        if (Locale.getDefault().getLanguage().equals("th")) {
            //th
            result = itemFlowNo.getTextResultTh();
        } else {
            result = itemFlowNo.getTextResultEn();
        }
        return result;
    }


    private View.OnClickListener onClickListenerAfterDownload() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each start builds a fresh GifDrawable. If the resource cannot be loaded, the
                // catch only logs, and gifDrawable keeps its previous value.
                if (!isListening) {
                    logger.click(Analytics.Button.MIC);

                    try {
                        gifDrawable = new GifDrawable(getResources(), R.drawable.ic_mic_gif);
                    } catch (Resources.NotFoundException | IOException e) {
                        e.printStackTrace();
                    }

                    recordImageView.setImageDrawable(gifDrawable);
                    gifDrawable.start();
                    // A loop count of 0 makes the GIF repeat until stop is called on the next tap.
                    gifDrawable.setLoopCount(0);
                    recognizer.startListening();
                    isListening = true;
                } else {
                    gifDrawable.stop();
                    recognizer.stop();
                    isListening = false;
                }
            }
        };
    }

    private void setQuestionView() {
        // questionIndex must stay inside questionList. Each question needs at least two flows, with
        // the yes answer at index 0 and the no answer at index 1.
        itemQuestion = questionList.get(questionIndex);
        flowList = dbHelper.getAllTaiFlow(itemQuestion.getId());
        itemFlowYes = flowList.get(0);
        itemFlowNo = flowList.get(1);
        // The stored answer is highlighted only when a score exists for the group.
        if (groupScore != -1) {
            checkButtonActive(menuId);
        }
        // The question's image name is turned into a drawable id through ResUtils before it is
        // shown.
        int imageId = ResUtils.getInstance().getDrawableResourceFilename(itemQuestion.getQuestionImage());
        String text = checkDescLanguage();
        descriptionTextView.setText(text);
        questionImageView.setImageResource(imageId);
    }

    /**
     * For ADL, a score equal to the yes weight selects yes, a score greater than it selects
     * neither, and a smaller score selects no. For example, with a yes weight of 1, a score of 1
     * selects yes, 2 selects neither and 0 selects no. TAI uses the same rule against the no
     * weight, with the sides swapped. A selected label gets the toolbar title colour, and the
     * other keeps its green or red colour.
     */
    private void checkButtonActive(int menuID) {

        if (menuID == 1) {
            //ADL
            if (itemFlowYes.getWeight() == groupScore) {
                //กดเฉพาะ ใช่
                yesTextView.setSelected(true);
                noTextView.setSelected(false);
                yesTextView.setTextColor(getResources().getColor(R.color.color_toolbar_title));
                noTextView.setTextColor(getResources().getColor(R.color.adl_no_red));
            } else if (groupScore > itemFlowYes.getWeight()) {
                //ไม่ทันอะไรเลย
                Timber.d("groupScore > itemFlowYes.getWeight(): ");
                yesTextView.setSelected(false);
                noTextView.setSelected(false);
                yesTextView.setTextColor(getResources().getColor(R.color.adl_yes_green));
                noTextView.setTextColor(getResources().getColor(R.color.adl_no_red));
            } else {
                //กดเฉพาะ ไม่ ใช่
                noTextView.setSelected(true);
                yesTextView.setSelected(false);
                noTextView.setTextColor(getResources().getColor(R.color.color_toolbar_title));
                yesTextView.setTextColor(getResources().getColor(R.color.adl_yes_green));
            }
        } else {
            //TAI
            if (itemFlowNo.getWeight() == groupScore) {
                //กดเฉพาะ ปกติ
                yesTextView.setSelected(false);
                noTextView.setSelected(true);
                yesTextView.setTextColor(getResources().getColor(R.color.adl_yes_green));
                noTextView.setTextColor(getResources().getColor(R.color.color_toolbar_title));
            } else if (groupScore > itemFlowNo.getWeight()) {
                //ไม่ทันอะไรเลย
                Timber.d("groupScore > itemFlowNo.getWeight(): ");
                yesTextView.setSelected(false);
                noTextView.setSelected(false);
                yesTextView.setTextColor(getResources().getColor(R.color.adl_yes_green));
                noTextView.setTextColor(getResources().getColor(R.color.adl_no_red));
            } else {
                //กดเฉพาะ ไม่ผิดปกติ
                noTextView.setSelected(false);
                yesTextView.setSelected(true);
                yesTextView.setTextColor(getResources().getColor(R.color.color_toolbar_title));
                noTextView.setTextColor(getResources().getColor(R.color.adl_no_red));
            }
        }
    }

    public void clickYes() {
        // A TYPE_TAI_NO_SCORE weight means this answer does not end the group and only moves to
        // the next question. Any other weight is the final score. clickNo applies the same rule to
        // the no flow.
        if (itemFlowYes.getWeight() != ViewType.TYPE_TAI_NO_SCORE) {
            showResult(checkFlowLanguageYes(), itemFlowYes.getImageResult(), itemFlowYes.getWeight());
        } else {
            // Moving past the last question makes setQuestionView ask questionList for an index
            // beyond its end.
            questionIndex += 1;
            setQuestionView();
        }
    }

    public void clickNo() {
        if (itemFlowNo.getWeight() != ViewType.TYPE_TAI_NO_SCORE) {
            showResult(checkFlowLanguageNo(), itemFlowNo.getImageResult(), itemFlowNo.getWeight());
        } else {
            questionIndex += 1;
            setQuestionView();
        }
    }

    private void showResult(String textResult, String imageResult, int score) {
        // The answer's weight is written as the group score before the view changes.
        // checkAllComplete and the highlight in checkButtonActive both read that stored score.
        dbHelper.updateScoreTai(menuId, score);
        int resultImageId = ResUtils.getInstance().getDrawableResourceFilename(imageResult);
        descriptionTextView.setText(textResult);
        questionImageView.setImageResource(resultImageId);
        // Hiding the button bar also makes onResult ignore further speech, because it only acts
        // while the bar is visible.
        buttonBarLayout.setVisibility(View.GONE);
        acceptButton.setVisibility(View.VISIBLE);
    }

    private boolean checkAllComplete() {
        // Reads the score of every group, not only this menu's group, so the result is OK only
        // when all groups have been answered.
        groupsListScore = dbHelper.getAllScoreTai();
        Timber.d("show: " + groupsListScore);
        return !groupsListScore.contains(-1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The result is set after super.onBackPressed, and finish is called again, so every exit
        // through here reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * The recognizer is shared, so this screen stops its listening and leaves it.
     */
    @Override
    protected void onDestroy() {
        // The recognizer is null when Partii was never prepared or getRecognizer returned null.
        if (recognizer != null) {
            recognizer.removeListener(recognitionListener);
            recognizer.stop();
        }
        super.onDestroy();
    }

    //recorder view setting
    private View.OnClickListener onMicClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Partii.prepare calls back through OnReady once it is usable, and setUpRecognizer
            // then swaps in the listening toggle.
            Partii.prepare(TaiQuizActivity.this, new Partii.OnReady() {
                @Override
                public void onReady() {
                    setUpRecognizer();
                }
            });
        }
    };

    //Recorder
    public void setUpRecognizer() {
        recognizer = Partii.getRecognizer();
        // With no recognizer, only a toast is shown, and the mic keeps its current click listener.
        if (recognizer == null) {
            Toast.makeText(context, "ไม่สามารถใช้งาน Partii ได้", Toast.LENGTH_SHORT).show();
        } else {
            recognizer.addListener(recognitionListener);
            recordImageView.setOnClickListener(onClickListenerAfterDownload());
        }
    }

    RecognitionListener recognitionListener = new RecognitionListener() {
        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onProgress(int i) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onPartialResult(String s) {
        }

        // Speech counts only while the answer buttons are visible. Results that are null, NO_HYP
        // or REQUEST_NEXT are dropped without a dialog.
        @Override
        public void onResult(String textResult) {
            //result audio; none is taken once showResult has hidden the answer buttons
            if (buttonBarLayout.getVisibility() == View.VISIBLE && textResult != null && !textResult.equals(SpeechRecognizer.NO_HYP) && !textResult.equals(SpeechRecognizer.REQUEST_NEXT)) {
                // Only these six trimmed words open the confirm dialog. Any other recognised text
                // asks the user to speak again.
                if (textResult.trim().equals("ใช่") || textResult.trim().equals("เยส") || textResult.trim().equals("ไม่ใช่") || textResult.trim().equals("โนว") || textResult.trim().equals("ได้") || textResult.trim().equals("ไม่ได้")) {
                    Timber.d("onResult2: " + textResult);
                    showDialogWarning(textResult.trim());
                } else {
                    //not found
                    showDialogWarningNotFound();
                }
            }
        }

        @Override
        public void onError(Exception e) {
        }

        @Override
        public void onTimeout() {
        }
    };

    private void showDialogWarningNotFound() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setIcon(R.drawable.logo_partii);
        dialog.setTitle(R.string.warning_notice);
        dialog.setMessage(R.string.warning_speak_again);
        dialog.setPositiveButton(R.string.warning_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // dismiss
            }
        });
        AlertDialog alert = dialog.create();
        // The dialog is not shown while the activity is finishing, which keeps it from being
        // attached to a closing window.
        if (!isFinishing()) {
            alert.show();
        }
    }

    //audio Dialog for user press status
    public void showDialogWarning(final String text) {
        // Reset for each new dialog, so a cancel on an earlier dialog does not block this answer.
        isAnswerCancelled = false;
        String textResult = "";
        // Outside a Thai locale, two of the words are shown as YES and NO. The original text is
        // still what onDismiss matches.
        if (!Locale.getDefault().getLanguage().equals("th")) {
            switch (text) {
                case "เยส":
                    textResult = "YES";
                    break;
                case "โนว":
                    textResult = "NO";
                    break;
                default:
                    textResult = text;
            }
        } else {
            textResult = text;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.warning_result_answer, textResult));

        dialog.setNegativeButton(R.string.warning_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                isAnswerCancelled = true;
            }
        });

        final AlertDialog alert = dialog.create();
        if (!isFinishing()) {
            alert.show();

            // Dismisses the confirm dialog after 4000 ms if the user has not acted. An automatic
            // dismissal applies the answer just as a plain dismissal does.
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (alert.isShowing()) {
                        alert.dismiss();
                    }
                }
            };

            // Every way the dialog closes ends here, so the answer is applied only when cancel was
            // not pressed.
            alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!isAnswerCancelled) {
                        // Matching uses the untranslated recognised text. Three words lead to
                        // clickYes and the other three to clickNo, and at most one branch matches.
                        if (text.trim().equals("ใช่") || (text.equals("เยส") || text.equals("ได้"))) {
                            clickYes();
                        }
                        if (text.trim().equals("ไม่ใช่") || (text.equals("โนว") || text.equals("ไม่ได้"))) {
                            clickNo();
                        }
                    }
                    // Removes the pending timeout so it cannot fire after an earlier dismissal.
                    handler.removeCallbacks(runnable);
                }
            });

            handler.postDelayed(runnable, 1000 * 4);
        }
    }
}
