/*
 * Shows the order confirmation screen for a course. It either previews a new order from the passed
 * PayParms and submits it for payment, or reopens an existing order by id and shows either a
 * pending payment form or a read-only summary of a finished or failed payment. onCreate reads the
 * extras, decides the mode and fetches order data. setViewData fills prices, points, coupon and
 * countdown, and setCoupn recomputes the amount to pay from the shared coupon and points state.
 * submitOrder hands the server's pay data to CommonPayHelper, and a PayEvent with tag 1 leads
 * either to a team-buy query or to back().
 */
package com.fenvonor.bolezhicai.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.bean.PayEvent;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.pay.CommonPayHelper;
import com.fenvonor.bolezhicai.pay.OrderPayBean;
import com.fenvonor.bolezhicai.ui.curriculum.CurriculumActivity;
import com.fenvonor.bolezhicai.ui.curriculum.LiveCurriculumActivity;
import com.fenvonor.bolezhicai.ui.curriculum.PinDanDetailActivity;
import com.fenvonor.bolezhicai.ui.order.bean.Allcoupon;
import com.fenvonor.bolezhicai.ui.order.bean.BuildOrderBean;
import com.fenvonor.bolezhicai.ui.order.bean.OrderConfirmBean;
import com.fenvonor.bolezhicai.ui.order.bean.PayParms;
import com.fenvonor.bolezhicai.ui.order.bean.PinDanDetailBean;
import com.fenvonor.bolezhicai.utils.ActivityUtil;
import com.fenvonor.bolezhicai.utils.CalcUtils;
import com.fenvonor.bolezhicai.utils.NumberUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Price state (pay_mny, deductionMoney, selectCoupn, isChecked, point) is written by several
 * methods and is always recomputed through setCoupn before it is shown.
 */
