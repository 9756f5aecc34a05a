package com.fenvonor.bolezhicai;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fenvonor.bolezhicai.bean.LoginBean;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.stubserver.StubServer;
import com.fenvonor.bolezhicai.utils.LoginUtils;
import com.fenvonor.bolezhicai.utils.P;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the stand-in server on a free port of this machine, the bolezhicai.server setting
 * pointing the app at it, and waiting for the app's asynchronous requests on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected StubServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("bolezhicai.server", server.url());
        context = RuntimeEnvironment.getApplication();
        // A device has an ANDROID_ID (the app's device id, also the guest login's); Robolectric's device has none.
        android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5e1f0c3a9b7d2468");
        P.setAppContext(context);
        // Butter Knife takes clicks again once its posted reset runs; one left queued by the last test would block them.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // Screens of earlier tests are never destroyed: they stay in ActivityUtil's registry and on the static EventBus.
        com.fenvonor.bolezhicai.utils.ActivityUtil.removeAllActivity("");
        freshEventBus();
        // The chat stand-in keeps messages by chat user for the life of the process; each test's server hands out the same users again.
        java.lang.reflect.Field chats = com.hyphenate.chat.EMChatManager.class.getDeclaredField("store");
        chats.setAccessible(true);
        ((java.util.Map<?, ?>) chats.get(com.hyphenate.chat.EMClient.getInstance().chatManager())).clear();
    }

    /** Drops the static EventBus, and with it the screens that are still registered on it (none is destroyed here). */
    protected static void freshEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void stopServer() {
        System.clearProperty("bolezhicai.server");
        server.stop();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Lets the app's pending requests and posted work run for the given time. */
    protected void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in with the code the server sends to this phone, through the app's own LoginUtils. */
    protected LoginBean login(String phone) throws InterruptedException {
        boolean[] sent = {false};
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("phone", phone);
        params.put("type", "2");
        new HttpRequestTask(context, "https://service.example/api/u/customer/veri_code.php", params, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String msg, String data) {
                sent[0] = true;
            }

            @Override
            public void onFailed(String msg) {
            }
        }).request();
        waitFor("veri_code", () -> sent[0]);
        String code = server.lastCode(phone);
        LoginBean[] result = {null};
        String[] failed = {null};
        LoginUtils.loginPhoneCode(context, false, phone, code, new LoginUtils.OnLoginResult() {
            @Override
            public void onSuccess(LoginBean bean) {
                result[0] = bean;
            }

            @Override
            public void onFailed(String msg) {
                failed[0] = msg;
            }
        }, null);
        waitFor("login", () -> result[0] != null || failed[0] != null);
        assertTrue("login failed: " + failed[0], result[0] != null);
        return result[0];
    }

    /** Starts an activity as Android does (create, start, resume, visible) and lets its first requests finish. */
    protected <A extends Activity> A launch(Class<A> type, Intent intent) throws InterruptedException {
        if (intent == null) intent = new Intent(context, type);
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(300);
        return activity;
    }

    /** The row view at this adapter position, brought into the window as a user scrolls: the list itself, then the page it sits in. */
    protected static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        frame(list);
        list.scrollToPosition(position);
        frame(list);
        return scrollTo(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The row view at this position of a ListView or GridView, brought into the window as a user scrolls: the list itself, then the page it sits in. */
    protected static android.view.View listRow(android.widget.AbsListView list, int position) {
        frame(list);
        list.setSelection(position);
        frame(list);
        return scrollTo(list.getChildAt(position - list.getFirstVisiblePosition()));
    }

    /** Scrolls the view's scrolling parents (lists, scroll views), as a finger does, until the view lies in its window; returns it. */
    protected static <V extends android.view.View> V scrollTo(V view) {
        frame(view);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        frame(view);
        return view;
    }

    /** Measures and lays out the activity's window, as a frame would. */
    protected static void layout(Activity activity) {
        android.view.View root = activity.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The text of the TextView with this id. */
    protected static String text(android.view.View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first view under root that shows this text (for views that have no id), or null; hidden views are left out. */
    protected static android.view.View withText(android.view.View root, String text) {
        if (root.getVisibility() != android.view.View.VISIBLE) return null;
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The activity's first fragment of this type, or null. */
    protected static androidx.fragment.app.Fragment fragment(androidx.fragment.app.FragmentActivity activity, Class<?> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    /** Waits for the app to start an activity, and returns that Intent. */
    protected Intent started(String what) throws InterruptedException {
        waitFor(what, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    /**
     * Taps a view as a user could: lays out its window as a frame would (an activity's at 1080x1920 px, a dialog's to its
     * content), fails unless the view is shown, has a size and some of it lies in the window as its parents are
     * scrolled and clip it, then taps it (a touch that the view doesn't take goes on to its nearest parent that takes
     * clicks) and runs the main looper, which also re-arms ButterKnife's one-tap-at-a-time click guard.
     */
    protected void click(android.view.View view) {
        frame(view);
        assertTrue("tapped a view a user can't reach: " + view + " shown=" + view.isShown() + " size=" + view.getWidth() + "x" + view.getHeight(),
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue("tapped a view outside the window: " + view, inWindow(view));
        android.view.View target = view;
        while (!target.isClickable() && target.getParent() instanceof android.view.View) target = (android.view.View) target.getParent();
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether some of the view lies in its window: its rectangle, moved by each parent's scroll, cut by each parent's bounds. */
    protected static boolean inWindow(android.view.View view) {
        android.graphics.Rect rect = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        for (android.view.View v = view; v.getParent() instanceof android.view.View; v = (android.view.View) v.getParent()) {
            android.view.View parent = (android.view.View) v.getParent();
            rect.offset((int) v.getX() - parent.getScrollX(), (int) v.getY() - parent.getScrollY());
            if (!rect.intersect(0, 0, parent.getWidth(), parent.getHeight())) return false;
        }
        return true;
    }

    /**
     * Lays out the view's window as a frame would (an activity's at 1080x1920 px, a dialog's or popup's to its content) and
     * draws it; a page that a tap or swipe set scrolling is drawn again once its scroll's time (600 ms at most) has passed.
     */
    private static void frame(android.view.View view) {
        android.view.View root = view.getRootView();
        android.view.ViewGroup.LayoutParams lp = root.getLayoutParams();
        root.measure(frame(lp == null ? -1 : lp.width, 1080), frame(lp == null ? -1 : lp.height, 1920));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        root.draw(canvas);
        if (paging(root)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            root.draw(canvas);
        }
    }

    /** Whether a ViewPager under root stands between two pages. */
    private static boolean paging(android.view.View root) {
        if (root instanceof androidx.viewpager.widget.ViewPager) {
            androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) root;
            if (pager.getScrollX() != pager.getCurrentItem() * (pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight() + pager.getPageMargin())) return true;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            if (paging(((android.view.ViewGroup) root).getChildAt(i))) return true;
        }
        return false;
    }

    private static int frame(int size, int screen) {
        if (size >= 0) return android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY);
        return android.view.View.MeasureSpec.makeMeasureSpec(screen, size == android.view.ViewGroup.LayoutParams.MATCH_PARENT
                ? android.view.View.MeasureSpec.EXACTLY : android.view.View.MeasureSpec.AT_MOST);
    }

    /** What another area's screens send: one request through the app's HttpRequestTask; returns its data (fails on an error). */
    protected String call(String path, Object... keysAndValues) throws InterruptedException {
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        String[] result = new String[2];
        new HttpRequestTask(context, "https://app.example/api/" + path, params, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String msg, String data) {
                result[0] = data == null ? "" : data;
            }

            @Override
            public void onFailed(String msg) {
                result[1] = msg;
            }
        }).request();
        waitFor(path, () -> result[0] != null || result[1] != null);
        assertTrue(path + " failed: " + result[1], result[0] != null);
        return result[0];
    }

    /** The next activity the app started, or null. */
    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A small picture (a 1x1 PNG) written to the app's files dir, as a photo on the device; the app may read files. */
    protected java.io.File photo(String name) throws java.io.IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File file = new java.io.File(context.getFilesDir(), name);
        java.nio.file.Files.write(file.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        return file;
    }

    /** Hands this result back from the picker that the screen opened last, as Android does. */
    protected static void pick(Activity screen, Intent result) {
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    /** What PictureSelector hands back to the screen that asked for a picture when the user picks this one. */
    protected static Intent picked(java.io.File photo) {
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        return com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.List.of(media)));
    }
}
