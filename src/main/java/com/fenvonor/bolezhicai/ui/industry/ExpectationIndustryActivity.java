/*
 * Lets the user pick up to maxCount industries from a two-level list fetched from the server. The
 * vertical list shows parent industries that toggle on tap and hold selectable children. Each
 * child selected is appended to chooseExpArr, which the horizontal list shows, and a tap there
 * removes it again. onSelectEnable answers whether another child may still be chosen. Submit joins
 * the chosen names with commas and either returns them as a result or opens EducationActivity,
 * depending on the isReturnChooseData extra.
 */
package com.fenvonor.bolezhicai.ui.industry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.industry.bean.IndustryBean;
import com.fenvonor.bolezhicai.ui.resume.EducationActivity;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 期望从事行业
 */
public class ExpectationIndustryActivity extends BaseActivity {

    /**
     * Request code used by all three jump methods for startActivityForResult.
     */
    private static final int ACTION_JUMP_EXPECTATION_INDUSTRY = 40;
    /**
     * Sent as the result code to setResult on submit, so a caller checks for 43 rather than
     * RESULT_OK.
     */
    private static final int ACTION_RETURN_EXPECTATION_INDUSTRY = 43;
    @BindView(R.id.rv_industry)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_industry_horizontal)
    RecyclerView mHorizonRecyclerView;
    @BindView(R.id.bt_clear_all)
    Button btClearAll;
    @BindView(R.id.id_submit_btn)
    Button idSubmitBtn;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tv_maxcount_content)
    TextView tv_maxcount_content;


    /**
     * 日志TAG
     */
    private final String TAG = "LOG_I";

    /**
     * 选择返回数据
     */
    private boolean isReturnChooseData;
    /**
     * 传入的身份
     */
    private String chooseIdentity;
    /**
     * Read from the extra with default 1; it caps the size of chooseExpArr through onSelectEnable
     * and appears in the hint text.
     */
    private int maxCount;
    private String title;
    /**
     * Parent industries as parsed from the server; shared by reference with IndustryAdapter, so it
     * is changed in place and followed by notify calls.
     */
    private List<IndustryBean> list = new ArrayList<>();
    /**
     * 已选数据
     */
    private List<IndustryBean> chooseExpArr = new ArrayList<>();

    /**
     * Both adapters are created in onCreate before getData, because the network callback and the
     * click handlers use them.
     */
    private IndustryAdapter industryAdapter;
    private IndustryHorizonAdapter industryHorizonAdapter;


    /**
     * Without a chooseIdentity extra, isReturnChooseData defaults to true and submit returns the
     * result to the caller.
     */
    public static void jumpExpectationIndustryActivity(Activity activity, int maxCount) {
        Intent intent = new Intent(activity, ExpectationIndustryActivity.class);
        intent.putExtra("maxCount", maxCount);
        activity.startActivityForResult(intent, ACTION_JUMP_EXPECTATION_INDUSTRY);
    }

    /**
     * A non-empty title replaces the default title in both the bar and txtTitle.
     */
    public static void jumpExpectationIndustryActivity(Activity activity, int maxCount, String title) {
        Intent intent = new Intent(activity, ExpectationIndustryActivity.class);
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, ACTION_JUMP_EXPECTATION_INDUSTRY);
    }

    /**
     * Sets isReturnChooseData to false, so submit opens EducationActivity with chooseIdentity
     * instead of returning a result.
     */
    public static void jumpExpectationIndustryActivity(Activity activity, String chooseIdentity, int maxCount) {
        Intent intent = new Intent(activity, ExpectationIndustryActivity.class);
        intent.putExtra("isReturnChooseData", false);
        intent.putExtra("chooseIdentity", chooseIdentity);
        intent.putExtra("maxCount", maxCount);
        activity.startActivityForResult(intent, ACTION_JUMP_EXPECTATION_INDUSTRY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_expectation_industry);
        // Extras must be read before the title, the hint and the adapters use title and maxCount.
        getIntentData();

        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
            txtTitle.setText(title);
        } else {
            setTitleText(getResources().getString(R.string.string_choose_industry));
            txtTitle.setText(getResources().getString(R.string.string_choose_industry));
        }

        // With maxCount 3 the hint reads 请选择行业，最多3个.
        tv_maxcount_content.setText("请选择行业，最多" + maxCount + "个");

        initRecyclerView();
        initChooseRecyclerView();

        getData();
    }

    private void getIntentData() {
        // A missing extra counts as true, so only the third jump overload leads to the
        // EducationActivity path.
        isReturnChooseData = getIntent().getBooleanExtra("isReturnChooseData", true);
        chooseIdentity = getIntent().getStringExtra("chooseIdentity");
        maxCount = getIntent().getIntExtra("maxCount", 1);
        title = getIntent().getStringExtra("title");
    }

    private void initRecyclerView() {
        industryAdapter = new IndustryAdapter(this, list, maxCount);
        mRecyclerView.setAdapter(industryAdapter);
        industryAdapter.setOnItemClickListener(new IndustryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, final int groupPosition) {
                // Tapping a parent flips its select flag and redraws only that row.
                list.get(groupPosition).setSelect(!list.get(groupPosition).getSelect());
                industryAdapter.notifyItemChanged(groupPosition);
            }

            @Override
            public void onSelectClick(int parentPosition, int childPosition) {
                // The child object itself is stored, so the same object identifies it later when
                // it is unselected or removed.
                chooseExpArr.add(list.get(parentPosition).getChildren().get(childPosition));
                industryHorizonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onUnSelectClick(int parentPosition, int childPosition) {
                // List.remove(Object) removes the first element equal to this child.
                chooseExpArr.remove(list.get(parentPosition).getChildren().get(childPosition));
                industryHorizonAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onSelectEnable() {
                // With maxCount 2 and two items already chosen, size 2 is not below 2, so a third
                // selection is refused and the limit message is shown.
                if (chooseExpArr == null || chooseExpArr.size() < maxCount) {
                    return true;
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            T.show("最多选择" + maxCount + "个");
                        }
                    });
                    return false;
                }
            }
        });
        // One column laid out vertically, with each row's span size taken from
        // industryAdapter.getSpanSize.
        final GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return industryAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(manager);
    }

    private void initChooseRecyclerView() {
        industryHorizonAdapter = new IndustryHorizonAdapter(this, chooseExpArr);
        mHorizonRecyclerView.setAdapter(industryHorizonAdapter);
        industryHorizonAdapter.setOnItemClickListener(new IndustryHorizonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The adapter is told to unselect the child first, while
                // chooseExpArr.get(position) still returns it; after the removal that index would
                // point at the next item.
                industryAdapter.removeSelect(chooseExpArr.get(position));
                chooseExpArr.remove(position);
                industryAdapter.notifyDataSetChanged();
                industryHorizonAdapter.notifyDataSetChanged();
            }
        });
        // On a horizontal grid spanCount counts rows, so chosen items fill three rows and scroll
        // sideways.
        final GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(GridLayoutManager.HORIZONTAL);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return industryHorizonAdapter.getSpanSize(position);
            }
        });
        mHorizonRecyclerView.setLayoutManager(manager);
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        try {
            String url = "http://app.jobs.example/api/dict/trade.php";
            L.i(TAG, "url : " + url);
            new HttpRequestTask(this, url, params,
                    new HttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String requestURI, String result) {
                            L.i(TAG, "suc : " + result);

                            // Each top-level element carries trade_id, trade_name and a children
                            // array of objects with the same two fields, giving a two-level tree
                            // of IndustryBean.
                            JSONArray parentArr = JSONArray.parseArray(result);
                            List<IndustryBean> ids = new ArrayList<>();

                            for (int i = 0; i < parentArr.size(); i++) {
                                JSONObject root = parentArr.getJSONObject(i);
                                IndustryBean parent = new IndustryBean();
                                parent.setTrade_id(root.getInteger("trade_id"));
                                parent.setTrade_name(root.getString("trade_name"));
                                List<IndustryBean> eventsMap = new ArrayList<>();
                                for (int j = 0; j < root.getJSONArray("children").size(); j++) {
                                    JSONObject children = root.getJSONArray("children").getJSONObject(j);
                                    IndustryBean childrenTrade = new IndustryBean();
                                    childrenTrade.setTrade_id(children.getInteger("trade_id"));
                                    childrenTrade.setTrade_name(children.getString("trade_name"));
                                    eventsMap.add(childrenTrade);
                                }
                                parent.setChildren(eventsMap);
                                ids.add(parent);
                            }

                            // The parsed parents are appended to the existing list rather than
                            // replacing it.
                            list.addAll(ids);
                            industryAdapter.notifyDataSetChanged();
                            System.out.println(list);
                        }

                        @Override
                        public void onFailed(String errorMessage) {
                            L.i(TAG, "fail : " + errorMessage);
                        }
                    }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.bt_clear_all, R.id.id_submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_clear_all:
                // Clear all empties the chosen list and the adapter's own selection state, then
                // redraws both lists.
                chooseExpArr.clear();
                industryAdapter.clearSelected();
                industryAdapter.notifyDataSetChanged();
                industryHorizonAdapter.notifyDataSetChanged();
                break;
            case R.id.id_submit_btn:
                String expStr = getChooseExpStr();
                if (isReturnChooseData) {
                    Intent intent = new Intent();
                    // The joined names go under STR_RESULT_CHOOSE_HY, for example "A,B"; an empty
                    // selection sends an empty string.
                    intent.putExtra("STR_RESULT_CHOOSE_HY", expStr);
                    setResult(ACTION_RETURN_EXPECTATION_INDUSTRY, intent);
                    finish();
                } else {
                    // On this path the activity stays open beneath EducationActivity, which
                    // receives true, the identity and the joined names.
                    EducationActivity.jumpEducationActivity(context, true, chooseIdentity, expStr);
                }
                break;
        }
    }

    /**
     * Joins the trade names in chooseExpArr with commas, in selection order: names IT and Finance
     * give "IT,Finance", and an empty list gives "".
     */
    private String getChooseExpStr() {
        if (chooseExpArr != null && chooseExpArr.size() > 0) {
            StringBuilder expEy = new StringBuilder();
            for (int i = 0; i < chooseExpArr.size(); i++) {
                expEy.append(chooseExpArr.get(i).getTrade_name());
                // The index equals size - 1 only for the last element, so commas fall between
                // names and never after the final one.
                if (chooseExpArr.size() - 1 != i) {
                    expEy.append(",");
                }
            }
            return expEy.toString();
        }
        return "";
    }
}
