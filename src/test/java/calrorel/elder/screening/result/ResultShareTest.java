/*
 * Reaches the TAI result the way a user does, with all four groups scored 5, and checks its
 * Facebook share. The button carries a photo of the result layout. A reply built in the Facebook
 * app's form is handed to ResultActivity.onActivityResult. A reply completed with the post gesture
 * logs an analytics event. One carrying an error opens a dialog chosen by whether a network is
 * active, and logs nothing. When the menu was started by the TAI intent action, the button is
 * hidden.
 */
package calrorel.elder.screening.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.internal.AppCall;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.NativeProtocol;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import calrorel.elder.screening.R;
import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.tai.TaiMenuActivity;

/** Job 14: the result's ShareButton, and the share's reply as the Facebook app sends it. */
@RunWith(RobolectricTestRunner.class)
public class ResultShareTest {

    @Test
    public void taiResultSharesItsPictureAndASuccessIsLogged() {
        ResultActivity result = openTaiResult(new Intent());
        ShareButton button = result.findViewById(R.id.fb_share_button);
        assertTrue(button.isShown());
        assertFalse(button.isEnabled()); // a photo needs the Facebook app, not installed here
        // The share content is a photo whose bitmap is the screenshot of the result layout.
        Bitmap picture = ((SharePhotoContent) button.getShareContent()).getPhotos().get(0).getBitmap();
        View layout = result.findViewById(R.id.layout_result);
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED); // as takeScreenshot
        assertTrue(picture.getWidth() > 0 && picture.getHeight() > 0);
        // The picture's size must equal the layout's unspecified measure exactly.
        assertEquals(layout.getMeasuredWidth() + "x" + layout.getMeasuredHeight(),
                picture.getWidth() + "x" + picture.getHeight());

        // Clears the logs from opening the screen so that entry 0 is the share event.
        ShadowLog.reset();
        reply(result, null);
        // The event carries the content type plus the group and code of the B5 result set up by
        // openTaiResult.
        assertEquals("facebook_share {content_type=tai, group=Well, score=B5}",
                ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
    }

    @Test
    public void shareErrorShowsRetryWhenOnlineAndNoNetworkWhenOffline() {
        ResultActivity result = openTaiResult(new Intent());
        ShadowLog.reset();
        reply(result, "Could not post"); // Robolectric's network is connected
        assertEquals(result.getString(R.string.warning_try_again), dialogText(android.R.id.message));

        ConnectivityManager network = (ConnectivityManager) result.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network means offline, which switches the dialog from the retry text to the
        // network warning.
        shadowOf(network).setActiveNetworkInfo(null);
        reply(result, "Could not post");
        assertEquals(result.getString(R.string.warning_network_title), dialogText(R.id.alertTitle));
        // Neither failed reply, online or offline, logs an analytics event.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").isEmpty());
    }

    @Test
    public void shareIsHiddenWhenAnotherAppAskedForTheScore() {
        ResultActivity result = openTaiResult(new Intent("th.in.ffc.intent.action.TAI"));
        assertEquals(View.INVISIBLE, result.findViewById(R.id.fb_share_button).getVisibility());
    }

    /** All four TAI groups scored 5 (B5); a quiz coming back OK makes the menu open the result. */
    private static ResultActivity openTaiResult(Intent menuIntent) {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        for (int group = 1; group <= 4; group++) {
            db.getTaiGroup(group); // opens the handle updateScoreTai writes through, as the quiz does
            db.updateScoreTai(group, 5);
        }
        TaiMenuActivity menu = Robolectric.buildActivity(TaiMenuActivity.class, menuIntent).setup().get();
        // The eating row starts its quiz for a result. Answering it OK with every group scored
        // makes the menu start ResultActivity, which is then built from that intent.
        menu.findViewById(R.id.layout_menu_eating).performClick();
        shadowOf(menu).receiveResult(shadowOf(menu).getNextStartedActivity(), Activity.RESULT_OK, null);
        return Robolectric.buildActivity(ResultActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /** The SDK keeps the share it handed over pending; only a reply with that call's id is heard. */
    private static void reply(ResultActivity result, String error) {
        // Share's request code marks the activity result as a reply to the SDK's share call.
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode();
        AppCall call = new AppCall(requestCode);
        call.setPending();
        Bundle bridge = new Bundle();
        // The action id ties this reply to the pending call created above.
        bridge.putString(NativeProtocol.BRIDGE_ARG_ACTION_ID_STRING, call.getCallId().toString());
        Bundle results = new Bundle();
        if (error == null) {
            // The post gesture marks a completed share; with no error bundle the reply counts as a
            // success.
            results.putString(NativeProtocol.RESULT_ARGS_DIALOG_COMPLETION_GESTURE_KEY, "post");
        } else {
            Bundle errorArgs = new Bundle();
            errorArgs.putString(NativeProtocol.BRIDGE_ARG_ERROR_DESCRIPTION, error);
            bridge.putBundle(NativeProtocol.BRIDGE_ARG_ERROR_BUNDLE, errorArgs);
        }
        // The extras carry the protocol version, bridge arguments and method results in the form
        // NativeProtocol reads back.
        result.onActivityResult(requestCode, Activity.RESULT_OK, new Intent()
                .putExtra(NativeProtocol.EXTRA_PROTOCOL_VERSION, NativeProtocol.getLatestKnownVersion())
                .putExtra(NativeProtocol.EXTRA_PROTOCOL_BRIDGE_ARGS, bridge)
                .putExtra(NativeProtocol.EXTRA_PROTOCOL_METHOD_RESULTS, results));
        // Runs posted work so the dialog or log entry exists before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogText(int id) {
        // The message view holds the retry text, and alertTitle holds the network dialog's title.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}
