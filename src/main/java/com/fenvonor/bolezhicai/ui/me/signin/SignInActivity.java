/*
 * Shows the user's daily sign-in streak: a seven-slot reward strip, the reward for signing in
 * tomorrow, and a list of bonus entries. onCreate sets up the layout, starts requestSignInfo and
 * loads the avatar from the "head" intent extra. The request sends customer_id, parses the
 * response into a SignBean and hands it to parseSignInfo. parseSignInfo needs at least seven
 * config entries. It highlights the first sign_num slots, labels each slot from config, and passes
 * entries with positive added_points to AddPointAdapter.
 */
package com.fenvonor.bolezhicai.ui.me.signin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.me.signin.adapter.AddPointAdapter;
import com.fenvonor.bolezhicai.ui.me.signin.bean.SignBean;
import com.fenvonor.bolezhicai.ui.me.signin.bean.SignInfoBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignInActivity extends BaseActivity {

    @BindView(R.id.mRecyerView2)
    RecyclerView mRecyerView2;
    @BindView(R.id.tvSignDay)
    TextView tvSignDay;
    @BindView(R.id.tvdayTomorrow)
    TextView tvdayTomorrow;
    @BindView(R.id.headUrl)
    CircleImageView headUrl;
    /**
     * tvDay1 to tvDay7 show the rewards of config entries 0 to 6. The matching llDayN container
     * and tvN label are selected and turned white once that day has been signed.
     */
    @BindView(R.id.tvDay1)
    TextView tvDay1;
    @BindView(R.id.tvDay2)
    TextView tvDay2;
    @BindView(R.id.tvDay3)
    TextView tvDay3;
    @BindView(R.id.tvDay4)
    TextView tvDay4;
    @BindView(R.id.tvDay5)
    TextView tvDay5;
    @BindView(R.id.tvDay6)
    TextView tvDay6;
    @BindView(R.id.tvDay7)
    TextView tvDay7;
    @BindView(R.id.llDay1)
    LinearLayout llDay1;
    @BindView(R.id.llDay2)
    LinearLayout llDay2;
    @BindView(R.id.llDay3)
    LinearLayout llDay3;
    @BindView(R.id.llDay4)
    LinearLayout llDay4;
    @BindView(R.id.llDay5)
    LinearLayout llDay5;
    @BindView(R.id.llDay6)
    LinearLayout llDay6;
    @BindView(R.id.llDay7)
    LinearLayout llDay7;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    /**
     * Despite its name, this field is an ImageView; tapping it finishes the activity.
     */
    @BindView(R.id.id_back_tv)
    ImageView id_back_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_sign_in);
        hideTitleView();
        setStatusTextColorWhite();

        // The response callback writes into the bound view fields, so this call must stay after
        // bindView.
        requestSignInfo();


        if (getIntent() != null) {
            String head = getIntent().getStringExtra("head");
            // When the "head" extra is absent, null is passed to GlideUtils.loadHead.
            GlideUtils.loadHead(this, headUrl, head);
        }
        id_back_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void requestSignInfo() {
        // The request body carries only customer_id, read from Config for this context.
        Map<String, String> params = new HashMap<>();
        String customer_id = Config.getMyCustomer_id(context);
        params.put("customer_id", customer_id);
        new HttpRequestTask(context, "http://app.careerapp.example/api" + Apis.signInfo,
                params, false, null, new HttpRequestTask.OnResult() {

            @Override
            public void onSuccess(String message, String response) {
                // Parsing and rendering share one try block, so a malformed body or any error
                // inside parseSignInfo is printed, and the success message below is then skipped.
                try {
                    SignBean signBean = JSON.parseObject(response, SignBean.class);
                    if (signBean != null) {
                        parseSignInfo(signBean);
                    }
                    // The server message is shown even when parsing yields null and nothing is
                    // rendered.
                    com.fenvonor.bolezhicai.utils.T.showCenter(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String message) {
                com.fenvonor.bolezhicai.utils.T.show(message);
            }

        }).request();
    }

    /**
     * Renders nothing unless config holds at least seven entries, because the branches below read
     * positions up to 6 (sign_num below 7, get(6) and get(0)).
     */
    private void parseSignInfo(SignBean signBean) {
        if (signBean.getConfig() != null && signBean.getConfig().size() >= 7) {
            String qian = "已连续签到 ";
            String day = " 天";
            // For example, sign_num 12 gives "已连续签到 12 天". qian is 6 characters long, so both
            // spans cover positions 6 to 8, which are exactly the two digits, drawn in orange at
            // 1.2 times the size.
            String s = qian + signBean.getSign_num() + day;
            SpannableString ss = new SpannableString(s);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF6534)), qian.length(), qian.length() + String.valueOf(signBean.getSign_num()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.2f), qian.length(), qian.length() + String.valueOf(signBean.getSign_num()).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvSignDay.setText(ss, TextView.BufferType.SPANNABLE);
            // Below seven, config position sign_num holds the next day's reward: after 3 days,
            // get(3) gives day 4's points. With sign_num 0, none of the branches below match, so
            // no slot is lit.
            if (signBean.getSign_num() < 7) {
                tvdayTomorrow.setText("明日签到可获得" + ((SignInfoBean) signBean.getConfig().get(signBean.getSign_num())).getPoints() + "乐豆");
                // These calls only set selection and colour and never reset them, so each render
                // assumes the slots start unselected and in their layout colours.
                if (signBean.getSign_num() == 1) {
                    llDay1.setSelected(true);
                    tvDay1.setTextColor(Color.WHITE);
                    tv1.setTextColor(Color.WHITE);
                } else if (signBean.getSign_num() == 2) {
                    llDay1.setSelected(true);
                    llDay2.setSelected(true);
                    tvDay1.setTextColor(Color.WHITE);
                    tvDay2.setTextColor(Color.WHITE);
                    tv1.setTextColor(Color.WHITE);
                    tv2.setTextColor(Color.WHITE);
                } else if (signBean.getSign_num() == 3) {
                    llDay1.setSelected(true);
                    llDay2.setSelected(true);
                    llDay3.setSelected(true);
                    tvDay1.setTextColor(Color.WHITE);
                    tvDay2.setTextColor(Color.WHITE);
                    tvDay3.setTextColor(Color.WHITE);
                    tv1.setTextColor(Color.WHITE);
                    tv2.setTextColor(Color.WHITE);
                    tv3.setTextColor(Color.WHITE);
                } else if (signBean.getSign_num() == 4) {
                    llDay1.setSelected(true);
                    llDay2.setSelected(true);
                    llDay3.setSelected(true);
                    llDay4.setSelected(true);
                    tvDay1.setTextColor(Color.WHITE);
                    tvDay2.setTextColor(Color.WHITE);
                    tvDay3.setTextColor(Color.WHITE);
                    tvDay4.setTextColor(Color.WHITE);
                    tv1.setTextColor(Color.WHITE);
                    tv2.setTextColor(Color.WHITE);
                    tv3.setTextColor(Color.WHITE);
                    tv4.setTextColor(Color.WHITE);
                } else if (signBean.getSign_num() == 5) {
                    llDay1.setSelected(true);
                    llDay2.setSelected(true);
                    llDay3.setSelected(true);
                    llDay4.setSelected(true);
                    llDay5.setSelected(true);
                    tvDay1.setTextColor(Color.WHITE);
                    tvDay2.setTextColor(Color.WHITE);
                    tvDay3.setTextColor(Color.WHITE);
                    tvDay4.setTextColor(Color.WHITE);
                    tvDay5.setTextColor(Color.WHITE);
                    tv1.setTextColor(Color.WHITE);
                    tv2.setTextColor(Color.WHITE);
                    tv3.setTextColor(Color.WHITE);
                    tv4.setTextColor(Color.WHITE);
                    tv5.setTextColor(Color.WHITE);
                } else if (signBean.getSign_num() == 6) {
                    // This replaces the text set just above, because the seventh slot's reward is
                    // the coupon name from get(6) rather than points.
                    tvdayTomorrow.setText("明日签到可获得" + ((SignInfoBean) signBean.getConfig().get(6)).getCoupon_name() + "元优惠券");
                    llDay1.setSelected(true);
                    llDay2.setSelected(true);
                    llDay3.setSelected(true);
                    llDay4.setSelected(true);
                    llDay5.setSelected(true);
                    llDay6.setSelected(true);
                    tvDay1.setTextColor(Color.WHITE);
                    tvDay2.setTextColor(Color.WHITE);
                    tvDay3.setTextColor(Color.WHITE);
                    tvDay4.setTextColor(Color.WHITE);
                    tvDay5.setTextColor(Color.WHITE);
                    tvDay6.setTextColor(Color.WHITE);
                    tv1.setTextColor(Color.WHITE);
                    tv2.setTextColor(Color.WHITE);
                    tv3.setTextColor(Color.WHITE);
                    tv4.setTextColor(Color.WHITE);
                    tv5.setTextColor(Color.WHITE);
                    tv6.setTextColor(Color.WHITE);
                }
            } else {
                // At 7 or more, every slot is lit and tomorrow's reward wraps back to the first
                // config entry, get(0).
                tvdayTomorrow.setText("明日签到可获得" + ((SignInfoBean) signBean.getConfig().get(0)).getPoints() + "乐豆");

                llDay1.setSelected(true);
                llDay2.setSelected(true);
                llDay3.setSelected(true);
                llDay4.setSelected(true);
                llDay5.setSelected(true);
                llDay6.setSelected(true);
                llDay7.setSelected(true);

                tvDay1.setTextColor(Color.WHITE);
                tvDay2.setTextColor(Color.WHITE);
                tvDay3.setTextColor(Color.WHITE);
                tvDay4.setTextColor(Color.WHITE);
                tvDay5.setTextColor(Color.WHITE);
                tvDay6.setTextColor(Color.WHITE);
                tvDay7.setTextColor(Color.WHITE);

                tv1.setTextColor(Color.WHITE);
                tv2.setTextColor(Color.WHITE);
                tv3.setTextColor(Color.WHITE);
                tv4.setTextColor(Color.WHITE);
                tv5.setTextColor(Color.WHITE);
                tv6.setTextColor(Color.WHITE);
                tv7.setTextColor(Color.WHITE);
            }

            // Walks every config entry in order. Positions 0 to 5 label their slots with points
            // and position 6 with the coupon name. Entries after position 6 label no slot and are
            // never offered to the bonus list.
            List<SignInfoBean> infoList = new ArrayList<>();
            for (int i = 0; i < signBean.getConfig().size(); i++) {
                SignInfoBean signInfoBean = (SignInfoBean) signBean.getConfig().get(i);
                if (i == 0) {
                    tvDay1.setText(signInfoBean.getPoints() + "乐豆");
                    getAddPointList(infoList, signInfoBean);
                } else if (i == 1) {
                    tvDay2.setText(signInfoBean.getPoints() + "乐豆");
                    getAddPointList(infoList, signInfoBean);
                } else if (i == 2) {
                    tvDay3.setText(signInfoBean.getPoints() + "乐豆");
                    getAddPointList(infoList, signInfoBean);
                } else if (i == 3) {
                    tvDay4.setText(signInfoBean.getPoints() + "乐豆");
                    getAddPointList(infoList, signInfoBean);
                } else if (i == 4) {
                    tvDay5.setText(signInfoBean.getPoints() + "乐豆");
                    getAddPointList(infoList, signInfoBean);
                } else if (i == 5) {
                    tvDay6.setText(signInfoBean.getPoints() + "乐豆");
                    getAddPointList(infoList, signInfoBean);
                } else if (i == 6) {
                    tvDay7.setText(signInfoBean.getCoupon_name());
                    getAddPointList(infoList, signInfoBean);
                }
            }
            // The adapter and layout manager are set only when at least one entry has positive
            // added_points; otherwise this call leaves mRecyerView2 unchanged.
            if (infoList.size() > 0) {
                mRecyerView2.setLayoutManager(new LinearLayoutManager(this));
                AddPointAdapter addPointAdapter = new AddPointAdapter(infoList, signBean.getSign_num());
                mRecyerView2.setAdapter(addPointAdapter);
            }
        }
    }

    /**
     * Despite its name, this adds to the caller's list instead of returning one. An entry is
     * appended only when added_points is above 0, and entries keep config order.
     */
    private void getAddPointList(List<SignInfoBean> infoList, SignInfoBean signInfoBean) {
        if (signInfoBean.getAdded_points() > 0) {
            infoList.add(signInfoBean);
        }
    }
}
