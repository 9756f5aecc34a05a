/*
 * Shows a list of coupons that the caller hands over through the static Config.allcoupon and
 * renders each row by its used flag. Tapping a usable coupon toggles its selection and clears the
 * flag on every coupon with a different id. It then posts the tapped coupon on the default
 * EventBus and closes the page. The list must be in Config.allcoupon before onCreate runs, because
 * the adapter reads that shared field directly rather than an intent extra.
 */
package com.fenvonor.bolezhicai.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.ui.order.bean.Allcoupon;
import com.fenvonor.bolezhicai.utils.NumberUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/********************* 使用优惠卷用的页面 ********************************************/
public class OrderCouponActivity extends BaseActivity {


    /**
     * Assigned by OrderCouponActivity_ViewBinding from the inflated layout.
     */
    @BindView(R.id.id_order_coupon_lv)
    ListView id_order_coupon_lv;

    /**
     * The list travels by reference through a static field, so selection flags changed on this
     * page are visible in the caller's own list object.
     */
    public static void jumpOrderCouponActivity(Context context, ArrayList<Allcoupon> allcoupon) {
        Intent intent = new Intent(context, OrderCouponActivity.class);
        Config.allcoupon = allcoupon;
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_order_coupon);
        setTitleText("使用优惠券");
        // The adapter is set only after bindView, since it needs the bound ListView.
        setAdapter();
    }

    private void setAdapter() {
        id_order_coupon_lv.setAdapter(
                new CommonAdapter<Allcoupon>(context,
                        R.layout.item_coupon_view, Config.allcoupon) {
                    @Override
                    protected void convert(ViewHolder viewHolder, final Allcoupon item, final int positions) {
                        // Only the values 1 and 0 set the background, texts and click handler
                        // below; any other value leaves the row's views as they were.
                        int used = item.getUsed();  //0不可用 1可用
                        TextView txtMoney = (TextView) viewHolder.getView(R.id.txtMoney);
                        TextView txtCouponName = (TextView) viewHolder.getView(R.id.txtCouponName);
                        TextView txtTime = (TextView) viewHolder.getView(R.id.txtTime);
                        TextView txtHasDo = (TextView) viewHolder.getView(R.id.txtHasDo);
                        TextView txtNoUse = (TextView) viewHolder.getView(R.id.txtNoUse);
                        View llBg = viewHolder.getView(R.id.llBg);
                        txtMoney.setText(getShowText(item));
                        txtCouponName.setText(item.getCoupon_name());

                        if (used == 1) {
                            llBg.setBackgroundResource(R.mipmap.ic_coupon_could_has);
                            txtTime.setText(item.getExpire());
                            txtNoUse.setText("失效日期");
                            txtHasDo.setText("未使用");
                            llBg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Toggling means tapping an already selected coupon deselects
                                    // it, and that deselected item is still posted below.
                                    item.setSelect(!item.isSelect());

                                    if (Config.allcoupon != null) {
                                        for (Allcoupon allcoupon : Config.allcoupon) {
                                            // Coupons compared by id, so an entry sharing the
                                            // tapped coupon's id keeps its current flag.
                                            if (allcoupon.getCoupon_id() != item.getCoupon_id()) {
                                                allcoupon.setSelect(false);
                                            }
                                        }
                                    }
                                    // The posted object is the same instance held in
                                    // Config.allcoupon, so subscribers see its updated select
                                    // flag.
                                    EventBus.getDefault().post(item);
                                    finish();

                                }
                            });

                        } else if (used == 0) {
                            llBg.setBackgroundResource(R.mipmap.ic_coupon_could_has_no);
                            txtTime.setText(item.getExpire());
                            txtNoUse.setText("失效日期");
                            txtHasDo.setText("不可用");
                            llBg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only a toast is shown; nothing is posted and the page stays
                                    // open.
                                    com.fenvonor.bolezhicai.utils.T.show("该优惠券不可用");
                                }
                            });


                        }
                    }
                });


    }


    /**
     * Mode 1 prefixes a currency sign; every other mode appends a percent sign. If removeZero
     * turns money into "10", mode 1 gives "¥10" and mode 2 gives "10%".
     */
    String getShowText(Allcoupon items) {

        // The money value is turned into a string by concatenation before NumberUtils.removeZero
        // formats it.
        String money = NumberUtils.removeZero(items.getMoney() + "");

        String showText = money;
        if (items.getMode() == 1) {
            showText = "¥" + showText;
        } else {

            showText = showText + "%";
        }
        return showText;
    }

}
