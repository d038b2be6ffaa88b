/*
 * Drives the TAI screening through its screens: home, how-to page, group menu, quizzes and result.
 * It does this for a user and for another app that starts the menu with the TAI action and gets
 * the code back. Scores live in DBHelper as four slots, with -1 for unscored, and score writes
 * them directly to set up a case. The menu starts each quiz and the result for a result, so the
 * request field keeps the last such intent, which receiveResult needs to reach the menu. Rule
 * tests then check result codes, question chains, answer highlights and the eating and toilet
 * screen.
 */
package calrorel.elder.screening.tai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import calrorel.elder.screening.MainActivity;
import calrorel.elder.screening.R;
import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.model.Result;
import calrorel.elder.screening.result.ResultActivity;

/** Jobs 5-8 and the TAI half of 13 from the screens a user or calling app starts from, then their rules. */
@RunWith(RobolectricTestRunner.class)
public class TaiScreeningTest {

    private static final String ACTION_TAI = "th.in.ffc.intent.action.TAI";
    /**
     * Set by openQuiz and answerEatingAndOpenResult; receiveResult looks the menu's pending
     * request up by this intent.
     */
    private IntentForResult request;

    @Test
    public void homeOpensHowToUntilAGroupIsScoredThenTheMenu() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With every group still -1, the TAI tile opens the how-to page first.
        click(home, R.id.layout_tai);
        Intent howtoIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(TaiHowtoActivity.class.getName(), started(howtoIntent));
        TaiHowtoActivity howto = Robolectric.buildActivity(TaiHowtoActivity.class, howtoIntent).setup().get();
        // Start goes on to the menu and finishes the how-to page.
        click(howto, R.id.tv_start);
        assertEquals(TaiMenuActivity.class.getName(), started(shadowOf(howto).getNextStartedActivity()));
        assertTrue(howto.isFinishing());

