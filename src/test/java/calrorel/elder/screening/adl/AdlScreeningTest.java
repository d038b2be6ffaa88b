/*
 * Runs the ADL flow through the app's real activities. The home tile leads to the howto screen or
 * the menu. Menu rows show titles, icons, colours and check marks. The quiz stores answers and
 * cycles through the items, and the result screen follows. A calling app starts the menu with
 * ACTION_ADL; in that mode earlier answers are cleared and a score is returned. Each activity is
 * built by hand from the intent the previous one started. returnResult hands a finished child's
 * result to its parent the way the framework would. The tall screen lets the RecyclerView lay out
 * all ten rows, so getChildAt(i) is row i.
 */
package calrorel.elder.screening.adl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import calrorel.elder.screening.MainActivity;
import calrorel.elder.screening.R;
import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.result.ResultActivity;

/** ADL jobs 9-12 and the ADL half of 13, run from the app's own screens (tall screen: all ten rows laid out). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class AdlScreeningTest {

    /**
     * The intent action a calling app uses to start the menu. The menu's result carries the same
     * action.
     */
    private static final String ACTION_ADL = "th.in.ffc.intent.action.ADL";
    /**
     * Shares the application's database with the screens, so the answers stored here are the ones
     * they show.
     */
    private final DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());

    @Test
    public void homeOpensHowtoWithoutAnswerAndMenuWithOne() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no answers stored yet, the ADL tile opens the howto screen.
        Intent howtoIntent = click(home, R.id.layout_adl);
        assertEquals(AdlHowtoActivity.class.getName(), howtoIntent.getComponent().getClassName());

        Activity howto = Robolectric.buildActivity(AdlHowtoActivity.class, howtoIntent).setup().get();
        assertEquals(AdlMenuActivity.class.getName(),
                click(howto, R.id.tv_start).getComponent().getClassName());
        // The howto screen finishes itself after starting the menu, so back does not return to it.
        assertTrue(howto.isFinishing());

        // A single answer, item 4 = 0, is enough for the tile to skip the howto screen.
        db.updateScoreAdl(4, 0);
        assertEquals(AdlMenuActivity.class.getName(),
                click(home, R.id.layout_adl).getComponent().getClassName());
    }

    @Test
    public void menuListsTenItemsAndChecksAnsweredOnes() {
        db.updateScoreAdl(0, 0); // "no" is an answer too
        AdlMenuActivity menu = openMenuFromHome();
        RecyclerView rv = menu.findViewById(R.id.rv_adl_menu_list);
        assertEquals(10, rv.getChildCount());
        String[] titles = {"Grooming", "Dressing", "Bathing", "Toilet use", "Bowels", "Bladder",
                "Mobility", "Transfer", "Stairs", "Feeding"};
        // The suffixes are joined to "ic_menu_" and "adl_menu_list_background_" and looked up by
        // name. The colours run three red, three blue, three orange and one yellow.
        String[] icons = "grooming_new dressing bathing toilet bowels_new bladder_new mobility_new transfer_new stair feeding".split(" ");
        String[] colours = "red red red blue blue blue orange orange orange yellow".split(" ");
        for (int i = 0; i < 10; i++) {
            View row = rv.getChildAt(i);
            assertEquals(titles[i], text(row, R.id.tv_menu_title));
            assertEquals(drawable(menu, "ic_menu_" + icons[i]), resId(row.findViewById(R.id.iv_menu_left)));
            assertEquals(drawable(menu, "adl_menu_list_background_" + colours[i]),
                    shadowOf(row.getBackground()).getCreatedFromResId());
        }
        // Rows 0, 1 and 6: only item 0 has an answer so far.
        assertEquals(Arrays.asList(true, false, false), checks(rv, 0, 1, 6));

        AdlQuizActivity quiz = openQuiz(menu, 6);
        assertEquals("Mobility", text(quiz, R.id.tv_title));
        click(quiz, R.id.tv_rather);
        // The quiz is left by back after a single answer. Its result still reaches the menu, which
        // then checks row 6.
        quiz.onBackPressed();
        returnResult(menu, quiz);
        assertEquals(Arrays.asList(true, false, true), checks(rv, 0, 1, 6));
    }

    @Test
    public void quizStoresAnswersCyclesAndOpensResultWhenAllAnswered() {
        db.updateScoreAdl(0, 2);
        AdlMenuActivity menu = openMenuFromHome();
        // Row 8 opens the quiz on Stairs. Item 0 was answered before the menu opened.
        AdlQuizActivity quiz = openQuiz(menu, 8);
        assertEquals("Stairs", text(quiz, R.id.tv_title));

        click(quiz, R.id.tv_no);       // stairs -> 0
        assertEquals("Feeding", text(quiz, R.id.tv_title));
        click(quiz, R.id.tv_rather);   // feeding -> 1, then past item ten to item one
        assertEquals("Grooming", text(quiz, R.id.tv_title));
        // Coming back round to Grooming, the stored 2 shows as yes selected.
        assertTrue(quiz.findViewById(R.id.tv_yes).isSelected());
        assertFalse(quiz.findViewById(R.id.tv_no).isSelected());
        // The eight taps answer items 0-7. Once every item has an answer, the quiz finishes with
        // RESULT_OK instead of moving on.
        for (int i = 0; i < 8; i++) click(quiz, R.id.tv_yes); // grooming .. transfer -> 2
        assertEquals(Arrays.asList(2, 2, 2, 2, 2, 2, 2, 2, 0, 1), db.getAllScoreAdl());
        assertTrue(quiz.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());

        AdlQuizActivity again = openQuiz(menu, 9);
        assertEquals("Feeding", text(again, R.id.tv_title));
        // Row 9 reopens Feeding with its stored 1 shown as rather.
        assertTrue(again.findViewById(R.id.tv_rather).isSelected());
        assertFalse(again.findViewById(R.id.tv_yes).isSelected());
    }

    @Test
    public void resultScreenShowsSumGroupSuggestionBarAndColour() {
        // Items 1-9 are set to 2, so the one yes on item 0 completes the quiz with a sum of 20.
        for (int i = 1; i < 10; i++) db.updateScoreAdl(i, 2);
        AdlMenuActivity menu = openMenuFromHome();
        AdlQuizActivity quiz = openQuiz(menu, 0);
        click(quiz, R.id.tv_yes);
        assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
        returnResult(menu, quiz);

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class,
                shadowOf(menu).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(result.getString(R.string.tool_bar_adl_result), text(result, R.id.tv_toolbar_title));
        TextView group = result.findViewById(R.id.tv_title_result);
        assertEquals("Well Elder", group.getText().toString());
        // The group name's colour must be the green one.
        assertEquals(result.getColor(R.color.adl_yes_green), group.getCurrentTextColor());
        assertTrue(text(result, R.id.tv_result).startsWith("The elderly person should be reassessed every 6 months."));
        assertEquals(R.drawable.color_bar_sent_twenty, resId(result.findViewById(R.id.iv_result)));
    }

    @Test
    public void callingAppGetsScoreBackFromClearedMenu() {
        db.updateScoreAdl(3, 2);
        // Started with ACTION_ADL, the menu clears earlier answers, so the item 3 stored just
        // before is gone.
        AdlMenuActivity menu = Robolectric.buildActivity(AdlMenuActivity.class, new Intent(ACTION_ADL)).setup().get();
        idle();
        assertEquals(Collections.nCopies(10, -1), db.getAllScoreAdl());
        RecyclerView rv = menu.findViewById(R.id.rv_adl_menu_list);
        assertEquals(Arrays.asList(false, false), checks(rv, 0, 3));

        AdlQuizActivity quiz = openQuiz(menu, 0);
        for (int i = 0; i < 10; i++) click(quiz, i % 2 == 0 ? R.id.tv_yes : R.id.tv_rather);
        returnResult(menu, quiz);

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class,
                shadowOf(menu).getNextStartedActivityForResult().intent).setup().get();
        // In this mode the result screen's button reads send_data_back. Its result goes back to
        // the menu, which then finishes.
        assertEquals(result.getString(R.string.send_data_back), text(result, R.id.tv_button_bar));
        click(result, R.id.tv_button_bar);
        returnResult(menu, result);

        assertTrue(menu.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(menu).getResultCode());
        Intent back = shadowOf(menu).getResultIntent();
        assertEquals(ACTION_ADL, back.getAction());
        assertEquals(15, back.getIntExtra("data.score", -1));

        ActivityController<AdlMenuActivity> again =
                Robolectric.buildActivity(AdlMenuActivity.class, new Intent(ACTION_ADL)).setup();
        db.updateScoreAdl(3, 2);
        // An answer stored after the first setup must survive recreation, so recreating does not
        // clear the answers again.
        AdlMenuActivity other = again.recreate().get(); // turning the screen keeps the answers given so far
        idle();
        assertEquals(2, (int) db.getAllScoreAdl().get(3));
        assertEquals(Arrays.asList(false, true), checks((RecyclerView) other.findViewById(R.id.rv_adl_menu_list), 0, 3));
        // In this mode, back first asks for confirmation. The menu finishes only after the
        // positive button.
        other.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertFalse(other.isFinishing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(other.isFinishing());
    }

    private AdlMenuActivity openMenuFromHome() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = click(home, R.id.layout_adl);
        AdlMenuActivity menu = Robolectric.buildActivity(AdlMenuActivity.class, intent).setup().get();
        idle();
        return menu;
    }

    private static AdlQuizActivity openQuiz(AdlMenuActivity menu, int row) {
        ((RecyclerView) menu.findViewById(R.id.rv_adl_menu_list)).getChildAt(row).performClick();
        // The menu starts the quiz for a result, so the intent comes from the for-result queue.
        Intent intent = shadowOf(menu).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AdlQuizActivity.class, intent).setup().get();
    }

    /** Clicks a view and returns the activity the click started, if any. */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Hands the finished child's result back to the parent that started it. */
    private static void returnResult(Activity parent, Activity child) {
        // The child's own intent is passed so Robolectric can match it to the parent's pending
        // startActivityForResult and its request code.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private static List<Boolean> checks(RecyclerView rv, int... rows) {
        Boolean[] shown = new Boolean[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // A row counts as checked only when its check mark is VISIBLE. INVISIBLE and GONE both
            // count as unchecked.
            shown[i] = rv.getChildAt(rows[i]).findViewById(R.id.im_check).getVisibility() == View.VISIBLE;
        }
        return Arrays.asList(shown);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int drawable(Activity activity, String name) {
        // getIdentifier returns 0 for an unknown name. The assertion then names the missing
        // drawable.
        int id = activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
        assertTrue(name, id != 0);
        return id;
    }

    private static int resId(ImageView view) {
        // The resource id the ImageView's drawable was created from, for comparison with
        // R.drawable values.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
