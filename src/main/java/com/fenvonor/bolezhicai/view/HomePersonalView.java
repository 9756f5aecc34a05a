/*
 * Shows a badge image and a countdown that EventBus messages start and stop. The view registers on
 * the default bus only while it is attached to a window, so it gets messages only in that time. An
 * EventBean with type 1227 reads the remaining time from HomeActivity and starts the countdown.
 * Type 1228 hides the badge and stops the countdown. While the countdown runs, it posts a
 * CountDownEvent with the remaining time once per second, and it hides itself when the countdown
 * ends.
 */
package com.fenvonor.bolezhicai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.iwgang.countdownview.CountdownView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.home.ui.event.CountDownEvent;
import com.fenvonor.bolezhicai.home.ui.event.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePersonalView extends RelativeLayout {

    View imgHomeNewPersonal;
    CountdownView mCountdownView;


    public HomePersonalView(Context context) {
        this(context, null);
    }

    public HomePersonalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePersonalView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HomePersonalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Every constructor chains down to this one, so the layout is inflated exactly once
        // whichever constructor the framework calls.
        inflateView(context);
    }

    private void inflateView(Context context) {
        // Passing this as the root attaches the layout's children directly to this view, so the
        // findViewById calls below find them.
        inflate(context, R.layout.layout_home_person, this);
        imgHomeNewPersonal = findViewById(R.id.imgHomeNewPersonal);
        mCountdownView = (CountdownView) findViewById(R.id.id_countDownView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The default bus holds a reference to each registered subscriber. Registering here and
        // unregistering on detach stops a removed view from being kept alive and updated.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery is needed because both branches change views, which is allowed only on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBean bean) {
        // Any other type is ignored.
        if(bean.getType() == 1227) {
            startCountdown();
        } else  if(bean.getType() == 1228) {
            stopCountdown();
        }
    }


    private void startCountdown() {
        final long countDown = HomeActivity.getCountDown();
        // The badge is shown before the time is checked. If the time is zero or less, the else
        // branch hides it again straight away.
        imgHomeNewPersonal.setVisibility(View.VISIBLE);
        if(countDown > 0) {
            mCountdownView.start(countDown);
            // The 1000 interval gives one CountDownEvent per second, so other subscribers can
            // follow the remaining time without holding this view.
            mCountdownView.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
                @Override
                public void onInterval(CountdownView cv, long remainTime) {
                    EventBus.getDefault().post(new CountDownEvent(remainTime));
                }
            });
            mCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // When the countdown finishes, the same stop path runs as for a 1228 message.
                    stopCountdown();
                }
            });
        } else {
            stopCountdown();
        }
    }

    private void stopCountdown() {
        imgHomeNewPersonal.setVisibility(View.GONE);
        mCountdownView.stop();
    }
}