        score(3, 0); // 0 is a score; only -1 means unscored
        click(home, R.id.layout_tai);
        assertEquals(TaiMenuActivity.class.getName(), started(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void menuListsFourGroupsInOrderWithMarksOnScoredOnes() {
        // Groups 2 and 4 are scored, one of them with 0, so marks show at positions 1 and 3 only.
        score(2, 3);
        score(4, 0);
        TaiMenuActivity menu = Robolectric.buildActivity(TaiMenuActivity.class).setup().get();
        int[] rows = {R.id.layout_menu_mobility, R.id.layout_menu_mental_status,
                R.id.layout_menu_toilet, R.id.layout_menu_eating};
        int[] marks = {R.id.im_check_mobility, R.id.im_check_mental, R.id.im_check_toilet, R.id.im_check_eating};
        String[] names = {"Mobility", "Mental status", "Toileting", "Eating"};
        int previous = -1;
        for (int i = 0; i < 4; i++) {
            ViewGroup row = menu.findViewById(rows[i]);
            // Each row's position in its parent must grow, which fixes the order mobility, mental
            // status, toileting, eating.
            int index = ((ViewGroup) row.getParent()).indexOfChild(row);
            assertTrue(index > previous);
            previous = index;
            assertEquals(names[i], ((TextView) row.getChildAt(0)).getText().toString());
            assertEquals(i == 1 || i == 3, shown(menu, marks[i]));
            click(menu, rows[i]);
            Intent quiz = shadowOf(menu).getNextStartedActivityForResult().intent;
            assertEquals(TaiQuizActivity.class.getName(), started(quiz));
            // menu_id is the group number, position plus 1, the same numbering the score slots
            // use.
            assertEquals(i + 1, quiz.getIntExtra("menu_id", 0));
        }
    }

    @Test
    public void quizWalksFlowsStoresScoreAndAcceptReturnsToMenu() {
        TaiMenuActivity menu = Robolectric.buildActivity(TaiMenuActivity.class).setup().get();
        TaiQuizActivity quiz = openQuiz(menu, R.id.layout_menu_mental_status);
        assertEquals("Mental Status", text(quiz, R.id.tv_title));
        assertEquals("Yes", text(quiz, R.id.tv_yes));
        click(quiz, R.id.tv_yes); // weight 102: next question
        assertEquals("There are problems in making decisions. And the problems affect his lifestyle.",
                text(quiz, R.id.tv_description));
        assertTrue(shown(quiz, R.id.layout_button_bar));
        click(quiz, R.id.tv_no); // weight 4: the group's result
        assertTrue(text(quiz, R.id.tv_description).startsWith("The elderly person has disturbance of decision"));
        assertEquals(R.drawable.im_tai_mental_b, imageId(quiz, R.id.iv_mobility));
        assertFalse(shown(quiz, R.id.layout_button_bar));
        assertTrue(shown(quiz, R.id.tv_accept));
        // The score is stored as soon as the group's result shows, before Accept, in slot 2 for
        // mental status.
        assertEquals(Arrays.asList(-1, 4, -1, -1), new DBHelper(quiz).getAllScoreTai());

        click(quiz, R.id.tv_accept);
        assertTrue(quiz.isFinishing());
        // Feeds the quiz's result code back through the same request intent the menu used.
        shadowOf(menu).receiveResult(request.intent, shadowOf(quiz).getResultCode(), null);
        // With groups still unscored, the menu opens no result.
        assertNull(shadowOf(menu).getNextStartedActivityForResult());
        assertTrue(shown(menu, R.id.im_check_mental));
        assertFalse(shown(menu, R.id.im_check_mobility));

        // Opened again, the stored 4 highlights yes on question 1 and no on question 2.
        quiz = openQuiz(menu, R.id.layout_menu_mental_status);
        assertHighlight(quiz, true, false);
        click(quiz, R.id.tv_yes);
        assertHighlight(quiz, false, true);
    }

    @Test
    public void lastGroupAcceptedOpensResultWithCodeSuggestionAndColourBar() {
        score(1, 5);
        score(2, 5);
        score(3, 5);
        TaiMenuActivity menu = Robolectric.buildActivity(TaiMenuActivity.class).setup().get();
        // Eating answered no at once gives 5, so all four groups are 5 and the result is B5.
        ResultActivity result = answerEatingAndOpenResult(menu);
        assertEquals("TAI result", text(result, R.id.tv_toolbar_title));
        assertEquals("Well Elder B5", text(result, R.id.tv_title_result));
        // The text shown is the suggestion DBHelper computes for the stored scores.
        assertEquals(new DBHelper(result).getTaiResult().getSuggestion(), text(result, R.id.tv_result));
        assertEquals(R.drawable.color_bar_tai_good, imageId(result, R.id.iv_result));
        assertTrue(shown(result, R.id.fb_share_button));
    }

    @Test
    public void callingAppGetsTheTaiCodeBackAfterClearedStart() {
        score(2, 3);
        ActivityController<TaiMenuActivity> controller =
                Robolectric.buildActivity(TaiMenuActivity.class, new Intent(ACTION_TAI)).setup();
        TaiMenuActivity menu = controller.get();
        // Started with the TAI action, the menu clears the score set before it.
        assertEquals(Arrays.asList(-1, -1, -1, -1), new DBHelper(menu).getAllScoreTai());
        assertFalse(shown(menu, R.id.im_check_mental));

        click(menu, R.id.iv_toolbar_left); // back asks first; Cancel stays
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(menu.isFinishing());

        // Scores written after the start survive the recreate below, so the clearing happens on
        // the first start only.
        score(1, 2);
        score(2, 5);
        score(3, 5);
        menu = controller.recreate().get(); // turning the screen keeps the scores given so far
        assertEquals(Arrays.asList(2, 5, 5, -1), new DBHelper(menu).getAllScoreTai());
        assertTrue(shown(menu, R.id.im_check_mental));
        // Eating becomes 5, so the four scores 2, 5, 5, 5 give the code I3.
        ResultActivity result = answerEatingAndOpenResult(menu);
        assertEquals("Send data back", text(result, R.id.tv_button_bar));
        assertFalse(shown(result, R.id.fb_share_button));
        // The bar button finishes the result, and its result code, fed back, makes the menu finish
        // too.
        click(result, R.id.tv_button_bar);
        assertTrue(result.isFinishing());
        shadowOf(menu).receiveResult(request.intent, shadowOf(result).getResultCode(), null);

        assertTrue(menu.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(menu).getResultCode());
        Intent back = shadowOf(menu).getResultIntent();
        assertEquals(ACTION_TAI, back.getAction());
        // The reply keeps the TAI action and carries the code under data.group.
        assertEquals("I3", back.getStringExtra("data.group"));
    }

    // Rules the jobs rest on.

    @Test
    public void taiResultCodeGroupAndBarForEachBranch() {
        // mobility, mental, toileting, eating -> group and code; the bar follows the group
        String[] cases = {"5,5,5,5,Well Elder B5", "3,4,4,4,Well Elder B4", "5,5,3,5,Well Elder B3",
                "5,4,-1,5,Well Elder B3", "3,3,4,4,Home Bound Elder C4", "4,3,2,5,Home Bound Elder C3",
                "4,3,5,2,Home Bound Elder C2", "2,5,5,4,Bed Bound Elder I3", "0,5,5,3,Bed Bound Elder I2",
                "-1,5,5,2,Bed Bound Elder I1"};
        // One DBHelper serves every case; each case overwrites all four slots, so no case leaks
        // into the next.
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        for (String c : cases) {
            String[] v = c.split(",");
            // Opens the handle that updateScoreTai writes through, as the score helper does.
            db.getTaiGroup(1);
            for (int group = 1; group <= 4; group++) {
                db.updateScoreTai(group, Integer.parseInt(v[group - 1]));
            }
            Result result = db.getTaiResult();
            assertEquals(c, v[4], result.getGroup());
            // The code is the last two characters. For example, 3,3,4,4 gives Home Bound Elder C4,
            // so the code is C4 and the bar is color_bar_tai_normal.
            assertEquals(v[4].substring(v[4].length() - 2), result.getScore());
            assertEquals(v[4].startsWith("Well") ? "color_bar_tai_good" : v[4].startsWith("Home")
                    ? "color_bar_tai_normal" : "color_bar_tai_bad", result.getImageResult());
        }
    }

    @Test
    public void eachGroupWalksItsChainToTheLastQuestionAndStoresThatScore() {
        // The answer that leads on (weight 102) at each question, then the last one's answer weighing 0.
        String[] walks = {"nnnnn", "yynyn", "yyyyy", "yyyyy"};
        String[] lastQuestions = {"Roll over on the bed while lying", "There are problems in responsiveness.",
                "Catheterization", "Intravenous alimentation"};
        Integer[] expected = {-1, -1, -1, -1};
        for (int group = 1; group <= 4; group++) {
            TaiQuizActivity quiz = quiz(group);
            String walk = walks[group - 1];
            // Each click but the last leads on, so the button bar stays until the final answer.
            for (int i = 0; i < walk.length(); i++) {
                assertTrue(shown(quiz, R.id.layout_button_bar));
                click(quiz, walk.charAt(i) == 'y' ? R.id.tv_yes : R.id.tv_no);
                // After the second-to-last click, the group's last question shows.
                if (i == walk.length() - 2) {
                    assertEquals(lastQuestions[group - 1], text(quiz, R.id.tv_description));
                }
            }
            assertFalse(shown(quiz, R.id.layout_button_bar));
            // expected keeps earlier groups at 0, since their stored scores remain for the rest of
            // the test.
            expected[group - 1] = 0;
            assertEquals(Arrays.asList(expected), new DBHelper(quiz).getAllScoreTai());
        }
    }

    @Test
    public void storedScoreHighlightsTheAnswerGivenOnTheWay() {
        // Mobility (ADL rule, yes weight): stored 3 came from no, no, yes.
        score(1, 3);
        TaiQuizActivity quiz = quiz(1);
        // Mobility's yes button reads Can.
        assertEquals("Can", text(quiz, R.id.tv_yes));
        assertHighlight(quiz, false, true);
        click(quiz, R.id.tv_no);
        assertHighlight(quiz, false, true);
        click(quiz, R.id.tv_no);
        assertHighlight(quiz, true, false);

        // Toileting (TAI rule, no weight): stored 2 came from yes, yes, yes, no.
        score(3, 2);
        quiz = quiz(3);
        for (int i = 0; i < 3; i++) {
            assertHighlight(quiz, true, false);
            click(quiz, R.id.tv_yes);
        }
        assertHighlight(quiz, false, true);
    }

    @Test
    public void eatingToiletScreenWalksItsGroupOnYesAndEndsOnNoOrTheLastYes() {
        // Menu type 4 is eating: yes leads to the next question and no ends the group on its
        // result.
        TaiQuizEatingToiletActivity eating = eatingToilet(4);
        assertEquals("Stain around the table and/or require prepared food", text(eating, R.id.tv_description));
        click(eating, R.id.iv_yes);
        assertEquals("Require assistance while eating", text(eating, R.id.tv_description));
        click(eating, R.id.iv_no);
        assertTrue(text(eating, R.id.tv_description).startsWith("The elderly person can eat by hims elf"));
        assertEquals(R.drawable.im_tai_eat_no_b, imageId(eating, R.id.iv_mobility));
        assertFalse(shown(eating, R.id.layout_button_bar));

        TaiQuizEatingToiletActivity toilet = eatingToilet(3);
        // Four yeses reach the last toilet question with the buttons still shown; a fifth yes ends
        // the chain.
        for (int i = 0; i < 4; i++) click(toilet, R.id.iv_yes);
        assertEquals("Catheterization", text(toilet, R.id.tv_description));
        assertTrue(shown(toilet, R.id.layout_button_bar));
        click(toilet, R.id.iv_yes);
        assertTrue(text(toilet, R.id.tv_description).startsWith("The elderly person require catheterization."));
        assertFalse(shown(toilet, R.id.layout_button_bar));
    }

    private static TaiQuizEatingToiletActivity eatingToilet(int menuType) {
        return Robolectric.buildActivity(TaiQuizEatingToiletActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TaiQuizEatingToiletActivity.class).putExtra(TaiQuizEatingToiletActivity.TAI_MENU_TITLE, R.string.tai_menu_eating)
                .putExtra(TaiQuizEatingToiletActivity.TAI_MENU_TYPE, menuType)).setup().get();
    }

    private static void assertHighlight(Activity quiz, boolean yes, boolean no) {
        // A highlight is the view's selected state.
        assertEquals(yes, quiz.findViewById(R.id.tv_yes).isSelected());
        assertEquals(no, quiz.findViewById(R.id.tv_no).isSelected());
    }

    /** Eating: "no" on its first question (score 5), Accept, then the screen the menu opens. */
    private ResultActivity answerEatingAndOpenResult(TaiMenuActivity menu) {
        // Uses openQuiz so that request holds the quiz's request when its result is fed back.
        TaiQuizActivity quiz = openQuiz(menu, R.id.layout_menu_eating);
        click(quiz, R.id.tv_no);
        click(quiz, R.id.tv_accept);
        assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
        shadowOf(menu).receiveResult(request.intent, Activity.RESULT_OK, null);
        // request now holds the result screen's request, which the calling-app test feeds back
        // later.
        request = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(ResultActivity.class.getName(), started(request.intent));
        // A TAI result is started with type_id 1.
        assertEquals(1, request.intent.getIntExtra("type_id", 0));
        return Robolectric.buildActivity(ResultActivity.class, request.intent).setup().get();
    }

    private TaiQuizActivity openQuiz(TaiMenuActivity menu, int row) {
        click(menu, row);
        request = shadowOf(menu).getNextStartedActivityForResult();
        return Robolectric.buildActivity(TaiQuizActivity.class, request.intent).setup().get();
    }

    private static TaiQuizActivity quiz(int menuId) {
        // Builds the quiz without the menu, so request is left as it is and no result is fed back.
        return Robolectric.buildActivity(TaiQuizActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TaiQuizActivity.class).putExtra("menu_id", menuId)).setup().get();
    }

    private static void score(int group, int score) {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        db.getTaiGroup(group); // updateScoreTai writes through the handle this opens, as the quiz does
        db.updateScoreTai(group, score);
        db.close();
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after each click so posted work, such as a new question or a started activity, is
        // done before the next check.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static int imageId(Activity activity, int id) {
        // Compares the resource id that the shown drawable was created from.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
