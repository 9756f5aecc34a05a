/*
 * Stand-in for China Mobile's one-key login SDK (com.cmic.sso.sdk, vendor, not served here): the
 * operator's sign-in service cannot be had here. Receives the result of a request: resultCode,
 * resultDesc and, on success, token.
 */
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
