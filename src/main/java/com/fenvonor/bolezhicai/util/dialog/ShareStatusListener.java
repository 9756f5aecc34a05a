/*
 * Callbacks for a share's three outcomes: cancelled, succeeded or failed.
 */
package com.fenvonor.bolezhicai.util.dialog;

public interface ShareStatusListener {
    void shareCancle();
    void shareSucc();
    void shareFailed();
}
