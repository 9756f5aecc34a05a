/*
 * Binds each SignInfoBean into a row of a sign-in reward list and lets the user claim that row's
 * bonus points. convert compares the row's sign_num with the signDay given at construction and
 * picks one of three looks: reached and claimed, reached and claimable, or not yet reached. Only
 * the claimable look gets a click listener, which calls requestAddPoint. When that request
 * succeeds, the bean's point_id is set locally and the list is rebound, so the same row then shows
 * as claimed. A failed request only shows a toast with the message.
 */
package com.fenvonor.bolezhicai.ui.me.signin.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.me.signin.bean.SignInfoBean;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddPointAdapter extends BaseQuickAdapter<SignInfoBean, BaseViewHolder> {

    /**
     * Sign-in threshold fixed at construction. A row is reached when signDay >= its sign_num; for
     * example, signDay 3 unlocks rows with sign_num 3 or lower but not a row with sign_num 5.
     */
    private int signDay;

    public AddPointAdapter(List<SignInfoBean> data, int signDay) {
        super(R.layout.item_add_point, data);
        this.signDay = signDay;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInfoBean item) {

        TextView tvDayWhen = helper.getView(R.id.tvDayWhen);
        TextView tvTotalDay = helper.getView(R.id.tvTotalDay);
        TextView tvEw = helper.getView(R.id.tvEw);

        LinearLayout llRight = helper.getView(R.id.llRight);
        ImageView imgDou = helper.getView(R.id.imgDou);
        TextView tvDouNumber = helper.getView(R.id.tvDouNumber);

        tvDayWhen.setText(item.getSign_num() + "");
        tvTotalDay.setText(item.getMsg1());
        tvEw.setText(item.getMsg2());

        if (signDay >= item.getSign_num()) {
            //point_id>0为已领取
            if (item.getPoint_id() > 0) {
                //已领取
                llRight.setBackgroundResource(R.drawable.shape_999_20dp);
                // Row views are reused, so every branch resets the background, icon visibility,
                // text and text size. Without these resets, a recycled row could keep the look of
                // the row it showed before.
                imgDou.setVisibility(View.GONE);
                tvDouNumber.setText("已领取");
                tvDouNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                // Clearing the listener matters because holders are reused: a row that was
                // claimable before recycling would otherwise keep sending claim requests.
                llRight.setOnClickListener(null);
            } else {
                //未领取
                llRight.setBackgroundResource(R.drawable.shape_common_blue_gradient_r1_2);
                imgDou.setVisibility(View.VISIBLE);
                // The unclaimed reward shows as "+" followed by added_points, so 20 becomes "+20".
                tvDouNumber.setText("+" + item.getAdded_points());
                tvDouNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                llRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads sign_num and added_points from the item captured at this bind.
                        // Every bind replaces the listener, so a click always refers to the row's
                        // current item.
                        requestAddPoint(item.getSign_num(), item.getAdded_points(), llRight.getContext(), item);
                    }
                });
            }


        } else {
            //未到达领取标准
            llRight.setBackgroundResource(R.drawable.shape_999_20dp);
            // Not yet reached: the row shows the same "+N" text as a claimable row, but with the
            // grey background and no listener, so it only previews the reward.
            imgDou.setVisibility(View.VISIBLE);
            tvDouNumber.setText("+" + item.getAdded_points());
            tvDouNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            llRight.setOnClickListener(null);
        }

    }


    /**
     * Sends sign_num and added_points as string parameters; the id argument carries the row's
     * sign_num, not its config_id.
     */
    private void requestAddPoint(int id, int dou, Context context, SignInfoBean signInfoBean) {
        Map<String, String> params = new HashMap<>();
        params.put("sign_num", id + "");
        params.put("added_points", dou + "");


        HttpRequestTask task = new HttpRequestTask(context, "http://app.example/api" + Apis.getAddedPoints, params, false, null, new HttpRequestTask.OnResult() {

            @Override
            public void onSuccess(String result, String msg) {
                try {
                    // convert reads any positive point_id as claimed, so 1 is enough here.
                    // notifyDataSetChanged rebinds every row, not just this one.
                    signInfoBean.setPoint_id(1);
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailed(String msg) {
                T.show(msg);
            }
        });
        task.request();


    }


}