public class ConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.id_back_tv)
    TextView id_back_tv;
    @BindView(R.id.id_product_name_tv)
    TextView idProductNameTv;
    @BindView(R.id.id_product_name_tv2)
    TextView id_product_name_tv2;
    @BindView(R.id.id_disc_price_tv)
    TextView idDiscPriceTv;
    @BindView(R.id.id_disc_price_tv2)
    TextView id_disc_price_tv2;
    @BindView(R.id.id_gmrs_rv)
    TextView idGmrsRv;
    @BindView(R.id.id_price_tv)
    TextView idPriceTv;
    @BindView(R.id.id_price_tv2)
    TextView id_price_tv2;

    @BindView(R.id.id_submit_tv)
    TextView idSubmitTv;
    @BindView(R.id.id_wx_iv)
    ImageView idWxIv;
    @BindView(R.id.id_zfb_iv)
    ImageView idZfbIv;
    @BindView(R.id.id_wx_ll)
    LinearLayout idWxLl;
    @BindView(R.id.id_zfb_ll)
    LinearLayout idZfbLl;
    @BindView(R.id.id_point_father_ll)
    LinearLayout id_point_father_ll;

    @BindView(R.id.id_lddk_iv)
    CheckBox id_lddk_iv;

    @BindView(R.id.id_yhq_ll)
    View id_yhq_ll;
    @BindView(R.id.id_yhq_tv)
    TextView id_yhq_tv;
    @BindView(R.id.id_sy_point_tv)
    TextView id_sy_point_tv;
    @BindView(R.id.id_final_pay_price_tv)
    TextView id_final_pay_price_tv;

    @BindView(R.id.id_pat_status_tv)
    TextView id_pat_status_tv;
    @BindView(R.id.id_kcxq_lv)
    ListView id_kcxq_lv;

    @BindView(R.id.id_order_case1_ll)
    View id_order_case1_ll;
    @BindView(R.id.id_order_case2_ll)
    View id_order_case2_ll;
    @BindView(R.id.id_ts2_tv)
    TextView id_ts2_tv;
    @BindView(R.id.id_ts1_tv)
    TextView id_ts1_tv;

    /**
     * Launch parameters. Every property is merged into each request body, and after a successful
     * submit it also carries the new order id.
     */
    private PayParms mIntentData;

    private String course_id;
    /**
     * Payment channel sent to the server and to CommonPayHelper. The WeChat row sets "1" and the
     * Alipay row sets "2"; it starts at "1".
     */
    private String pay_mode = "1";
    /**
     * Icons of the two payment rows, so that showPayModeView can reset both before marking one.
     */
    private ArrayList<ImageView> als = new ArrayList<>();
    private OrderConfirmBean orderConfirmBean;
    /**
     * Final amount after coupon and points, clamped at zero by setCoupn.
     */
    private float pay_mny;
    private boolean isChecked = false;
    /**
     * Yuan value of the points, point / conversion; for example 35 points give 3.5.
     */
    private float deductionMoney;
    /**
     * True when an existing order id was passed. It disables the points and coupon controls,
     * auto-applies them, keeps course_id out of the submit body and stops back() from opening the
     * course page.
     */
    private boolean noOpreation = false;
    private Allcoupon selectCoupn;
    private int point;
    /**
     * Points per yuan used in both the deduction and the summary row.
     */
    private float conversion = 10;
    /**
     * Seconds left on the payment countdown, decremented once per tick.
     */
    private long time;
    private String order_id;
    private String paid;
    private String course_type;
    public static final int PAID_RESULT_DZF = 0;//待支付
    public static final int PAID_RESULT_SUCCESS = 1;//已完成
    public static final int PAID_RESULT_FAIL = 2;//支付失败
    private CommonPayHelper commonPayHelper;

    /**
     * Puts PayParms under the "data" key, the same key onCreate reads back.
     */
    public static void jumpConfirmOrderActivity(Context context, PayParms mIntentData) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("data", mIntentData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_confirm_order);
        setTitleText("确认订单");

        // Registered before any request so coupon and pay events reach this instance; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        commonPayHelper = new CommonPayHelper(context);
        // Dereferenced right away, so the activity must be started with the "data" extra, as
        // jumpConfirmOrderActivity does.
        mIntentData = (PayParms) getIntent().getSerializableExtra("data");
        course_id = mIntentData.getCourse_id();
        order_id = mIntentData.getOrder_id();
        paid = mIntentData.getPaid();
        course_type = mIntentData.getCourse_type();

        // The pending payment layout is the default; the summary layout replaces it only for an
        // existing order whose paid is "1" or "2".
        id_order_case1_ll.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(order_id)) {
            noOpreation = true;

            if (!TextUtils.isEmpty(paid)) {
                if (paid.equals("1")) {//支付成功
                    hideTitleView();
                    id_order_case1_ll.setVisibility(View.GONE);
                    id_order_case2_ll.setVisibility(View.VISIBLE);
                } else if (paid.equals("2")) {//2.支付失败
                    hideTitleView();
                    id_order_case1_ll.setVisibility(View.GONE);
                    id_order_case2_ll.setVisibility(View.VISIBLE);
                }

            }
        }

        // Must run after noOpreation is decided above.
        setNoOpreation();
        addPayModeViewToList();
        // An existing order id takes priority over a course id; with neither set, no request is
        // made.
        if (!TextUtils.isEmpty(order_id)) {
            showNoPayOrder();
        } else if (!TextUtils.isEmpty(course_id)) {
            orderConfirm();
        }

        // AndroidX requires launchers to be registered before the activity reaches STARTED, which
        // is why this stays in onCreate.
        registForActivityResult();
    }

    /**
     * Keeps the enabled state of the points checkbox and coupon row in line with noOpreation.
     */
    private void setNoOpreation() {
        if (noOpreation) {
            id_lddk_iv.setEnabled(false);
            id_yhq_ll.setEnabled(false);
        } else {
            id_lddk_iv.setEnabled(true);
            id_yhq_ll.setEnabled(true);
        }
    }

    private void addPayModeViewToList() {
        als.clear();
        als.add(idWxIv);
        als.add(idZfbIv);
    }

    /**
     * Loads an existing order by order id and course id, then picks the summary or pending view
     * depending on paid.
     */
    private void showNoPayOrder() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderid", order_id);
        params.put("course_id", course_id);

        try {
            HttpRequestTask task = new HttpRequestTask(context, "https://app.example/api/u/order/orderDetial.php", params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String result) {
                    orderConfirmBean = JSON.parseObject(result, OrderConfirmBean.class);

                    // "1" and "2" get the read-only summary; any other value gets the pending form
                    // with its countdown.
                    if (paid.equals("1") || paid.equals("2")) {
                        setViewData2();
                    } else {
                        setViewData();
                    }
                }

                @Override
                public void onFailed(String errStr) {
                    T.show(errStr);
                }
            });
            task.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Previews a new order. type and course_id are put first, then all PayParms properties are
     * merged on top, so same-named keys from PayParms win.
     */
    private void orderConfirm() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("type", course_type);
        paramMap.put("course_id", course_id);

        // The fastjson round trip turns the PayParms bean into a map of its properties; fastjson
        // leaves out null properties by default.
        String jsonString = JSON.toJSONString(mIntentData);
        Map map = JSON.parseObject(jsonString, Map.class);
        paramMap.putAll(map);
        try {
            HttpRequestTask task = new HttpRequestTask(context, "https://app.example/api/u/order/order_pre.php", paramMap, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String result) {
                    orderConfirmBean = JSON.parseObject(result, OrderConfirmBean.class);
                    setViewData();
                }

                @Override
                public void onFailed(String errStr) {
                    T.show(errStr);
                }
            });
            task.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The original price is struck through by OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint
     * flags, so other flags are kept.
     */
    private void setCommonPriceViewData(TextView tv1, TextView tv2, TextView tv3) {
        tv1.setText(orderConfirmBean.getProduct_name());
        tv2.setText(getServerPrice());
        tv3.setText(orderConfirmBean.getPrice());
        tv3.getPaint().setFlags(tv3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Points are set before setCoupn because setCoupn reads deductionMoney. Auto-selection also
     * runs before setCoupn, so the first price shown already includes it.
     */
    private void setViewData() {
        // parseFloat throws on a null or non-numeric disc_price.
        pay_mny = Float.parseFloat(orderConfirmBean.getDisc_price());

        idGmrsRv.setText(orderConfirmBean.getBuycount() + "");

        setCommonPriceViewData(idProductNameTv, idDiscPriceTv, idPriceTv);

        setPointViewData();

        setExpiretimeViewData(orderConfirmBean);

        setYhqViewData();

        // For existing orders the controls are disabled, so the single coupon and any points are
        // applied automatically.
        if (noOpreation) {
            autoSelectCoupn();
            autoSelectPoint();
        }
        setCoupn();

        // The listener is attached after autoSelectPoint, so the setChecked call there does not
        // fire it; that method sets isChecked itself instead.
        id_lddk_iv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Qualified because the parameter shadows the field.
                ConfirmOrderActivity.this.isChecked = isChecked;
                setCoupn();
            }
        });
    }

    /**
     * Example: 35 points with conversion 10 give a deductionMoney of 3.5, shown through
     * NumberUtils.removeZero. When point is zero or below, the row is hidden and deductionMoney
     * keeps its previous value.
     */
    private void setPointViewData() {
        point = orderConfirmBean.getPoints();
        if (point > 0) {
            id_point_father_ll.setVisibility(View.VISIBLE);
            deductionMoney = CalcUtils.calcFloatValue(point, conversion, "divide");
            id_sy_point_tv.setText("(已使用" + point + "个乐豆,抵扣" + NumberUtils.removeZero(deductionMoney + "") + "元)");
        } else {
            id_point_father_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Three label states: a selected coupon shows its value in red; an available coupon list shows
     * a prompt and opens OrderCouponActivity on tap; an empty list shows the no-coupon text and
     * drops the click listener.
     */
    private void setYhqViewData() {
        String moneyString = "";
        if (selectCoupn != null && selectCoupn.isSelect()) {
            moneyString = NumberUtils.removeZero(selectCoupn.getMoney() + "");
        }
        boolean isYHQListSizeNoZero = false;
        if (orderConfirmBean != null && orderConfirmBean.getAllcoupon() != null && orderConfirmBean.getAllcoupon().size() > 0) {
            isYHQListSizeNoZero = true;
        }
        if (!TextUtils.isEmpty(moneyString)) {
            //已选优惠券
            if (selectCoupn.getMode() == 2) {
                moneyString += "%";
            } else {
                moneyString = "-" + moneyString;
            }
            id_yhq_tv.setText(moneyString);
            id_yhq_tv.setTextColor(Color.RED);
        } else if (isYHQListSizeNoZero) {
            //有可选优惠券
            id_yhq_tv.setText("选择优惠券");
            id_yhq_tv.setTextColor(getResources().getColor(R.color.color_999));
            // This replaces any click listener the row already had. The onClick switch has no
            // branch for this row, so coupon picking goes only through this listener.
            id_yhq_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        //选择优惠券
                        OrderCouponActivity.jumpOrderCouponActivity(context, orderConfirmBean.getAllcoupon());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            //无可选优惠券
            id_yhq_tv.setText("无优惠券");
            id_yhq_tv.setTextColor(getResources().getColor(R.color.color_999));
            id_yhq_ll.setOnClickListener(null);
        }
    }

    /**
     * Only when the order carries exactly one coupon: it is marked selected and sent through
     * referCoupnEvent, the same path a posted coupon takes.
     */
    private void autoSelectCoupn() {
        if (noOpreation && orderConfirmBean != null && orderConfirmBean.getAllcoupon().size() == 1) {
            Allcoupon allcoupon = orderConfirmBean.getAllcoupon().get(0);
            allcoupon.setSelect(true);
            referCoupnEvent(allcoupon);
        }
    }

    /**
     * Checks the box and mirrors the flag, because the change listener is not attached yet when
     * this runs.
     */
    private void autoSelectPoint() {
        if (point > 0) {
            id_lddk_iv.setChecked(true);
            isChecked = true;
        }
    }

    /**
     * expiretime is read as whole seconds. The first tick fires one second later; for example
     * "900" first shows 14 and 59.
     */
    private void setExpiretimeViewData(OrderConfirmBean bean) {
        time = Integer.parseInt(bean.getExpiretime());
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Builds the body from pay_mode, course_id (new orders only), order_id, type, coupon_id when a
     * coupon is selected and points when the box is checked. PayParms properties are merged last
     * and overwrite same-named keys. On success, the server's pay data goes to CommonPayHelper.
     */
    private void submitOrder() {
        if (TextUtils.isEmpty(pay_mode)) {
            T.show("请选择支付方式");
            return;
        }
        HashMap<String, Object> paramList = new HashMap<>();
        paramList.put("pay_mode", pay_mode);
        // Existing orders are identified by order_id alone.
        if (!TextUtils.isEmpty(course_id) && !noOpreation) {
            paramList.put("course_id", course_id);
        }
        if (!TextUtils.isEmpty(order_id)) {
            paramList.put("order_id", order_id);
        }
        if (!TextUtils.isEmpty(course_type)) {
            paramList.put("type", course_type);
        }
        if (selectCoupn != null && selectCoupn.isSelect()) {
            paramList.put("coupon_id", selectCoupn.getCoupon_id() + "");
        }
        if (isChecked) {
            paramList.put("points", point + "");
        }

        String jsonString = JSON.toJSONString(mIntentData);
        Map map = JSON.parseObject(jsonString, Map.class);
        paramList.putAll(map);

        try {
            HttpRequestTask task = new HttpRequestTask(context, "https://app.example/api/u/order/order_v5.php", paramList, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String result) {
                    OrderPayBean orderPayBean = JSON.parseObject(result, OrderPayBean.class);
                    // Stored so that queryTeam and the screens it opens receive the created order
                    // id.
                    mIntentData.setOrder_id(orderPayBean.getOrder_id());
                    commonPayHelper.startPay(orderPayBean.getPay_data(), pay_mode);
                }

                @Override
                public void onFailed(String errStr) {
                    T.show(errStr);
                }
            });
            task.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the looper of the thread that creates the activity, so ticks run where the views
     * can be touched.
     */
    Handler handler = new Handler();

    /**
     * Decrements first, then shows minutes and seconds, and reschedules only while time stays
     * above zero, so the countdown stops at 0.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time--;
            String formatLongToTimeStr = formatLongToTimeStr(ConfirmOrderActivity.this.time);
            // Splits on the full-width colon that formatLongToTimeStr joins with.
            final String[] timeSplit = formatLongToTimeStr.split("：");
            for (int i = 0; i < timeSplit.length; i++) {
                if (i == 0) {
                    //minute
                    id_ts1_tv.setText(Integer.parseInt(timeSplit[0]) < 0 ? "0" : timeSplit[0]);
                }
                if (i == 1) {
                    //second
                    id_ts2_tv.setText(Integer.parseInt(timeSplit[1]) < 0 ? "0" : timeSplit[1]);
                }
            }
            if (time > 0) {
                handler.postDelayed(this, 1000);
            }

        }
    };

    /**
     * Splits seconds into minutes and remainder without zero padding; for example 125 gives "2：5"
     * and 59 gives "0：59".
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute > 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return (minute + "：" + second);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the countdown from touching views after the screen
        // closes.
        handler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
    }

    /**
     * ButterKnife routes these clicks. id_yhq_ll has no case here and falls to default.
     */
    @OnClick({R.id.id_submit_tv, R.id.id_wx_ll, R.id.id_zfb_ll, R.id.id_yhq_ll, R.id.id_back_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back_tv:
                //返回
                finish();
                break;
            case R.id.id_submit_tv:
                //提交订单
                submitOrder();
                break;
            case R.id.id_wx_ll:
                //微信
                pay_mode = "1";
                showPayModeView(idWxIv);
                break;
            case R.id.id_zfb_ll:
                //支付宝
                pay_mode = "2";
                showPayModeView(idZfbIv);
                break;
            default:
                break;
        }
    }

    /**
     * Resets every icon in als, then marks the chosen one, so exactly one looks selected.
     */
    private void showPayModeView(ImageView v) {
        for (ImageView iv : als) {
            iv.setImageResource(R.mipmap.ic_pay_type_default);
        }
        v.setImageResource(R.mipmap.ic_pay_type_select);
    }

    //支付成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerPayEvent(PayEvent event) {
        // Only tag 1 is handled. Team orders go through queryTeam, which reaches back() when the
        // launched screen returns RESULT_OK; other orders leave at once.
        if (event.getTag() == 1) {
            if (isTeam()) {
                //拼团
                queryTeam();
                return;
            }

            back();
        }
    }

    /**
     * Closes this screen. For new orders it then opens the course page: the live page for type
     * "5", the regular page otherwise. Before that, it passes the page class's canonical name to
     * ActivityUtil.removeActivity. Existing orders only finish.
     */
    void back() {
        finish();
        //跳转课程
        if (!noOpreation) {
            if (course_type.equals("5")) {
                ActivityUtil.removeActivity(LiveCurriculumActivity.class.getCanonicalName());
                LiveCurriculumActivity.jumpLiveCurriculumActivity(context, course_id);
            } else {
                ActivityUtil.removeActivity(CurriculumActivity.class.getCanonicalName());
                CurriculumActivity.jumpCurriculumActivity(context, course_id);
            }
        }
    }

    /**
     * Also called directly by autoSelectCoupn. A coupon whose isSelect is false clears the
     * discount, because both setCoupn and setYhqViewData check it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void referCoupnEvent(Allcoupon bean) {
        this.selectCoupn = bean;
        setCoupn();
        setYhqViewData();
    }

    /**
     * Discounted price string from the server, the base of every price calculation.
     */
    private String getServerPrice() {
        return orderConfirmBean.getDisc_price();
    }

    /**
     * Recomputes from the server price each time, so toggling points or changing coupons never
     * stacks. Example: 100 with a mode 1 coupon of 20 gives 80, and 35 points (3.5) then give
     * 76.5. With another mode and a money of 80, it gives 100 × 0.8 = 80.
     */
    private void setCoupn() {
        pay_mny = Float.parseFloat(getServerPrice());
        if (selectCoupn != null && selectCoupn.isSelect()) {
            if (selectCoupn.getMode() == 1) {
                pay_mny = CalcUtils.calcFloatValue(pay_mny, selectCoupn.getMoney(), "subtract");
            } else {
                float mode = CalcUtils.calcFloatValue(selectCoupn.getMoney(), 100, "divide");
                pay_mny = CalcUtils.calcFloatValue(pay_mny, mode, "multiply");
            }
        }
        if (isChecked) {
            pay_mny = CalcUtils.calcFloatValue(pay_mny, deductionMoney, "subtract");
        }
        // Coupon plus points can exceed the price; the amount is floored at zero.
        if (pay_mny < 0) {
            pay_mny = 0;
        }

        setFinalPrice();
    }

    private void setFinalPrice() {
        id_final_pay_price_tv.setText(NumberUtils.removeZero(pay_mny + ""));
    }

    /**
     * Read-only view for a paid or failed order: status text, prices and a two-column detail list.
     */
    private void setViewData2() {
        if (paid.equals("1")) {
            id_pat_status_tv.setText("已完成");
        } else {
            id_pat_status_tv.setText("支付失败");
        }

        setCommonPriceViewData(id_product_name_tv2, id_disc_price_tv2, id_price_tv2);

        ArrayList<BuildOrderBean> buildOrderBeanList = buildOrderListData();
        id_kcxq_lv.setAdapter(new CommonAdapter<BuildOrderBean>(context, R.layout.item_order2, buildOrderBeanList) {
            @Override
            protected void convert(ViewHolder holder, BuildOrderBean item, int position) {
                holder.setText(R.id.id_left_tv, item.getLeft());
                holder.setText(R.id.id_right_tv, item.getRight());
            }
        });
    }

    /**
     * Rows are added in display order. The points and coupon rows appear only when they apply. The
     * paid amount falls back to disc_price when pay_mny is empty.
     */
    private ArrayList<BuildOrderBean> buildOrderListData() {
        point = orderConfirmBean.getPoints();
        ArrayList<BuildOrderBean> beanList = new ArrayList<>();
        if (orderConfirmBean.getPoints() != 0) {
            // int divided by float gives a float; for example 35 / 10 shows "￥3.5".
            beanList.add(new BuildOrderBean("乐豆：", "￥" + orderConfirmBean.getPoints() / conversion));
        }
        if (!TextUtils.isEmpty(getYhq())) {
            beanList.add(new BuildOrderBean("优惠券：", getYhq()));
        }
        beanList.add(new BuildOrderBean("实付款：", "￥" + (!TextUtils.isEmpty(orderConfirmBean.getPay_mny()) ? orderConfirmBean.getPay_mny() : orderConfirmBean.getDisc_price())));

        beanList.add(new BuildOrderBean("订单编号：", orderConfirmBean.getOrder_code()));
        beanList.add(new BuildOrderBean("支付方式：", orderConfirmBean.getPay_mode_name()));
        beanList.add(new BuildOrderBean("下单时间：", orderConfirmBean.getCreate_time()));
        beanList.add(new BuildOrderBean("有效时间：", orderConfirmBean.getExpire()));
        return beanList;
    }

    /**
     * Coupon value only when the order carries exactly one coupon; null otherwise, which leaves
     * the coupon row out.
     */
    private String getYhq() {
        if (orderConfirmBean != null && orderConfirmBean.getAllcoupon().size() == 1) {
            Allcoupon allcoupon = orderConfirmBean.getAllcoupon().get(0);
            return allcoupon.getMoney() + "";
        }
        return null;
    }

    /**
     * Set in onCreate by registForActivityResult and used by queryTeam to start the next screen
     * for a result.
     */
    ActivityResultLauncher mLauncher;

    private void registForActivityResult() {
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A RESULT_OK from the team detail or pay success screen ends in back().
                if (result.getResultCode() == Activity.RESULT_OK) {
                    back();
                }
            }
        });
    }

    /**
     * True only when is_team is exactly "1".
     */
    private boolean isTeam() {
        return !TextUtils.isEmpty(mIntentData.getIs_team()) && mIntentData.getIs_team().equals("1");
    }

    /**
     * Sends all PayParms properties, including the order id saved after submit. team_finish 0
     * opens the team detail screen; any other value opens the pay success screen. Both receive
     * mIntentData.
     */
    private void queryTeam() {
        HashMap<String, Object> paramList = new HashMap<>();
        String jsonString = JSON.toJSONString(mIntentData);
        Map map = JSON.parseObject(jsonString, Map.class);
        paramList.putAll(map);
        try {
            HttpRequestTask task = new HttpRequestTask(context, "https://app.example/api" + Apis.get_team, paramList, true, new HttpRequestTask.OnResult() {

                @Override
                public void onSuccess(String msg, String result) {
                    PinDanDetailBean pinDanDetailBean = JSON.parseObject(result, PinDanDetailBean.class);
                    Intent intent;
                    if (pinDanDetailBean.getTeam_finish() == 0) {
                        //未结束，继续拼团
                        intent = new Intent(context, PinDanDetailActivity.class).putExtra("data", mIntentData);
                    } else {
                        //拼团完成
                        intent = new Intent(context, PaySucActivity.class).putExtra("data", mIntentData);

                    }
                    if (mLauncher != null) {
                        mLauncher.launch(intent);
                    }

                }

                @Override
                public void onFailed(String errStr) {
                    T.show(errStr);
                }
            });
            task.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
