/*
 * Turns each CouponBean into a row of a BaseQuickAdapter list. A type fixed at construction picks
 * the date shown, the status labels and the background. Type 0 (unused) and type 2 (expired) show
 * the expiry date, and every other type shows the used time. getShowText builds the amount text
 * from the coupon's money and mode.
 */
package com.fenvonor.bolezhicai.ui.coupon.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.coupon.bean.CouponBean;
import com.fenvonor.bolezhicai.utils.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {


    private int type;

    public CouponAdapter(int layoutResId, List<CouponBean> data,int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {

        LinearLayout  llBg = helper.getView(R.id.llBg);
        TextView txtMoney = helper.getView(R.id.txtMoney);
        TextView txtCouponName = helper.getView(R.id.txtCouponName);
        TextView txtTime = helper.getView(R.id.txtTime);
        TextView txtHasDo = helper.getView(R.id.txtHasDo);
        TextView txtNoUse = helper.getView(R.id.txtNoUse);

        txtMoney.setText(getShowText(item));
        txtCouponName.setText(item.getCoupon_name());
        // Only type 0 gets the available background; both other branches use the inactive one.
        if(type == 0){
            txtTime.setText(item.getExpire());
            txtNoUse.setText("失效日期");
            txtHasDo.setText("未使用");
            llBg.setBackgroundResource(R.mipmap.ic_coupon_could_has);
        }else  if(type == 2){
            txtTime.setText(item.getExpire());
            txtNoUse.setText("失效日期");
            txtHasDo.setText("已失效");
            llBg.setBackgroundResource(R.mipmap.ic_coupon_could_has_no);

        }else{
            txtTime.setText(item.getUsed_time());
            txtNoUse.setText("使用日期");
            txtHasDo.setText("已使用");
            llBg.setBackgroundResource(R.mipmap.ic_coupon_could_has_no);
        }

    }

    /**
     * Converts the integer money to text, passes it through NumberUtils.removeZero, then marks it
     * as currency or percent. If removeZero returns "10", mode 1 gives "¥10" and any other mode
     * gives "10%".
     */
    private String getShowText(CouponBean couponBean){
        String show = NumberUtils.removeZero(couponBean.getMoney() + "");
        if(couponBean.getMode() == 1){
            show = "¥" + show;
        }else{
            show += "%";
        }
        return  show;
    }
}
