/*
 * Shows a bottom-styled dialog listing welfare cards with a countdown, built from a
 * DialogBaseBean. The bean constructors call init, which inflates the layout, sizes the window,
 * finds the views, binds the card list, starts the countdown from HomeActivity.getCountDown, and
 * then wires the cancel button. While the dialog is attached it listens on the default EventBus
 * for CountDownEvent and restarts the countdown with each new value. When the countdown ends, or a
 * value of zero or less arrives, the countdown stops and the dialog dismisses itself. Tapping the
 * first card still waiting to be claimed reports onClickSure to the listener.
 */
package com.fenvonor.bolezhicai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.bean.WelfareStateBean;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.home.ui.event.CountDownEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardDialog extends Dialog {

    protected Context context;
    private View dialogCommonView;
    protected ImageView tvCancelBtn;
    protected RecyclerView mRecyclerView;
    protected CountdownView id_countDownView;
    private OnDialogListener listener;
    private DialogBaseBean mBaseBean;
    private CardDialogAdapter mCardDialogAdapter;

    /**
     * Only applies the theme and does not call init, so the views and adapter stay null and the
     * dialog has no content; init also needs mBaseBean set before it runs.
     */
    public CardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * The bean is stored before init because setDefultDataView reads its context and welfare list.
     * No listener is set, so cancel only dismisses and claim taps do nothing.
     */
    public CardDialog(@NonNull Context context, DialogBaseBean mBaseBean) {
        this(context, R.style.BottomDialog);
        this.context = context;
        this.mBaseBean = mBaseBean;
        init();
    }

    public CardDialog(@NonNull Context context, DialogBaseBean mBaseBean, OnDialogListener listener) {
        this(context, R.style.BottomDialog);
        this.context = context;
        this.mBaseBean = mBaseBean;
        this.listener = listener;
        init();
    }


    /**
     * Sizes the window to full width and content height with zero x/y offsets. The views are found
     * before data and listeners are bound, because both later steps use them.
     */
    public void init() {
        dialogCommonView = LayoutInflater.from(context).inflate(R.layout.dialog_card, null);
        setContentView(dialogCommonView);
        Window window = this.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        window.setAttributes(wl);

        initView();
        setDefultDataView();
        setListener();
    }

    private void initView() {
        tvCancelBtn = dialogCommonView.findViewById(R.id.tv_cancel_btn);
        mRecyclerView = dialogCommonView.findViewById(R.id.mRecyclerView);
        id_countDownView = dialogCommonView.findViewById(R.id.id_countDownView);
    }

    private void setListener() {
        tvCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickCancle();
                }
                dismiss();
            }
        });

    }

    private void setDefultDataView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseBean.getContext()));
        mCardDialogAdapter = new CardDialogAdapter(mBaseBean.getmWelfareStateList());
        mRecyclerView.setAdapter(mCardDialogAdapter);

        // Only the row returned by getClickItemPos triggers onClickSure. With states [1, 0, 0]
        // that index is 1, so tapping row 1 notifies the listener and rows 0 and 2 do nothing. The
        // dialog stays open after the call.
        mCardDialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WelfareStateBean mWelfareStateBean = mBaseBean.getmWelfareStateList().get(position);
                if (listener != null) {
                    if (mCardDialogAdapter.getClickItemPos(mBaseBean.getmWelfareStateList()) == position) {
                        listener.onClickSure();
                    }
                }
            }
        });

        startCountDown(HomeActivity.getCountDown());
    }

    /**
     * Redraws every row from the list the adapter was built with. It then restarts the countdown
     * from HomeActivity's current value, which dismisses the dialog if that value is zero or less.
     */
    public void notifyData(List<WelfareStateBean> mData) {
        if (mCardDialogAdapter != null) {
            mCardDialogAdapter.notifyDataSetChanged();
        }

        startCountDown(HomeActivity.getCountDown());
    }

    /**
     * Subscribing on attach and unregistering on detach ties CountDownEvent delivery to the time
     * the dialog's window is shown.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountDown();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view calls in startCountDown run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountDownEvent(CountDownEvent event) {
        startCountDown(event.getCountDown());
    }

    /**
     * 开始倒计时
     */
    private void startCountDown(long countDown) {
        // A positive value restarts the view from that amount and replaces any earlier end
        // listener. Zero or a negative value stops the view and dismisses the dialog at once.
        if (countDown > 0) {
            id_countDownView.start(countDown); // 开始倒计时
            id_countDownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // Reaching zero closes the dialog through stopCountDown.
                    stopCountDown();
                }
            });

            //利用mCountdownView进行layout重置
            id_countDownView.post(new Runnable() {
                @Override
                public void run() {
                    id_countDownView.requestLayout();
                }
            });
        } else {
            stopCountDown();
        }
    }

    /**
     * 停止倒计时
     */
    private void stopCountDown() {
        id_countDownView.stop();
        dismiss();
    }


    /**
     * Callbacks for the cancel button and for a tap on the claimable card.
     */
    public interface OnDialogListener {
        void onClickCancle();

        void onClickSure();
    }
}
