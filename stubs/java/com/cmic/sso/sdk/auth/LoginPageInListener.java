/*
 * Stand-in for China Mobile's one-key login SDK (com.cmic.sso.sdk, vendor, not served here): the
 * operator's sign-in service cannot be had here. Told when the auth page opens; it never opens
 * here, so it is never called.
 */
package com.cmic.sso.sdk.auth;

public interface LoginPageInListener {
}
