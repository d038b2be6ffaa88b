// Stand-in for the Fuel 1.x HTTP library (com.github.kittinunf.fuel), not the real library:
// it has only what this app calls, but the request is real, over HttpURLConnection.
package com.github.kittinunf.fuel.core;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import kotlin.Pair;

/**
 * A GET request. responseString sends it on a background thread and calls the handler on the
 * main thread.
 */
public class Request {

    /**
     * Both the connect and read timeouts are fixed at 15 s in this stub. The real Fuel request
     * lets them be set per request.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "Fuel");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final String url;

    /**
     * Fuel.get builds it; path plus the URL-encoded parameters as its query string.
     */
    public Request(String path, List<? extends Pair<String, ?>> parameters) {
        this.url = withQuery(path, parameters);
    }

    /**
     * Sends the request; a 2xx answer reaches handler.success with the body as UTF-8 text,
     * anything else handler.failure.
     */
    public Request responseString(final Handler<String> handler) {
        final android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Response response;
                FuelError error = null;
                Response answer;
                try {
                    answer = send();
                    if (answer.getStatusCode() < 200 || answer.getStatusCode() > 299) {
                        error = new FuelError("HTTP " + answer.getStatusCode() + " "
                                + answer.getResponseMessage(), null);
                    }
                } catch (IOException e) {
                    answer = new Response(-1, e.toString(), null);
                    error = new FuelError(e.toString(), e);
                }
                response = answer;
                final FuelError failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            handler.success(Request.this, response,
                                    new String(response.getData(), StandardCharsets.UTF_8));
                        } else {
                            handler.failure(Request.this, response, failure);
                        }
                    }
                });
            }
        });
        return this;
    }

    private Response send() throws IOException {
        URLConnection opened = new URL(url).openConnection();
        if (!(opened instanceof HttpURLConnection)) {
            throw new IOException("Not an http(s) URL: " + url);
        }
        HttpURLConnection connection = (HttpURLConnection) opened;
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            int code = connection.getResponseCode();
            InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new Response(code, connection.getResponseMessage(), readAll(body));
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }

    private static String withQuery(String path, List<? extends Pair<String, ?>> parameters) {
        if (parameters == null || parameters.isEmpty()) {
            return path;
        }
        StringBuilder url = new StringBuilder(path);
        char separator = path.indexOf('?') >= 0 ? '&' : '?';
        for (Pair<String, ?> parameter : parameters) {
            Object value = parameter.getSecond();
            url.append(separator).append(encode(parameter.getFirst()))
                    .append('=').append(encode(value == null ? "" : value.toString()));
            separator = '&';
        }
        return url.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
