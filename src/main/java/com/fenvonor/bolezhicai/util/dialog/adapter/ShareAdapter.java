/*
 * Renders each share item as an icon and a caption, choosing both from the item's integer platform
 * code. Codes 1 to 5 each map to one fixed caption string and one mipmap icon. The constructor
 * keeps the list it passes to the base adapter.
 */
package com.fenvonor.bolezhicai.util.dialog.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.util.dialog.shareBean.ShareListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 分享平台列表adapter
 */

public class ShareAdapter extends BaseQuickAdapter<ShareListBean,BaseViewHolder> {
    private List<ShareListBean> mList;

    public ShareAdapter(int layoutId, List list) {
        super(layoutId, list);
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder holder,ShareListBean item) {
        ImageView ivLogo = holder.getView(R.id.imgShare);
        TextView txtTitle = holder.getView(R.id.txtTitle);
        // The branches are checked in order from 1 to 5. A code outside that range matches no
        // branch, so neither the caption nor the icon is set, and the row keeps what the layout or
        // its recycled view last showed.
        if (item.getSharePlatform() == 1) {
            txtTitle.setText("微信");
            ivLogo.setImageResource(R.mipmap.ic_share_wechat);
        } else if (item.getSharePlatform() == 2) {
            txtTitle.setText("朋友圈");
            ivLogo.setImageResource(R.mipmap.ic_share_friend_circle);
        } else if (item.getSharePlatform() == 3) {
            txtTitle.setText("生成海报");
            ivLogo.setImageResource(R.mipmap.ic_share_creat_img);
        } else if (item.getSharePlatform() == 4) {
            txtTitle.setText("QQ");
            ivLogo.setImageResource(R.mipmap.ic_share_qq);
        } else if (item.getSharePlatform() == 5) {
            txtTitle.setText("QQ空间");
            ivLogo.setImageResource(R.mipmap.ic_share_qzone);
        }
    }

}
