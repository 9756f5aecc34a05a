/*
 * Lets the user choose industries from a tag cloud loaded from the server, saves the choice, then
 * either returns it to the caller or moves on to HelpActivity. The boolean extra chooses the mode.
 * In result mode, reached through jumpInterestCause with startActivityForResult, earlier choices
 * passed as a JSON array are pre-selected, and the saved list is sent back. In onboarding mode the
 * intro texts show, and HelpActivity opens after saving. Selected tag positions index straight
 * into mTList, so mTList must keep its loaded order while tags are chosen.
 */
package com.fenvonor.bolezhicai.ui.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.job.bean.Trade_leve2;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.FlowLayout;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagAdapter;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InterestCauseActivity extends BaseActivity {
    /**
     * A boolean extra. True means result mode: show a title, a confirm button and the
     * at-most-three hint, and return the selection instead of opening HelpActivity.
     */
    public static final String JUMP_HAS_RESULT = "JUMP_WHO";
    private boolean hasResult = false;
    /**
     * The key for a JSON array of previously chosen Trade_leve2 items. Only jumpInterestCause in
     * this class puts it.
     */
    private static final String JUMP_SELECT_JSON_ARRAY = "JUMP_SELECT_JSON_ARRAY";

    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.txtMoreThree)
    TextView txtMoreThree;

    public static final int WHO_REQUEST_CODE = 1157;
    /**
     * This works out to 1156, one less than the request code.
     */
    public static final int WHO_RESULT_CODE = 2*2*17*17;
    /**
     * The result extra holds a JSON array of the chosen trades, or an empty string.
     */
    public static final String JUMP_HAS_RESULT_LIST = "JUMP_HAS_RESULT_LIST";

    /**
     * These are all trades from the server in display order. TagFlowLayout positions refer to
     * indexes in this list.
     */
    List<Trade_leve2> mTList = new ArrayList<>();
    /**
     * These are the trades passed in by the caller. They are used only to pre-select matching
     * tags.
     */
    List<Trade_leve2> mSelectTList = new ArrayList<>();

    /**
     * The caller receives the outcome in onActivityResult under WHO_REQUEST_CODE, with
     * WHO_RESULT_CODE on success.
     */
    public static void jumpInterestCause(Activity context, boolean select_cause, String selectTList) {
        Intent intent = new Intent(context, InterestCauseActivity.class);
        intent.putExtra(JUMP_HAS_RESULT, select_cause);
        intent.putExtra(JUMP_SELECT_JSON_ARRAY, selectTList);
        context.startActivityForResult(intent, WHO_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_interest_cause);
        if (getIntent() != null) {
            hasResult = getIntent().getBooleanExtra(JUMP_HAS_RESULT, false);
            String tradeJson = getIntent().getStringExtra(JUMP_SELECT_JSON_ARRAY);
            // A missing or empty extra leaves mSelectTList empty, so nothing is pre-selected.
            if (!TextUtils.isEmpty(tradeJson)) {
                List<Trade_leve2> lt = JSONObject.parseArray(tradeJson, Trade_leve2.class);
                mSelectTList.clear();
                mSelectTList.addAll(lt);
            }
        }

        if (hasResult) {
            next.setText("确认");
            txt1.setVisibility(View.GONE);
            txt2.setVisibility(View.GONE);
            txtMoreThree.setVisibility(View.VISIBLE);
            setTitleText("选择期望行业");
        } else {
            hideTitleView();
            next.setText("下一步");
            txt1.setVisibility(View.VISIBLE);
            txt2.setVisibility(View.VISIBLE);
            txtMoreThree.setVisibility(View.GONE);
        }

        initFlowData();
    }

    @OnClick({
            R.id.next
    })
    void click(View v) {
        int i = v.getId();
        if (i == R.id.next) {
            next();
        }
    }

    private void next() {
        // With no tag selected, the toast shows and no request is made.
        if (flowlayout != null && flowlayout.getSelectedList().size() <= 0) {
            T.show("至少选择一个");
            return;
        }

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("customer_id", Config.getMyCustomer_id(context));

        String trades = "";
        // Each selected position is mapped back to its trade id. For example, positions 0 and 2
        // with ids 5 and 9 give "5,9,", in the order getSelectedList returns.
        for (Integer item : flowlayout.getSelectedList()) {
            Trade_leve2 trade_leve2 = mTList.get(Integer.valueOf(item));
            trades = trades + trade_leve2.getTrade_id() + ",";
        }
        if (TextUtils.isEmpty(trades)) return;
        // The button is disabled only once a request is about to be sent. Every callback path
        // enables it again.
        next.setEnabled(false);
        mapParams.put("trade", trades);

        try {
            new HttpRequestTask(context, "http://app.host.example/api/u/coach/save.php", mapParams, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String jsonData, String respMsg) {
                    next.setEnabled(true);

                    if (hasResult) {
                        Intent mIntent = new Intent();
                        if (flowlayout != null && flowlayout.getSelectedList().size() <= 0) {
                            mIntent.putExtra(JUMP_HAS_RESULT_LIST, "");
                        } else {
                            // The result is rebuilt from the current tag positions, not from
                            // mSelectTList, so deselected earlier choices are dropped.
                            List<Trade_leve2> tradeList = new ArrayList<>();
                            for (Integer item : flowlayout.getSelectedList()) {
                                tradeList.add(mTList.get(item));
                            }
                            mIntent.putExtra(JUMP_HAS_RESULT_LIST, JSONObject.toJSONString(tradeList));
                        }
                        // This result code is what the caller checks before reading
                        // JUMP_HAS_RESULT_LIST.
                        setResult(WHO_RESULT_CODE, mIntent);
                        finish();
                    } else {
                        // In onboarding mode HelpActivity opens on top, and this activity stays on
                        // the back stack.
                        InterestCauseActivity.this.startActivity(new Intent(InterestCauseActivity.this, HelpActivity.class));
                    }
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
            Map<String, String> mapParams = new HashMap<>();

            new HttpRequestTask(context, "http://app.host.example/api/u/coach/trade.php", mapParams, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String respMsg, String jsonData) {
                    List<Trade_leve2> tList = JSONObject.parseArray(jsonData, Trade_leve2.class);
                    // The list is cleared before the null check, so an unparseable response
                    // empties mTList. Tags are only rebuilt when at least one trade arrived.
                    mTList.clear();
                    if (tList != null) mTList.addAll(tList);
                    if (mTList != null && mTList.size() > 0) {
                        setFlowData();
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

    private void setFlowData() {
        // A new adapter is built over mTList each time. Each tag is inflated with flowlayout as
        // its parent for layout params but is not attached to it.
        final TagAdapter<Trade_leve2> tagAdapter = new TagAdapter<Trade_leve2>(mTList) {
            @Override
            public View getView(FlowLayout parent, int position, Trade_leve2 s) {
                TextView tv = (TextView) LayoutInflater.from(InterestCauseActivity.this).inflate(R.layout.item_who_are_you_flow_layout,
                        flowlayout, false);
                tv.setText(s.getTrade_name());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };
        flowlayout.setAdapter(tagAdapter);

        // This fires when TagFlowLayout refuses a selection beyond its limit. The toast states a
        // limit of three.
        flowlayout.setOnOutSelectListener(new TagFlowLayout.OnOutSelectListener() {
            @Override
            public void onOut() {
                T.show("最多只能选择三个");
            }
        });

        // Pre-selection happens only in result mode, and only after the adapter is set.
        if (hasResult && mSelectTList != null && mSelectTList.size() > 0) {
            //初次展示选择当前已选择的
            //问你期望行业
            Set<Integer> preSelectList = new HashSet<>();
            for (int i = 0; i < mSelectTList.size(); i++) {
                Trade_leve2 selectTrade = mSelectTList.get(i);
                // Earlier choices are matched to current positions by trade_id. For example, ids 5
                // and 9 against a list with ids [3, 5, 9] give positions {1, 2}. Ids the server no
                // longer lists are ignored, and duplicates collapse in the set.
                for (int j = 0; j < mTList.size(); j++) {
                    Trade_leve2 itemTrade = mTList.get(j);
                    if (selectTrade.getTrade_id().equals(itemTrade.getTrade_id())) {
                        preSelectList.add(j);
                    }
                }
            }
            tagAdapter.setSelectedList(preSelectList);
        }
    }
}
