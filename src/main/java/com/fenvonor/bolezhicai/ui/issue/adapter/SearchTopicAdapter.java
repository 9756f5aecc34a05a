/*
 * Lists topic tags for a search and colours the first occurrence of the current key in each tag
 * blue, hiding the divider under the last row. setKey should come before setList, because setList
 * triggers the rebind that reads key.
 */
package com.fenvonor.bolezhicai.ui.issue.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.issue.bean.TagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SearchTopicAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
    private String key;
    private List<TagBean> mList;

    public SearchTopicAdapter(int layoutResId, @Nullable List<TagBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Clears and refills mList in place, so the size check in convert sees the new count, then
     * redraws every row.
     */
    public void setList(List<TagBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBean item) {
        TextView titleTv = helper.getView(R.id.txtTitle);
        View viewLine = helper.getView(R.id.viewLine);
        // Hides the divider only on the last row; with 4 results, position 3 has no line.
        if (helper.getPosition() == mList.size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(item.getTag());

        ForegroundColorSpan span = new ForegroundColorSpan(titleTv.getContext().getResources().getColor(R.color.common_color_blue));
        // Only the first match is coloured: for tag "java java" and key "java" the span covers 0
        // to 4. A null or empty key leaves the text plain.
        if (!TextUtils.isEmpty(key) && item.getTag().contains(key)) {
            int indexOf = item.getTag().indexOf(key);
            builder.setSpan(span, indexOf, indexOf + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        titleTv.setText(builder);
    }
}
