// Stand-in for the Fuel 1.x HTTP library (com.github.kittinunf.fuel), not the real library:
// it has only what this app calls.
package com.github.kittinunf.fuel.core;

/**
 * Why a request failed: a non-2xx status or the IOException that stopped it (the cause).
 */
public class FuelError extends Exception {

    FuelError(String message, Throwable cause) {
        super(message, cause);
    }
}
