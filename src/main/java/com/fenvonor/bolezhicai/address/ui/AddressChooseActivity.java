/*
 * Lets the user pick a city from server-provided groups and returns it to the caller. initData
 * downloads the groups, puts a location group with a placeholder city at index 0, builds the
 * adapter and then fills the placeholder from the city and code saved in preferences.
 * refershLocationData runs again whenever a LocationSuccessEvent arrives, which needs the EventBus
 * registration made in onCreate and removed in onDestroy. Tapping a real city finishes with result
 * code 41 and the city in the intent; tapping the placeholder only shows a toast.
 */
package com.fenvonor.bolezhicai.address.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.address.bean.AddressChooseBean;
import com.fenvonor.bolezhicai.address.bean.AddressChooseItemBean;
import com.fenvonor.bolezhicai.address.bean.AddressChooseItemsBean;
import com.fenvonor.bolezhicai.base.activity.PermissionBaseActivity;
import com.fenvonor.bolezhicai.bean.LocationSuccessEvent;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.custom.ui.RealHeightGridView;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.school.ui.SchoolActivity;
import com.fenvonor.bolezhicai.utils.P;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressChooseActivity extends PermissionBaseActivity {
    /**
     * Used both as the placeholder's display name and, in the click handler, as the marker that
     * the location is not yet known.
     */
    private static final String LOCATIONING = "定位中";
    @BindView(R.id.id_address_choose_rv)
    RecyclerView idAddressChooseRv;
    @BindView(R.id.id_address_choose_et)
    View idAddressChooseEt;
    private AddressChooseBean addressChooseBean;
    private BaseQuickAdapter adapter;
    /**
     * Number of grid columns in each city group.
     */
    private int count = 3;
    /**
     * Shared by initData and refershLocationData; it stays null until the city request succeeds.
     */
    private ArrayList<AddressChooseItemsBean> data;

    public static void jumpAddressChooseActivity(Activity context) {
        // The caller gets result code 41 back for this request code 42.
        context.startActivityForResult(new Intent(context, AddressChooseActivity.class), 42);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_address_choose);
        EventBus.getDefault().register(this);

        setTitleText("选择城市");
        initData();
    }

    /**
     * Runs on the main thread, so the adapter can be notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在主线程中执行
    public void onGetMessage(LocationSuccessEvent event) {
        refershLocationData();
    }

    private void initData() {
        try {
            String url = "http://app.sample.example/api/dict/city.php";
            HashMap<String, String> maps = new HashMap<>();
            HttpRequestTask task = new HttpRequestTask(this, url, maps, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String json) {
                    data = (ArrayList<AddressChooseItemsBean>) JSON.parseArray(json, AddressChooseItemsBean.class);
                    // Index 0 is reserved for the location group, which refershLocationData relies
                    // on when it edits the first city of the first group.
                    data.add(0, getLocationData());
                    setAdapter(data);
                    // Picks up a location saved before the list arrived, since events received
                    // earlier returned early while data was still null.
                    refershLocationData();
                }

                @Override
                public void onFailed(String msg) {
                    com.fenvonor.bolezhicai.utils.T.show(msg);
                }
            });
            task.request();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private AddressChooseItemsBean getLocationData() {
        AddressChooseItemsBean bean = new AddressChooseItemsBean();
        bean.setTag("定位城市");
        ArrayList<AddressChooseItemBean> citys = new ArrayList<>();

        AddressChooseItemBean item = new AddressChooseItemBean();
        item.setCity_id("");
        item.setCity_name(LOCATIONING);
        citys.add(item);
        bean.setCitys(citys);
        return bean;
    }

    private void refershLocationData() {
        String city = P.getString(context, Config.SP_CITY);
        String code = P.getString(context, Config.SP_CITY_CODE);
        try {
            // Nothing changes unless both city and code are saved; until then the placeholder text
            // stays.
            if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(code)) {
                // An event that arrives before the list has loaded is ignored here; initData calls
                // this method again once the list is in place.
                if (data == null) {
                    return;
                }
                if (data.size() <= 0) {
                    return;
                }
                // The placeholder is edited in place, so its name stops matching LOCATIONING and a
                // tap on it then returns the located city.
                AddressChooseItemBean item = data.get(0).getCitys().get(0);
                item.setCity_id(code);
                item.setCity_name(city);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setAdapter(ArrayList<AddressChooseItemsBean> data) {
        adapter = new BaseQuickAdapter<AddressChooseItemsBean, BaseViewHolder>(R.layout.item_address_choose, data) {
            @Override
            protected void convert(BaseViewHolder helper, AddressChooseItemsBean item) {
                String citytitle = item.getTag();
                TextView idAddressChooseItemTitleTv = helper.getView(R.id.id_address_choose_item_title_tv);
                // A group tagged "0" is shown under the heading "热门"; any other tag, or an empty
                // one, is shown as it is.
                if (!TextUtils.isEmpty(citytitle) && citytitle.equals("0")) {
                    citytitle = "热门";
                }
                idAddressChooseItemTitleTv.setText(citytitle);

                RealHeightGridView idAddressChooseItemRv = helper.getView(R.id.id_address_choose_item_rv);
                idAddressChooseItemRv.setNumColumns(count);
                // A new grid adapter is created on each bind, over that group's own city list.
                idAddressChooseItemRv.setAdapter(new CommonAdapter<AddressChooseItemBean>(AddressChooseActivity.this.context, R.layout.item_address_choose_child, item.getCitys()) {
                    @Override
                    protected void convert(ViewHolder holder, AddressChooseItemBean item, int position) {
                        holder.setText(R.id.id_address_choose_item_child_tv, item.getCity_name());
                        holder.setOnClickListener(R.id.id_address_choose_item_child_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String city_name = item.getCity_name();
                                // The placeholder is told apart by its name, not by its id.
                                if (!TextUtils.isEmpty(city_name) && city_name.equals(LOCATIONING)) {
                                    com.fenvonor.bolezhicai.utils.T.show(LOCATIONING);
                                } else {
                                    setCommonResult(item);
                                }
                            }
                        });
                    }
                });
            }
        };
        idAddressChooseRv.setLayoutManager(new LinearLayoutManager(this));
        idAddressChooseRv.setAdapter(adapter);
    }


    @OnClick({R.id.id_address_choose_et})
    public void onClick() {
        com.fenvonor.bolezhicai.utils.T.show("城市搜索");
        Intent intent = new Intent(this, SchoolActivity.class);
        // Shows a toast and then opens the search screen with request code 0, which differs from
        // the 42 used to open this screen.
        startActivityForResult(intent, 0);
    }

    private void setCommonResult(AddressChooseItemBean item) {
        Intent intent = new Intent();
        // AddressChooseItemBean must be Serializable or Parcelable, since Intent has no putExtra
        // overload for a plain object.
        intent.putExtra("RESULT_CHOOSE_CITY", item);
        setResult(41, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after the base teardown stops location events from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
