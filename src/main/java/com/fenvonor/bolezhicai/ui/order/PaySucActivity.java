/*
 * Post-payment page. It reads a PayParms from the "data" intent extra, turns it into request
 * parameters through a JSON round trip, and sends them to the team endpoint with HttpRequestTask.
 * On success the response is parsed into a PinDanDetailBean, which fills the price, name, order
 * code and time, and only then are the two buttons given click handlers. On failure a toast shows
 * the error and mLoadFailed is set, which is the only thing that lets the back key through in
 * dispatchKeyEvent.
 */
package com.fenvonor.bolezhicai.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.order.bean.PayParms;
import com.fenvonor.bolezhicai.ui.order.bean.PinDanDetailBean;

import java.util.HashMap;
import java.util.Map;

public class PaySucActivity extends BaseActivity {
    @BindView(R.id.btn_study)
    View btn_study;
    @BindView(R.id.btn_go_home)
    View btn_go_home;


    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Set only by a successful request; setViewData reads it and runs only after that assignment.
     */
    private PinDanDetailBean mPinDanDetailBean;
    private PayParms mIntentTeamBean;
    /**
     * Stays false unless onFailed runs; while false, dispatchKeyEvent swallows the back key.
     */
    private boolean mLoadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_pay_suc);
        setTitleText("确认订单");
        hideBack();
        mIntentTeamBean = (PayParms) getIntent().getSerializableExtra("data");

        getServerData();
    }

    private void getServerData() {
        try {
            // Serialising the bean and parsing it back yields a map of its property names to
            // values, which is then copied into a HashMap to pass as the request parameters.
            Map map2 = (Map) JSON.parse(JSON.toJSONString(mIntentTeamBean));
            Map map = new HashMap();
            map.putAll(map2);
            String url = "http://app.example/api" + Apis.get_team;
            new HttpRequestTask(context, url,
                    map, false,
                    new HttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String result, String msg) {
                            // The detail JSON is taken from the callback's msg argument, not from
                            // result.
                            mPinDanDetailBean = JSON.parseObject(msg, PinDanDetailBean.class);
                            // Views and button handlers are set only here, so before a successful
                            // response both buttons do nothing when tapped.
                            setViewData();
                        }

                        @Override
                        public void onFailed(String error_msg) {
                            mLoadFailed = true;
                            com.fenvonor.bolezhicai.utils.T.show(error_msg);
                        }
                    }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setViewData() {
        tv_price.setText(mPinDanDetailBean.getTeam_price());
        tv_name.setText(mPinDanDetailBean.getCourse_name());
        tv_order_num.setText(mPinDanDetailBean.getOrder_code());
        tv_time.setText(mPinDanDetailBean.getOrder_time());
        btn_study.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports RESULT_OK to whichever activity started this page for a result, then
                // closes it.
                setResult(RESULT_OK);
                finish();
            }
        });
        btn_go_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens HomeActivity without finishing this page.
                startActivity(new Intent(PaySucActivity.this, HomeActivity.class));
            }
        });
    }

    /**
     * Back key events are consumed unless the team request failed, so this page is otherwise left
     * only through its two buttons.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The check matches both the down and up events of the back key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !mLoadFailed) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
