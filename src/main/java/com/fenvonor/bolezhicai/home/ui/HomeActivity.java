package com.fenvonor.bolezhicai.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.bean.WelfareStateBean;
import com.beldara.basedialoglib.bean.WelfareStateObj;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.bean.SwitchMicroWorkplaceFragmentBean;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.home.ui.event.EventBean;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.issue.IssueActivity;
import com.fenvonor.bolezhicai.ui.me.MeFragment;
import com.fenvonor.bolezhicai.ui.message.HxHelper;
import com.fenvonor.bolezhicai.ui.message.fragment.MessageCenterFragment;
import com.fenvonor.bolezhicai.utils.P;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.dialog.CardDialog;
import com.fenvonor.bolezhicai.view.dialog.CardDialogAdapter;
import com.fenvonor.bolezhicai.view.dialog.CardDialogFactroy;
import com.fenvonor.bolezhicai.workplace.ui.MicroWorkplaceFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: four tabs (home, community, messages, me) with a message badge, the community's
 * publish panel, a one-time guide overlay and the newcomer welfare. An ad handed in as
 * Config.BOROW_JUMP (push, deep link) is run once home is open.
 */
public class HomeActivity extends BaseActivity {

    /** Fields bound by HomeActivity_ViewBinding. */
    View ll_bar1;
    View ll_bar2;
    View ll_bar3;
    View ll_bar4;
    TextView tv_message_num;
    View layout_guide_page;
    ImageView iv_guide_page;
    View bt_guide_page;
    View id_publish_rl;
    TextView id_publish_xd_tv;
    TextView id_publish_tw_tv;
    View homeRootRl;

    private static final String TAB_TAG = "home_tab_";
    private static final String SP_HOME_GUIDE = "SP_HOME_GUIDE";

    /** Welfare time left when it was fetched, and the clock reading at that moment. */
    private static long welfareCountDown;
    private static long welfareFetchedAt;

    private int currentTab = -1;
    private List<WelfareStateBean> welfareList;
    private CardDialog welfareDialog;

