// Stand-in for the Fuel 1.x HTTP library (com.github.kittinunf.fuel), not the real library:
// it has only the call this app makes, but the GET is real, over HttpURLConnection.
package com.github.kittinunf.fuel;

import com.github.kittinunf.fuel.core.Request;

import java.util.List;

import kotlin.Pair;

/**
 * Entry point for requests.
 */
public final class Fuel {

    private Fuel() {
    }

    /**
     * A GET of path with parameters URL-encoded into its query string (a null value is sent as an
     * empty one). Nothing is sent until a response method of the Request is called.
     */
    public static Request get(String path, List<? extends Pair<String, ?>> parameters) {
        return new Request(path, parameters);
    }
}
