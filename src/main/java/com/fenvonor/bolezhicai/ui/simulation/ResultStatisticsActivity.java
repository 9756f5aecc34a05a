/*
 * Lists the per-question results of a parsed report. onCreate takes the ResultParseBean passed
 * under JUMP_DATA and, if it is absent, shows a toast and stops. Otherwise it copies the bean's
 * question list into mResultList and shows it in a vertical RecyclerView through
 * ResultStatisticsAdapter.
 */
package com.fenvonor.bolezhicai.ui.simulation;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.simulation.adapter.ResultStatisticsAdapter;
import com.fenvonor.bolezhicai.ui.simulation.bean.QuestionBean;
import com.fenvonor.bolezhicai.ui.simulation.bean.ResultParseBean;
import com.fenvonor.bolezhicai.utils.T;

import java.util.ArrayList;

public class ResultStatisticsActivity extends BaseActivity {

    public static final String JUMP_DATA = "JUMP_DATA";

    @BindView(R.id.resultStatisticsRecycler)
    RecyclerView resultStatisticsRecycler;

    /**
     * The adapter is built on this same list object, so changes to the list appear once the
     * adapter is notified.
     */
    private ArrayList<QuestionBean> mResultList = new ArrayList<>();

    private ResultStatisticsAdapter mResultStatisticsAdapter;
    /**
     * Only read from the Intent; when it is null, initRecycler never runs.
     */
    private ResultParseBean mResultParseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_result_statistics);
        setTitleText(getResources().getString(R.string.string_result_statistics));

        if (getIntent() != null) {
            mResultParseBean = (ResultParseBean) getIntent().getSerializableExtra(JUMP_DATA);
        }

        if (mResultParseBean == null) {
            T.show("数据错误");
            return;
        }
        initRecycler();
    }

    private void initRecycler() {
        // Clearing first keeps the list from holding duplicates if initRecycler runs again.
        mResultList.clear();
        mResultList.addAll(mResultParseBean.getQuestion());

        resultStatisticsRecycler.setLayoutManager(new LinearLayoutManager(this));


        mResultStatisticsAdapter = new ResultStatisticsAdapter(R.layout.item_result_statistics, mResultList);


        resultStatisticsRecycler.setAdapter(mResultStatisticsAdapter);
    }
}
