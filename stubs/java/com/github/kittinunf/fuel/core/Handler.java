// Stand-in for the Fuel 1.x HTTP library (com.github.kittinunf.fuel), not the real library:
// it has only what this app calls.
package com.github.kittinunf.fuel.core;

import org.jetbrains.annotations.NotNull;

/**
 * Hears the outcome of a request, on the main thread.
 */
public interface Handler<T> {

    /**
     * A 2xx answer; value is its body.
     */
    void success(@NotNull Request request, @NotNull Response response, T value);

    /**
     * Any other answer, or no answer (then response's status code is -1).
     */
    void failure(@NotNull Request request, @NotNull Response response, @NotNull FuelError error);
}
