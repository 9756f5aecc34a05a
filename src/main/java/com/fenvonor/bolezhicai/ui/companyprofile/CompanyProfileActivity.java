/*
 * Shows a company's profile: the caller passes a company id in the intent, onCreate reads it,
 * sends one request to the company info endpoint and then sets up two lists. When the response
 * arrives, the parsed bean fills the name, a one-line summary and the expandable introduction. Its
 * tags and jobs are appended to two lists owned by this activity. Both adapters are built over
 * those same list instances, so the success callback only appends and notifies. Nothing is
 * restored from savedInstanceState, so each onCreate requests again.
 */
package com.fenvonor.bolezhicai.ui.companyprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.companyprofile.adapter.CompanyProfileAdapter;
import com.fenvonor.bolezhicai.ui.companyprofile.adapter.HorizontalCompanyProfileAdapter;
import com.fenvonor.bolezhicai.ui.companyprofile.bean.CompanyProfileBean;
import com.fenvonor.bolezhicai.utils.L;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyProfileActivity extends BaseActivity {

    private static final String TAG = CompanyProfileActivity.class.getSimpleName();

    /**
     * Read from the "company_id" extra in onCreate. It stays null when the intent has no such
     * extra, and is then put into the request map as null.
     */
    private String company_id;

    @BindView(R.id.mHorizontalRecyclerView)
    RecyclerView mHorizontalRecyclerView;
    @BindView(R.id.txtCompany)
    TextView txtCompany;
    @BindView(R.id.txtDec)
    TextView txtDec;
    @BindView(R.id.id_hybk_tv)
    ExpandableTextView id_hybk_tv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private HorizontalCompanyProfileAdapter mHorizontalCompanyProfileAdapter;
    /**
     * Tag strings for the horizontal strip. The adapter is built on this very list, so it must be
     * filled in place and never reassigned.
     */
    private List<String> mHorizontalCompanyList = new ArrayList<>();

    private CompanyProfileAdapter mCompanyProfileAdapter;
    /**
     * Jobs for the vertical list, shared with its adapter in the same way as the tag list.
     */
    private List<CompanyProfileBean.Job> mCompanyProfileList = new ArrayList<>();

    private CompanyProfileBean companyProfileBean;

    /**
     * The id is stored under the same "company_id" key that onCreate reads back.
     */
    public static void startCompanyProfileActivity(Context context, String company_id) {
        Intent intent = new Intent(context, CompanyProfileActivity.class);
        intent.putExtra("company_id", company_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_company_profile);
        setTitleText("企业介绍");
        if (getIntent() != null) {
            company_id = getIntent().getStringExtra("company_id");
        }
        // The request goes out before the adapters exist, and the success callback dereferences
        // both adapters. It therefore relies on the result being delivered after onCreate has
        // finished initRecyclerView.
        initData();

        initRecyclerView();

    }

    private void initData() {
        getRequestData();
    }


    private void initRecyclerView() {
        mHorizontalRecyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mHorizontalCompanyProfileAdapter = new HorizontalCompanyProfileAdapter(mHorizontalCompanyList);
        mHorizontalRecyclerView.setAdapter(mHorizontalCompanyProfileAdapter);

        // With no orientation given, this list scrolls vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mCompanyProfileAdapter = new CompanyProfileAdapter(mCompanyProfileList);
        mCompanyProfileAdapter.setAnimationEnable(true); // 打开列表动画
        mCompanyProfileAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn); // 设置列表动画效果

        mRecyclerView.setAdapter(mCompanyProfileAdapter);
    }

    private void getRequestData() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("company_id", company_id);
        try {
            L.i(TAG, "url : " + "https://app.jobsite.example/api/dict/company/info.php");
            new HttpRequestTask(this, "https://app.jobsite.example/api/dict/company/info.php", map, new HttpRequestTask.OnResult() {

                @Override
                public void onSuccess(String strUrl, String jsonObject) {
                    L.i(TAG, "suc : " + jsonObject);

                    // fastjson maps the response JSON onto the bean by property name.
                    companyProfileBean = JSONObject.parseObject(jsonObject, CompanyProfileBean.class);

                    setText(txtCompany, companyProfileBean.getCompany_name());
                    // Joins three fields with a middle dot. For example, prop "A", staffs "50" and
                    // trade "IT" give "A · 50 · IT". A null field appears as the text "null"
                    // through string concatenation.
                    setText(txtDec, companyProfileBean.getProp() + " · " + companyProfileBean.getStaffs() + " · " + companyProfileBean.getTrade());
                    setText(id_hybk_tv, companyProfileBean.getIntro());

                    // Appends rather than replaces, so a second successful response would list its
                    // items after the first ones. The adapters only redraw because
                    // notifyDataSetChanged follows.
                    mCompanyProfileList.addAll(companyProfileBean.getJob());
                    mHorizontalCompanyList.addAll(companyProfileBean.getTag());

                    mCompanyProfileAdapter.notifyDataSetChanged();
                    mHorizontalCompanyProfileAdapter.notifyDataSetChanged();


                }

                @Override
                public void onFailed(String message) {
                    L.i(TAG, "fail : " + message);
                }
            }).request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for all three texts, including the ExpandableTextView, which is accepted here as a
     * TextView.
     */
    private void setText(TextView mTextView, String text) {
        mTextView.setText(text);
    }


}
