/*
 * Shows a personal skills screen with two RecyclerViews: a vertical one-column list of trades and
 * a horizontal strip of choice buttons. onCreate binds the layout and title, wires both adapters
 * to grid layout managers, then fills the shared trade list with fixed sample data. Each adapter
 * exposes getSpanSize, which the grid managers query, so the adapter decides how many spans an
 * item covers.
 */
package com.fenvonor.bolezhicai.ui.skills;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.skills.bean.SkillsBean;

import java.util.ArrayList;
import java.util.List;

public class PersonalSkillsActivity extends BaseActivity {

    @BindView(R.id.rv_skills)
    RecyclerView mRecyclerView;

    @BindView(R.id.rv_skills_horizontal)
    RecyclerView mHorizonRecyclerView;

    private PersonalSkillsAdapter personalSkillsAdapter;
    private PersonalSkillsHorizonAdapter personalSkillsHorizonAdapter;
    /**
     * Shared with PersonalSkillsAdapter as the same instance, so items added here are the ones
     * that adapter reports.
     */
    private List<SkillsBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_personal_skills);

        setTitleText(R.string.string_skills);

        initRecyclerView();

        initChooseRecyclerView();

        // Builds 20 parent trades with ids 0 to 19, each holding 5 children with ids 0 to 4, so
        // child ids repeat across parents.
        for (int i = 0; i < 20; i++) {
            SkillsBean son1_1 = new SkillsBean();
            son1_1.setTrade_id(i);
            son1_1.setTrade_name("制药-医疗");

            // This local list shadows the field, which is why the parent is added through
            // this.list.
            List<SkillsBean> list = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                SkillsBean children = new SkillsBean();
                children.setTrade_id(j);
                children.setTrade_name("制药");
                list.add(children);
            }
            son1_1.setChildren(list);
            this.list.add(son1_1);
        }
    }


    private void initRecyclerView() {
        personalSkillsAdapter = new PersonalSkillsAdapter(this, list);
        mRecyclerView.setAdapter(personalSkillsAdapter);
        // One span with a span size of 1 per item gives a plain single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return personalSkillsAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    private void initChooseRecyclerView() {
        String[] list = new String[]{"123","321","eqeqeqewqeeqeqeqewqeeqeqeqewqeeqeqeqewqe"};
        personalSkillsHorizonAdapter = new PersonalSkillsHorizonAdapter(this, list);
        mHorizonRecyclerView.setAdapter(personalSkillsHorizonAdapter);
        // In a horizontal grid the 3 spans are rows; the adapter returns span size 3 for every
        // item, so each button fills all three rows and the buttons sit in a single line.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return personalSkillsHorizonAdapter.getSpanSize(position);
            }
        });
        mHorizonRecyclerView.setLayoutManager(gridLayoutManager);
    }
}
