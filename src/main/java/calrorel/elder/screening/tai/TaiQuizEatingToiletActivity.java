/*
 * Runs one yes/no screening quiz for the eating or toileting menu. onCreate reads the menu title
 * and type from the intent extras, sets up the toolbar, then loads that group's questions from
 * DBHelper into a list of Tai items. questionId indexes that list and answer records the last
 * button pressed; each click updates both, and setQuestionView redraws the description and image.
 * A yes moves to the next item, a no shows the current item's result, and reaching a result hides
 * the button bar so the quiz stays there.
 */
package calrorel.elder.screening.tai;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import calrorel.elder.screening.R;
import calrorel.elder.screening.ViewType;
import calrorel.elder.screening.base.BaseActivity;
import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.model.Tai;
import calrorel.elder.screening.model.TaiFlow;
import calrorel.elder.screening.model.TaiQuestion;
import calrorel.elder.screening.utils.ResUtils;

import timber.log.Timber;

public class TaiQuizEatingToiletActivity extends BaseActivity {

    /**
     * Intent extra keys, both read with getInt, so a missing key reads as 0.
     */
    public static final String TAI_MENU_TITLE = "taiMenuTitle";
    public static final String TAI_MENU_TYPE = "taiMenuType";

    /**
     * menuTitle is a string resource id passed to setText; menuType selects the question group.
     */
    int menuTitle;
    int menuType;

    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitleTextView;
    @BindView(R.id.iv_toolbar_left)
    ImageView toolbarLeftImageView;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.tv_description)
    TextView descriptionTextView;
    @BindView(R.id.iv_yes)
    ImageView yesImageView;
    @BindView(R.id.iv_no)
    ImageView noImageView;
    @BindView(R.id.iv_mobility)
    ImageView questionImageView;
    @BindView(R.id.iv_record)
    ImageView recordImageView;
    @BindView(R.id.layout_button_bar)
    LinearLayout buttonBarLayout;

    List<Tai> questionList;
    Tai item;
    DBHelper dbHelper;
    /**
     * Index into questionList of the item on screen; the quiz starts at the first question.
     */
    int questionId = 0;
    /**
     * Set to false once no is pressed, which makes setQuestionView show the current item's result
     * instead of its question.
     */
    boolean answer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tai_quiz_eating_toilet);
        ButterKnife.bind(this);

        // setArg must run before setupView, because the title text comes from menuTitle.
        setArg();
        setupView();

        initialize();
    }

    private void setArg() {
        Bundle bundle = getIntent().getExtras();

        menuTitle = bundle.getInt(TAI_MENU_TITLE);
        menuType = bundle.getInt(TAI_MENU_TYPE);
    }

    private void setupView() {
        toolbarTitleTextView.setText(R.string.toolbar_title_tai);
        toolbarLeftImageView.setVisibility(View.VISIBLE);
        toolbarLeftImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_toolbar_back));

        titleTextView.setText(menuTitle);

        toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initialize() {

        questionList = new ArrayList<>();

        // Only menu types 3 and 4, toileting and eating, open a DBHelper and fill the list. Any
        // other type leaves dbHelper null.
        switch (menuType) {
            case 3:
                dbHelper = new DBHelper(this);
                questionList = getQuestionList(menuType);
                break;
            case 4:
                dbHelper = new DBHelper(this);
                questionList = getQuestionList(menuType);
                break;
            default:
                break;
        }

        setQuestionView();

    }

    /**
     * One item for each question of the group: yes leads on to the next item, and its "yes" image
     * and text are the no answer's result. The last question's yes result is a closing item, 101.
     */
    private List<Tai> getQuestionList(int groupId) {
        List<Tai> list = new ArrayList<>();
        // A Thai default locale picks the Th text columns; any other language picks the En ones.
        boolean th = Locale.getDefault().getLanguage().equals("th");
        List<TaiQuestion> questions = dbHelper.getAllTaiQuestion(groupId);
        TaiFlow yes = null;
        for (TaiQuestion question : questions) {
            // Flow 0 is taken as the yes outcome and flow 1 as the no outcome, so the order
            // getAllTaiFlow returns matters.
            List<TaiFlow> flows = dbHelper.getAllTaiFlow(question.getId());
            yes = flows.get(0);
            TaiFlow no = flows.get(1);
            // idNext is list.size() + 1, the index the next item will get: with three questions
            // the items at 0, 1 and 2 get idNext 1, 2 and 3, and the closing item lands at index
            // 3.
            list.add(new Tai(th ? question.getQuestionTh() : question.getQuestionEn(), list.size() + 1,
                    question.getQuestionImage(), no.getImageResult(), th ? no.getTextResultTh() : no.getTextResultEn()));
        }
        // After the loop, yes holds the last question's yes flow, so its text fills both the
        // question and the result slots of the closing item.
        String yesText = th ? yes.getTextResultTh() : yes.getTextResultEn();
        list.add(new Tai(yesText, ViewType.TYPE_TAI_NEXT_NULL, yes.getImageResult(), yes.getImageResult(), yesText));
        return list;
    }

    private void setQuestionView() {

        // item is kept in a field so onClickView can read its idNext.
        item = questionList.get(questionId);
        // The stored image name is turned into a drawable id at display time.
        int resId = ResUtils.getInstance().getDrawableResourceFilename(item.getQuestionImage());
        String text = item.getQuestion();

        // The closing item always shows its result, while a question item shows its result only
        // after no. Either way the button bar is hidden, and nothing in this class shows it again,
        // so the screen stays on that result.
        if(item.getIdNext() == ViewType.TYPE_TAI_NEXT_NULL || !answer) {
            Timber.d("type: answer :" + item.getIdNext() + answer);
            resId = ResUtils.getInstance().getDrawableResourceFilename(item.getQuestionImageYes());
            text = item.getTextYes();
            buttonBarLayout.setVisibility(View.INVISIBLE);
        }

        descriptionTextView.setText(text);
        questionImageView.setImageResource(resId);
    }

    @OnClick({R.id.iv_yes, R.id.iv_no})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_yes:
                // Yes jumps to the index held in idNext, which is the next item in the list, and
                // answer stays true so that item's question is shown, or its result if it is the
                // closing item.
                questionId = item.getIdNext();
                answer = true;
                setQuestionView();
                break;
            case R.id.iv_no:
                // No keeps questionId unchanged, so the same item is redrawn with its no result.
                answer = false;
                setQuestionView();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The toolbar back arrow calls this method too, so both ways out close the activity.
        super.onBackPressed();
        finish();
    }

}
