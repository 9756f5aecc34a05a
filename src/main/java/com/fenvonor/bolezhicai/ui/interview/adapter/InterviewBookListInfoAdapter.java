/*
 * Binds each interview-book entry to a row showing its name, and hides the divider under the last
 * row. Tapping a row posts the customer id and the entry's bible_id to the visit endpoint. The
 * JSON reply is parsed into InterviewBookH5Bean, and its content string is handed with the entry's
 * name to the detail activity. A failed request only shows the server message as a toast.
 */
package com.fenvonor.bolezhicai.ui.interview.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.interview.InterviewBookDetailctivity;
import com.fenvonor.bolezhicai.ui.interview.bean.InterviewBookH5Bean;
import com.fenvonor.bolezhicai.ui.interview.bean.InterviewBookListBeanInfo;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterviewBookListInfoAdapter extends BaseQuickAdapter<InterviewBookListBeanInfo, BaseViewHolder> {

    /**
     * Same list reference given to the superclass; it is used here only to find the last position.
     */
    private List<InterviewBookListBeanInfo> mList;


    public InterviewBookListInfoAdapter(int layoutResId, List<InterviewBookListBeanInfo> data) {
        super(layoutResId, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, InterviewBookListBeanInfo item) {
        TextView txtTitle = (TextView) holder.getView(R.id.txtTitle);
        RelativeLayout rlItem = (RelativeLayout) holder.getView(R.id.rlItem);
        View viewLine = holder.getView(R.id.viewLine);
        txtTitle.setText(item.getBible_name());

        // Example: with 3 items, position 2 equals size-1, so its line is GONE while positions 0
        // and 1 show it. The VISIBLE branch is needed because a recycled holder may still carry
        // GONE from a former last row.
        if(holder.getAdapterPosition() == mList.size() -1){
            viewLine.setVisibility(View.GONE);
        }else{
            viewLine.setVisibility(View.VISIBLE);
        }

        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and id come from the item captured when this holder was bound, so the click
                // opens the entry that the row shows.
                getHttpContent(rlItem.getContext(), item.getBible_name(), item.getBible_id());
            }
        });
    }


    /**
     * 疯狂面试宝典的内容
     *
     */
    private void getHttpContent(Context context, String bibleName, int bibleId) {
        try {
            String  url = "https://backend.example/api/p/interview/bible/visit.php";
            Map<String, String> map = new HashMap<>();
            map.put("customer_id", Config.getMyCustomer_id(context));
            map.put("bible_id", bibleId + "");
            new HttpRequestTask(context, url, map, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    // fastjson fills the bean from the reply's content and visit_id keys; only
                    // content is passed on to the detail screen.
                    InterviewBookH5Bean interviewBookH5Bean = JSONObject.parseObject(data, InterviewBookH5Bean.class);
                    InterviewBookDetailctivity.startInterviewBookDetailctivity(context, bibleName , interviewBookH5Bean.getContent());
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            }).request();


        } catch (Exception e) {
            // Errors raised while building or starting the request are only printed; no message
            // reaches the user.
            e.printStackTrace();
        }
    }
}
