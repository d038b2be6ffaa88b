/*
 * Takes the mic button of both quizzes through a permission request, a model download that fails
 * against a local PartiiServer, and the dialogs that follow. The ADL quiz must then still take
 * answers by button. Without permission, each tap must start DexterActivity and show no dialog.
 * Dexter's singleton is rebuilt by reflection before each of these taps. Once permission is
 * granted, a ProgressDialog appears. It gives way to a failure alert and then a warning, after
 * which no recognizer and no sync directory must exist.
 */
package calrorel.elder.screening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import calrorel.elder.screening.adl.AdlQuizActivity;
import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.tai.TaiQuizActivity;
import partiiserver.PartiiServer;
import th.or.calrorel.partii.embedded.android.EmbeddedUtils.Constant;
import th.or.calrorel.partii.embedded.android.EmbeddedUtils.ModelUtil;

/**
 * Job 15, answer by voice: the mic asks for the record permission, then downloads the model from
 * the Partii server (the refusing stand-in on the address the manifest names), and the refusal
 * ends in the download-failed dialogs while the quiz keeps working with its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceAnswerTest {

    @Test
    public void micAsksPermissionThenRefusedDownloadShowsFailureAndQuizStaysUsable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Try-with-resources closes the server at the end of the block, even when an assertion
        // fails.
        try (PartiiServer server = PartiiServer.start(8093)) {
            Intent tai = new Intent(app, TaiQuizActivity.class).putExtra(TaiQuizActivity.EXTRA_MENU_ID, 1);
            tapMicWithoutPermission(app, Robolectric.buildActivity(TaiQuizActivity.class, tai).setup().get(), R.id.iv_record);
            AdlQuizActivity adl = Robolectric.buildActivity(AdlQuizActivity.class).setup().get();
            tapMicWithoutPermission(app, adl, R.id.ic_mic_gif);

            // Only after the grant does a tap reach the download, shown by a ProgressDialog.
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            adl.findViewById(R.id.ic_mic_gif).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof ProgressDialog);
            assertTrue(progress.isShowing());
            // The failure arrives asynchronously. The loop polls up to 100 times, every 50 ms
            // (five seconds in all), idling the main looper until a newer dialog replaces the
            // progress one.
            for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == progress; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // This is the framework android.app.AlertDialog, while the warning after it is the
            // support-library one.
            android.app.AlertDialog failed = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertFalse(progress.isShowing());
            assertEquals(Constant.DONWLOAD_FAIL, shadowOf(failed).getMessage().toString());
            // The negative button of the failure alert leads to the download warning.
            failed.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            android.support.v7.app.AlertDialog warning = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(warning.isShowing());
            assertEquals(adl.getString(R.string.warning_download),
                    ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
            // After the failure, no recognizer is set and the external files directory does not
            // count as a sync directory.
            assertNull(Partii.getRecognizer());
            assertFalse(new ModelUtil().isSyncDir(app.getExternalFilesDir("")));
            // The positive button closes the warning and returns to the quiz.
            warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            TextView title = adl.findViewById(R.id.tv_title);
            String firstTitle = title.getText().toString();
            adl.findViewById(R.id.tv_yes).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The first ADL item is index 0. A yes stores 2 there, and the title changes to the
            // next item.
            assertEquals(2, (int) new DBHelper(app).getAllScoreAdl().get(0));
            assertFalse(firstTitle.equals(title.getText().toString()));
        }
    }

    /**
     * Dexter is a process-wide singleton that stays busy with a request nobody answers here, so it
     * is made anew for this test's application before each tap that must ask.
     */
    private static void tapMicWithoutPermission(Application app, Activity quiz, int micId) throws Exception {
        // Throws NoSuchFieldException if Dexter has no field named instance.
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Dexter.initialize(app);
        quiz.findViewById(micId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The permission request appears as a DexterActivity started on the application's shadow,
        // not on the quiz's shadow.
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), asked.getComponent().getClassName());
        // While the request is pending, no dialog may have been shown.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
