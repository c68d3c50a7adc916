/*
 * Checked throwable that carries an integer error code and an optional message; the message stays
 * null when only the code is given.
 */
package com.vivo.mobilead.net;

public class NetException extends Throwable{

    private int errorCode;
    private String message;

    public NetException(int errorCode) {
        this.errorCode = errorCode;
    }

    public NetException(int errorCode, String message) {
        this(errorCode);
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return message;
    }
}
