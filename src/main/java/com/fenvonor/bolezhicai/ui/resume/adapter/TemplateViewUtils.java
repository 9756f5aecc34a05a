/*
 * Fills one template card view from a ResumeTemplateBean. It loads the cover into iv_back, sets
 * the name, explanation and job text, and toggles the vip badge, the permission icon and the used
 * label. Each visibility is set in both branches, so a reused view keeps no state from an earlier
 * template.
 */
package com.fenvonor.bolezhicai.ui.resume.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.micro.bean.ResumeTemplateBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;

public class TemplateViewUtils {
    public static void convert(Context context, View helper, ResumeTemplateBean item){
        ImageView ivBack = helper.findViewById(R.id.iv_back);
        GlideUtils.loadImage(context.getApplicationContext(), ivBack, item.getCover());
        TextView tvTemplateName = helper.findViewById(R.id.tv_template_name);
        tvTemplateName.setText(item.getTemplate_name());
        TextView tvExplain = helper.findViewById(R.id.tv_explain);
        tvExplain.setText(item.getExplain());
        TextView tvExeple = helper.findViewById(R.id.tv_job_name);
        tvExeple.setText(item.getFor_jobs());
        TextView tvVip = helper.findViewById(R.id.tv_vip);
        ImageView ivJurisdiction = helper.findViewById(R.id.iv_jurisdiction);
        // Only a value of exactly 1 shows the flags; 0 or any other value hides them, here and for
        // isuse below.
        if (item.getVip() == 1) {
            tvVip.setVisibility(View.VISIBLE);
            ivJurisdiction.setVisibility(View.VISIBLE);
        } else {
            tvVip.setVisibility(View.GONE);
            ivJurisdiction.setVisibility(View.GONE);
        }

        if (item.getIsuse()==1){
            helper.findViewById(R.id.tv_used).setVisibility(View.VISIBLE);
        }else {
            helper.findViewById(R.id.tv_used).setVisibility(View.GONE);
        }

    }
}
