/*
 * Binds a list of UpsBean profiles into list rows, showing the name, organisation plus title,
 * avatar, badge icons and a follow button. The button's label and colour come from a follow id.
 * The jumpType given at construction picks which id field is read and written: follow_id for types
 * 1 and 2, my_follow_id for any other value. Tapping the button calls follow, which posts to a
 * follow or unfollow endpoint. On success it stores the returned id, or zero, on the same UpsBean
 * and redraws the list, so convert shows the new state. Tapping the avatar or the row opens
 * PersonalColumnActivity for that profile.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.me.bean.FollowBean;
import com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.UpsBean;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkplaceHigherUpsAdapter extends BaseQuickAdapter<UpsBean, BaseViewHolder> {

    /**
     * The same list object handed to the base adapter, kept typed so the click handler can fetch
     * the bean at the row's current position.
     */
    private List<UpsBean> mList;
    /**
     * Read both in convert and in the follow callback, so the field that is displayed and the
     * field that is updated stay the same one; if the two choices differed, the button would not
     * change after a request.
     */
    private int jumpType;

    /**
     * data is a raw List cast unchecked to List<UpsBean>, so elements of another type fail only
     * when they are read.
     */
    public WorkplaceHigherUpsAdapter(int layoutResId, List data,int jumpType) {
        super(layoutResId, data);
        mList = (List<UpsBean>) data;
        this.jumpType = jumpType;
    }

    /**
     * Runs on every row bind; each text, style and visibility is set in both branches because a
     * recycled holder still carries the previous row's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, UpsBean item) {

        RelativeLayout rootLayout = helper.getView(R.id.rlRoot);
        TextView txtAttention = helper.getView(R.id.txtAttention);
        TextView txtTitle = helper.getView(R.id.txtTitle);
        TextView txtUserName = helper.getView(R.id.txtUserName);
        CircleImageView upsHead = helper.getView(R.id.upsHead);
        ImageView ivJurisdiction = helper.getView(R.id.iv_jurisdiction);
        ImageView ivTotur = helper.getView(R.id.iv_totur);
        ImageView ivStar = helper.getView(R.id.iv_star);

        // jumpType 1 和 2 按 follow_id 判断关注状态，其余按 my_follow_id 判断
        if (jumpType == 1 || jumpType == 2) {
            // Any nonzero id counts as followed: follow_id 37 gives the grey "已关注" style, and 0
            // gives the blue "关注" style.
            if (item.getFollow_id() != 0) {
                txtAttention.setText("已关注");
                txtAttention.setBackgroundResource(R.drawable.shape_attention_on);
                txtAttention.setTextColor(txtAttention.getContext().getResources().getColor(R.color.color_999));
            } else {
                txtAttention.setText("关注");
                txtAttention.setBackgroundResource(R.drawable.shape_attention_off);
                txtAttention.setTextColor(txtAttention.getContext().getResources().getColor(R.color.common_color_blue));
            }
        } else {
         if (item.getMy_follow_id() != 0) {
                txtAttention.setText("已关注");
                txtAttention.setBackgroundResource(R.drawable.shape_attention_on);
                txtAttention.setTextColor(txtAttention.getContext().getResources().getColor(R.color.color_999));
            } else {
                txtAttention.setText("关注");
                txtAttention.setBackgroundResource(R.drawable.shape_attention_off);
                txtAttention.setTextColor(txtAttention.getContext().getResources().getColor(R.color.common_color_blue));
            }
        }


        // Only the value 1 shows the icon; 0 or any other number hides it, and the star flag below
        // follows the same rule.
        if (item.getTutor()==1){
            ivTotur.setVisibility(View.VISIBLE);
        }else {
            ivTotur.setVisibility(View.GONE);
        }

        if (item.getStar()==1){
            ivStar.setVisibility(View.VISIBLE);
        }else {
            ivStar.setVisibility(View.GONE);
        }


        //        为自己时隐藏
        if (Config.getMyCustomer_id(txtAttention.getContext()).equals(item.getCustomer_id()+"")){
            txtAttention.setVisibility(View.GONE);
        }else {
            txtAttention.setVisibility(View.VISIBLE);
        }

        // String concatenation puts a space between the two parts and writes a null field as the
        // text "null".
        txtTitle.setText(item.getOrg_name() + " " + item.getTitle());
        txtUserName.setText(item.getCustomer_name());

        GlideUtil.setImage(upsHead.getContext(), item.getHead_img(), upsHead);

        // Here only vip 0 hides the icon; any other value shows it, unlike the tutor and star
        // checks, which need exactly 1.
        if (item.getVip() == 0) {
            ivJurisdiction.setVisibility(View.GONE);
        } else {
            ivJurisdiction.setVisibility(View.VISIBLE);
        }
        txtAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is looked up through the holder's current adapter position, not the
                // captured item, so the tap acts on whatever row the holder shows at that moment.
                // A nonzero id makes this tap an unfollow (isAttention false), and a zero id makes
                // it a follow.
                if (jumpType == 1 || jumpType == 2) {
                    if (mList.get(helper.getAdapterPosition()).getFollow_id() != 0) {
                        follow(mList.get(helper.getAdapterPosition()).getCustomer_id(), false, mList.get(helper.getAdapterPosition()));
                    } else {
                        follow(mList.get(helper.getAdapterPosition()).getCustomer_id(), true, mList.get(helper.getAdapterPosition()));
                    }
                } else {
                    if (mList.get(helper.getAdapterPosition()).getMy_follow_id() != 0) {
                        follow(mList.get(helper.getAdapterPosition()).getCustomer_id(), false, mList.get(helper.getAdapterPosition()));
                    } else {
                        follow(mList.get(helper.getAdapterPosition()).getCustomer_id(), true, mList.get(helper.getAdapterPosition()));
                    }
                }
            }
        });
        upsHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar and the whole row start the same screen, passing the customer id as
                // the string extra "customer_id".
                Intent intent = new Intent(upsHead.getContext(), PersonalColumnActivity.class);
                intent.putExtra("customer_id", item.getCustomer_id() + "");
                upsHead.getContext().startActivity(intent);
            }
        });
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(upsHead.getContext(), PersonalColumnActivity.class);
                intent.putExtra("customer_id", item.getCustomer_id() + "");
                upsHead.getContext().startActivity(intent);
            }
        });
    }

    /**
     * @param customer_id     被关注id
     * @param isAttention     true 关注，false 取消关注
     */
    private void follow(final int customer_id, final boolean isAttention, final UpsBean item) {
        // The request sends the current user's id and the target's id, both as strings.
        Map<String, String> bizParams = new HashMap<>();
        bizParams.put("customer_id", Config.getMyCustomer_id(getContext()));
        bizParams.put("follow_customer_id", customer_id + "");
        try {
            String url = "";
            // isAttention alone chooses the follow or unfollow endpoint; the parameters are the
            // same for both.
            if (isAttention) {
                url = "http://app.example/api/m/home/follow.php";
            } else {
                url = "http://app.example/api/m/home/unfollow.php";
            }
            // Results come back through the OnResult callbacks; "加载中" is the loading text passed
            // to the task.
            HttpRequestTask task = new HttpRequestTask(getContext(), url, bizParams, false, "加载中", false,
                    new HttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String message, String data) {
                            // If parsing yields no FollowBean, the callback returns early, so the
                            // bean keeps its old id and no message is shown.
                            FollowBean followBean = JSONObject.parseObject(data, FollowBean.class);
                            if (followBean == null) {
                                return;
                            }
                            // On follow, the server's new follow id goes into the field that
                            // jumpType selects. On unfollow that field is set to 0, which convert
                            // reads as not followed. notifyDataSetChanged rebinds every row, not
                            // just the tapped one.
                            if (isAttention) {
                                if (jumpType == 1 || jumpType == 2) {
                                    item.setFollow_id(followBean.getFollow_id());
                                } else {
                                    item.setMy_follow_id(followBean.getFollow_id());
                                }
                                notifyDataSetChanged();
                                T.show(message);
                            } else {
                                if (jumpType == 1 || jumpType == 2) {
                                    item.setFollow_id(0);
                                } else {
                                    item.setMy_follow_id(0);
                                }
                                notifyDataSetChanged();

                                T.show(message);
                            }
                        }

                        @Override
                        public void onFailed(String message) {
                            // On failure the message is shown and the bean and button are left
                            // unchanged.
                            T.show(message);
                        }
                    });
            task.request();
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are only printed; the row
            // stays as it was.
            e.printStackTrace();
        }

    }

}
