// Stand-in for the ThinDownloadManager library (com.thin.downloadmanager), not the real library:
// it has only what this app calls. ThinDownloadManager does the download.
package com.thin.downloadmanager;

import android.net.Uri;

/**
 * One download: where from, where to, and who hears about it. The setters return this request so
 * they can be chained.
 */
public class DownloadRequest {

    /**
     * Queued requests start in priority order, HIGH first.
     */
    public enum Priority {
        LOW,
        NORMAL,
        HIGH
    }

    private final Uri uri;
    private Uri destinationUri;
    private Priority priority = Priority.NORMAL;
    private Object downloadContext;
    private DownloadStatusListenerV1 statusListener;
    private volatile int downloadId = -1;
    private volatile boolean cancelled;

    /**
     * uri is the http or https address to download.
     */
    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    /**
     * The file the body is written to: the Uri's path.
     */
    public DownloadRequest setDestinationURI(Uri destinationUri) {
        this.destinationUri = destinationUri;
        return this;
    }

    public DownloadRequest setPriority(Priority priority) {
        this.priority = priority == null ? Priority.NORMAL : priority;
        return this;
    }

    /**
     * Any object the caller wants to keep with the request.
     */
    public DownloadRequest setDownloadContext(Object downloadContext) {
        this.downloadContext = downloadContext;
        return this;
    }

    public DownloadRequest setStatusListener(DownloadStatusListenerV1 statusListener) {
        this.statusListener = statusListener;
        return this;
    }

    /**
     * The id ThinDownloadManager.add gave this request, -1 before that.
     */
    public int getDownloadId() {
        return downloadId;
    }

    Uri getUri() {
        return uri;
    }

    Uri getDestinationURI() {
        return destinationUri;
    }

    Priority getPriority() {
        return priority;
    }

    DownloadStatusListenerV1 getStatusListener() {
        return statusListener;
    }

    void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    boolean isCancelled() {
        return cancelled;
    }

    void cancel() {
        cancelled = true;
    }
}
