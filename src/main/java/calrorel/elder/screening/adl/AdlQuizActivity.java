/*
 * Shows the ADL screening questions one at a time and stores a score of 0, 1 or 2 for each through
 * DBHelper. An answer comes either from the three answer views or from a word heard by the Partii
 * speech recognizer. onCreate binds the views, enlarges the title, sets up the toolbar and
 * microphone, then loads the question list and shows the question at the index passed in the
 * intent. Each answer writes its score and calls checkQuestionId, which moves to the next index
 * (wrapping after index 9) until no stored score is -1, then finishes with RESULT_OK. A spoken
 * answer first opens a confirmation dialog, and the score is recorded when that dialog closes
 * unless its cancel button was pressed.
 */
package calrorel.elder.screening.adl;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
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
import calrorel.elder.screening.base.BaseActivity;
import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.model.Adl;
import calrorel.elder.screening.network.ConnectionDetector;
import calrorel.elder.screening.utils.ResUtils;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import th.or.calrorel.partii.embedded.android.RecognitionListener;
import th.or.calrorel.partii.embedded.android.SpeechRecognizer;

import timber.log.Timber;

public class AdlQuizActivity extends BaseActivity {

    /**
     * Intent key for the zero-based index of the first question to show; questionId reads it with
     * a default of 0.
     */
    public static final String EXTRA_QUIZ_ID = "quiz_id";
    ConnectionDetector connectionDetector;

    @BindView(R.id.tv_no)
    TextView noTextView;

    @BindView(R.id.tv_rather)
    TextView ratherTextView;

    @BindView(R.id.tv_yes)
    TextView yesTextView;

    @BindView(R.id.tv_description)
    TextView descriptionTextView;

    @BindView(R.id.tv_title)
    TextView titleTextView;

    @BindView(R.id.iv_question)
    ImageView questionImageView;

    @BindView(R.id.ic_mic_gif)
    GifImageView micGifImageView;

    GifDrawable gifDrawable;

    @BindView(R.id.iv_record_disable)
    ImageView recordDisableImageView;

    Context context;
    Analytics logger;

    /**
     * questionList is indexed by questionId; scoreList is reloaded from the database on every
     * completion check.
     */
    List<Adl> questionList;
    List<Integer> scoreList;

    /**
     * Zero-based index into questionList, also passed to updateScoreAdl; only checkQuestionId
     * changes it after initialize.
     */
    int questionId;

    DBHelper dbHelper;

    SharedPreferences sharedPreferences = null;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitleTextView;

