/*
 * Stand-in for the Upyun Android SDK's upload progress listener: the SDK is not served here. The
 * app's own upload code (UpyunUtils) reports progress through it.
 */
package com.upyun.library.listener;

public interface UpProgressListener {
    void onRequestProgress(long bytesWrite, long contentLength);
}
