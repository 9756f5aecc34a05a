/*
 * Renders one company row: logo, short name, scope, a count of its jobs, and each job name as a
 * tag in a flow layout. Tapping the row opens the company profile by company id, and tapping a tag
 * opens that job's offer by offer id. isForViewType accepts every item, so every row the adapter
 * shows uses this layout.
 */
package com.fenvonor.bolezhicai.home.ui.adapter;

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
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class CommonThroughItemDelagate implements ItemViewDelegate<ThroughTrainV2Bean.Company> {
    private CommonThroughAdapter adapter;

    public CommonThroughItemDelagate(CommonThroughAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.common_through_item_delagate;
    }

    @Override
    public boolean isForViewType(ThroughTrainV2Bean.Company item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, final ThroughTrainV2Bean.Company item, final int position) {
        TagFlowLayout tlDiscountBox = holder.getView(R.id.fl_tag_box);
        LinearLayout llJump = holder.getView(R.id.llJump);
        YLCircleImageView ylImage = holder.getView(R.id.ylImage);
        TextView txtTrainName = holder.getView(R.id.txtTrainName);
        TextView txtTrainContent = holder.getView(R.id.txtTrainContent);
        TextView tv_job_length = holder.getView(R.id.tv_job_length);
        GlideUtil.setImage(ylImage.getContext(), item.getImg(), ylImage);
        // The first row gets a larger top padding than the others; getDimension yields pixels, and
        // the int cast drops any fraction.
        if (position == 0) {
            llJump.setPadding(0, (int) holder.itemView.getContext().getResources().getDimension(R.dimen.qb_px_16), 0, 0);
        } else {
            llJump.setPadding(0, (int) holder.itemView.getContext().getResources().getDimension(R.dimen.qb_px_10), 0, 0);
        }
        llJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the item captured in this bind, so a recycled row opens the company it was
                // last bound to.
                CompanyProfileActivity.startCompanyProfileActivity(holder.itemView.getContext(), "" + item.getCompany_id());
            }
        });
        txtTrainName.setText(item.getCompany_abbr());
        if (item.getJob() != null) {
            tv_job_length.setText("" + item.getJob().size());
        }
        txtTrainContent.setText(item.getScope());
        // A null job list becomes an empty array, so the loop, selection limit and tag adapter all
        // get zero tags.
        String[] s = new String[item.getJob() == null ? 0 : item.getJob().size()];
        for (int i = 0; i < s.length; i++) {
            s[i] = item.getJob().get(i).getJob_name();
        }
        // Allows as many selected tags as there are jobs, which is zero for a company with none.
        tlDiscountBox.setMaxSelectCount(s.length);
        tlDiscountBox.setAdapter(new TagAdapter<String>(s) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflating against tlDiscountBox with attachToRoot false gives the tag that
                // parent's layout params without adding it, leaving the flow layout to add it.
                TextView tv = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_through_flow_layout, tlDiscountBox, false);
                tv.setText(o);
                return tv;
            }
        });
        tlDiscountBox.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag position equals the job list index because the tag array was filled from
                // that list in order.
                OfferInfoActivity.startOfferInfo(holder.itemView.getContext(), "" + item.getJob().get(position).getOffer_id());
                // Returning true marks the tag click as handled.
                return true;
            }
        });
    }
}
