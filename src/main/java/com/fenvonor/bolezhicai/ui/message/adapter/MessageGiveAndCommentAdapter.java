/*
 * Binds message rows into a RecyclerView through BaseQuickAdapter, with a caller-chosen jumpType
 * deciding which time view shows, whether a follow button appears and whether tapping the row
 * opens the ask-detail screen. Each row shows the message text and time plus the sender's avatar,
 * name, position and badges. In mode 0, setFollowUi paints the follow button from the sender's
 * follow_id and wires it to follow, which sends a follow or unfollow request through
 * HttpRequestTask. On success, follow rewrites follow_id on that Sender and calls
 * notifyDataSetChanged, so the next bind repaints the button and captures the new state in its
 * click listener. Tapping the avatar opens the sender's personal column page in every mode.
 */
package com.fenvonor.bolezhicai.ui.message.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.me.bean.FollowBean;
import com.fenvonor.bolezhicai.ui.message.bean.MessaageListBean;
import com.fenvonor.bolezhicai.ui.message.bean.Sender;
import com.fenvonor.bolezhicai.ui.micro.AskDetailActivity;
import com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.StringHelper;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageGiveAndCommentAdapter extends BaseQuickAdapter<MessaageListBean, BaseViewHolder> {
    ArrayList<MessaageListBean> list;
    /**
     * Fixed for the adapter's lifetime; 0, 1 and 2 are the values convert handles.
     */
    private int jumpType;

    public MessageGiveAndCommentAdapter(int layoutResId, ArrayList<MessaageListBean> data, int type) {
        super(layoutResId, data);
        this.list = data;
        this.jumpType=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessaageListBean item) {

        helper.setText(R.id.txtGive,item.getMsg());
        helper.setText(R.id.txtMessageTime,item.getCreate_time());

        View ivTime=helper.getView(R.id.txtMessageTime);
        View ivTimefs=helper.getView(R.id.txtMessageTimeFs);
        View ivGz=helper.getView(R.id.txtGz);

        // Rows are recycled, so each branch sets all three views explicitly; for a jumpType
        // outside 0 to 2 they keep whatever visibility the layout or an earlier bind left.
        if(jumpType==1){
            ivTime.setVisibility(View.VISIBLE);
            ivTimefs.setVisibility(View.GONE);
            ivGz.setVisibility(View.GONE);
        }else if(jumpType==2){
            ivTime.setVisibility(View.VISIBLE);
            ivTimefs.setVisibility(View.GONE);
            ivGz.setVisibility(View.GONE);
        }else if(jumpType==0){
            ivGz.setVisibility(View.VISIBLE);
            // follow_id == 0 is passed as ygz, where true means the sender is shown as not yet
            // followed.
            setFollowUi( helper.getView(R.id.txtGz),item.getSender().getFollow_id() == 0,item.getSender());
            ivTime.setVisibility(View.GONE);
            ivTimefs.setVisibility(View.VISIBLE);
            helper.setText(R.id.txtMessageTimeFs,item.getCreate_time());
        }

        // The listener is attached in every mode but acts only for jumpType 2, passing record_id
        // as a string.
        helper.getView(R.id.id_message_list_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jumpType==2){
                    AskDetailActivity.JumpAskDetailActivity(v.getContext(),""+item.getRecord_id());
                }
            }
        });

        helper.getView(R.id.ci_work_place_user_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), PersonalColumnActivity.class);
                // The sender's int id is sent as a string extra under the key customer_id.
                intent.putExtra("customer_id", ""+item.getSender().getCustomer_id());
                v.getContext().startActivity(intent);
            }
        });
                // Every bind dereferences getSender(), so each item must carry a non-null sender.
                GlideUtils.loadHead(getContext(), helper.getView(R.id.ci_work_place_user_avatar), item.getSender().getHead_img());
                helper.setText(R.id.tv_name, item.getSender().getCustomer_name());
                // Org name and title are joined with no separator, each first passed through
                // StringHelper.filterNUll.
                helper.setText(R.id.tv_work_position, StringHelper.filterNUll(item.getSender().getOrg_name()) + StringHelper.filterNUll(item.getSender().getTitle()));

                // Any nonzero vip shows the badge, while tutor and star show theirs only when
                // exactly 1; each badge is set both ways because the row view may be recycled.
                if(item.getSender().getVip()==0){
                    helper.getView(R.id.iv_jurisdiction).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.iv_jurisdiction).setVisibility(View.VISIBLE);
                }
                if(item.getSender().getTutor()==1){
                    helper.getView(R.id.iv_totur).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.iv_totur).setVisibility(View.GONE);
                }
                if(item.getSender().getStar()==1){
                    helper.getView(R.id.iv_star).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.iv_star).setVisibility(View.GONE);
                }


    }

    /**
     * ygz true paints the blue "关注" label, and false paints the grey "已关注" label. The listener
     * captures ygz at bind time, so it only flips after a rebind. Example: follow_id 0 gives ygz
     * true, so "关注" is shown; a tap calls follow(id, true, sender), which hits the follow endpoint
     * and sets follow_id to 1; the rebind then gives ygz false and shows "已关注".
     */
    private void setFollowUi(TextView view, Boolean ygz, Sender sender) {
        if (!ygz) {
            view.setTextColor(getContext().getResources().getColor(R.color.color_999));
            view.setText("已关注");
            view.setBackgroundResource(R.drawable.bg_radius_follow_solid);
        } else {
            view.setTextColor(getContext().getResources().getColor(R.color.common_color_blue));
            view.setText("关注");
            view.setBackgroundResource(R.drawable.bg_radius_follow_normal);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                follow(sender.getCustomer_id(), ygz, sender);
            }
        });
    }
    /**
     * isAttention picks the follow or the unfollow endpoint. The params carry the current user's
     * id from Config and the target's id as a string, and results arrive through OnResult after
     * request().
     */
    private void follow(int followCustomerId, boolean isAttention, Sender item) {
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", Config.getMyCustomer_id(getContext()));
        params.put("follow_customer_id", "" + followCustomerId);
        try {
            String url =   isAttention ?
                    "https://app.example/api/m/home/follow.php" :
                    "https://app.example/api/m/home/unfollow.php";
            new HttpRequestTask(getContext(), url, params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String status, String result) {
                    // Only a non-null parsed FollowBean counts as success, and its contents are
                    // not otherwise read. The Sender is the one held by the row item, so the new
                    // follow_id carries into the next bind.
                    FollowBean homeinfo = JSONObject.parseObject(result, FollowBean.class);
                    if (homeinfo != null) {
                        if (!isAttention) {
                            item.setFollow_id(0);
                        } else {
                            item.setFollow_id(1);
                        }
                        // Rebinds all rows so that setFollowUi runs again with the updated
                        // follow_id.
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    // Shows the failure message through T.show and leaves follow_id unchanged.
                    T.show(msg);
                }
            }).request();
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are only printed, and the
            // UI is not updated.
            e.printStackTrace();
        }
    }
}
