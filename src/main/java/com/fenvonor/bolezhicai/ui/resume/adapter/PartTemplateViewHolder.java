/*
 * Renders a row of resume template cards for one list item. setAssembly clears the holder's box,
 * then for each template of the item at the given position it inflates a card, fills it through
 * TemplateViewUtils.convert and sets a click that opens ExportsResumeActivity with that template's
 * id. Each card and click uses the context stored in the holder.
 */
package com.fenvonor.bolezhicai.ui.resume.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;
import com.fenvonor.bolezhicai.ui.micro.bean.ResumeTemplateBean;
import com.fenvonor.bolezhicai.ui.resume.ExportsResumeActivity;

import java.util.List;

public class PartTemplateViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_resume_template_box)
    LinearLayout llResumeTemplateBox;
    private Context context;

    public PartTemplateViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        // Each instance keeps the context passed to its own constructor, and setAssembly uses the
        // bound holder's one.
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Precondition: holder must be a PartTemplateViewHolder and position within dataList, or the
     * cast or get throws; an empty list returns before either.
     */
    public static void setAssembly(RecyclerView.ViewHolder holder, int position, List<PartCardBean> dataList) {
        if (dataList.size() <= 0) {
            return;
        }


        PartCardBean partCardBean = dataList.get(position);
        PartTemplateViewHolder myViewHolder = (PartTemplateViewHolder) holder;
        Context context = myViewHolder.context;
        // Holders are recycled, so without this clear the cards of the previously bound item would
        // stay and the new ones would be appended after them.
        myViewHolder.llResumeTemplateBox.removeAllViews();
        // A null or empty template list leaves the box with no children after the clear.
        if (partCardBean.getResume_template()==null||partCardBean.getResume_template().size()<=0){

        }else {
            for (int i = 0; i < partCardBean.getResume_template().size(); i++) {
                ResumeTemplateBean resumeTemplateBean=partCardBean.getResume_template().get(i);
                View view= LayoutInflater.from(context).inflate(R.layout.item_resume_guide_template_item,null);
                TemplateViewUtils.convert(context,view,resumeTemplateBean);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this iteration's bean, so each card opens export
                        // with its own template id; the second argument is 0 for every card.
                        ExportsResumeActivity.startExportsResumeActivity(context,0,resumeTemplateBean.getTemplate_id());
                    }
                });
                myViewHolder.llResumeTemplateBox.addView(view);
            }
        }
    }

}
