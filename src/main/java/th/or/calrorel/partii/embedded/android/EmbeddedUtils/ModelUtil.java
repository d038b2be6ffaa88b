package th.or.calrorel.partii.embedded.android.EmbeddedUtils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;

import th.or.calrorel.partii.embedded.android.PartiiConfig;
import th.or.calrorel.partii.embedded.android.PartiiDecoder;
import th.or.calrorel.partii.embedded.android.SpeechRecognizer;

/**
 * What an app needs to use the embedded recognizer: the record permission, the model download
 * from the Partii server, and a recognizer over the downloaded model.
 *
 * The server address is the application's manifest meta-data {@value #SERVER_META_DATA}.
 */
public class ModelUtil {

    private static final String TAG = "ModelUtil";

    /**
     * Manifest meta-data naming the Partii server, e.g. "http://localhost:8093".
     */
    public static final String SERVER_META_DATA = "th.or.calrorel.partii.SERVER";

    /**
     * The folder DownloadUtil leaves the unpacked model in, and the list it rewrites there.
     */
    private static final String SYNC_DIR = "sync";
    private static final String ASSETS_LIST = "assets.lst";

    /**
     * The decoder configuration inside the model folder.
     */
    private static final String MODEL_CONFIG = "partii.cfg";

    private static final String MODEL_ZIP = "partii_model.zip";
    private static final String MODEL_PATH = "/download/model.php";

    private OnReceiveStatusListener statusListener = null;

    public boolean isPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the record permission through Dexter (initialised by the Application). Nothing
     * happens while another Dexter request is still open. The answer is only logged; the caller
     * checks isPermissionGranted again.
     */
    public void requestPermission(Context context) {
        if (Dexter.isRequestOngoing()) {
            Log.w(TAG, "A permission request is already open");
            return;
        }
        Dexter.checkPermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                Log.i(TAG, "Granted: " + response.getPermissionName());
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                Log.i(TAG, "Denied: " + response.getPermissionName());
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * True when dir holds the unpacked model, that is dir/sync/assets.lst. False for a null dir.
     */
    public boolean isSyncDir(File dir) {
        return dir != null && new File(new File(dir, SYNC_DIR), ASSETS_LIST).isFile();
    }

    /**
     * A recognizer over the model in the app's external files directory, the one startDownload is
     * given by Partii. Its decoder is null when there is no model or the decoder can't be built,
     * e.g. because the native library is missing.
     */
    public SpeechRecognizer getRecognizer(Context context) {
        File filesDir = context.getExternalFilesDir("");
        if (!isSyncDir(filesDir)) {
            Log.w(TAG, "No model in " + filesDir);
            return new SpeechRecognizer(null);
        }
        File modelDir = new File(filesDir, SYNC_DIR);
        try {
            PartiiConfig config = new PartiiConfig(new File(modelDir, MODEL_CONFIG).getPath());
            PartiiDecoder decoder = new PartiiDecoder(config, GetDeviceInfo.getDeviceID(context));
            return new SpeechRecognizer(decoder);
        } catch (LinkageError | RuntimeException e) {
            Log.e(TAG, "Cannot build the decoder", e);
            return new SpeechRecognizer(null);
        }
    }

    public void setOnReceiveDialogStatus(OnReceiveStatusListener listener) {
        this.statusListener = listener;
    }

    /**
     * Downloads the model for apikey and this device into dir. DownloadUtil shows the progress and
     * its own result dialog; when that dialog is dismissed, the listener set by
     * setOnReceiveDialogStatus hears complete or failed.
     */
    public void startDownload(AppCompatActivity activity, Context context, File dir, String apikey) {
        String server = getServer(context);
        DownloadUtil downloadUtil = new DownloadUtil(activity, server, apikey);
        downloadUtil.setOnDialogDismissListener(new DownloadUtil.OnDialogDismissListener() {
            @Override
            public void onDownloadComplete() {
                if (statusListener != null) {
                    statusListener.onReceiveDownloadComplete();
                }
            }

            @Override
            public void onDownloadFailed() {
                if (statusListener != null) {
                    statusListener.onReceiveDownloadFailed();
                }
            }
        });
        String url = server + MODEL_PATH
                + "?apikey=" + Uri.encode(apikey == null ? "" : apikey)
                + "&emei=" + Uri.encode(GetDeviceInfo.getDeviceID(context));
        downloadUtil.downloadFile(dir.getPath() + "/", MODEL_ZIP, url);
    }

    /**
     * The server address from the manifest meta-data.
     */
    private static String getServer(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(SERVER_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hears how the download ended, after the user dismissed DownloadUtil's dialog.
     */
    public interface OnReceiveStatusListener {
        void onReceiveDownloadComplete();

        void onReceiveDownloadFailed();
    }
}
