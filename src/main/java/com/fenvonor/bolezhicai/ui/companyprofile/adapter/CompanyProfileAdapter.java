/*
 * Binds a company's jobs into a vertical list. Each row shows the job's title, salary, area,
 * experience and education. Tapping a row opens OfferInfoActivity with that job's offer id. The
 * divider under a row is hidden only on the row matching the last index of the list.
 */
package com.fenvonor.bolezhicai.ui.companyprofile.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.companyprofile.OfferInfoActivity;
import com.fenvonor.bolezhicai.ui.companyprofile.bean.CompanyProfileBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 公司简介垂直列表adapter
 */
public class CompanyProfileAdapter extends BaseQuickAdapter<CompanyProfileBean.Job, BaseViewHolder> {
    /**
     * The same list given to super; kept only to find the last index.
     */
    private List<CompanyProfileBean.Job> data;

    public CompanyProfileAdapter(List<CompanyProfileBean.Job> data) {
        super(R.layout.item_company_profile, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CompanyProfileBean.Job  job) {
        RelativeLayout rlOfferInfo=baseViewHolder.getView(R.id.rlJump);
        TextView txtTitle=baseViewHolder.getView(R.id.txtTitle);
        TextView tvSalary=baseViewHolder.getView(R.id.tvSalary);
        TextView tvArea=baseViewHolder.getView(R.id.tvArea);
        TextView tvWorkExp=baseViewHolder.getView(R.id.tvWorkExp);
        TextView tvEdu=baseViewHolder.getView(R.id.tvEdu);
        View viewLine=baseViewHolder.getView(R.id.viewLine);


        txtTitle.setText(job.getJob_name());
        tvSalary.setText(job.getSalary());
        tvArea.setText(job.getArea());
        tvWorkExp.setText(job.getWork_exp());
        tvEdu.setText(job.getEdu());
        // Set again on every bind because rows are recycled, so the listener captures the job
        // currently shown.
        rlOfferInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offer id is turned into a String; an offer_id of 305 is passed as "305".
                OfferInfoActivity.startOfferInfo(baseViewHolder.itemView.getContext(),job.getOffer_id()+"");
            }
        });
        // Example: with 3 jobs, positions 0 and 1 show the line and position 2 hides it. The else
        // branch restores the line on a recycled row that had it hidden.
        if(baseViewHolder.getPosition()==data.size()-1){
            viewLine.setVisibility(View.GONE);
        }else{
            viewLine.setVisibility(View.VISIBLE);
        }
    }


}
