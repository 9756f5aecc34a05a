/*
 * Binds system messages to the item_message_system_list row: the title, falling back to "系统消息"
 * when empty, the text, the time, a type-specific icon and a "look info" row. Tapping a row opens
 * a target through CommonJump only while that look-info row is visible. The target is an Ad built
 * from the message's all_id, ad_link and ad_type.
 */
package com.fenvonor.bolezhicai.ui.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.message.bean.MessageSystemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class MessageSystemAdapter extends BaseQuickAdapter<MessageSystemBean, BaseViewHolder> {
    ArrayList<MessageSystemBean> list;

    public MessageSystemAdapter(ArrayList<MessageSystemBean> data) {
        super(R.layout.item_message_system_list, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageSystemBean item) {

        LinearLayout llViewRoot = helper.getView(R.id.llViewRoot);
        LinearLayout llLookInfo = helper.getView(R.id.llLookInfo);

        ImageView imageType = helper.getView(R.id.imageType);
        TextView txtMessageName = helper.getView(R.id.txtMessageName);
        TextView txtMessageContent = helper.getView(R.id.txtMessageContent);
        TextView txtMessageTime = helper.getView(R.id.txtMessageTime);

        // Visibility is read at tap time, so whatever convert last decided for this row governs
        // the jump.
        llViewRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only messages showing the "look info" row lead anywhere
                if (llLookInfo.getVisibility() == View.VISIBLE) {
                    Ad ad = new Ad();
                    ad.setAll_id(item.getAll_id());
                    ad.setAd_link(item.getAd_link());
                    ad.setAd_type(item.getAd_type());
                    // The third argument is passed as null.
                    CommonJump.jumpActivity(llViewRoot.getContext(), ad, null);
                }
            }
        });

        txtMessageContent.setText(item.getMsg());
        txtMessageTime.setText(item.getCreate_time());
        txtMessageName.setText(TextUtils.isEmpty(item.getTitle()) ? "系统消息" : item.getTitle());
        // Reset to visible on every bind, because a recycled row may have been hidden by an
        // earlier type 10 or 11 message; only those two types can hide it.
        llLookInfo.setVisibility(View.VISIBLE);

        // Type picks the icon. Types 9, 10/11/17/18, 12/15, 13 and 14 each have a branch, and any
        // other type shares the icon used by 10/11/17/18.
        if (item.getType() == 9) {
            imageType.setImageResource(R.mipmap.ic_sysmessage_oder);
        } else if (item.getType() == 10 || item.getType() == 11 || item.getType() == 17 || item.getType() == 18) {
            imageType.setImageResource(R.mipmap.ic_sysmessage_wzc);
            if (item.getType() == 10 || item.getType() == 11) {
                // Types 10 and 11 need a real all_id, and an empty or "0" value hides the row so a
                // tap does nothing. Example: type 11 with all_id "0" makes look-info GONE and the
                // tap is ignored; with all_id "25" it stays visible and the tap jumps.
                if (!TextUtils.isEmpty(item.getAll_id()) && !item.getAll_id().equals("0")) {
                    llLookInfo.setVisibility(View.VISIBLE);
                } else {
                    llLookInfo.setVisibility(View.GONE);
                }
            } else {
                llLookInfo.setVisibility(View.VISIBLE);
            }
        } else if (item.getType() == 12 || item.getType() == 15) {
            imageType.setImageResource(R.mipmap.ic_sysmessage_rzxx);
        } else if (item.getType() == 13) {
            imageType.setImageResource(R.mipmap.ic_sysmessage_vip);
        } else if (item.getType() == 14) {
            imageType.setImageResource(R.mipmap.ic_sysmessage_yhq);
        } else {
            imageType.setImageResource(R.mipmap.ic_sysmessage_wzc);
        }
    }
}
