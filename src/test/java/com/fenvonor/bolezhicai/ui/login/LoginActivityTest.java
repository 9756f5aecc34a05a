/*
 * Drives LoginActivity through each of its statuses. The tests fill the form views, tap the
 * screen's buttons and wait for either a started activity or a toast. They then check which screen
 * comes next and whether a session token was stored. open must run before type, code and confirm,
 * because it sets the form field those helpers search. code fills the verification code from the
 * server's last issued code. Several tests build their starting state through earlier flows
 * (register, knownUser, login), then log out with LoginUtils so the next screen starts without a
 * session.
 */
package com.fenvonor.bolezhicai.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.bean.LoginBean;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.ui.me.SettingActivity;
import com.fenvonor.bolezhicai.ui.welcome.WelComeActivity;
import com.fenvonor.bolezhicai.utils.LoginUtils;
import com.fenvonor.bolezhicai.utils.P;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** LoginActivity's statuses, driven through its own form against the stand-in server. */
public class LoginActivityTest extends StandInTest {
    /**
     * The one phone that the account flows here use, so register, knownUser and login all act on
     * the same server account within a test.
     */
    private static final String PHONE = "13800001234";

    /** The form that the screen shows: each status has its own copy of layout_login_form. */
    private View form;

    /**
     * Opens LoginActivity with only the status extra; the Intent overload does the form lookup and
     * ticks the agreement.
     */
    private LoginActivity open(String status) throws InterruptedException {
        return open(new Intent(context, LoginActivity.class).putExtra("status", status));
    }

    private LoginActivity open(Intent intent) throws InterruptedException {
        String status = intent.getStringExtra("status");
        LoginActivity a = launch(LoginActivity.class, intent);
        // Status "2" maps to il_layout_one and "3" to il_layout_two; any other status, including a
        // missing extra (null), maps to il_layout_three.
        form = a.findViewById("2".equals(status) ? R.id.il_layout_one : "3".equals(status) ? R.id.il_layout_two : R.id.il_layout_three);
        // The agreement is ticked only when the footer shows, so a test that wants it unticked
        // must click the box again.
        if (a.findViewById(R.id.ll_footer).isShown()) click(a.findViewById(R.id.ll_check_box)); // the agreement
        return a;
    }

