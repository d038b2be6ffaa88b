/*
 * Runs TaiQuizActivity under Robolectric on menu 1 and passes words straight to its
 * recognitionListener, as the recognizer would. It then checks what the quiz left behind: the
 * dialog it opened, the question text, the saved score and the button bar. Each dialog is closed
 * through close, which mirrors either Cancel or the timeout and then idles the main looper. Only
 * after that do the assertions read the views.
 */
package calrorel.elder.screening.tai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import calrorel.elder.screening.R;
import calrorel.elder.screening.data.DBHelper;
import th.or.calrorel.partii.embedded.android.SpeechRecognizer;

/** The TAI quiz's handling of a recognized word, as the recognizer would hand it over. */
@RunWith(RobolectricTestRunner.class)
public class TaiVoiceTest {

    @Test
    public void spokenWordsAreConfirmedThenAnswerLikeTheButtons() {
        Intent mobility = new Intent(RuntimeEnvironment.getApplication(), TaiQuizActivity.class)
                .putExtra(TaiQuizActivity.EXTRA_MENU_ID, 1);
        TaiQuizActivity quiz = Robolectric.buildActivity(TaiQuizActivity.class, mobility).setup().get();
        TextView description = quiz.findViewById(R.id.tv_description);

        // None of null, NO_HYP or REQUEST_NEXT may open a dialog. No dialog has been shown yet in
        // this test, so the check below sees null.
        for (String ignored : new String[]{null, SpeechRecognizer.NO_HYP, SpeechRecognizer.REQUEST_NEXT}) {
            quiz.recognitionListener.onResult(ignored);
        }
        assertNull(ShadowDialog.getLatestDialog());

        // A word that matches no answer opens the speak-again warning. The dialog is dismissed so
        // that the next getLatestDialog returns a new one.
        assertEquals(quiz.getString(R.string.warning_speak_again), say(quiz, "hello"));
        ShadowDialog.getLatestDialog().dismiss();

        // The surrounding spaces are dropped before matching, so " ได้ " is confirmed as "ได้".
        // Closing that dialog with Cancel still moves the quiz to the second question.
        assertEquals(quiz.getString(R.string.warning_result_answer, "ได้"), say(quiz, " ได้ "));
        close(true);
        assertEquals("Climb stairs", description.getText().toString());

        // "โนว" is confirmed with the label NO.
        assertEquals(quiz.getString(R.string.warning_result_answer, "NO"), say(quiz, "โนว"));
        close(false);
        assertEquals("Walk alone on a flat floor", description.getText().toString());

        say(quiz, "ใช่");
        close(false);
        // Three answers end this menu. The result is saved as the first entry of getAllScoreTai,
        // and the answer buttons are hidden.
        assertEquals(4, (int) new DBHelper(quiz).getAllScoreTai().get(0));
        assertEquals(View.GONE, quiz.findViewById(R.id.layout_button_bar).getVisibility());

        // With the result shown, a further spoken answer is not taken.
        String result = description.getText().toString();
        quiz.recognitionListener.onResult("ไม่ใช่");
        close(false);
        assertEquals(result, description.getText().toString());
        assertEquals(4, (int) new DBHelper(quiz).getAllScoreTai().get(0));
    }

    /** Hands the word to the quiz and returns the message of the dialog it opens. */
    private static String say(TaiQuizActivity quiz, String word) {
        quiz.recognitionListener.onResult(word);
        // android.R.id.message is the TextView in which an AlertDialog shows its message.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Closes the latest dialog with Cancel, or else as its 4 s timeout does. */
    private static void close(boolean cancel) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (cancel) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        } else {
            dialog.dismiss();
        }
        // Idling the main looper lets anything posted during the close run before the caller
        // checks the views.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
