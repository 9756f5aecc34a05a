/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. Client options;
 * accepted and unused.
 */
package com.hyphenate.chat;

public class EMOptions {
    public void setAutoTransferMessageAttachments(boolean value) {
    }

    public void setAutoDownloadThumbnail(boolean value) {
    }

    public void setRequireAck(boolean value) {
    }

    public void setRequireDeliveryAck(boolean value) {
    }
}
