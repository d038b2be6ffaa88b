/*
 * Downloads a zip archive in the background behind a progress dialog. On completion it unpacks the
 * archive and swaps the unpacked device folder in as the "sync" folder. It then rewrites that
 * folder's assets.lst so each entry carries its checksum, and reports the download to a counting
 * endpoint. downloadFile must run before any listener event arrives, because it creates the
 * progress dialog and sets the directory and file name the completion handler reads. Callers learn
 * the outcome through OnDialogDismissListener once the user presses OK on the final dialog.
 */
package th.or.calrorel.partii.embedded.android.EmbeddedUtils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import com.github.kittinunf.fuel.Fuel;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Handler;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

class DownloadUtil {
    AppCompatActivity app = null;
    DialogUtil dialogUtil = new DialogUtil();
    ProgressDialog progressDialog = null;
    /**
     * One listener instance serves every request, so it tells them apart by comparing each event's
     * id with downloadId.
     */
    DownloadStatusListener downloadListener = new DownloadStatusListener();
    /**
     * Holds the id returned by the queue for the most recent request; progress and completion
     * events carrying any other id are ignored.
     */
    int downloadId;
    /**
     * Set by buildDownloadRequest and read back by onDownloadComplete to check the size of the
     * downloaded file.
     */
    String outputPath = null;
    private ThinDownloadManager downloadManager;
    private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;
    private String countingURL = "";
    private String storedFileDir = "";
    private String storedFileName = "";
    private String apikey="";
    /* constructor */
    protected DownloadUtil(AppCompatActivity app,String server,String api) {
        this.app = app;
        // For a server string "S" the counting endpoint becomes "S/download/count.php", so server
        // should carry no trailing slash.
        this.countingURL = server+"/download/count.php";
        this.apikey = api;
    }
    /**
     * storedFileDir and storedFileName are joined with no separator, so storedFileDir must already
     * end with one.
     */
    protected void downloadFile(String storedFileDir, String storedFileName, String targetURLPath) {
        this.progressDialog = dialogUtil.getProgress(app);
        this.storedFileDir = storedFileDir;
        this.storedFileName = storedFileName;
        /* init download queue, once, so cancelAll below reaches an earlier download */
        if (downloadManager == null)
            downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);
        /* build download request */
        DownloadRequest downloadRequest = buildDownloadRequest(storedFileDir + storedFileName,targetURLPath, "Download1");
        // Stops anything still queued so only the new request runs and updates the shared dialog.
        downloadManager.cancelAll();
        downloadId = downloadManager.add(downloadRequest);
        // The dialog is shown after enqueuing; the listener later sets its progress and dismisses
        // it.
        this.progressDialog.show();

    }

    /**
     * Besides building the request, this records outputPath as a side effect that
     * onDownloadComplete depends on.
     */
    protected DownloadRequest buildDownloadRequest(String outputPath, String targetUri,String downloadContext) {
        this.outputPath = outputPath;
        Uri downloadUri = Uri.parse(targetUri);
        Uri destinationUri = Uri.parse(outputPath);
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .setDestinationURI(destinationUri)
                .setPriority(DownloadRequest.Priority.HIGH)
                .setDownloadContext(downloadContext)
                .setStatusListener(downloadListener);
        return downloadRequest;
    }

    /**
     * Uses decimal units and rounds to one decimal place. For example, progress 50 of 2,000,000
     * bytes gives 1,000,000 completed and "1.0/2.0MB". progress times totalBytes is computed as a
     * long.
     */
    private String getBytesDownloaded(int progress, long totalBytes) {
        long bytesCompleted = (progress * totalBytes) / 100;
        if (totalBytes >= 1000000) {
            return ("" + String.format("%.1f", (float) bytesCompleted / 1000000) + "/"
                    + String.format("%.1f", (float) totalBytes / 1000000) + "MB");
        }
        if (totalBytes >= 1000) {
            return ("" + String.format("%.1f", (float) bytesCompleted / 1000f) + "/"
                    + String.format("%.1f", (float) totalBytes / 1000f) + "Kb");

        } else {
            return ("" + bytesCompleted + "/" + totalBytes);
        }
    }

    /**
     * Deletes depth-first, removing children before their directory because a non-empty directory
     * cannot be deleted; the boolean result of each delete is ignored.
     */
    protected void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        }

        fileOrDirectory.delete();
    }

    /**
     * syncDir must end with a separator. Each assets.lst line names an entry whose "<entry>.md5"
     * file is read and appended to the line. The rewritten list goes into a.txt, which then
     * replaces assets.lst.
     */
    protected void addCheckSumToAsset(String syncDir) {

        try {
            File file = new File(syncDir + "a.txt");
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Open the file
        FileInputStream fstream;
        try {
            fstream = new FileInputStream(syncDir + "assets.lst");
            BufferedReader br = new BufferedReader(new InputStreamReader(fstream));

            String strLine="";
            //Read File Line By Line
            File fout = new File(syncDir + "a.txt");
            FileOutputStream fos = new FileOutputStream(fout);
            OutputStreamWriter osw = new OutputStreamWriter(fos);
            File baseDir = new File(syncDir);
            try {
            while ((strLine = br.readLine()) != null)   {
                // The checksum path is built from the trimmed line, while the written line keeps
                // the original text.
                String md5 = syncDir + strLine.trim() + ".md5";
                // Entries whose checksum path resolves outside syncDir (for example a line "../x")
                // are skipped, so they drop out of the rewritten list.
                if (!isInsideDir(baseDir, new File(md5))) {
                    continue;
                }
                String md5Content;
                try (Scanner scanner = new Scanner(new File(md5))) {
                    // The "\\Z" delimiter makes next() return the whole file up to its final line
                    // terminator in a single token.
                    md5Content = scanner.useDelimiter("\\Z").next();
                }
                // Each double space becomes single, so a checksum content "abc  def" yields the
                // line "<entry> abc def".
                String strValue = strLine + " " + md5Content.replace("  ", " ");
                osw.write(strValue + "\n");

                // Each checksum file is removed once its content has been copied into the list.
                deleteRecursive(new File(md5));
            }

            osw.flush();
            } finally {
            // Both streams are closed even when reading fails; the IOException then reaches the
            // outer catch and assets.lst is left unchanged.
            osw.close();
            br.close();
            }


            // The original list is deleted first because File.renameTo's behaviour when the target
            // exists is platform dependent.
            deleteRecursive(new File(syncDir +"assets.lst"));

            File oldFile = new File(syncDir +"a.txt");
            File newFile = new File(syncDir +"assets.lst");
            oldFile.renameTo(newFile);

        }catch (IOException e){
            System.err.println(e);
        }
    }
    /**
     * Canonical paths resolve ".." and symbolic links. Adding the separator stops "/d/sync" from
     * matching "/d/sync2/x".
     */
    private static boolean isInsideDir(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }
    /**
     * Both callbacks fire from the OK button of the final dialog, not when the download itself
     * ends.
     */
    public interface OnDialogDismissListener {
        void onDownloadComplete();
        void onDownloadFailed();
    }
    private OnDialogDismissListener dialogDismissListener = null;
    public void setOnDialogDismissListener(OnDialogDismissListener listener) {
        this.dialogDismissListener = listener;
    }
    class DownloadStatusListener implements DownloadStatusListenerV1 {
        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {

            int id = downloadRequest.getDownloadId();
            if (id == downloadId) {
                progressDialog.setProgress(100);
                progressDialog.dismiss();
                final AlertDialog.Builder infoDialog = new AlertDialog.Builder(app)
                        .setTitle(Constant.DOWNLOAD_STATUS)
                        .setMessage(Constant.DOWNLOAD_COMPLETE)
                        .setNegativeButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        if(dialogDismissListener != null)
                                            dialogDismissListener.onDownloadComplete();

                                    }
                                });
                File file = new File(outputPath);
                // A missing file, or one of 100 bytes or less, is treated as a failed download.
                if (file.exists() && file.length() > 100) {
                    ZipUtil zu = new ZipUtil();
                   boolean isDone =  zu.unpackZip(storedFileDir,storedFileName);
                    if (isDone) {
                            // The old sync folder goes first so the unpacked folder, named after
                            // the device id, can take the "sync" name; the archive itself is also
                            // removed.
                            deleteRecursive(new File(storedFileDir + "sync"));
                            deleteRecursive(new File(storedFileDir + storedFileName));
                            File oldfolder = new File(storedFileDir + GetDeviceInfo.getDeviceID(app));
                            File newfolder = new File(storedFileDir + "sync");
                            oldfolder.renameTo(newfolder);
                            // add md5 checksum to assets.lst
                            addCheckSumToAsset(storedFileDir + "sync/");
                            //App Counting
                            infoDialog.show();
                        // Sent as GET query parameters carrying the device id and the API key.
                        List<Pair<String, String>> modelParams = new ArrayList<Pair<String, String>>() {{
                            add(new Pair<String, String>("emei", "" + GetDeviceInfo.getDeviceID(app)));
                            add(new Pair<String, String>("apikey",apikey));
                        }};
                            Fuel.get(countingURL, modelParams).responseString(new Handler<String>() {
                                @Override
                                public void success(@NotNull Request request, @NotNull Response response, String data) {
                                    //Do nothing
                                }

                                @Override
                                public void failure(@NotNull Request request, @NotNull Response response, @NotNull FuelError error) {
                                    // The same builder is shown again with a network message, so a
                                    // second dialog appears; its OK button still calls
                                    // onDownloadComplete.
                                    infoDialog.setTitle(Constant.NETWORK_STATUS);
                                    infoDialog.setMessage(Constant.COUNTING_UPDATE_FAIL);
                                    infoDialog.setIcon(android.R.drawable.ic_dialog_alert);
                                    infoDialog.show();
                                }
                            });
                    } else {
                        // Unpack failure and a too-small file both reuse the failure path with
                        // error code 0.
                        onDownloadFailed(downloadRequest, 0, Constant.DONWLOAD_FAIL);
                    }
                }else {
                    onDownloadFailed(downloadRequest, 0, Constant.DONWLOAD_FAIL);
                }
            }
        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest,
                                     int errorCode, String errorMessage) {

            int id = downloadRequest.getDownloadId();
            // Only the progress reset depends on the id; the dismiss and the error dialog happen
            // for any failed request.
            if (id == downloadId) {
                progressDialog.setProgress(0);
            }
            final AlertDialog.Builder errorDialog = new AlertDialog.Builder(app)
                    .setTitle(Constant.DOWNLOAD_STATUS)
                    .setMessage(Constant.DONWLOAD_FAIL)
                    .setNegativeButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
                                    if(dialogDismissListener != null)
                                        dialogDismissListener.onDownloadFailed();
                                }
                            });
            progressDialog.dismiss();
            errorDialog.show();
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest,
                               long totalBytes, long downloadedBytes,
                               int progress) {
            int id = downloadRequest.getDownloadId();
            if (id == downloadId) {
                // progress is a percentage from the queue, matching the 0 and 100 set on failure
                // and completion.
                progressDialog.setProgress(progress);
            }
        }
    }
}
