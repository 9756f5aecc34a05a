/*
 * Shows a user's profile page for the customer_id passed in the launching Intent, and reloads the
 * profile from a remote endpoint on every onResume. The profile response fills the header views,
 * badges and tab labels with counts, and lets the viewer follow, unfollow or start a chat. The tab
 * row llInteraction and the ViewPager share the index kind: tapping a label or swiping a page
 * updates it, and setBarText restyles the labels to match. Follow state lives in
 * hasCouldAttention. It is set from each profile load, flipped after each successful follow or
 * unfollow call, and announced through a type_follow MessageWrap on EventBus. The activity
 * registers on EventBus in onCreate, unregisters in onDestroy, and reloads the profile when a
 * type_customer message arrives.
 */
package com.fenvonor.bolezhicai.ui.personalColumn;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.common.adapter.MessageWrap;
import com.fenvonor.bolezhicai.ui.me.PersonalEditActivity;
import com.fenvonor.bolezhicai.ui.message.ChatActivity;
import com.fenvonor.bolezhicai.ui.personalColumn.bean.PersonalBean;
import com.fenvonor.bolezhicai.ui.personalColumn.fragment.CommonPersonalFragment;
import com.fenvonor.bolezhicai.ui.workplace_higher.WorkplaceHigherUpsActivity;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalColumnActivity extends BaseActivity {
    /**
     * Tag prefixed to every log line written by this screen.
     */
    private final String TAG = PersonalColumnActivity.class.getSimpleName();
    @BindView(R.id.ci_avatar)
    CircleImageView ciAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_work_position)
    TextView tvWorkPosition;//职称
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_follows)
    TextView tvFollows;
    @BindView(R.id.tv_follow_btn)
    TextView tvFollowBtn;
    @BindView(R.id.ll_interaction)
    LinearLayout llInteraction;
    @BindView(R.id.llWorkPostision)
    LinearLayout llWorkPostision;

    @BindView(R.id.iv_star)
    ImageView imageDaka;

    @BindView(R.id.iv_totur)
    ImageView imageBoss;

    @BindView(R.id.iv_certified)
    ImageView ivCertified;

    @BindView(R.id.iv_jurisdiction)
    ImageView ivVip;
    @BindView(R.id.iv_lock)
    ImageView ivLock;

    @BindView(R.id.llPersonEdit)
    LinearLayout llPersonEdit;

    @BindView(R.id.ll_empty_box)
    RelativeLayout llEmptyBox;
    @BindView(R.id.ll_footer_collection_box)
    LinearLayout llFooterCollectionBox;

    @BindView(R.id.home_page_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.llAttentionRoot)
    LinearLayout llAttentionRoot;
    /**
     * Stays null until the first profile response arrives, and is replaced by each later reload.
     * The chat click returns early while it is null.
     */
    private PersonalBean personalBean;
    @BindView(R.id.goto_chat)
    View goto_chat;
    /**
     * Loaded in onCreate before initViewPager, and its length fixes the number of fragments, pages
     * and tab labels.
     */
    private String[] tabBar;
    /**
     * Index of the selected tab. It is written by label clicks and by onPageSelected, and read by
     * setBarText and initViewPager.
     */
    private int kind = 0;
    /**
     * Holds one fragment per tab, created once in initViewPager and handed out by
     * PersonalAdapter.getItem.
     */
    private ArrayList<CommonPersonalFragment> fragments = new ArrayList<>();
    /**
     * Id of the profile owner, taken from the Intent. Comparing it with Config.getMyCustomer_id
     * tells whether the viewer is looking at their own page.
     */
    private String customer_id;
    /**
     * True while the viewer follows this profile. It selects the follow or unfollow endpoint and
     * the button text.
     */
    private boolean hasCouldAttention = false;

    @OnClick({R.id.iv_back, R.id.tv_follow_btn, R.id.tv_follows, R.id.ll_chat_box, R.id.tv_fans, R.id.tv_fans_text, R.id.tv_follows_text, R.id.llPersonEdit})
    void click(View view) {
        // Every listed view routes here; ids without a case fall through to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.llPersonEdit:
                startActivity(new Intent(this, PersonalEditActivity.class));
                break;
            case R.id.ll_chat_box:
                // Tourist mode is checked before personalBean, so a tourist never reaches the chat
                // permission check.
                if (isTouristMode(context)) return;
                if (personalBean == null) return;
                //聊天
                if (personalBean.getIm_permission() == 0) {
                    // When Im_permission is 0, a toast is shown instead of opening the chat, and
                    // the lock icon set in getCustomer marks this state.
                    T.show("仅限 ta 关注的人私聊", 17);
                } else {
                    // The numeric customer id is turned into a String by concatenating it with "".
                    ChatActivity.startSingleChatActivity(context, personalBean.getCustomer_id() + "", personalBean.getCustomer_name(),personalBean.getHead_img());
                }
                break;
            // The count and its text label share one branch because the case falls through.
            case R.id.tv_follows_text:  //关注数量
            case R.id.tv_follows://关注
                // The follows list opens only on the viewer's own page; on anyone else's page the
                // tap does nothing.
                if (!TextUtils.isEmpty(customer_id) && customer_id.equals(Config.getMyCustomer_id(context))) {
                    Intent intent = new Intent(context, WorkplaceHigherUpsActivity.class);
                    // JUMP_TYPE_STR is 2 here for follows and 3 in the fans branch below, and it
                    // selects which list WorkplaceHigherUpsActivity shows.
                    intent.putExtra("JUMP_TYPE_STR", 2);
                    startActivity(intent);
                }
                break;
            case R.id.tv_fans_text://粉丝数量
            case R.id.tv_fans://粉丝
                if (!TextUtils.isEmpty(customer_id) && customer_id.equals(Config.getMyCustomer_id(context))) {
                    Intent intent = new Intent(context, WorkplaceHigherUpsActivity.class);
                    intent.putExtra("JUMP_TYPE_STR", 3);
                    startActivity(intent);
                }
                break;
            case R.id.tv_follow_btn:
                if (isTouristMode(context)) return;
                // Whether this call follows or unfollows depends on hasCouldAttention, which was
                // set by the last profile load or by the last successful toggle.
                setFollowData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusTextColorWhite();
        bindView(R.layout.activity_personal_column, true);
        tabBar = context.getResources().getStringArray(R.array.personal_tab);

        // When there is no Intent, customer_id stays null and both rows keep the visibility set in
        // the layout.
        if (getIntent() != null) {
            customer_id = getIntent().getStringExtra("customer_id");
            // On the viewer's own profile, the follow and chat row is hidden and the edit entry is
            // shown instead.
            if (!TextUtils.isEmpty(customer_id) && customer_id.equals(Config.getMyCustomer_id(context))) {
                llAttentionRoot.setVisibility(View.GONE);
                llPersonEdit.setVisibility(View.VISIBLE);
            } else {
                llAttentionRoot.setVisibility(View.VISIBLE);
                llPersonEdit.setVisibility(View.GONE);
            }
        }
        initViewPager();
        // Registered here and unregistered in onDestroy, so type_customer messages are received
        // for the activity's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is fetched on every resume, including the first one after onCreate, so the
        // page reloads when the user returns from the edit screen.
        getCustomer();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the activity while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Reads see_customer_id straight from the Intent rather than from the customer_id field. The
     * response updates views and flags only on success; a failure is logged and every view keeps
     * its previous state.
     */
    private void getCustomer() {
        String url = "http://service.example/api/m/home/profile.php";
        Map params = new HashMap();
        params.put("see_customer_id", getIntent().getStringExtra("customer_id"));
        L.i(TAG, "url : " + params);
        try {
            new HttpRequestTask(context, url, params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String responseInfo) {
                    L.i(TAG, "url : " + responseInfo);
                    // The parsed bean replaces any earlier one, and setTabBar and the chat click
                    // both read from it afterwards.
                    personalBean = JSONObject.parseObject(responseInfo, PersonalBean.class);
                    //头像
                    Glide.with(context)
                            .load(personalBean.getHead_img())
                            .apply(GlideUtil.GlideInfo(context))
                            .into(ciAvatar);
                    // The VIP icon is only ever hidden here, so for a non-zero vip it keeps the
                    // visibility set in the layout.
                    if (personalBean.getVip() == 0) {
                        ivVip.setVisibility(View.GONE);
                    }
                    //名字
                    tvName.setText(personalBean.getCustomer_name());

                    //判断是否 隐藏 职称
                    if ((TextUtils.isEmpty(personalBean.getOrg_name()) ||
                            TextUtils.isEmpty(personalBean.getOrg_name().trim())) &&
                            (TextUtils.isEmpty(personalBean.getTitle()) ||
                            TextUtils.isEmpty(personalBean.getTitle().trim()))) {
                        // The position row is hidden only when both org_name and title are null,
                        // empty or whitespace. For example, org "  " with title null hides it,
                        // while org "A" with title null shows it.
                        llWorkPostision.setVisibility(View.GONE);
                    } else {
                        llWorkPostision.setVisibility(View.VISIBLE);
                    }

                    //单位职称
                    tvWorkPosition.setText(personalBean.getOrg_name() + " " + personalBean.getTitle());
                    // Concatenating with "" passes a String, which avoids the setText(int)
                    // overload that would treat the count as a resource id.
                    tvFans.setText(personalBean.getFans() + "");
                    tvFollows.setText(personalBean.getFollows() + "");
                    // Must run after personalBean is assigned, because the tab labels read the
                    // answer, question, dynamic and strategy counts from it.
                    setTabBar();
                    // Follow_id is boxed, so null and any value of 0 or less both mean "not
                    // following".
                    if (personalBean.getFollow_id() != null && personalBean.getFollow_id() > 0) {
                        tvFollowBtn.setText("取消关注");
                        hasCouldAttention = true;
                    } else {
                        tvFollowBtn.setText("关注");
                        hasCouldAttention = false;
                    }

                    if (personalBean.getTutor() == 0) {
                        imageBoss.setVisibility(View.GONE);
                    } else {
                        imageBoss.setVisibility(View.VISIBLE);
                    }

                    if (personalBean.getStar() == 0) {
                        imageDaka.setVisibility(View.GONE);
                    } else {
                        imageDaka.setVisibility(View.VISIBLE);
                    }

                    // A permission of 0 swaps the tabs and footer for the empty box. No branch
                    // restores them, so a later reload with a different permission leaves them
                    // hidden.
                    if (personalBean.getPermission() != null && personalBean.getPermission() == 0) {
                        llFooterCollectionBox.setVisibility(View.GONE);
                        llInteraction.setVisibility(View.GONE);
                        llEmptyBox.setVisibility(View.VISIBLE);
                    }
                    // The lock icon mirrors the chat restriction that the chat click enforces when
                    // Im_permission is 0.
                    if (personalBean.getIm_permission() == 0) {
                        ivLock.setVisibility(View.VISIBLE);
                    } else {
                        ivLock.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailed(String error) {
                    // Only logs, so a failed load leaves the views and flags exactly as they were.
                    L.i(TAG, "fail : " + error);
                }

            }).request();
        } catch (Exception e) {
            // Catches exceptions thrown while building or starting the request, not errors
            // reported later through onFailed.
            e.printStackTrace();
        }
    }

    /**
     * Posts to the follow or the unfollow endpoint depending on the current state. Only a
     * successful response flips that state and the button text.
     */
    private void setFollowData() {
        String url = "";
        Map params = new HashMap();
        params.put("follow_customer_id", getIntent().getStringExtra("customer_id"));
        L.i(TAG, "url : " + params);

        // False means not yet following, so the follow endpoint is used; otherwise the unfollow
        // endpoint is used.
        if (!hasCouldAttention) {
            url = "http://service.example/api/m/home/follow.php";
        } else {
            // This re-puts the same key with the same value already added above, so the parameters
            // are unchanged.
            params.put("follow_customer_id", getIntent().getStringExtra("customer_id"));
            url = "http://service.example/api/m/home/unfollow.php";
        }

        try {
            L.i(TAG, "url : " + url);
            new HttpRequestTask(context, url, params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String responseInfo) {
                    L.i(TAG, "suc : " + responseInfo);
                    // Stays 0 on an unfollow, so the posted message carries 0 in that case.
                    int follow_id = 0;
                    // The flag is still at its pre-request value at this point, so only a follow
                    // response is parsed for follow_id.
                    if (!hasCouldAttention) {
                        JSONObject jsonObject = JSONObject.parseObject(responseInfo);
                        follow_id = jsonObject.getInteger("follow_id");
                    }

                    // Flipped only after a successful call, so a failure leaves both the flag and
                    // the button text unchanged.
                    hasCouldAttention = !hasCouldAttention;
                    if (hasCouldAttention) {
                        tvFollowBtn.setText("取消关注");
                    } else {
                        tvFollowBtn.setText("关注");
                    }

                    // Integer.parseInt requires customer_id to be a numeric string. For example,
                    // "35" posts customer id 35 together with the follow_id from above.
                    EventBus.getDefault().post(new MessageWrap().setType("type_follow").setCustomer_id(Integer.parseInt(customer_id)).setFollow_id(follow_id));
                }

                @Override
                public void onFailed(String error) {
                    // A failed toggle is only logged.
                    L.i(TAG, "fail : " + error);
                }

            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //初始化 tab 选项卡
    private void setTabBar() {
        // Labels are rebuilt on every profile load, and clearing the row first stops repeated
        // onResume calls from adding duplicate labels.
        llInteraction.removeAllViews();
        for (int i = 0; i < tabBar.length; i++) {
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_personal_tab, null);
            textView.setText(tabBar[i]);
            // Labels are matched by their exact text; any other tab name keeps its plain text with
            // no count.
            switch (tabBar[i]) {
                case "回答":
                    // For example, 12 answers produce the label "回答 12".
                    textView.setText(tabBar[i] + " " + personalBean.getAnswers());
                    break;
                case "提问":
                    textView.setText(tabBar[i] + " " + personalBean.getQuestions());
                    break;
                case "动态":
                    textView.setText(tabBar[i] + " " + personalBean.getDynas());
                    break;
                case "攻略":
                    textView.setText(tabBar[i] + " " + personalBean.getStrategys());
                    break;
            }
            // Each label wraps its text width and fills the row height.
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Right padding taken from qb_px_20 spaces the labels apart.
            textView.setPadding(0, 0, (int) getResources().getDimension(R.dimen.qb_px_20), 0);
            // The anonymous listener can capture only an effectively final variable, so the loop
            // index is copied here.
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sets kind before changing the page; the page change then reaches
                    // onPageSelected, which restyles the labels.
                    kind = finalI;
                    mViewPager.setCurrentItem(finalI);
                }
            });
            llInteraction.addView(textView);
        }
        // Applies the selected style for the current kind to the freshly built labels.
        setBarText();
    }

    //设置 刷新tab选项卡 文字状态
    private void setBarText() {
        // Walks the same indexes as tabBar, so label i is assumed to belong to page i.
        for (int i = 0; i < tabBar.length; i++) {
            TextView childAt = (TextView) llInteraction.getChildAt(i);
            // Skips missing labels, which happens when a page is selected before the first profile
            // load has built the row.
            if (childAt == null) continue;
            // Every label is reset to 14 and the default typeface first, so the previously
            // selected tab loses its bold 16 style.
            childAt.setTextSize(14);
            childAt.setTypeface(Typeface.DEFAULT);
            // The selected tab gets 16 bold black text, and all others get color_666.
            if (i == kind) {
                childAt.setTextSize(16);
                childAt.setTypeface(Typeface.DEFAULT_BOLD);
                childAt.setTextColor(getResources().getColor(R.color.black));
            } else {
                // Only the text color differs in this branch, because size and typeface were
                // already reset above.
                childAt.setTextColor(getResources().getColor(R.color.color_666));
            }
        }
    }

    //设置fragment adapter
    private void initViewPager() {
        // Each fragment receives its tab index as a String together with the profile owner's id
        // from the Intent.
        for (int i = 0; i < tabBar.length; i++) {
            // The fragment list is filled once here; later profile reloads reuse these same
            // fragments.
            fragments.add(new CommonPersonalFragment(i + "", getIntent().getStringExtra("customer_id")));
        }
        // The adapter is given the activity's FragmentManager, and its pages come from the
        // fragments list.
        PersonalAdapter adapter = new PersonalAdapter(getSupportFragmentManager());
        // Setting the offscreen limit to the tab count keeps every page alive instead of
        // recreating them when the user swipes away.
        mViewPager.setOffscreenPageLimit(tabBar.length);
        mViewPager.setAdapter(adapter);
        //设置默认显示页
        mViewPager.setCurrentItem(kind);
        // kind is still 0 when the default page is set above, so the first tab is shown initially.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps kind in step with swipes so that the label styling follows the visible
                // page.
                kind = position;
                setBarText();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Runs on the main thread because of ThreadMode.MAIN, so getCustomer's view updates are safe
     * to make from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap wrap) {
        // Only type_customer triggers a reload; every other message type is ignored.
        switch (wrap.getType()) {
            case "type_customer":
                getCustomer();
                break;
            default:
                break;
        }
    }

    /**
     * Serves the prebuilt fragments, using tabBar for both the page count and the page titles.
     */
    private class PersonalAdapter extends FragmentPagerAdapter {

        public PersonalAdapter(FragmentManager childFragmentManager) {
            super(childFragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is the raw tab name, without the counts that setTabBar appends to the
            // labels.
            return tabBar[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance each time from the list built in initViewPager.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return tabBar.length;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every current item as removed whenever
            // notifyDataSetChanged runs, so the items are fetched again.
            return POSITION_NONE;
        }
    }

}
