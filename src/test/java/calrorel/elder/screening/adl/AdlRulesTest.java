/*
 * Tests DBHelper's ADL rules without any screen. getAdlResult turns stored answers into a sum, a
 * group, a bar image name and a colour name. Unanswered items (-1) are left out of the sum. The
 * cases put the group limits at 0-4 Bed Bound, 5-11 Home Bound and 12-20 Well. Both sides of each
 * limit are checked. The second test checks that scores are listed by item index and that
 * getScoreAdlById is offset by one. onUpgrade rebuilds the tables, which clears the answers but
 * does not double the ten seeded questions.
 */
package calrorel.elder.screening.adl;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.model.Result;

/** The ADL rules in DBHelper that the menu, quiz and result screen rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdlRulesTest {

    /**
     * Uses the same application's database as any screens, so a rebuild through onUpgrade affects
     * every reader.
     */
    private final DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());

    @Test
    public void resultGroupBarAndColourFollowAnsweredSum() {
        // answers by item (items left out stay unanswered), sum, group, bar image, colour
        check(new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, "0", "Bed Bound Elder", "color_bar_sent_o", "adl_no_red");
        // The pairs 4/5 and 11/12 check both sides of each group limit.
        check(new int[]{2, 2, 0, 0, 0, 0, 0, 0, 0, 0}, "4", "Bed Bound Elder", "color_bar_sent_four", "adl_no_red");
        check(new int[]{2, 2, 1, 0, 0, 0, 0, 0, 0, 0}, "5", "Home Bound Elder", "color_bar_sent_five", "adl_rather_yellow");
        check(new int[]{2, 2, 2, 2, 2, 1, 0, 0, 0, 0}, "11", "Home Bound Elder", "color_bar_sent_eleven", "adl_rather_yellow");
        check(new int[]{2, 2, 2, 2, 2, 2, 0, 0, 0, 0}, "12", "Well Elder", "color_bar_sent_twelve", "adl_yes_green");
        check(new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2}, "20", "Well Elder", "color_bar_sent_twenty", "adl_yes_green");
        // eight unanswered items (-1) are left out of the sum
        check(new int[]{2, 1}, "3", "Bed Bound Elder", "color_bar_sent_three", "adl_no_red");
    }

    @Test
    public void scoresStayInItemOrderAndIdMatchesItemAlsoAfterReset() {
        db.updateScoreAdl(3, 1);
        db.updateScoreAdl(9, 2);
        // The list index is the item number, and unanswered items read -1.
        assertEquals(Arrays.asList(-1, -1, -1, 1, -1, -1, -1, -1, -1, 2), db.getAllScoreAdl());
        // the quiz stores by question_id (0-9) and highlights by id (question_id + 1)
        assertEquals(1, db.getScoreAdlById(4));
        assertEquals(2, db.getScoreAdlById(10));

        db.onUpgrade(db.getWritableDatabase(), 1, 1);
        db.updateScoreAdl(0, 0);
        assertEquals(0, db.getScoreAdlById(1));
        assertEquals(-1, db.getScoreAdlById(10));
        assertEquals(10, db.getAllAdlQuestions().size());
    }

    private void check(int[] answers, String score, String group, String image, String colour) {
        // Each case starts from a rebuilt database so the previous case's answers cannot leak in.
        db.onUpgrade(db.getWritableDatabase(), 1, 1);
        for (int i = 0; i < answers.length; i++) db.updateScoreAdl(i, answers[i]);
        Result result = db.getAdlResult();
        assertEquals(score, result.getScore());
        // The expected sum is the message, so a failure names the case.
        assertEquals(score, group, result.getGroup());
        assertEquals(score, image, result.getImageResult());
        assertEquals(score, colour, result.getScoreColor());
    }
}
