/*
 * Lists resume templates with BaseQuickAdapter on the same card layout as PartTemplateViewHolder;
 * each bind delegates to TemplateViewUtils.convert, so both places render a template the same way.
 */
package com.fenvonor.bolezhicai.ui.resume.adapter;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.micro.bean.ResumeTemplateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ResumeTemplateListAdapter extends BaseQuickAdapter<ResumeTemplateBean, BaseViewHolder> {

    public ResumeTemplateListAdapter(List<ResumeTemplateBean> list) {
        super(R.layout.item_resume_guide_template_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeTemplateBean item) {
        TemplateViewUtils.convert(getContext(),helper.itemView,item);
    }
}
