// Stand-in for the Fuel 1.x HTTP library (com.github.kittinunf.fuel), not the real library:
// it has only what this app calls.
package com.github.kittinunf.fuel.core;

/**
 * An HTTP answer: status, message and body bytes. Status -1 and an empty body when none came.
 */
public class Response {

    private final int statusCode;
    private final String responseMessage;
    private final byte[] data;

    Response(int statusCode, String responseMessage, byte[] data) {
        this.statusCode = statusCode;
        this.responseMessage = responseMessage == null ? "" : responseMessage;
        this.data = data == null ? new byte[0] : data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public byte[] getData() {
        return data.clone();
    }
}