    @BindView(R.id.iv_toolbar_left)
    ImageView toolbarLeftImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adl_quiz);
        ButterKnife.bind(this);
        context = this;

        checkTitleFontSize();

        setupView();
        initialize();

        logger = new FirebaseEventLog(this);
    }

    /**
     * Adds pixels to the layout's title size by the saved preference: Large +6, Medium +4 (also
     * the default when nothing is saved), Small +2; any other saved value leaves the size
     * unchanged.
     */
    private void checkTitleFontSize() {
        sharedPreferences = getSharedPreferences("PREF_NAME", MODE_PRIVATE);
        String fontSize = sharedPreferences.getString("font_size", "Medium");

        if (fontSize.equals("Large")) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextView.getTextSize() + 6);
        } else if (fontSize.equals("Small")) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextView.getTextSize() + 2);
        } else if (fontSize.equals("Medium")) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextView.getTextSize() + 4);
        }
    }

    /**
     * Must run after setupView and ButterKnife.bind, because setQuestionView writes to the bound
     * views.
     */
    private void initialize() {
        questionId = getIntent().getIntExtra(EXTRA_QUIZ_ID, 0);
        dbHelper = new DBHelper(this);
        questionList = dbHelper.getAllAdlQuestions();

        setQuestionView();
    }

    /**
     * Selects the answer view that matches the stored score (0 = no, 1 = rather, 2 = yes) and
     * gives it the toolbar title colour, while the other two keep their red, yellow or green.
     */
    private void setQuestionView() {
        int score = dbHelper.getScoreAdlById(questionId + 1);

        switch (score) {
            case 0:
                noTextView.setSelected(true);
                ratherTextView.setSelected(false);
                yesTextView.setSelected(false);

                noTextView.setTextColor(getResources().getColor(R.color.color_toolbar_title));
                ratherTextView.setTextColor(getResources().getColor(R.color.adl_rather_yellow));
                yesTextView.setTextColor(getResources().getColor(R.color.adl_yes_green));

                break;
            case 1:
                noTextView.setSelected(false);
                ratherTextView.setSelected(true);
                yesTextView.setSelected(false);

                ratherTextView.setTextColor(getResources().getColor(R.color.color_toolbar_title));
                noTextView.setTextColor(getResources().getColor(R.color.adl_no_red));
                yesTextView.setTextColor(getResources().getColor(R.color.adl_yes_green));
                break;
            case 2:
                noTextView.setSelected(false);
                ratherTextView.setSelected(false);
                yesTextView.setSelected(true);

                yesTextView.setTextColor(getResources().getColor(R.color.color_toolbar_title));
                noTextView.setTextColor(getResources().getColor(R.color.adl_no_red));
                ratherTextView.setTextColor(getResources().getColor(R.color.adl_rather_yellow));
                break;
            // Any other value, such as the -1 that checkAllComplete treats as unanswered, leaves
            // all three choices unselected in their own colours.
            default:
                noTextView.setSelected(false);
                ratherTextView.setSelected(false);
                yesTextView.setSelected(false);

                noTextView.setTextColor(getResources().getColor(R.color.adl_no_red));
                ratherTextView.setTextColor(getResources().getColor(R.color.adl_rather_yellow));
                yesTextView.setTextColor(getResources().getColor(R.color.adl_yes_green));
                break;
        }

        titleTextView.setText(checkLanguageTitle());
        descriptionTextView.setText(checkLanguage());

        final int resId = ResUtils.getInstance().getDrawableResourceFilename(questionList.get(questionId).getImageQuestion());
        questionImageView.setImageResource(resId);
    }

    private String checkLanguageTitle() {
        // Any default language other than Thai falls back to the English title; checkLanguage does
        // the same for the question text.
        return Locale.getDefault().getLanguage().equals("th") ? questionList.get(questionId).getTitleTh() : questionList.get(questionId).getTitleEn();
    }

    private String checkLanguage() {
        return Locale.getDefault().getLanguage().equals("th") ? questionList.get(questionId).getQuestionTh() : questionList.get(questionId).getQuestionEn();
    }

    private void setupView() {
        connectionDetector = new ConnectionDetector(this);

        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryBlue));
        toolbarTitleTextView.setText(R.string.toolbar_title_adl);
        toolbarLeftImageView.setVisibility(View.VISIBLE);
        toolbarLeftImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_toolbar_back));
        toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The mic is always shown; only its click listener depends on whether Partii is ready.
        micGifImageView.setVisibility(View.VISIBLE);
        recordDisableImageView.setVisibility(View.GONE);

        if (Partii.isReady(context)) {
            onPartiiReady();
        } else {
            // Until Partii is ready, tapping the mic only prepares it; the ready callback then
            // swaps in the listening listener.
            micGifImageView.setOnClickListener(partiiNotReady);
        }
    }

    /**
     * On a null recognizer the mic keeps its current listener, so a later tap tries preparing
     * again.
     */
    private void onPartiiReady() {
        recognizer = Partii.getRecognizer();
        if (recognizer == null) {
            Toast.makeText(context, "ไม่สามารถใช้งาน Partii ได้", Toast.LENGTH_SHORT).show();
        } else {
            recognizer.addListener(recognitionListener);
            micGifImageView.setOnClickListener(partiiReady);
        }
    }

    /**
     * True between startListening and stop; the mic listener uses it to toggle between the two.
     */
    boolean isListening = false;

    private View.OnClickListener partiiNotReady = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Partii.prepare(AdlQuizActivity.this, new Partii.OnReady() {
                @Override
                public void onReady() {
                    onPartiiReady();
                }
            });
        }
    };

    private View.OnClickListener partiiReady = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The first tap starts the animated mic and the recognizer; the next tap stops both.
            if (!isListening) {
                logger.click(Analytics.Button.MIC);
                try {
                    gifDrawable = new GifDrawable(getResources(), R.drawable.ic_mic_gif);
                } catch (Resources.NotFoundException | IOException e) {
                    e.printStackTrace();
                }

                micGifImageView.setImageDrawable(gifDrawable);
                gifDrawable.start();
                // In the GIF library a loop count of 0 means the animation repeats without end
                // while listening.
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

    /**
     * Each answer view writes its fixed score for the current index and then advances; for
     * example, tapping the rather view stores 1.
     */
    @OnClick({R.id.tv_no, R.id.tv_rather, R.id.tv_yes})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                logger.click(Analytics.Button.NO);
                dbHelper.updateScoreAdl(questionId, 0);
                checkQuestionId();
                break;

            case R.id.tv_rather:
                logger.click(Analytics.Button.RATHER);
                dbHelper.updateScoreAdl(questionId, 1);
                checkQuestionId();
                break;

            case R.id.tv_yes:
                logger.click(Analytics.Button.YES);
                dbHelper.updateScoreAdl(questionId, 2);
                checkQuestionId();
                break;
        }
    }

    /**
     * Complete means no question still has the score -1.
     */
    private boolean checkAllComplete() {
        scoreList = dbHelper.getAllScoreAdl();
        Timber.d("checkAllComplete: score -> " + scoreList);

        return !scoreList.contains(-1);
    }

    /**
     * Moves to the next index even when that question was already answered, wrapping from 9 to 0.
     * For example, answering index 8 while index 2 is still -1 shows index 9, then 0, 1, 2, until
     * the last -1 is replaced.
     */
    private void checkQuestionId() {
        if (!checkAllComplete()) {
            questionId++;

            if (questionId == 10) {
                questionId = 0;
            }

            setQuestionView();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Set only in onPartiiReady; it stays null if Partii never becomes ready, which onDestroy
     * checks.
     */
    private SpeechRecognizer recognizer;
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

        // Ignores null, NO_HYP and REQUEST_NEXT results. A trimmed result that equals one of the
        // six accepted answer words opens the confirmation dialog, and any other text asks the
        // user to speak again.
        @Override
        public void onResult(String result) {
            if (result != null) {
                Timber.d("onResult: " + result);
                if (!result.equals(SpeechRecognizer.NO_HYP) && !result.equals(SpeechRecognizer.REQUEST_NEXT)) {
                    if (result.trim().equals("ใช่") || result.trim().equals("เยส") || result.trim().equals("ไม่ใช่")
                            || result.trim().equals("โนว") || result.trim().equals("พอได้") || result.trim().equals("แรเตอร์")) {

                        Timber.d("onResult2: " + result);
                        showDialogWarning(result.trim());

                    } else {
                        showDialogWarningNotFound();
                    }
                }
            }
        }

        @Override
        public void onPartialResult(String s) {
        }

        @Override
        public void onTimeout() {
        }

        @Override
        public void onError(Exception e) {
        }
    };

    /**
     * Its OK button only closes the dialog; nothing is stored.
     */
    private void showDialogWarningNotFound() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.logo_partii);
        builder.setTitle(R.string.warning_notice);
        builder.setMessage(R.string.warning_speak_again);
        builder.setPositiveButton(R.string.warning_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog dialog = builder.create();
        // Skips showing a dialog while the activity is closing, since its window would be going
        // away.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * The recognizer is shared, so this screen stops its listening and leaves it.
     */
    @Override
    protected void onDestroy() {
        if (recognizer != null) {
            recognizer.removeListener(recognitionListener);
            recognizer.stop();
        }
        super.onDestroy();
    }

    /**
     * Set by the confirmation dialog's cancel button and read in its dismiss listener to decide
     * whether to store the spoken answer.
     */
    boolean isAnswerCancelled = false;

    public void showDialogWarning(final String text) {
        // Reset on each dialog so an earlier cancel does not block this answer.
        isAnswerCancelled = false;

        Timber.d("showDialogWarning: text: " + text);

        String textResult = null;

        // Outside the Thai locale, the three transliterated English words are shown as YES, NO or
        // RATHER; every other accepted word is shown unchanged.
        if (!Locale.getDefault().getLanguage().equals("th")) {
            switch (text) {
                case "เยส":
                    textResult = "YES";
                    break;
                case "โนว":
                    textResult = "NO";
                    break;
                case "แรเตอร์":
                    textResult = "RATHER";
                    break;
                default:
                    textResult = text;
            }

        } else {
            textResult = text;
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.warning_result_answer, textResult));

        // The dialog has only this button; any other close, including the timed dismiss, counts as
        // accepting the answer.
        dialog.setNegativeButton(R.string.warning_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // The button callback runs before the dialog dismisses, so isAnswerCancelled is
                // already true when onDismiss checks it.
                isAnswerCancelled = true;
            }
        });

        final AlertDialog alert = dialog.create();
        if (!isFinishing()) {
            alert.show();

            // Closes the dialog by itself after 4000 ms. For example, if the heard word means yes
            // and the user does nothing for four seconds, the dismiss listener stores 2 and moves
            // on.
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (alert.isShowing()) {
                        alert.dismiss();
                    }
                }
            };

            alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!isAnswerCancelled) {
                        // Each pair of words maps to one score: yes words to 2, rather words to 1,
                        // no words to 0; only one pair can match a given text.
                        if (text.trim().equals("ใช่") || text.equals("เยส")) {
                            dbHelper.updateScoreAdl(questionId, 2);
                            checkQuestionId();
                        }

                        if (text.trim().equals("พอได้") || text.equals("แรเตอร์")) {
                            dbHelper.updateScoreAdl(questionId, 1);
                            checkQuestionId();
                        }

                        if (text.trim().equals("ไม่ใช่") || text.equals("โนว")) {
                            dbHelper.updateScoreAdl(questionId, 0);
                            checkQuestionId();
                        }
                    }

                    // Removes the pending auto-dismiss so it does not run after the dialog is
                    // already closed.
                    handler.removeCallbacks(runnable);
                }
            });
            handler.postDelayed(runnable, 4000);
        }
    }

}
