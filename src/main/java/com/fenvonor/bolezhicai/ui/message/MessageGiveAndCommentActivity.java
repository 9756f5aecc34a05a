/*
 * Shows one of three message lists (follows, likes or comments) in a pull-to-refresh list, with
 * the kind chosen by an int extra read once in onCreate. onCreate sets the title, attaches the
 * refresh listener and the adapter, and then asks for the first page. Each response from
 * getRequestData either replaces the list (when no cursor was sent) or appends to it, and the last
 * item's msg_id is kept in last_id as the cursor for the next load-more. Load-more stays on only
 * while the server returns full pages.
 */
package com.fenvonor.bolezhicai.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.message.adapter.MessageGiveAndCommentAdapter;
import com.fenvonor.bolezhicai.ui.message.bean.MessaageListBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageGiveAndCommentActivity extends BaseActivity {

    /**
     * Intent extra key for the list kind; its value must be one of TYPE_GZ, TYPE_DZ or TYPE_PL.
     */
    public static final String JUMP_STR = "JUMP_STR";
    public static final int TYPE_GZ = 0; //关注
    public static final int TYPE_DZ = 1; //点赞
    public static final int TYPE_PL = 2; //评论
    @BindView(R.id.postRecycler)
    RecyclerView postRecycler;
    @BindView(R.id.postRefresh)
    SmartRefreshLayout postRefresh;
    private MessageGiveAndCommentAdapter mMessageGiveAndCommentAdapter;
    /**
     * Paging cursor: the msg_id of the last item received so far, sent back as last_id on
     * load-more; null until the first non-empty page arrives.
     */
    private String last_id;
    /**
     * Falls back to TYPE_DZ when the screen is started without the extra.
     */
    private int jumpType = TYPE_DZ; //0关注 1点赞 2评论

    /**
     * Starts this screen for the given kind; the type is stored under JUMP_STR and read back in
     * onCreate.
     */
    public static void jumpMessageGiveAndCommentActivity(Context context, int type) {
        Intent intent = new Intent(context, MessageGiveAndCommentActivity.class);
        intent.putExtra(JUMP_STR,type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_post_list);
        if(getIntent()!=null) {
            jumpType = getIntent().getIntExtra(JUMP_STR,TYPE_DZ);
        }
        // A type outside the three constants matches no branch, so the title is never set, and the
        // value is still sent to the server as-is.
        if(jumpType==TYPE_DZ) {
            setTitleText(getResources().getString(R.string.string_give));
        } else if(jumpType==TYPE_PL) {
            setTitleText(getResources().getString(R.string.string_comment));
        } else if(jumpType==TYPE_GZ) {
            setTitleText(getResources().getString(R.string.string_fs));
        }
        // The listener and the adapter must exist before the first request, because its callback
        // touches both postRefresh and the adapter.
        initRefreshLayout();
        setDefalutAdapter();
        getRequestData("");
    }

    private void setDefalutAdapter() {
        postRecycler.setLayoutManager(new LinearLayoutManager(context));
        // jumpType goes to the adapter too, so rows can be drawn differently for each kind; the
        // backing list starts empty.
        mMessageGiveAndCommentAdapter = new MessageGiveAndCommentAdapter(R.layout.item_message_give_and_comment, new ArrayList<>(),jumpType);
        postRecycler.setAdapter(mMessageGiveAndCommentAdapter);

        // The empty-view text follows the same three-way choice as the title; an unknown type
        // gives an empty tip.
        String tip = "";
        if(jumpType==TYPE_DZ) {
            tip = "暂无点赞";
        } else if(jumpType==TYPE_PL) {
            tip = "暂无评论";
        } else if(jumpType==TYPE_GZ) {
            tip = "暂无关注";
        }
        View emptyView = EmptyViewUtil.setEmptyView(MessageGiveAndCommentActivity.this, tip);
        mMessageGiveAndCommentAdapter.setEmptyView(emptyView);
    }

    /**
     * An empty or null last_id_str means a fresh first page; any other value asks for the items
     * after that id, with type always sent.
     */
    private void getRequestData(final String last_id_str) {
        Map<String,String> map = new HashMap<>();
        map.put("type", "" + jumpType);
        if (!TextUtils.isEmpty(last_id_str)) {
            map.put("last_id", "" + last_id_str);
        }
        try {
            new HttpRequestTask(MessageGiveAndCommentActivity.this, "http://app.example/api/m/home/msg/list.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    ArrayList<MessaageListBean> list = (ArrayList<MessaageListBean>) JSONObject.parseArray(data, MessaageListBean.class);
                    // Load-more is on only for a full page: if Config.PAGE_SIZI were 10, a reply
                    // of 10 items keeps it on and a reply of 9 turns it off. A null list turns it
                    // off too.
                    if (null != list && list.size() >= Config.PAGE_SIZI) {
                        postRefresh.setEnableLoadMore(true);
                    } else {
                        postRefresh.setEnableLoadMore(false);
                    }
                    // Both refresh and load-more indicators are stopped, since the same callback
                    // serves either gesture.
                    resetRefreshLayout();
                    // Only a first-page request clears the old rows, so a refresh replaces the
                    // list while load-more appends to it.
                    if (TextUtils.isEmpty(last_id_str)) {
                        mMessageGiveAndCommentAdapter.getData().clear();
                    }
                    setAdapter(list);
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                    resetRefreshLayout();
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
            resetRefreshLayout();
        }
    }

    /**
     * A null or empty page leaves last_id and the rows unchanged, but the adapter is still
     * notified so that a cleared list shows its empty view.
     */
    private void setAdapter(ArrayList<MessaageListBean> list) {
        if (list != null && !list.isEmpty()) {
            // The last element becomes the next cursor, which assumes the server orders items so
            // that the last one marks the page boundary.
            last_id =  list.get(list.size() - 1).getMsg_id();
            mMessageGiveAndCommentAdapter.getData().addAll(list);
        }
        mMessageGiveAndCommentAdapter.notifyDataSetChanged();
    }

    private void initRefreshLayout() {
        postRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the current cursor; if no page has loaded yet it is null, which
                // getRequestData treats as a first-page request.
                getRequestData(last_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRequestData("");
            }
        });
    }

    private void resetRefreshLayout() {
        postRefresh.finishRefresh();
        postRefresh.finishLoadMore();
    }
}
