package com.fenvonor.bolezhicai.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.bean.LoginBean;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.stubserver.StubServer;
import com.fenvonor.bolezhicai.ui.login.LoginActivity;
import com.fenvonor.bolezhicai.ui.me.bean.PersonalInfoBean;
import com.fenvonor.bolezhicai.utils.P;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The app's own requests, sent to the stand-in server through the bolezhicai.server setting. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTaskTest {
    private static final String PHONE = "13800001234";
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("bolezhicai.server", server.url());
        context = RuntimeEnvironment.getApplication();
        P.setAppContext(context);
    }

    @After
    public void tearDown() {
        System.clearProperty("bolezhicai.server");
        server.stop();
    }

    /** Runs one HttpRequestTask as the app does: {data, null} on success, {null, msg} on failure. */
    private String[] request(String url, String... keysAndValues) throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) params.put(keysAndValues[i], keysAndValues[i + 1]);
        String[] result = new String[2];
        boolean[] done = {false};
        new HttpRequestTask(context, url, params, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String msg, String data) {
                result[0] = data;
                done[0] = true;
            }

            @Override
            public void onFailed(String msg) {
                result[1] = msg;
                done[0] = true;
            }
        }).request();
        for (int i = 0; i < 1000 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer from " + url, done[0]);
        return result;
    }

    /** Logs in with the code that the server sent, and keeps the session as LoginUtils does. */
    private void login() throws InterruptedException {
        request("https://service.example/api/u/customer/veri_code.php", "phone", PHONE, "type", "2");
        String data = request("https://app.jobsite.example/api/u/customer/login.php",
                "login_type", "101", "phone", PHONE, "veri_code", server.lastCode(PHONE))[0];
        LoginBean bean = JSON.parseObject(data, LoginBean.class);
        P.putString(context, Config.USER_CUSTOMER_ID, bean.getCustomer_id() + "");
        P.putString(context, Config.USER_TOKEN, bean.getToken());
    }

    @Test
    public void savedNameIsWhatTheNextQueryReturns() throws Exception {
        login();
        assertNull(request("http://service.example/api/u/customer/save.php", "real_name", "张三", "sex", "女")[1]);

        PersonalInfoBean info = JSON.parseObject(
                request("http://service.example/api/u/customer/query.php")[0], PersonalInfoBean.class);
        assertEquals("张三", info.getReal_name());
        assertEquals("女", info.getSex());
    }

    @Test
    public void endedSessionClearsTheTokenAndOpensLogin() throws Exception {
        login();
        request("http://app.example/api/u/customer/logout.php");

        String[] result = request("http://service.example/api/u/customer/query.php");
        assertEquals("登录已过期，请重新登录", result[1]);
        assertNull(P.getString(context, Config.USER_TOKEN));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
