/*
 * Checks which analytics events user actions produce. Robolectric's ShadowLog entries under the
 * tag "FirebaseAnalytics" are read as "name {params}" strings in log order. The tests drive real
 * screens: the font dialog, the TAI and ADL menus and quizzes, and the mic button with a
 * SpeechRecognizer placed in Partii's static field by reflection. They also cover the ADL result
 * screen. ShadowLog.reset() just before the part being checked drops events that earlier steps
 * logged. Category.fromCode is checked on its own, with no screens.
 */
package calrorel.elder.screening;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import calrorel.elder.screening.adl.AdlMenuActivity;
import calrorel.elder.screening.adl.AdlQuizActivity;
import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.result.ResultActivity;
import calrorel.elder.screening.tai.TaiMenuActivity;
import calrorel.elder.screening.tai.TaiQuizActivity;
import th.or.calrorel.partii.embedded.android.PartiiDecoder;
import th.or.calrorel.partii.embedded.android.SpeechRecognizer;

/** Job 16: what the user does reaches the FirebaseAnalytics stand-in as FirebaseEventLog builds it. */
@RunWith(RobolectricTestRunner.class)
public class UsageEventsTest {

    @Test
    public void textSizeMenuStartAndResumeAndQuizTapsAreLogged() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home.findViewById(R.id.iv_toolbar_right));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2); // Large
        // Opening a quiz from its menu logs start with that menu's content type.
        Activity taiQuiz = openQuiz(TaiMenuActivity.class, TaiQuizActivity.class);
        tap(taiQuiz.findViewById(R.id.tv_no)); // next question
        tap(taiQuiz.findViewById(R.id.tv_yes)); // mobility scored
        // Building the TAI menu again after an answer exists must log resume, not start.
        Robolectric.buildActivity(TaiMenuActivity.class).setup();
        Activity adlQuiz = openQuiz(AdlMenuActivity.class, AdlQuizActivity.class);
        // The three answers are given in the order no, rather, yes, and the expected list keeps
        // that order.
        for (int button : new int[]{R.id.tv_no, R.id.tv_rather, R.id.tv_yes}) {
            tap(adlQuiz.findViewById(button));
        }
        Robolectric.buildActivity(AdlMenuActivity.class).setup();

        // The whole list must match exactly, so any extra, missing or reordered event fails the
        // test.
        assertEquals(asList("change_text_size {size=large}",
                "start {content_type=tai}", "no_click {}", "yes_click {}", "resume {content_type=tai}",
                "start {content_type=adl}", "no_click {}", "rather_click {}", "yes_click {}",
                "resume {content_type=adl}"), events());
    }

    @Test
    public void micTapsAreLoggedOnceTheRecognizerIsReady() throws Exception {
        // The permission is granted so the mic tap goes on to the recognizer instead of asking for
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // An empty sync/assets.lst is made under the external files directory before the quizzes
        // open.
        File model = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "sync/assets.lst");
        model.getParentFile().mkdirs();
        model.createNewFile();
        // A decoder wrapper without a native object: the native library exists only on a device.
        SpeechRecognizer recognizer = new SpeechRecognizer(new PartiiDecoder(0, false) { });
        // The recognizer is a private static field, so it is set by reflection. The finally block
        // clears it again so that other tests start without a recognizer.
        ReflectionHelpers.setStaticField(Partii.class, "recognizer", recognizer);
        try {
            Activity taiQuiz = openQuiz(TaiMenuActivity.class, TaiQuizActivity.class);
            Activity adlQuiz = openQuiz(AdlMenuActivity.class, AdlQuizActivity.class);
            // Drops the start events from opening both quizzes, so that only the mic taps remain.
            ShadowLog.reset();
            tapMic(taiQuiz.findViewById(R.id.iv_record));
            tapMic(adlQuiz.findViewById(R.id.ic_mic_gif));
        } finally {
            ReflectionHelpers.setStaticField(Partii.class, "recognizer", null);
        }
        assertEquals(asList("mic_click {}", "mic_click {}"), events());
    }

    @Test
    public void adlResultFinishLogsCategoryFirstWordOfGroupAndScore() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        int[] answers = {2, 2, 2, 1}; // sum 7: "Home Bound Elder"
        for (int item = 0; item < answers.length; item++) {
            // Items 0-3 get answers, and items 4-9 stay unanswered.
            db.updateScoreAdl(item, answers[item]);
        }
        AdlMenuActivity menu = Robolectric.buildActivity(AdlMenuActivity.class).setup().get();
        ((RecyclerView) menu.findViewById(R.id.rv_adl_menu_list)).getChildAt(0).performClick();
        shadowOf(menu).receiveResult(shadowOf(menu).getNextStartedActivity(), Activity.RESULT_OK, null);
        // Drops the menu's start event, so that only the result screen's finish event is left.
        ShadowLog.reset();
        Robolectric.buildActivity(ResultActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        // The group holds only "Home", the first word of "Home Bound Elder", and the score is the
        // sum, 7.
        assertEquals(asList("finish {content_type=adl, group=Home, score=7}"), events());
    }

    @Test
    public void categoryFromCodeKnowsOnlyOneAndTwo() {
        assertEquals(Analytics.Category.TAI, Analytics.Category.fromCode(1));
        assertEquals(Analytics.Category.ADL, Analytics.Category.fromCode(2));
        // The codes on either side of the valid ones, 0 and 3, must throw.
        for (int code : new int[]{0, 3}) {
            assertThrows(IllegalArgumentException.class, () -> Analytics.Category.fromCode(code));
        }
    }

    /** Opens the menu and its first item's quiz. */
    private static Activity openQuiz(Class<? extends Activity> menuClass, Class<? extends Activity> quiz) {
        Activity menu = Robolectric.buildActivity(menuClass).setup().get();
        // The TAI menu's mobility row is a fixed view, while ADL rows are RecyclerView children,
        // so row 0 is the first item.
        View row = menu instanceof TaiMenuActivity ? menu.findViewById(R.id.layout_menu_mobility)
                : ((RecyclerView) menu.findViewById(R.id.rv_adl_menu_list)).getChildAt(0);
        row.performClick();
        // The quiz is built from the intent the row click started, so it receives the menu's
        // extras.
        return Robolectric.buildActivity(quiz, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapMic(View mic) {
        // mic_click is expected even when the tap throws a LinkageError, so the event must be
        // logged before the listening animation loads.
        try {
            tap(mic);
        } catch (LinkageError noGifLibraryOnThisHost) {
            // The listening animation's native library (android-gif-drawable) exists only on a device.
        }
    }

    private static List<String> events() {
        // Keeps only each entry's message, in the order it was logged.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(item -> item.msg).collect(toList());
    }
}
