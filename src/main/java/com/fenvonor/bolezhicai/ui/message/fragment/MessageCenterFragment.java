package com.fenvonor.bolezhicai.ui.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.activityCenter.ActivityCenterActivity;
import com.fenvonor.bolezhicai.ui.message.ChatActivity;
import com.fenvonor.bolezhicai.ui.message.HxHelper;
import com.fenvonor.bolezhicai.ui.message.MessageGiveAndCommentActivity;
import com.fenvonor.bolezhicai.ui.message.MessageSettingActivity;
import com.fenvonor.bolezhicai.ui.message.MessageSystemActivity;
import com.fenvonor.bolezhicai.ui.message.MessageThroughActivity;
import com.fenvonor.bolezhicai.ui.message.bean.MessageCenterBean;
import com.fenvonor.bolezhicai.ui.micro.ReportActivity;
import com.fenvonor.bolezhicai.utils.L;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.menu.OnReportClickListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代表：EaseConversationListFragment
 * @see com.hyphenate.easeui.modules.conversation.EaseConversationListFragment
 */
public class MessageCenterFragment extends EaseConversationListFragment {

    private static final String TAG = MessageCenterFragment.class.getSimpleName();

    private String deliverState = "0";

    HeaderAdapter headerAdapter;

    List<Object> list = new ArrayList<Object>(){
        {
            add("one");
        }
    };

    public static MessageCenterFragment newInstance() {
        return new MessageCenterFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setViewData();
    }

    void setViewData() {
        ((BaseActivity) requireActivity()).setStateTextColorBlack();

        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_ease_title, null);
        ((TextView)headerView.findViewById(R.id.id_title_tv)).setText("消息中心");

