package th.or.calrorel.partii.embedded.android.EmbeddedUtils;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * Dialogs the model download shows.
 */
class DialogUtil {

    /**
     * A horizontal 0-100 progress dialog with the download message. It can't be cancelled, so it
     * stays until the download ends and the caller dismisses it. Not shown yet.
     */
    ProgressDialog getProgress(AppCompatActivity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setMessage(Constant.DOWNLOAD_INPROGRESS);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
