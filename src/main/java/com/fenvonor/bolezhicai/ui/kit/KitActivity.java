/*
 * Shows the list of career-tip groups, scrolled to the group whose id was passed in. The activity
 * reads tip_id from its intent and requests the groups once in onCreate. A non-empty reply fills
 * the list, installs an adapter with a header and jumps to the matching group. An empty reply
 * leaves the list without an adapter, and a failure hands its message to T.show.
 */
package com.fenvonor.bolezhicai.ui.kit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.kit.adapter.KitAdapter;
import com.fenvonor.bolezhicai.ui.kit.bean.KitBean;
import com.fenvonor.bolezhicai.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KitActivity extends BaseActivity{

    @BindView(R.id.id_back_tv)
    ImageView id_back_tv;

    private KitAdapter mKitAdapter;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Id of the group to scroll to; null when no extra was passed, in which case no group matches
     * and the list stays at the top.
     */
    private String tip_id;
    /**
     * Backing list for the adapter, cleared and refilled on each successful reply.
     */
    private List<KitBean> mKitBeanList = new ArrayList<>();

    /**
     * The extra key "tip_id" must match the one read back in onCreate.
     */
    public static void startKitActivity(Context context, String tip_id){
        Intent intent = new Intent(context, KitActivity.class);
        intent.putExtra("tip_id", tip_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_kit);
        setStatusTextColorWhite();
        hideTitleView();
        if (getIntent() != null){
            tip_id = getIntent().getStringExtra("tip_id");
        }

        requestKitData();

        id_back_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /***
     * 请求网络数据
     * */
    private void requestKitData() {
        try {
            HashMap<String, Object> requestMap = new HashMap<>();
            HttpRequestTask httpRequestTask = new HttpRequestTask(this, "http://app.example/api/dict/job/tip/list.php", requestMap, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String result) {
                    // The result string is parsed as a JSON array of KitBean; a null or empty list
                    // is ignored, leaving the screen blank.
                    List<KitBean> mData = JSON.parseArray(result, KitBean.class);
                    if (mData != null && mData.size() > 0){
                        parseData(mData);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    T.show(errorMsg);
                }
            });
            httpRequestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter and header are built only once data arrives, so each successful reply replaces
     * both.
     */
    private void parseData(List<KitBean> mData) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mKitBeanList.clear();
        mKitBeanList.addAll(mData);
        mKitAdapter = new KitAdapter(mKitBeanList);
        mRecyclerView.setAdapter(mKitAdapter);
        View headerView = getLayoutInflater().inflate(R.layout.header_kit_view, null);
        mKitAdapter.setHeaderView(headerView);
        // Only the first group whose tip_id equals the passed id is used.
        for (int i = 0; i < mKitBeanList.size(); i++) {
            KitBean kitBean = mKitBeanList.get(i);
            if (!TextUtils.isEmpty(kitBean.getTip_id()) && kitBean.getTip_id().equals(tip_id)){
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                // i + 1 skips the header, which takes adapter position 0; a match at index 2
                // scrolls adapter row 3 to the top with no offset.
                linearLayoutManager.scrollToPositionWithOffset(i + 1, 0);
                break;
            }
        }
    }
}
