/*
 * Renders the user's orders with code, payment status, product, prices and time, and routes a tap
 * to the matching screen. Unpaid orders may exit early: third-party "xet" orders open the order
 * URL in XeSdkActivity, type "2" opens a web page, and type "6" does nothing. Every other order
 * goes to the team-purchase detail screen when it is an open group order, or to
 * ConfirmOrderActivity otherwise. In both cases the order is passed as PayParms.
 */
package com.fenvonor.bolezhicai.ui.me.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.activity.XeSdkActivity;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.curriculum.PinDanDetailActivity;
import com.fenvonor.bolezhicai.ui.me.bean.OrderItemBean;
import com.fenvonor.bolezhicai.ui.order.ConfirmOrderActivity;
import com.fenvonor.bolezhicai.ui.order.bean.PayParms;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {

    private List<OrderItemBean> mList;

    public OrderListAdapter(List data) {
        super(R.layout.item_order_list, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderItemBean item){


        helper.setText(R.id.tv_order_code,"订单号："+item.getOrder_code());

        helper.setText(R.id.tv_paid_name,item.getPaid_name());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only unpaid orders (paid == 0) can take the early exits below. Paid orders skip
                // straight to the team check.
                if (item.getPaid() == 0)
                {
                    // getThird is compared on the item itself, so an unpaid order needs a non-null
                    // third value to reach the type checks.
                    if(item.getThird().equals("xet")){

                        XeSdkActivity.startXeSdkActivity(getContext(),"",item.getOrder_url());

                        return;
                    }else {

                        if (item.getType().equals("2")){
                            CommonJump.jumpWebActivity((Activity) getContext(),"",item.getUrl());
                            return;
                        }
                        if (item.getType().equals("6")){
                            // Unpaid type "6" orders are deliberately inert: the tap returns
                            // without opening anything.
                            return;
                        }
                    }
                }

                // All four conditions must hold. Example: is_team 1, team_state 0, team_id 7 and
                // paid 1 opens PinDanDetailActivity. The same order with paid 2, or with team_id
                // 0, goes to ConfirmOrderActivity instead.
                if (item.getIs_team() == 1 && item.getTeam_state() == 0 && item.getTeam_id() > 0 && item.getPaid() != 2){
                    PayParms parms = new PayParms();
                    // Only this route sends course_type. The confirm-order route below leaves it
                    // unset.
                    parms.setCourse_id(item.getProduct_id()+"")
                            .setCourse_type(item.getType())
                            .setOrder_id(item.getOrder_id()+"")
                            .setIs_team(item.getIs_team()+"")
                            .setPaid(item.getPaid()+"");
                    // The parameters travel as the "data" extra, so PayParms must be something an
                    // Intent can carry.
                    Intent mintent = new Intent(getContext(), PinDanDetailActivity.class).putExtra("data",parms);
                    getContext().startActivity(mintent);

                }else {
                    PayParms parms = new PayParms();
                    parms.setCourse_id(item.getProduct_id()+"")
                            .setOrder_id(item.getOrder_id()+"")
                            .setIs_team(item.getIs_team()+"")
                            .setPaid(item.getPaid()+"");
                    ConfirmOrderActivity.jumpConfirmOrderActivity(v.getContext(),parms);
                }

            }
        });
        helper.setText(R.id.tv_product_name,item.getProduct_name());
        helper.setText(R.id.tv_disc_price,"￥"+item.getDisc_price());
        helper.setText(R.id.tv_time,"下单时间："+item.getCreate_time());
        // The original price is shown only when it is non-empty, and it is struck through to set
        // it apart from the discounted price.
        if (item.getPrice() != null && !item.getPrice().equals("")){
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price,"￥"+item.getPrice());
            TextView tvPrice = helper.getView(R.id.tv_price);
            // The strike-through bit is ORed into the existing paint flags, so the other text
            // flags stay in place.
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            helper.getView(R.id.tv_price).setVisibility(View.GONE);
        }


    }




}
