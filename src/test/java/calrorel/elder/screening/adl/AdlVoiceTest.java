/*
 * Feeds words straight to the ADL quiz's recognition listener, as the speech recognizer would, and
 * checks which words open a dialog and what that dialog says. A recognized answer opens a
 * confirmation naming the answer. Letting it close, as its timeout does, stores the score and
 * moves on; Cancel stores nothing and leaves the same question open. The stored ADL scores are
 * then read back through DBHelper.
 */
package calrorel.elder.screening.adl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import calrorel.elder.screening.R;
import calrorel.elder.screening.data.DBHelper;
import th.or.calrorel.partii.embedded.android.SpeechRecognizer;

/** The ADL quiz's handling of a recognized word, as the recognizer would hand it over. */
@RunWith(RobolectricTestRunner.class)
public class AdlVoiceTest {

    @Test
    public void spokenWordsAreConfirmedThenStoredLikeTheButtons() {
        AdlQuizActivity quiz = Robolectric.buildActivity(AdlQuizActivity.class).setup().get();
        DBHelper db = new DBHelper(quiz);

        // null, the no-hypothesis marker and the request-next marker are all dropped without
        // opening any dialog.
        for (String ignored : new String[]{null, SpeechRecognizer.NO_HYP, SpeechRecognizer.REQUEST_NEXT}) {
            quiz.recognitionListener.onResult(ignored);
        }
        assertNull(ShadowDialog.getLatestDialog());

        // A word that matches no answer asks the user to speak again instead.
        assertEquals(quiz.getString(R.string.warning_speak_again), say(quiz, "hello"));
        ShadowDialog.getLatestDialog().dismiss();

        // Surrounding spaces are trimmed before matching, so the dialog names the bare word.
        assertEquals(quiz.getString(R.string.warning_result_answer, "ใช่"), say(quiz, " ใช่ "));
        close(false);
        assertEquals(quiz.getString(R.string.warning_result_answer, "RATHER"), say(quiz, "แรเตอร์"));
        close(false);
        assertEquals(quiz.getString(R.string.warning_result_answer, "NO"), say(quiz, "โนว"));
        // Cancelled here, so question 3 keeps -1 while the first two hold 2 and 1.
        close(true);
        assertEquals(Arrays.asList(2, 1, -1), db.getAllScoreAdl().subList(0, 3));

        say(quiz, "ไม่ใช่");
        close(false);
        say(quiz, "พอได้");
        close(false);
        // The next word answers question 3, which the cancel left open, with 0, then question 4
        // gets 1.
        assertEquals(Arrays.asList(2, 1, 0, 1), db.getAllScoreAdl().subList(0, 4));
    }

    /** Hands the word to the quiz and returns the message of the dialog it opens. */
    private static String say(AdlQuizActivity quiz, String word) {
        quiz.recognitionListener.onResult(word);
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
        // Runs the posted main-looper work so the dialog's close is acted on before the next word
        // arrives.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
