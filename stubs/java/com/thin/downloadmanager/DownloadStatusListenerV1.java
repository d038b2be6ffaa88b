// Stand-in for the ThinDownloadManager library (com.thin.downloadmanager), not the real library:
// it has only what this app calls. ThinDownloadManager calls these on the main thread.
package com.thin.downloadmanager;

/**
 * Hears how a DownloadRequest goes. Every call comes on the main thread.
 */
public interface DownloadStatusListenerV1 {

    /**
     * The whole body is in the destination file.
     */
    void onDownloadComplete(DownloadRequest downloadRequest);

    /**
     * errorCode is the HTTP status for a non-2xx answer, otherwise one of ThinDownloadManager's
     * error codes; the destination file is removed.
     */
    void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage);

    /**
     * progress is a percentage, 0 while totalBytes is unknown (-1).
     */
    void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress);
}
