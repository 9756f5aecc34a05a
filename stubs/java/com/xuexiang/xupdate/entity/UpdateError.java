/*
 * Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, JitPack, not served here): why an update
 * check ended without a newer version; its text is the message a user reads.
 */
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    /** The update check could not be made, or its answer was a failure. */
    public static final int CHECK_UNAVAILABLE = 2000;
    /** The newest version is the one installed. */
    public static final int NO_NEW_VERSION = 2001;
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
        return getMessage();
    }
}