    /**
     * Looks the id up inside the current form rather than the activity, because each status's copy
     * of the form has views with the same ids.
     */
    private void type(LoginActivity a, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Fills the phone, asks the server for a code with the screen's button and types the code it issued. */
    private void code(LoginActivity a, String phone) throws InterruptedException {
        type(a, R.id.et_phone_edit_text, phone);
        // Resetting first makes the wait below accept only a code-sent toast raised by this click,
        // not one left from an earlier step.
        ShadowToast.reset();
        click(form.findViewById(R.id.tv_get_verification_code));
        waitFor("code", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // lastCode gives the code the server issued for this phone, so the typed code matches
        // unless a test changes it afterwards.
        type(a, R.id.et_verification_coed_edit_text, server.lastCode(phone));
    }

    /** Taps the confirm button; the screen it opens, or null once a toast shows. */
    private String confirm(LoginActivity a) throws InterruptedException {
        // Clearing the toast lets the wait and the null result tell a refusal shown now apart from
        // an older toast.
        ShadowToast.reset();
        click(form.findViewById(R.id.tv_confirm_btn));
        // peekNextStartedActivity leaves the queued intent in place, so nextStarted below can
        // still take it.
        waitFor("an answer", () -> shadowOf(a.getApplication()).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        Intent next = nextStarted();
        // Returns the started screen's class name, or null when only a toast came back.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A user who has chosen a job identity (so logging in goes to Home), logged out again. */
    private void knownUser() throws InterruptedException {
        // Saving job_identity 1 is what sends the next login to HomeActivity instead of
        // WelComeActivity.
        login(PHONE);
        call("u/customer/save.php", "job_identity", "1");
        LoginUtils.logout(context);
    }

    @Test
    public void codeLoginStoresTheSessionAndOpensOnboardingForANewUser() throws Exception {
        LoginActivity a = open("3");
        code(a, PHONE);
        // A user without a job identity lands on WelComeActivity, with the token and customer id
        // stored and the login screen finishing.
        assertEquals(WelComeActivity.class.getName(), confirm(a));
        assertNotNull(P.getString(context, Config.USER_TOKEN));
        assertNotNull(P.getString(context, Config.USER_CUSTOMER_ID));
        assertTrue(a.isFinishing());
    }

    @Test
    public void codeLoginOpensHomeForAUserWithAnIdentity() throws Exception {
        knownUser();
        LoginActivity a = open("3");
        code(a, PHONE);
        assertEquals(HomeActivity.class.getName(), confirm(a));
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() throws Exception {
        LoginActivity a = open("3");
        code(a, PHONE);
        // Prefixing "x" keeps the code non-empty but different from the issued one, so the refusal
        // shown is the server's message.
        type(a, R.id.et_verification_coed_edit_text, "x" + server.lastCode(PHONE));
        assertNull(confirm(a));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // A refused login stores no token.
        assertNull(P.getString(context, Config.USER_TOKEN));
    }

    @Test
    public void emptyPhoneIsRefused() throws Exception {
        LoginActivity a = open("3");
        // Only the code is typed, so the phone field stays empty.
        type(a, R.id.et_verification_coed_edit_text, "123456");
        assertNull(confirm(a));
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginWaitsForTheAgreement() throws Exception {
        LoginActivity a = open("3");
        // open already ticked the agreement, so this click unticks it.
        click(a.findViewById(R.id.ll_check_box));
        code(a, PHONE);
        assertNull(confirm(a));
        assertEquals("请勾选阅读协议", ShadowToast.getTextOfLatestToast());
    }

    /** Registers on the status "4" screen with this password. */
    private String register(String password) throws InterruptedException {
        LoginActivity a = open("4");
        code(a, PHONE);
        type(a, R.id.et_password_edit_text, password);
        return confirm(a);
    }

    @Test
    public void registerLogsInAndOpensOnboarding() throws Exception {
        assertEquals(WelComeActivity.class.getName(), register("secret1"));
        assertNotNull(P.getString(context, Config.USER_TOKEN));
    }

    @Test
    public void passwordLoginOpensHome() throws Exception {
        // The account is registered with secret1 and then given an identity, so the correct
        // password leads to Home, while secret2 first gets the mismatch toast and no screen.
        register("secret1");
        knownUser();
        LoginActivity a = open("2");
        type(a, R.id.et_phone_edit_text, PHONE);
        type(a, R.id.et_password_edit_text, "secret2");
        assertNull(confirm(a));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_password_edit_text, "secret1");
        assertEquals(HomeActivity.class.getName(), confirm(a));
        assertNotNull(P.getString(context, Config.USER_TOKEN));
    }

    @Test
    public void bindingAPhoneAfterAThirdPartyLoginLogsIn() throws Exception {
        // Status "1" binds a phone to the third-party login identified by the type, OpenId and
        // unionid extras.
        LoginActivity a = open(new Intent(context, LoginActivity.class).putExtra("status", "1")
                .putExtra("bang_other_type", 1).putExtra("bang_other_OpenId", "qq-open-1").putExtra("bang_other_unionid", "qq-union-1"));
        code(a, PHONE);
        assertEquals(WelComeActivity.class.getName(), confirm(a));
        LoginUtils.logout(context);

        // A one-element array lets the anonymous callback hand the token to the wait below.
        String[] token = {null};
        LoginUtils.loginQq(context, false, "qq-open-1", "qq-union-1", new LoginUtils.OnLoginResult() {
            @Override
            public void onFailed(String reason) {
            }

            @Override
            public void onSuccess(LoginBean bean) {
                token[0] = bean.getToken();
            }
        });
        // loginQq succeeding with the same ids shows the binding was kept; onFailed does nothing,
        // so a failure leaves this wait to time out.
        waitFor("the bound QQ login", () -> token[0] != null);
    }

    @Test
    public void forgottenPasswordIsResetAndOpensPasswordLogin() throws Exception {
        register("secret1");
        LoginUtils.logout(context);
        LoginActivity a = open("5");
        code(a, PHONE);
        type(a, R.id.et_new_password_edit_text, "secret2");
        // Different new and confirm passwords are refused with a toast, and no screen starts.
        type(a, R.id.et_confirm_password_edit_text, "secret3");
        assertNull(confirm(a));
        assertEquals("两次密码不一样，请检查输入", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_confirm_password_edit_text, "secret2");
        ShadowToast.reset();
        click(form.findViewById(R.id.tv_confirm_btn));
        // The successful reset starts LoginActivity with status "2", the password login.
        Intent next = started("find_pwd");
        assertEquals("2", next.getStringExtra("status"));

        // Opening that same intent gives the password form; secret2 now logs in, and without an
        // identity the user lands on WelComeActivity.
        a = open(next);
        type(a, R.id.et_phone_edit_text, PHONE);
        type(a, R.id.et_password_edit_text, "secret2");
        assertEquals(WelComeActivity.class.getName(), confirm(a));
    }

    /** Settings' password row: status "7" sets a first password, then "6" changes it; each ends the session. */
    @Test
    public void settingsSetsThenChangesThePassword() throws Exception {
        // Each step holds the status, the label Settings shows on its password row, and the
        // password to save; "7" runs first, so "6" then changes what "7" set.
        for (String[] step : new String[][]{{"7", "设置密码", "secret1"}, {"6", "修改密码", "secret2"}}) {
            login(PHONE);
            SettingActivity settings = launch(SettingActivity.class, null);
            // The row's label arrives with a server reply, so the tap waits until the label
            // matches the step.
            waitFor("third.php", () -> step[1].equals(text(settings, R.id.tv_forget_text)));
            click(settings.findViewById(R.id.ll_forget));
            Intent next = nextStarted();
            assertEquals(step[0], next.getStringExtra("status"));
            LoginActivity a = open(next);
            code(a, PHONE);
            type(a, R.id.et_new_password_edit_text, step[2]);
            type(a, R.id.et_confirm_password_edit_text, step[2]);
            // Saving the password starts a fresh LoginActivity, finishes this one and clears the
            // token, so the next step must log in again.
            assertEquals(LoginActivity.class.getName(), confirm(a));
            assertTrue(a.isFinishing());
            assertNull(P.getString(context, Config.USER_TOKEN));
        }
        // secret2, saved by the "6" step, is now the account's password.
        LoginActivity a = open("2");
        type(a, R.id.et_phone_edit_text, PHONE);
        type(a, R.id.et_password_edit_text, "secret2");
        assertEquals(WelComeActivity.class.getName(), confirm(a));
    }

    @Test
    public void logoutFromSettingsEndsTheSessionAndClearsTheScreens() throws Exception {
        login(PHONE);
        SettingActivity settings = launch(SettingActivity.class, null);
        click(settings.findViewById(R.id.tv_turn_off_login));
        // Logout first asks for confirmation in a dialog; its sure button ends the session.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertEquals(LoginActivity.class.getName(), started("logout").getComponent().getClassName());
        assertNull(P.getString(context, Config.USER_TOKEN));
        assertTrue(settings.isFinishing());
    }

    /** The entry screen (no status): its links open the other statuses; the guest login needs no account. */
    @Test
    public void entryScreenLeadsToTheOtherStatusesAndLogsInAGuest() throws Exception {
        // A null intent gives the entry screen with no status, and open is bypassed, so the
        // agreement starts unticked.
        LoginActivity a = launch(LoginActivity.class, null);
        click(a.findViewById(R.id.tv_other_login));
        assertEquals("2", nextStarted().getStringExtra("status"));
        click(a.findViewById(R.id.ll_phone_login));
        assertEquals("请勾选阅读协议", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.ll_check_box));
        // With the phone-state permission granted the one-key attempt runs, and it falls back to
        // status "3".
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        click(a.findViewById(R.id.ll_phone_login)); // one-key login is unavailable here: the code login instead
        assertEquals("3", started("code login").getStringExtra("status"));
        assertEquals("本机号码一键登录不可用", ShadowToast.getTextOfLatestToast());

        click(a.findViewById(R.id.login_free));
        assertEquals(HomeActivity.class.getName(), started("guest login").getComponent().getClassName());
        // A guest login stores USER_FREE as 1.
        assertEquals(1, P.getInt(context, Config.USER_FREE));
    }
}