        headerView.findViewById(R.id.ivMessageSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), MessageSettingActivity.class);
                view.getContext().startActivity(intent);
            }
        });

        llRoot.addView(headerView,0);

        headerAdapter = new HeaderAdapter();
        conversationListLayout.addHeaderAdapter(headerAdapter);

        conversationListLayout.getListAdapter().setEmptyLayoutId(R.layout.layout_empty_message);
        conversationListLayout.setOnReportListener(new OnReportClickListener() {
            @Override
            public boolean onMenuItemClick(int position, EaseConversationInfo itemBean) {
                if(itemBean.getInfo() instanceof EMConversation){
                    EMConversation conversation = (EMConversation) itemBean.getInfo();
                    ReportActivity.JumpReportActivity(getContext(),conversation.conversationId(),"3");
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        getDeliverState();

        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //刷新消息数量
            getDeliverState();
            ((BaseActivity) requireActivity()).setStateTextColorBlack();
        }
    }

    MessageCenterBean messageCenterBean;

    OnUnreadMsg onUnreadMsg;

    public void setOnUnreadMsg(OnUnreadMsg onUnreadMsg) {
        this.onUnreadMsg = onUnreadMsg;
    }

    /**
     * 获取消息的状态
     */
    private void getRequestData() {
        Map<String, String> params = new HashMap<>();

        try {
            new HttpRequestTask(getActivity(), "http://app.example/api/m/home/msg/status.php",params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String result) {
                    messageCenterBean = JSONObject.parseObject(result,MessageCenterBean.class);
                    headerAdapter.notifyDataSetChanged();
                    if (onUnreadMsg != null) {
                        int unReadMessageNum = HxHelper.getInstance().getUnreadMsgCount();

                        onUnreadMsg.onUnreadMsg(
                                unReadMessageNum +
                                        messageCenterBean.getService() +
                                        messageCenterBean.getComment() +
                                        messageCenterBean.getLike() +
                                        messageCenterBean.getActitys() +
                                        messageCenterBean.getOfficial() +
                                        messageCenterBean.getFollow() +
                                        Integer.parseInt(deliverState));
                    }
                }

                @Override
                public void onFailed(String msg) {
                    com.fenvonor.bolezhicai.utils.T.show (msg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDeliverState() {
        Map<String, String> params = new HashMap<>();

        try {
            new HttpRequestTask(getActivity(), "http://app.example/api/r/offer/deliver_state.php",params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String result) {
                    // the deliveries row's dot; the message status that follows counts it in the total
                    deliverState = result;
                    getRequestData();

                    if (onUnreadMsg != null) {
                        int unReadMessageNum = HxHelper.getInstance().getUnreadMsgCount();

                        onUnreadMsg.onUnreadMsg(
                                unReadMessageNum +
                                        Integer.parseInt(result)
                        );
                    }
                }

                @Override
                public void onFailed(String msg) {
                    com.fenvonor.bolezhicai.utils.T.show (msg);
                    getRequestData();
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        Object object = conversationListLayout.getItem(position).getInfo();
        if(object instanceof EMConversation){
            EMConversation conversation = ((EMConversation) object);
            if (EaseSystemMsgManager.getInstance().isSystemConversation(conversation)) {
                // system message chat
                L.e(TAG, "系统消息-暂时没有跳转");
            } else {
                //start chat detail activity
                ChatActivity.startChatActivity(mContext,conversation.conversationId(),
                        EaseCommonUtils.getChatType(conversation));
            }
        }
    }

    class HeaderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {


        public HeaderAdapter() {
            super(R.layout.header_message_center_view, list);
        }


        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            if (messageCenterBean != null) {
                if (messageCenterBean.getOfficial() > 0) {
                    helper.setVisible(R.id.tv_system_num, true);
                } else {
                    helper.setVisible(R.id.tv_system_num, false);
                }
                if (messageCenterBean.getService() > 0) {
                    helper.setVisible(R.id.tv_service_num, true);
                } else {
                    helper.setVisible(R.id.tv_service_num, false);
                }
                if (messageCenterBean.getLike() > 0) {
                    helper.setVisible(R.id.tv_like_num, true);
                } else {
                    helper.setVisible(R.id.tv_like_num, false);
                }
                if (messageCenterBean.getComment() > 0) {
                    helper.setVisible(R.id.tv_comment_num, true);
                } else {
                    helper.setVisible(R.id.tv_comment_num, false);
                }
                if (messageCenterBean.getActitys() > 0) {
                    helper.setVisible(R.id.tv_activity_num, true);
                } else {
                    helper.setVisible(R.id.tv_activity_num, false);
                }
                if (messageCenterBean.getFollow() > 0) {
                    helper.setVisible(R.id.tv_attention_num, true);
                } else {
                    helper.setVisible(R.id.tv_attention_num, false);
                }
                if (!TextUtils.isEmpty(messageCenterBean.getLast_sys_msg())) {
                    helper.getView(R.id.tv_system_msg_content).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_system_msg_content, messageCenterBean.getLast_sys_msg());
                } else {
                    helper.getView(R.id.tv_system_msg_content).setVisibility(View.GONE);
                }
            } else {
                helper.setVisible(R.id.tv_system_num, false);
                helper.setVisible(R.id.tv_service_num, false);
                helper.setVisible(R.id.tv_like_num, false);
                helper.setVisible(R.id.tv_comment_num, false);
                helper.setVisible(R.id.tv_activity_num, false);
                helper.setVisible(R.id.tv_attention_num, false);
            }

            if (deliverState.equals("1")) {
                helper.setVisible(R.id.tv_through_num, true);
            } else {
                helper.setVisible(R.id.tv_through_num, false);
            }

            helper.getView(R.id.ll_server_msg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonWebViewActivity.startCommonWebViewActivity(helper.itemView.getContext(), Config.bole_wap_service_url, "在线客服");

                }
            });

            helper.getView(R.id.rlLike).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    readMessage(null);
                    MessageGiveAndCommentActivity.jumpMessageGiveAndCommentActivity(helper.itemView.getContext(),1);
                }
            });

            helper.getView(R.id.rlAttenttion).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            readMessage(null);
                            MessageGiveAndCommentActivity.jumpMessageGiveAndCommentActivity(helper.itemView.getContext(),0);
                        }
                    }
            );

            helper.getView(R.id.rlComment).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            readMessage(null);
                            MessageGiveAndCommentActivity.jumpMessageGiveAndCommentActivity(helper.itemView.getContext(),2);
                        }
                    }
            );

            helper.getView(R.id.rlActivity).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            readMessage("8");
                            startActivity(new Intent(helper.itemView.getContext(), ActivityCenterActivity.class));
                        }
                    }
            );

            helper.getView(R.id.rl_through_message).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(helper.itemView.getContext(), MessageThroughActivity.class));
                        }
                    }
            );

            helper.getView(R.id.ll_system_msg).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(helper.itemView.getContext(), MessageSystemActivity.class));
                        }
                    }
            );

        }

        @Override
        public int getItemCount() {
            return 1;
        }

    }



    public interface OnUnreadMsg {
        void onUnreadMsg(int unReadMessageNum);
    }


    private void readMessage(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", Config.getMyCustomer_id(requireActivity()));
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        try {
            new HttpRequestTask(requireActivity(), "http://app.example/api/m/home/msg/list_read.php", params, new HttpRequestTask.OnResult() {
                @Override
                public void onFailed(String msg) {
                    com.fenvonor.bolezhicai.utils.T.show(msg);
                }

                @Override
                public void onSuccess(String msg, String result) {

                }

            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
