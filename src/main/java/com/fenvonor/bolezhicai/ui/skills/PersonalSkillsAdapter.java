/*
 * Supplies the vertical skills list: each row shows a trade name from the SkillsBean list and a
 * TagFlowLayout of tags. The tags come from the fixed mVals array, so every row offers the same
 * tags whatever its position. Tag selection changes rewrite the hosting activity's title, which is
 * why the adapter keeps the context as an Activity.
 */
package com.fenvonor.bolezhicai.ui.skills;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.skills.bean.SkillsBean;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.FlowLayout;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagAdapter;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class PersonalSkillsAdapter extends RecyclerView.Adapter {

    private Activity mActivity;
    private List<SkillsBean> list;
    private Context mContext;

    /**
     * Shared by all rows; the tag adapter and the click listener both index into it, so a clicked
     * position maps to the entry at that index.
     */
    private String[] mVals = new String[]{"Hello", "Android", "Weclome Hi ",
            "Button", "TextView", "Hello"};

    public PersonalSkillsAdapter(Context mContext, List<SkillsBean> list) {
        this.mContext = mContext;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.mActivity = (Activity) mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_skills, null);
        GridItemViewHolder holder = new GridItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final GridItemViewHolder gridItemViewHolder = (GridItemViewHolder) holder;
        gridItemViewHolder.lineText.setText(list.get(position).getTrade_name());
        gridItemViewHolder.lineBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Passing the flow layout as parent with attachToRoot false gives each tag view proper
        // layout parameters without adding it, leaving the adding to the caller.
        final LayoutInflater mInflater = LayoutInflater.from(mActivity);
        gridItemViewHolder.mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_person_skills_flow_layout,
                        gridItemViewHolder.mFlowLayout, false);
                tv.setText(s);
                return tv;
            }

            // Only "Android" matches, so the tag at index 1 of mVals starts selected in every row.
            @Override
            public boolean setSelected(int position, String s) {
                // 设置默认选中
                return s.equals("Android");
            }
        });

        // 添加选中的监听方法
        gridItemViewHolder.mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            // Prints the tapped tag's text to standard output; tapping position 1 prints Android.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                System.out.println(mVals[position]);
                return true;
            }
        });

        gridItemViewHolder.mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener()
        {
            // The title lists the selected positions; with only position 1 selected it reads
            // choose:[1].
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                mActivity.setTitle("choose:" + selectPosSet.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Always 1, matching the single span of the vertical grid in PersonalSkillsActivity.
     */
    public int getSpanSize(int position) {
        return 1;
    }

    /**
     * ButterKnife.bind in the constructor fills the three fields, so they are set before
     * onBindViewHolder reads them.
     */
    static class GridItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_industry_line_text)
        TextView lineText;
        @BindView(R.id.ll_industry_line_box)
        LinearLayout lineBox;
        @BindView(R.id.id_flowlayout)
        TagFlowLayout mFlowLayout;

        GridItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
