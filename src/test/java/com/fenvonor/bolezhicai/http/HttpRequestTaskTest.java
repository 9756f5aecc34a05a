/*
 * Checks how a request made after the session has ended is handled: the callback gets the failure
 * message, the saved token is removed and the login screen is started.
 */
package com.fenvonor.bolezhicai.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.ui.login.LoginActivity;
import com.fenvonor.bolezhicai.utils.P;

import org.junit.Test;

import java.util.HashMap;

/** The app's own requests, sent to the stand-in server through the bolezhicai.server setting. */
public class HttpRequestTaskTest extends StandInTest {

    @Test
    public void endedSessionClearsTheTokenAndOpensLogin() throws Exception {
        login("13800001234");
        // The session ends on the server while the token stays saved, so the next request fails as
        // expired. The loop after this takes every intent queued so far, so the only intent left
        // for the last check is the one this request starts.
        call("u/customer/logout.php");
        while (nextStarted() != null) ; // what the login opened

        // A one-element array lets the anonymous callback pass the message back to the test.
        String[] failed = {null};
        new HttpRequestTask(context, "http://service.example/api/u/customer/query.php", new HashMap<>(), new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String msg, String data) {
            }

            @Override
            public void onFailed(String msg) {
                failed[0] = msg;
            }
        }).request();
        waitFor("query.php", () -> failed[0] != null);
        assertEquals("登录已过期，请重新登录", failed[0]);
        assertNull(P.getString(context, Config.USER_TOKEN));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
