// Stand-in for the ThinDownloadManager library (com.thin.downloadmanager), not the real library:
// it has only what this app calls, but it does download for real, over HttpURLConnection.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Downloads each added request's URL to its destination file on a pool of worker threads, and
 * tells the request's listener about progress, completion and failure on the main thread.
 * A non-2xx answer fails with the HTTP status as error code; other errors with the codes below.
 */
public class ThinDownloadManager {

    /** The URL is not http(s) or malformed, or there is no destination. */
    private static final int ERROR_BAD_REQUEST = 1001;
    /** Reading the answer or writing the file failed. */
    private static final int ERROR_IO = 1002;

    private static final int TIMEOUT_MILLIS = 20000;
    private static final AtomicInteger THREAD_COUNT = new AtomicInteger();

    private final ThreadPoolExecutor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final AtomicLong sequence = new AtomicLong();
    private final Set<DownloadRequest> pending = ConcurrentHashMap.newKeySet();

    /**
     * At most threadPoolSize downloads run at once; idle workers end after a few seconds.
     */
    public ThinDownloadManager(int threadPoolSize) {
        int size = Math.max(1, threadPoolSize);
        executor = new ThreadPoolExecutor(size, size, 5, TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>(), new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r, "ThinDownloadManager-" + THREAD_COUNT.incrementAndGet());
                        thread.setDaemon(true);
                        return thread;
                    }
                });
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Queues the request and returns the id it now carries.
     */
    public int add(DownloadRequest request) {
        int id = nextId.getAndIncrement();
        request.setDownloadId(id);
        pending.add(request);
        executor.execute(new DownloadTask(request, sequence.getAndIncrement()));
        return id;
    }

    /**
     * Cancels every queued or running request; cancelled requests hear nothing more and leave no
     * file behind.
     */
    public void cancelAll() {
        for (DownloadRequest request : pending) {
            request.cancel();
        }
        pending.clear();
    }

    private final class DownloadTask implements Runnable, Comparable<DownloadTask> {
        private final DownloadRequest request;
        private final long order;
        private int lastProgress = -1;

        DownloadTask(DownloadRequest request, long order) {
            this.request = request;
            this.order = order;
        }

        @Override
        public int compareTo(DownloadTask other) {
            int byPriority = other.request.getPriority().compareTo(request.getPriority());
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }

        @Override
        public void run() {
            try {
                if (!request.isCancelled()) {
                    download();
                }
            } finally {
                pending.remove(request);
            }
        }

        private void download() {
            if (request.getDestinationURI() == null || request.getDestinationURI().getPath() == null) {
                fail(ERROR_BAD_REQUEST, "No destination file", null);
                return;
            }
            File destination = new File(request.getDestinationURI().getPath());
            HttpURLConnection connection;
            try {
                URLConnection opened = new URL(request.getUri().toString()).openConnection();
                if (!(opened instanceof HttpURLConnection)) {
                    fail(ERROR_BAD_REQUEST, "Not an http(s) URL: " + request.getUri(), null);
                    return;
                }
                connection = (HttpURLConnection) opened;
            } catch (IOException e) {
                fail(ERROR_BAD_REQUEST, "Bad URL " + request.getUri() + ": " + e, null);
                return;
            }
            try {
                connection.setConnectTimeout(TIMEOUT_MILLIS);
                connection.setReadTimeout(TIMEOUT_MILLIS);
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    fail(code, "HTTP " + code + " " + connection.getResponseMessage(), null);
                    return;
                }
                long total = connection.getContentLengthLong();
                File parent = destination.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("Cannot create " + parent);
                }
                long done = 0;
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new BufferedOutputStream(new FileOutputStream(destination))) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        if (request.isCancelled()) {
                            break;
                        }
                        out.write(buffer, 0, count);
                        done += count;
                        progress(total, done);
                    }
                }
                if (request.isCancelled()) {
                    destination.delete();
                    return;
                }
                progress(total < 0 ? done : total, done);
                post(new Runnable() {
                    @Override
                    public void run() {
                        request.getStatusListener().onDownloadComplete(request);
                    }
                });
            } catch (IOException e) {
                fail(ERROR_IO, e.toString(), destination);
            } finally {
                connection.disconnect();
            }
        }

        /**
         * Posts progress when the percentage changes (once, at 0, while the size is unknown).
         */
        private void progress(final long total, final long done) {
            final int percent = total > 0 ? (int) (done * 100 / total) : 0;
            if (percent == lastProgress) {
                return;
            }
            lastProgress = percent;
            post(new Runnable() {
                @Override
                public void run() {
                    request.getStatusListener().onProgress(request, total, done, percent);
                }
            });
        }

        private void fail(final int code, final String message, File partial) {
            if (partial != null) {
                partial.delete();
            }
            post(new Runnable() {
                @Override
                public void run() {
                    request.getStatusListener().onDownloadFailed(request, code, message);
                }
            });
        }

        /**
         * Runs the callback on the main thread, unless the request was cancelled or has no listener.
         */
        private void post(final Runnable callback) {
            if (request.getStatusListener() == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!request.isCancelled()) {
                        callback.run();
                    }
                }
            });
        }
    }
}
