/*
 * The points home screen shows the remaining points and a two-column grid of hot goods from the
 * server. It also links to the points detail screen, the rules page, exchange records and the shop
 * in web views. onCreate requests the points, builds the grid adapter over goodlist, then requests
 * the goods. onResume sends both requests again, so each one runs twice on first display. goodlist
 * is shared by the adapter and the goods callback, which refills the list in place and then
 * notifies the adapter.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.me.bean.IntegralGoodBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的积分
 */
public class MyIntegralMainActivity extends BaseActivity {


    @BindView(R.id.tv_integral_count) TextView tv_integral_count;
    @BindView(R.id.rv_good) RecyclerView rv_good;

    /**
     * This is a raw type, created in setGoodList and read by the goods callback.
     */
    private BaseQuickAdapter adapter;
    /**
     * The adapter holds this same list instance. It must be changed in place with clear and
     * addAll, not reassigned, or the grid would keep showing the old list.
     */
    private List<IntegralGoodBean> goodlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_my_integral_main);
        hideTitleView();
        setStatusTextColorWhite();
        setPointsCount();
        // The adapter is created before the goods request starts. The callback's null check on
        // adapter covers the case where it is not yet set.
        setGoodList();
        getHotGoodData();

    }

    private void setGoodList() {
        rv_good.setLayoutManager(new GridLayoutManager(context,2));
        adapter = new BaseQuickAdapter<IntegralGoodBean, BaseViewHolder>(R.layout.item_goods, goodlist) {

            @Override
            protected void convert(BaseViewHolder helper, IntegralGoodBean data) {
                helper.setText(R.id.tv_name, data.getGoods_name());
                helper.setText(R.id.tv_price, data.getPoints());
                GlideUtils.loadImageNoRadis(MyIntegralMainActivity.this.context, (ImageView) helper.getView(R.id.ivImage), data.getCover());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail address is the base URL plus "?id=" and the goods id. For
                        // example, id 12 gives base?id=12.
                        CommonWebViewActivity.startCommonWebViewActivity(MyIntegralMainActivity.this.context,Config.bole_wap_good_detail+"?id="+data.getGoods_id(),"商品详情");
                    }
                });
            }
        };
        rv_good.setAdapter(adapter);

    }



    /**
     * The requests run before super.onResume. They refresh the points and goods when the user
     * returns from the screens opened here.
     */
    @Override
    public void onResume() {
        setPointsCount();
        getHotGoodData();
        super.onResume();
    }

    /**
     * This matches the points request in MyIntegralActivity. It sends customer_id and writes the
     * raw response string into the count view.
     */
    private void setPointsCount() {
        Map<String, String> map = new HashMap<>();
        map.put("customer_id", Config.getMyCustomer_id(context));
        String remain_points = "http://app.points.example/api/u/customer/points/remain.php";
        HttpRequestTask httpRequestTask = new HttpRequestTask(context, remain_points, map, false, null,
                new HttpRequestTask.OnResult() {
                    @Override
                    public void onSuccess(String mag, String json) {
                        try {
                            tv_integral_count.setText(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        T.show(msg);
                    }
                });
        httpRequestTask.request();
    }

    /**
     * Five ids are bound here through debounced listeners, and the switch picks the action by the
     * clicked view's id.
     */
    @OnClick({R.id.id_back_tv, R.id.id_rule,R.id.tv_detail,R.id.tv_log,R.id.ll_shop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back_tv:
                finish();
                break;
            case R.id.id_rule:
                // 积分规则
                CommonJump.jumpWebActivity(context, getResources().getString(R.string.integral_rule_str), Config.bole_wap_integral_rules_url);

                break;
            case R.id.tv_detail:
                // 积分明细
                startActivity(new Intent(context,MyIntegralActivity.class));
                break;
            case R.id.tv_log:
                // 兑换记录
                CommonWebViewActivity.startCommonWebViewActivity(context, Config.bole_wap_record_log, "兑换记录");
                break;
            case R.id.ll_shop:
                // 商品列表
                CommonWebViewActivity.startCommonWebViewActivity(context, Config.bole_wap_shop, "商品列表");
                break;
        }
    }

    /**
     * The request sends no parameters, and the URL is the base joined with Apis.goods_hot_list.
     * This constructor takes five arguments, while setPointsCount uses six. The outer catch covers
     * only exceptions thrown while building or starting the request.
     */
    private void getHotGoodData(){
        try {
            Map<String, String> map = new HashMap<>();
            String url = "http://app.points.example/api" +Apis.goods_hot_list;
            HttpRequestTask httpRequestTask = new HttpRequestTask(context, url, map, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String mag, String json) {
                    List<IntegralGoodBean> tempList = JSON.parseArray(json, IntegralGoodBean.class);
                    // The list is cleared before the null and size check, so a null or empty
                    // response empties the grid instead of leaving old items.
                    goodlist.clear();
                    if (tempList != null && tempList.size() > 0) {
                        goodlist.addAll(tempList);
                    }
                    if (adapter != null) adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            });
            httpRequestTask.request();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
