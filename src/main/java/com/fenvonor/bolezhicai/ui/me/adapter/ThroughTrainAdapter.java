/*
 * Renders one company per row: logo, short name, scope, job count, and a flow layout of job-name
 * tags. A tap on the jump area opens the company profile. A tap on a tag opens the offer of the
 * job at that index. The bottom divider is hidden only for the last item in the list. The layout
 * resource comes from the caller, but it must contain every view id looked up in convert.
 */
package com.fenvonor.bolezhicai.ui.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.companyprofile.CompanyProfileActivity;
import com.fenvonor.bolezhicai.ui.companyprofile.OfferInfoActivity;
import com.fenvonor.bolezhicai.ui.me.bean.ThroughTrainV2Bean;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.FlowLayout;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagAdapter;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ThroughTrainAdapter extends BaseQuickAdapter<ThroughTrainV2Bean.Company, BaseViewHolder> {
    private List<ThroughTrainV2Bean.Company> mList;

    public ThroughTrainAdapter(int layoutResId, List<ThroughTrainV2Bean.Company> data) {
        super(layoutResId, data);
        mList = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ThroughTrainV2Bean.Company item) {
        final TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(R.id.fl_tag_box);
        LinearLayout llJump = helper.getView(R.id.llJump);
        YLCircleImageView ylImage = helper.getView(R.id.ylImage);
        TextView txtTrainName = helper.getView(R.id.txtTrainName);
        TextView txtTrainContent = helper.getView(R.id.txtTrainContent);
        TextView txtJobInfo = helper.getView(R.id.tv_job_length);
        View bottomLineView = helper.getView(R.id.id_bottom_line_view);
        // The logo is loaded from the company's image URL into the round image view before the
        // text fields are filled.
        GlideUtil.setImage(ylImage.getContext(),item.getImg(),ylImage);


        llJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The company id is turned into a string because the profile screen takes it as a
                // string.
                CompanyProfileActivity.startCompanyProfileActivity(helper.itemView.getContext(), item.getCompany_id() + "");
            }
        });

        txtTrainName.setText(item.getCompany_abbr());
        if (item.getJob() != null) {
            // The count text is written only when the job list exists. A null list leaves the
            // view's current text.
            txtJobInfo.setText(item.getJob().size() + "");
        }

        txtTrainContent.setText(item.getScope());

        // A null job list is treated as empty, so no tags are shown.
        final int jobCount = item.getJob() == null ? 0 : item.getJob().size();
        // Tag labels are copied from job names in list order, so tag position i always matches job
        // i in the click handler below.
        final String[] tagsStr = new String[jobCount];
        for (int i = 0; i < jobCount; i++) {
            tagsStr[i] = item.getJob().get(i).getJob_name();
        }

        // Allowing as many selections as there are jobs lets every tag be selected, and with no
        // jobs the limit is 0.
        tagFlowLayout.setMaxSelectCount(jobCount);
        // A new TagAdapter is set on each bind, replacing the tags a recycled row showed before.
        tagFlowLayout.setAdapter(new TagAdapter<String>(tagsStr) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated with the flow layout as its parent for layout params, but
                // is not attached, because the flow layout adds it itself.
                TextView tv = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_through_flow_layout,
                        tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes straight into getJob(), relying on tags being built from
                // that list in the same order. Returning true marks the tap as handled.
                OfferInfoActivity.startOfferInfo(helper.itemView.getContext(), item.getJob().get(position).getOffer_id() + "");
                return true;
            }
        });


        // Example: with 3 companies, the item at position 2 equals 3 - 1, so its divider is hidden
        // and the first two keep theirs.
        if (getItemPosition(item) == mList.size() - 1) {
            bottomLineView.setVisibility(View.GONE);
        } else {
            bottomLineView.setVisibility(View.VISIBLE);
        }
    }
}