    public static void jumpHomeActivity(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    /**
     * Milliseconds left to claim the newcomer welfare, counted down from the last fetch; 0 once
     * it is over or before anything was fetched.
     */
    public static long getCountDown() {
        long left = welfareCountDown - (SystemClock.elapsedRealtime() - welfareFetchedAt);
        return left > 0 ? left : 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_home);
        hideTitleView();
        EventBus.getDefault().register(this);

        Fragment restored = getSupportFragmentManager().findFragmentByTag(TAB_TAG + 2);
        if (restored instanceof MessageCenterFragment) {
            ((MessageCenterFragment) restored).setOnUnreadMsg(new MessageCenterFragment.OnUnreadMsg() {
                @Override
                public void onUnreadMsg(int unReadMessageNum) {
                    showMessageNum(unReadMessageNum);
                }
            });
        }
        switchTab(2); // the messages tab counts the unread notices for the badge from the start
        switchTab(0);
        initGuidePage();
        runIntentAd(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        runIntentAd(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showMessageNum(HxHelper.getInstance().getUnreadMsgCount());
        getWelfareState(false);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs the ad passed in as Config.BOROW_JUMP; it is removed so a recreated screen does not run
     * it again.
     */
    private void runIntentAd(Intent intent) {
        if (intent != null && intent.hasExtra(Config.BOROW_JUMP)) {
            Ad ad = (Ad) intent.getSerializableExtra(Config.BOROW_JUMP);
            intent.removeExtra(Config.BOROW_JUMP);
            if (ad != null) {
                CommonJump.jumpActivity(this, ad, null);
            }
        }
    }

    /**
     * Bound to the four tab bars and the publish panel by HomeActivity_ViewBinding.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bar1:
                switchTab(0);
                break;
            case R.id.ll_bar2:
                switchTab(1);
                break;
            case R.id.ll_bar3:
                switchTab(2);
                break;
            case R.id.ll_bar4:
                switchTab(3);
                break;
            case R.id.id_publish_tw_tv:
                startIssue(1);
                break;
            case R.id.id_publish_xd_tv:
                startIssue(3);
                break;
            case R.id.id_publish_rl:
                hinePulishView();
                break;
            default:
        }
    }

    /**
     * Opens the editor: 1 a question, 3 a post (IssueActivity's jump_type_topic).
     */
    private void startIssue(int type) {
        hinePulishView();
        Intent intent = new Intent(this, IssueActivity.class);
        intent.putExtra("jump_type_topic", type);
        startActivity(intent);
    }

    /**
     * Shows tab index (0 home, 1 community, 2 messages, 3 me). A tab's fragment is added the first
     * time it is shown and only hidden afterwards; fragments are found by tag, so those that the
     * system restored are reused.
     */
    private void switchTab(int index) {
        if (index == currentTab) {
            return;
        }
        hinePulishView();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < 4; i++) {
            Fragment fragment = fm.findFragmentByTag(TAB_TAG + i);
            if (i == index) {
                if (fragment == null) {
                    ft.add(R.id.fragment_container, createTab(i), TAB_TAG + i);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commitNow();
        currentTab = index;

        View[] bars = {ll_bar1, ll_bar2, ll_bar3, ll_bar4};
        for (int i = 0; i < bars.length; i++) {
            bars[i].setSelected(i == index);
        }
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return NewHomeFragment.newInstance();
            case 1:
                return MicroWorkplaceFragment.newInstance();
            case 2:
                MessageCenterFragment messageCenterFragment = MessageCenterFragment.newInstance();
                messageCenterFragment.setOnUnreadMsg(new MessageCenterFragment.OnUnreadMsg() {
                    @Override
                    public void onUnreadMsg(int unReadMessageNum) {
                        showMessageNum(unReadMessageNum);
                    }
                });
                return messageCenterFragment;
            default:
                return MeFragment.newInstance();
        }
    }

    private void showMessageNum(int num) {
        if (num > 0) {
            tv_message_num.setVisibility(View.VISIBLE);
            tv_message_num.setText(String.valueOf(num));
        } else {
            tv_message_num.setVisibility(View.GONE);
        }
    }

    /**
     * CommonJump 1040 asks for the community tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchMicroWorkplace(SwitchMicroWorkplaceFragmentBean bean) {
        switchTab(1);
    }

    public boolean isShowPulishView() {
        return id_publish_rl.getVisibility() == View.VISIBLE;
    }

    public void showPulishView() {
        id_publish_rl.setVisibility(View.VISIBLE);
    }

    public void hinePulishView() {
        id_publish_rl.setVisibility(View.GONE);
    }

    /**
     * The guide covers the home screen until its button is pressed, once per installation.
     */
    private void initGuidePage() {
        if (P.getBoolean(this, SP_HOME_GUIDE)) {
            layout_guide_page.setVisibility(View.GONE);
            return;
        }
        layout_guide_page.setVisibility(View.VISIBLE);
        bt_guide_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_guide_page.setVisibility(View.GONE);
                P.putBoolean(HomeActivity.this, SP_HOME_GUIDE, true);
            }
        });
    }

    /**
     * Fetches the newcomer welfare: the time left to claim it restarts the countdown, and the
     * home badge starts (event 1227) while something is left to claim or stops (1228). With
     * showDialog the list opens, where the first unclaimed item can be claimed.
     */
    public void getWelfareState(final boolean showDialog) {
        try {
            new HttpRequestTask(context, "https://app.example/api/u/welfare/state.php", new HashMap<String, String>(), showDialog,
                    new HttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String msg, String data) {
                            WelfareStateObj state = JSON.parseObject(data, WelfareStateObj.class);
                            if (state == null) {
                                return;
                            }
                            welfareCountDown = state.getMillisecond();
                            welfareFetchedAt = SystemClock.elapsedRealtime();
                            if (state.getList() == null) {
                                state.setList(new ArrayList<WelfareStateBean>());
                            }
                            boolean claimable = CardDialogAdapter.getClickItemPos(state.getList()) >= 0;
                            EventBus.getDefault().post(new EventBean(claimable && getCountDown() > 0 ? 1227 : 1228));
                            if (welfareDialog != null && welfareDialog.isShowing()) {
                                // The open dialog's adapter holds welfareList, so it is refilled in place.
                                welfareList.clear();
                                welfareList.addAll(state.getList());
                                welfareDialog.notifyData(welfareList);
                            } else if (showDialog) {
                                showWelfareDialog(state.getList());
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            if (showDialog) {
                                T.show(msg);
                            }
                        }
                    }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showWelfareDialog(List<WelfareStateBean> list) {
        welfareList = list;
        DialogBaseBean bean = new DialogBaseBean(this, "");
        bean.setmWelfareStateList(welfareList);
        welfareDialog = (CardDialog) new CardDialogFactroy().createDailog(bean, this, new CardDialog.OnDialogListener() {
            @Override
            public void onClickCancle() {
            }

            @Override
            public void onClickSure() {
                int pos = CardDialogAdapter.getClickItemPos(welfareList);
                if (pos >= 0) {
                    receiveWelfare(welfareList.get(pos));
                }
            }
        });
        welfareDialog.show();
    }

    /**
     * Claims one welfare item; on success the list is fetched again and the item's own target, if
     * it has one, is opened.
     */
    private void receiveWelfare(final WelfareStateBean item) {
        Map<String, String> params = new HashMap<>();
        params.put("welfare_id", String.valueOf(item.getWelfare_id()));
        try {
            new HttpRequestTask(context, "https://app.example/api/u/welfare/receive.php", params, true,
                    new HttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String msg, String data) {
                            T.show("领取成功");
                            getWelfareState(false);
                            if (item.getConfig() != null) {
                                Ad ad = JSON.parseObject(JSON.toJSONString(item.getConfig()), Ad.class);
                                CommonJump.jumpActivity(HomeActivity.this, ad, null);
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            T.show(msg);
                        }
                    }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
