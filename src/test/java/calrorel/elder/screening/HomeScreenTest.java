/*
 * Drives MainActivity's home screen and checks its toolbar dialogs and its links. The font size is
 * read back from the "PREF_NAME" preferences under "font_size" and measured as the text size of
 * the tai_information view. That view's size stands for the theme the stored value picked. The
 * reset dialog is checked against DBHelper on the same application, so the test and the activities
 * see the same tables. Helpers open each dialog with a toolbar click, then take it from
 * ShadowDialog.getLatestDialog(). Every click is followed by idling the main looper, so posted
 * dismissals and recreations have finished before anything is asserted.
 */
package calrorel.elder.screening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import calrorel.elder.screening.adl.AdlHowtoActivity;
import calrorel.elder.screening.adl.AdlInformationActivity;
import calrorel.elder.screening.adl.AdlMenuActivity;
import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.tai.TaiHowtoActivity;
import calrorel.elder.screening.tai.TaiInformationActivity;
import calrorel.elder.screening.tai.TaiMenuActivity;
import calrorel.elder.screening.tai.TaiQuizActivity;

/** Home screen jobs: font size, reset data and the two information screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The application of the current test. prefs() and DBHelper both use it, so they share storage
     * with the activities built here.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void fontSizeChoiceIsStoredAndRecreatesHomeWithItsTextSize() {
        // The controller is kept instead of the activity because a choice recreates the activity.
        // After that, home.get() returns the new instance.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        float medium = homeTextSize(home.get());
        String[] names = {"Small", "Medium", "Large"};
        float[] sizes = new float[3];
        // With the order Small, Large, Medium, each pick differs from the stored value before it.
        // The loop also ends back on the default.
        for (int choice : new int[]{0, 2, 1}) {
            MainActivity before = home.get();
            AlertDialog dialog = openFontDialog(before);
            ListView list = dialog.getListView();
            // A tap is reported to the dialog's listener as the row's view, its position and its
            // id, the same as a real tap on that row.
            list.performItemClick(list.getChildAt(choice), choice, list.getItemIdAtPosition(choice));
            // Lets the dismissal and the posted recreation run before the new activity is read.
            idle();

            assertFalse(dialog.isShowing());
            assertEquals(names[choice], prefs().getString("font_size", null));
            // A different instance proves the activity was recreated, not just restyled.
            assertNotSame(before, home.get());
            sizes[choice] = homeTextSize(home.get());
        }
        // Strict order: Small < Medium < Large. Equal sizes would mean a choice had no effect.
        assertTrue(sizes[0] < sizes[1] && sizes[1] < sizes[2]);
        // A delta of 0 demands exact equality.
        assertEquals(medium, sizes[1], 0f);
    }

    @Test
    public void fontDialogPreselectsTheStoredSize() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] stored = {null, "Small", "Medium", "Large", "Huge"};
        // The checked row expected for each stored value. A missing value (null) and the unknown
        // "Huge" both fall back to row 1, Medium.
        int[] checked = {1, 0, 1, 2, 1};
        for (int i = 0; i < stored.length; i++) {
            prefs().edit().putString("font_size", stored[i]).commit();
            AlertDialog dialog = openFontDialog(home);
            // The stored value is the assertion message, so a failure names the case that broke.
            assertEquals(stored[i], checked[i], dialog.getListView().getCheckedItemPosition());
            // The dialog is dismissed and the looper idled so that getLatestDialog on the next
            // round returns the new dialog.
            dialog.dismiss();
            idle();
        }
    }

    @Test
    public void storedSizePicksThemeAndQuizTitleOffset() {
        String[] stored = {"Small", "Medium", "Large", "Huge"};
        // The quiz title's size minus the home size for each stored value. For example, with
        // Medium the title must be base[1] + 4. "Huge" gets no offset.
        float[] offset = {2, 4, 6, 0};
        float[] base = new float[stored.length];
        for (int i = 0; i < stored.length; i++) {
            prefs().edit().putString("font_size", stored[i]).commit();
            // A fresh MainActivity is built each round so it reads the value just committed when
            // it is created.
            base[i] = homeTextSize(Robolectric.buildActivity(MainActivity.class).setup().get());
            Intent quiz = new Intent(app, TaiQuizActivity.class).putExtra(TaiQuizActivity.EXTRA_MENU_ID, 1);
            Activity tai = Robolectric.buildActivity(TaiQuizActivity.class, quiz).setup().get();
            // The 0.01 tolerance absorbs float rounding in pixel sizes.
            assertEquals(stored[i], base[i] + offset[i],
                    ((TextView) tai.findViewById(R.id.tv_title)).getTextSize(), 0.01f);
        }
        assertTrue(base[0] < base[1] && base[1] < base[2]);
        // "Huge" is not one of the three names, and it must give exactly the Medium base size.
        assertEquals("unknown value gets AppTheme", base[1], base[3], 0f);
    }

    @Test
    public void resetCancelKeepsScoresAndOkWipesEveryTable() {
        DBHelper db = new DBHelper(app);
        db.getTaiGroup(2);
        db.updateScoreTai(2, 7);
        db.updateScoreAdl(4, 2);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Cancel is tried first so that the same stored scores can then be wiped by OK.
        AlertDialog dialog = openResetDialog(home);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(7, (int) db.getAllScoreTai().get(1));
        assertEquals(2, (int) db.getAllScoreAdl().get(4));
        assertEquals(TaiMenuActivity.class.getName(), started(home, R.id.layout_tai));
        assertEquals(AdlMenuActivity.class.getName(), started(home, R.id.layout_adl));

        dialog = openResetDialog(home);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // After OK, all four TAI scores and all ten ADL scores read -1.
        assertEquals(Collections.nCopies(4, -1), db.getAllScoreTai());
        assertEquals(Collections.nCopies(10, -1), db.getAllScoreAdl());
        assertEquals(TaiHowtoActivity.class.getName(), started(home, R.id.layout_tai));
        assertEquals(AdlHowtoActivity.class.getName(), started(home, R.id.layout_adl));
        // Every table is dropped before the reseed, so no seed row is doubled.
        assertEquals(10, db.getAllAdlQuestions().size());
        // TAI questions are summed over groups 1-4 and flows over question ids 1-20. The totals
        // must be exactly 20 and 40, so a doubled seed would show.
        int questions = 0;
        int flows = 0;
        for (int group = 1; group <= 4; group++) {
            questions += db.getAllTaiQuestion(group).size();
        }
        for (int question = 1; question <= 20; question++) {
            flows += db.getAllTaiFlow(question).size();
        }
        assertEquals(Arrays.asList(20, 40), Arrays.asList(questions, flows));
    }

    @Test
    public void informationLinksOpenTheirScreensAndGoBack() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row holds the view to click, the activity it must start, that activity's toolbar
        // title and the body text it must show.
        Object[][] links = {
                {R.id.tai_information, TaiInformationActivity.class, R.string.toolbar_tai_information, R.string.tai_information_body},
                {R.id.adl_information, AdlInformationActivity.class, R.string.toolbar_adl_information, R.string.adl_information_body}};
        for (Object[] link : links) {
            click(home.findViewById((Integer) link[0]));
            // getNextStartedActivity removes the intent from the queue. The same intent then
            // builds the information screen twice.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) link[1]).getName(), intent.getComponent().getClassName());
            // Each screen is built twice: it is left once by the toolbar arrow and once by the
            // back key.
            for (boolean arrow : new boolean[]{true, false}) {
                // The unchecked cast is needed because the class comes out of an Object array.
                @SuppressWarnings("unchecked")
                Activity info = Robolectric.buildActivity((Class<? extends Activity>) link[1], intent).setup().get();
                assertEquals(app.getString((Integer) link[2]), textOf(info, R.id.tv_toolbar_title));
                assertTrue(shownText(info, app.getString((Integer) link[3])));
                if (arrow) {
                    info.findViewById(R.id.iv_toolbar_left).performClick();
                } else {
                    // Both down and up are sent because the platform handles back on key-up.
                    // Sending only the down event would not finish the activity.
                    info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                // Whichever path was taken, the screen must have called finish().
                assertTrue(info.isFinishing());
            }
        }
    }

    private SharedPreferences prefs() {
        // The file name and mode the app's font-size setting is read from.
        return app.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
    }

    private static void idle() {
        // Runs everything queued on the main looper, such as posted click work, dismissals and
        // recreations.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static float homeTextSize(Activity home) {
        return ((TextView) home.findViewById(R.id.tai_information)).getTextSize();
    }

    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static AlertDialog openFontDialog(Activity home) {
        // The right toolbar icon opens the font dialog. Its three entries must read Small, Medium
        // and Large in that order, matching the stored values.
        click(home.findViewById(R.id.iv_toolbar_right));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("Small", "Medium", "Large"), Arrays.asList(
                dialog.getListView().getItemAtPosition(0).toString(),
                dialog.getListView().getItemAtPosition(1).toString(),
                dialog.getListView().getItemAtPosition(2).toString()));
        return dialog;
    }

    private AlertDialog openResetDialog(Activity home) {
        // The left toolbar icon opens the reset dialog, which is recognised by its message text.
        click(home.findViewById(R.id.iv_toolbar_left));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shownText(dialog.getWindow().getDecorView(), app.getString(R.string.msg_reset_data)));
        return dialog;
    }

    private static boolean shownText(Activity activity, String text) {
        return shownText(activity.getWindow().getDecorView(), text);
    }

    /** True when a shown TextView under root carries exactly text. */
    private static boolean shownText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText also matches views whose text only contains the search string,
        // ignoring case. The loop below narrows that down.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // isShown drops hidden matches, and equals demands the whole text, not just part of
            // it.
            if (view.isShown() && ((TextView) view).getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    private static String started(Activity home, int id) {
        click(home.findViewById(id));
        // Returns the class the click started and removes that intent from the queue, so the next
        // call sees only the next start.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }
}
