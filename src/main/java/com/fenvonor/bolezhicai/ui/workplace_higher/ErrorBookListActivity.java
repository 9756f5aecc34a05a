/*
 * Shows how many questions are in the user's wrong-answer book for one question type, and offers a
 * next button that opens the per-question review screen for the same type. The type arrives as an
 * intent extra, is kept in jumpType, and is sent both in the list request and to the next screen.
 * The list is fetched again on each onResume, so the count updates after returning from review,
 * where entries can be removed.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.WrongBean;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 错题本列表
 */
public class ErrorBookListActivity extends BaseActivity {

    private List<WrongBean> mWrongBeanList;
    @BindView(R.id.txtErrorNum)
    TextView txtErrorNum;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.llBg)
    LinearLayout llBg;
    @BindView(R.id.rlNext)
    RelativeLayout rlNext;
    @BindView(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    /**
     * Defaults to 1 when the extra is missing. onCreate reads it before the first onResume, so the
     * first request already uses the passed type.
     */
    private int jumpType = 1;
    /**
     * Starts this screen with the given question type stored under the "jumpType" extra.
     */
    public static void startErrorBookListActivity(Context mContext, int type) {
        Intent intent = new Intent(mContext, ErrorBookListActivity.class);
        intent.putExtra("jumpType",type);
        mContext.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_error_book_list);
        setTitleText(getResources().getString(R.string.string_error_book));
         if(getIntent()!=null){
             jumpType = getIntent().getIntExtra("jumpType",1);
         }

    }

    @Override
    public void onResume() {
        super.onResume();
        requestErrorBookData();
    }

    @OnClick({R.id.next})
    public void onClick() {
        ErrorClassBookActivity.startErrorClassBookActivity(context,jumpType);
    }

    /**
     * 获取我的错题本题库
     */
    private void requestErrorBookData() {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("customer_id", Config.getMyCustomer_id(this));
            params.put("type", jumpType + "");
            // Posts the customer id and type. On success, the response data string is parsed as a
            // JSON array of WrongBean and shown by setData.
            new HttpRequestTask(this, "http://app.quizhost.example/api/p/interview/exam/wrong.php", params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    mWrongBeanList = JSONObject.parseArray(data, WrongBean.class);
                    setData();
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                    // On failure only the empty-message text is set; panel visibility is left as
                    // it was.
                    txtEmpty.setText("恭喜你，暂无错题");
                }
            }).request();

        } catch (Exception e) {
            e.printStackTrace();
            txtEmpty.setText("恭喜你，暂无错题");
        }
    }

    private void setData() {
        // A null list and an empty list both show the empty view. For example, three entries show
        // "3" and reveal the next button.
        if (mWrongBeanList != null && mWrongBeanList.size() > 0) {
            llEmptyView.setVisibility(View.GONE);
            llBg.setVisibility(View.VISIBLE);
            rlNext.setVisibility(View.VISIBLE);
            txtErrorNum.setText(mWrongBeanList.size()+"");
        } else {
            llEmptyView.setVisibility(View.VISIBLE);
            llBg.setVisibility(View.GONE);
            rlNext.setVisibility(View.GONE);
            txtEmpty.setText("恭喜你，暂无错题");
        }
    }
}
