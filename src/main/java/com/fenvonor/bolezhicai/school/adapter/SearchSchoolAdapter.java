/*
 * Binds each school row, coloring the first occurrence of the current search key in the name and
 * hiding the divider under the final row. The key is set at construction and replaced through
 * setKey before a refresh, so rows bound afterwards use the new highlight.
 */
package com.fenvonor.bolezhicai.school.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.school.SchoolBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SearchSchoolAdapter extends BaseQuickAdapter<SchoolBean, BaseViewHolder> {

    private List<SchoolBean> mList;
    private String key;

    public SearchSchoolAdapter(int layoutResId, List<SchoolBean> data,String key) {
        super(layoutResId, data);
        this.mList = data;
        this.key = key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolBean data) {
        final TextView titleTv = helper.getView(R.id.txtTitle);
        final View lineView = helper.getView(R.id.viewLine);
        // The divider hides only when the row position equals the last index of the list given at
        // construction, e.g. position 9 of a 10-item list.
        if (helper.getPosition() == mList.size() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(data.getSchool_name());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(titleTv.getContext().getResources().getColor(R.color.common_color_blue));
        // A null or empty key skips highlighting, so the name shows in plain text.
        if(!TextUtils.isEmpty(key)){
            if(data.getSchool_name().contains(key)){
                // Only the first match is colored: for the name "ABCAB" and key "AB", start 0 and
                // end 2 color just the leading "AB".
                int start = data.getSchool_name().indexOf(key);
                int end = start+key.length();
                spannableStringBuilder.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        titleTv.setText(spannableStringBuilder);
    }
}
