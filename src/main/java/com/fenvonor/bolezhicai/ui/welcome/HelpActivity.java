/*
 * Shows a list of help options loaded from the server, saves the user's picks, then opens the home
 * screen. onCreate binds the layout and sets up the recycler before the list request starts, so
 * setFlowData always has an adapter to notify. The response fills mHelpList in place. Tapping next
 * checks that at least one item is selected and sends the selected ids as one comma-terminated
 * string. The button stays disabled while the save request runs and is enabled again on every
 * outcome.
 */
package com.fenvonor.bolezhicai.ui.welcome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.welcome.adapter.HelpAdapter;
import com.fenvonor.bolezhicai.ui.welcome.bean.HelpBean;
import com.fenvonor.bolezhicai.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpActivity extends BaseActivity {
    /**
     * The list is created once and never replaced. setFlowData refills it, and joinApp reads each
     * item's select flag from it.
     */
    private List<HelpBean> mHelpList = new ArrayList<>();

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.next)
    TextView next;
    private HelpAdapter mHelpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_help_list);
        hideTitleView();

        initRecycler();

        initFlowData();
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter gets the field itself, so later in-place changes only need a change
        // notification.
        mHelpAdapter = new HelpAdapter(mHelpList);

        mRecyclerView.setAdapter(mHelpAdapter);
    }

    @OnClick({
            R.id.next
    })
    void click(View v) {
        int i = v.getId();
        if (i == R.id.next) {
            joinApp();

        }
    }

    private void joinApp() {
        // This first pass only decides whether anything is selected. An empty or unloaded list
        // also ends in the toast.
        boolean hasSelect = false;
        if (mHelpList != null && mHelpList.size() > 0) {
            for (HelpBean help : mHelpList) {
                if (help.isSelect()) {
                    hasSelect = true;
                    break;
                }
            }
        }
        if (!hasSelect) {
            T.show("请至少选择一个");
            return;
        }

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("customer_id", Config.getMyCustomer_id(context));

        // Ids are joined in list order, each followed by a comma. For example, selected ids 3 and
        // 7 give "3,7," with the trailing comma kept.
        String helps = "";
        if (mHelpList != null && mHelpList.size() > 0) {
            for (HelpBean help : mHelpList) {
                if (help.isSelect()) {
                    helps = helps + help.getHelp_id() + ",";
                }
            }
        }
        // If no id was collected, nothing is sent and the button is not disabled.
        if (TextUtils.isEmpty(helps)) return;
        mapParams.put("help", helps);

        // Disabling the button blocks repeat taps while the save is pending. Success, failure and
        // a thrown exception all enable it again.
        next.setEnabled(false);
        try {
            new HttpRequestTask(context, "http://app.host.example/api/u/help/save.php", mapParams, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String jsonData, String respMsg) {
                    next.setEnabled(true);
                    // The home screen opens on top of this activity, which is not finished here.
                    HomeActivity.jumpHomeActivity(HelpActivity.this.context);
                }

                @Override
                public void onFailed(String message) {
                    T.show(message);
                    next.setEnabled(true);
                }
            }).request();
        } catch (Exception e) {
            next.setEnabled(true);
            e.printStackTrace();
        }
    }

    private void initFlowData() {
        try {
            // The list request carries no parameters.
            Map<String, String> mapParams = new HashMap<>();

            new HttpRequestTask(context, "http://app.host.example/api/u/help/list.php", mapParams, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String respMsg, String jsonData) {
                    List<HelpBean> tList = JSONObject.parseArray(jsonData, HelpBean.class);
                    // A null or empty response leaves the current list as it is. onFailed shows
                    // the message, and a failed load leaves the list empty.
                    if (tList != null && tList.size() > 0) {
                        setFlowData(tList);
                    }
                }

                @Override
                public void onFailed(String message) {
                    T.show(message);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing and refilling keeps the same list object that the adapter was given.
     */
    private void setFlowData(List<HelpBean> tList) {
        mHelpList.clear();
        mHelpList.addAll(tList);
        mHelpAdapter.notifyDataSetChanged();
    }
}
