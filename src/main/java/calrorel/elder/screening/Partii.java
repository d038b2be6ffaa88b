/*
 * Keeps one static SpeechRecognizer for the app and gets it ready, which needs ModelUtil's
 * permission check to pass and the model files to be present in the app's external files
 * directory. prepare checks these in that order. It requests permission, downloads the model when
 * a network is available or shows a no-network dialog, and calls the OnReady listener only once
 * the model is in place. init fills the recognizer at application start when both conditions
 * already hold.
 */
package calrorel.elder.screening;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import calrorel.elder.screening.network.ConnectionDetector;

import org.jetbrains.annotations.Nullable;

import th.or.calrorel.partii.embedded.android.EmbeddedUtils.ModelUtil;
import th.or.calrorel.partii.embedded.android.SpeechRecognizer;

public class Partii {
    private static final String APIKEY = "YOUR_PARTII_API_KEY";
    /**
     * Shared across calls; set by init or after a completed download, and read through
     * getRecognizer.
     */
    private static SpeechRecognizer recognizer;

    static void init(Context context) {

        ModelUtil mUtil = new ModelUtil();
        if (isReady(context)) {
            recognizer = mUtil.getRecognizer(context);
        }
    }

    /**
     * True only when ModelUtil reports the permission granted and the external files directory is
     * synced with the model.
     */
    public static Boolean isReady(Context context) {

        return (new ModelUtil().isPermissionGranted(context)) && isDownloaded(context);
    }

    @Nullable
    public static SpeechRecognizer getRecognizer() {

        // Returns null both when no recognizer was created and when it has no decoder, so callers
        // must check before use.
        if ((recognizer != null) && (recognizer.getDecoder() != null)) {
            return recognizer;
        } else {
            return null;
        }
    }


    /**
     * Starts the model download into the external files directory. On success it stores the new
     * recognizer and calls the callback. On failure it shows a warning dialog unless the activity
     * is finishing, and the callback is never called.
     */
    private static void download(final AppCompatActivity context, OnReady callback) {

        final ModelUtil mUtil = new ModelUtil();
        mUtil.setOnReceiveDialogStatus(new ModelUtil.OnReceiveStatusListener() {
            @Override
            public void onReceiveDownloadComplete() {
                recognizer = mUtil.getRecognizer(context);
                callback.onReady();
            }

            @Override
            public void onReceiveDownloadFailed() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.warning_download_title);
                builder.setMessage(R.string.warning_download);

                builder.setPositiveButton(R.string.warning_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });

                AlertDialog dialog = builder.create();

                // Avoids showing a dialog over an activity that is finishing, whose window may
                // already be going away.
                if (!context.isFinishing()) {
                    dialog.show();
                }
            }
        });
        mUtil.startDownload(context, context, context.getExternalFilesDir(""), APIKEY);
    }

    private static boolean isDownloaded(Context context) {
        return new ModelUtil().isSyncDir(context.getExternalFilesDir(""));
    }

    private static boolean isPermissionGranted(Context context) {
        return new ModelUtil().isPermissionGranted(context);
    }

    private static void requestPermission(Context context) {
        new ModelUtil().requestPermission(context);
    }


    public static void prepare(final AppCompatActivity context, OnReady listener) {
        // When permission is missing it only requests it and returns without calling the listener,
        // so the caller has to call prepare again later.
        if (!isPermissionGranted(context)) {
            requestPermission(context);
        } else if (!isDownloaded(context)) {
            if (new ConnectionDetector(context).isNetworkAvailable()) {
                download(context, listener);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setView(R.layout.holder_no_network);

                builder.setTitle(R.string.warning_network_title);
                builder.setPositiveButton(R.string.warning_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                AlertDialog dialog = builder.create();

                if (!context.isFinishing()) {
                    dialog.show();
                }

            }
        } else {
            listener.onReady();
        }
    }


    public interface OnReady {
        void onReady();
    }
}
