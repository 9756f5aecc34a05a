/*
 * Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, JitPack, not served here): why an update
 * check failed.
 */
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    /** The update check could not be made. */
    public static final int CHECK_UNAVAILABLE = 2000;
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + '}';
    }
}
