/*
 * Shows the signed-in user's profile page and sends each tapped entry to the matching screen. When
 * the view is created, it first renders a cached profile JSON, but only if the cached customer id
 * matches the stored current one. On every resume, and whenever onVisible fires, it fetches the
 * profile from the server, caches the raw data string and renders it again. The parsed MeInfoBean
 * is shared by the cache path, the network path, rendering and the click handlers that read it.
 * Two entries first ask the server for a career-planning report and choose their destination from
 * its flags.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.career.CareerActivity;
import com.fenvonor.bolezhicai.ui.collection.MineCollectionActivity;
import com.fenvonor.bolezhicai.ui.coupon.CouponActivity;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluatingFinalReport;
import com.fenvonor.bolezhicai.ui.feedback.FeedBackActivity;
import com.fenvonor.bolezhicai.ui.me.activationCode.ActivationCodeActivity;
import com.fenvonor.bolezhicai.ui.me.bean.MeInfoBean;
import com.fenvonor.bolezhicai.ui.me.bean.ZyxxjhBean;
import com.fenvonor.bolezhicai.ui.me.signin.SignInActivity;
import com.fenvonor.bolezhicai.ui.me.util.CacheMe;
import com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity;
import com.fenvonor.bolezhicai.ui.resume.OnlineResumeActivity;
import com.fenvonor.bolezhicai.ui.study.StudyCenterActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.ErrorBookListActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.WorkplaceHigherUpsActivity;
import com.fenvonor.bolezhicai.utils.FileUtils;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class MeFragmentOld extends BaseFragment {

    @BindView(R.id.myHead)
    CircleImageView myHead;

    @BindView(R.id.myPersonalColumn)
    LinearLayout myPersonalColumn;

    @BindView(R.id.txtUserName)
    TextView txtUserName;


    @BindView(R.id.txtUserId)
    TextView txtUserId;


    @BindView(R.id.txtUserJob)
    TextView txtUserJob;

    @BindView(R.id.txtAttentionNum)
    TextView txtAttentionNum;
    @BindView(R.id.txtFensNum)
    TextView txtFensNum;

    @BindView(R.id.txtCouponNum)
    TextView txtCouponNum;

    @BindView(R.id.llCoupon)
    LinearLayout llCoupon;

    @BindView(R.id.llAttention)
    LinearLayout llAttention;

    @BindView(R.id.llFens)
    LinearLayout llFens;


    @BindView(R.id.txtLeDouNum)
    TextView txtLeDouNum;

    @BindView(R.id.rlBoleFl)
    RelativeLayout rlBoleFl;

    @BindView(R.id.rlBoss)
    RelativeLayout rlBoss;

    @BindView(R.id.rlDaKa)
    RelativeLayout rlDaKa;

    @BindView(R.id.rlMyCollect)
    RelativeLayout rlMyCollect;

    @BindView(R.id.rlInvate)
    RelativeLayout rlInvate;

    @BindView(R.id.rlSetting)
    RelativeLayout rlSetting;

    @BindView(R.id.rlOnLinePersonal)
    RelativeLayout rlOnLinePersonal;

    @BindView(R.id.rlFeed)
    RelativeLayout rlFeed;


    @BindView(R.id.rlMyResume)
    RelativeLayout rlMyResume;

    @BindView(R.id.rlZyxxjh)
    RelativeLayout rlZyxxjh;

    @BindView(R.id.rlPrivacy)
    RelativeLayout rlPrivacy;

    @BindView(R.id.rlZyghbg)
    RelativeLayout rlZyghbg;


    @BindView(R.id.txtTutorName)
    TextView txtTutorName;

    @BindView(R.id.txtStarName)
    TextView txtStarName;

    @BindView(R.id.imageVip)
    ImageView imageVip;

    @BindView(R.id.imageBoss)
    ImageView imageBoss;

    @BindView(R.id.imageDaka)
    ImageView imageDaka;

    @BindView(R.id.txtVipTime)
    TextView txtVipTime;


    @BindView(R.id.imageVipBg)
    ImageView imageVipBg;


    @BindView(R.id.topView)
    View topView;

    @BindView(R.id.rlMyLeval)
    RelativeLayout rlMyLeval;


    @BindView(R.id.rlMyEvaluation)
    RelativeLayout rlMyEvaluation;

    @BindView(R.id.llErrorBook)
    LinearLayout llErrorBook;


    @BindView(R.id.rlMyOrder)
    RelativeLayout rlMyOrder;


    /**
     * Null until the cache or a successful request parses a profile. showInfoView and the
     * VIP-background click do nothing while it is null. The sign-in entry then falls back to an
     * empty head-image string.
     */
    private MeInfoBean mMeInfoBean;

    @BindView(R.id.id_qd_ll)
    LinearLayout id_qd_ll;
    @BindView(R.id.id_jhmdh_rl)
    RelativeLayout id_jhmdh_rl;
    @BindView(R.id.id_jgrz_rl)
    RelativeLayout id_jgrz_rl;

    /**
     * Plain factory that passes no arguments; the fragment needs no Bundle state.
     */
    public static MeFragmentOld newInstance() {
        return new MeFragmentOld();
    }

    @Override
    public int getLayoutResId() {
        // The layout that the @BindView and @OnClick ids refer to; each bound id is looked up in
        // this view.
        return R.layout.fragment_me_old;
    }



    @Override
    public void finishCreateView(Bundle state) {
        ((BaseActivity) requireActivity()).setStatusTextColorWhite();

        // Renders cached data at once, before the network refresh from onResume/onVisible arrives.
        loadCacheData();
    }

    /**
     * Reads the cached JSON and returns early when it is null or empty. Otherwise it parses it
     * into mMeInfoBean and renders only when the current customer id equals the bean's id turned
     * into a string, e.g. 1024 becomes "1024". A null current id skips rendering. A parse
     * exception is caught and printed, and nothing is shown.
     */
    private void loadCacheData() {
        String strMeInfoJson = CacheMe.getMeInfoJson(requireActivity());
        if(TextUtils.isEmpty(strMeInfoJson)){
            return;
        }

        try {
            mMeInfoBean = JSONObject.parseObject(strMeInfoJson, MeInfoBean.class);

            final String customer_id = Config.getMyCustomer_id(context);
            // The bean is assigned before this check, so it keeps the parsed data even when the
            // ids differ and nothing is rendered.
            if(customer_id!=null&&customer_id.equals(""+mMeInfoBean.getCustomer_id())){
                showInfoView();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only reacts when the fragment becomes shown; hiding it leaves the status-bar colour as
        // the other screen sets it.
        if (!hidden)
            ((BaseActivity) requireActivity()).setStatusTextColorWhite();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the profile on every resume, so returning from any screen opened below shows
        // updated counts.
        requestHttpData();
    }


    /**
     * Requests the career-planning report with empty params and routes by two flags. Only when
     * eval_finished and job_selected are both 1 does it open the finished result. That is the
     * study plan for isZyXxjh true and the final evaluation report for false. Any other
     * combination opens CareerActivity with the same flag. Example: eval_finished 1 and
     * job_selected 0 lead to CareerActivity.
     */
    private void requestZyGh(boolean isZyXxjh){
        try {
            Map<String, String> params = new HashMap<>();
            new HttpRequestTask(context, "http://app.jobcoach.example/api/u/customer/career_planning_report.php", params, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String result, String data) {

                    //职业规划
                    ZyxxjhBean zyxxjhBean = JSONObject.parseObject(data, ZyxxjhBean.class);

                    int eval_finished =  zyxxjhBean.getEval_finished();
                    int job_selected =  zyxxjhBean.getJob_selected();

                    int eval_id =  zyxxjhBean.getEval_id();
                    int result_id =  zyxxjhBean.getResult_id();

                    if(eval_finished==1&&job_selected==1){

                        if(isZyXxjh){
                            StudyPlanActivity.jumpStudyPlanActivity(MeFragmentOld.this.getActivity());
                        }else {
                            // The job id is turned into a string by concatenation; the trade id is
                            // passed as returned, with "0" as the last argument.
                            EvaluatingFinalReport.jumpEvaluatingFinalReport(MeFragmentOld.this.getActivity(),""+zyxxjhBean.getJob_id(),zyxxjhBean.getTrade_id(),"0");
                        }

                    }else {
                        if(isZyXxjh){
                            // Uses requireActivity, which throws if the fragment has been detached
                            // by the time the response arrives.
                            CareerActivity.startCareerActivity(MeFragmentOld.this.requireActivity(), true);
                        }else {
                            CareerActivity.startCareerActivity(MeFragmentOld.this.requireActivity(), false);
                        }
                    }


                }

                @Override
                public void onFailed(String msg) {
                    // Shows the failure message from the request layer as a toast; no navigation
                    // happens.
                    T.show(msg);
                }
            }).request();
        }catch (Exception e){
            // Catches exceptions thrown while building or starting the request, prints them, and
            // leaves the screen unchanged.
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.llCoupon, R.id.llAttention, R.id.llFens, R.id.rlBoleFl,
            R.id.rlBoss, R.id.rlDaKa, R.id.rlMyCollect, R.id.rlInvate, R.id.rlSetting,
            R.id.rlOnLinePersonal, R.id.rlFeed, R.id.myPersonalColumn, R.id.rlZyghbg,
            R.id.rlMyResume, R.id.rlZyxxjh, R.id.rlPrivacy,R.id.imageVipBg
            , R.id.rlMyEvaluation
            , R.id.rlMyLeval
            , R.id.rlMyOrder
            , R.id.ll_jump_practice
            , R.id.ll_jump_points
            , R.id.llErrorBook
            , R.id.id_qd_ll
            , R.id.id_jhmdh_rl
            , R.id.llClass
            , R.id.id_jgrz_rl
            , R.id.llMn
    })
    public void onClick(View view) {
        // Each case handles one id from the @OnClick list. Ids without a case do nothing.
        switch (view.getId()) {
            case R.id.llMn:
                //自主模拟练习
                MyPracticeActivity.startMyPracticeActivity(context,1);
                break;
            case R.id.llClass:
                //我的课程
                StudyCenterActivity.jumpStudyCenterActivity(getSupportActivity());
                break;
            case R.id.id_jhmdh_rl:
                //激活码兑换
                Intent intentActivationCodeActivity = new Intent(requireActivity(), ActivationCodeActivity.class);
                startActivity(intentActivationCodeActivity);
                break;
            case R.id.id_jgrz_rl:
                //机构入驻
                CommonJump.jumpWebActivity(requireActivity(), "机构如驻", Config.bole_wap_jgrz_url);
                break;
            case R.id.ll_jump_practice:
                //我的刷题
                MyPracticeActivity.startMyPracticeActivity(context,0);
                break;
            case R.id.ll_jump_points:
                //我的积分
                Intent intent = new Intent(requireActivity(), MyIntegralActivity.class);
                startActivity(intent);
                break;
            case R.id.rlPrivacy:
                //隐私设置
                Intent intent2 = new Intent(requireActivity(), PrivacyActivity.class);
                startActivity(intent2);
                break;
            case R.id.llErrorBook:
                //错题本
                Intent intent6 = new Intent(requireActivity(), ErrorBookListActivity.class);
                startActivity(intent6);
                break;
            case R.id.rlMyOrder:
                //我的订单
                Intent intent7 = new Intent(requireActivity(), MyOrderListActivity.class);
                startActivity(intent7);
                break;
            case R.id.id_qd_ll:

                // The sign-in screen receives the user's head image under the "head" extra. It is
                // an empty string when no profile is loaded or its head image is empty.
                Intent intent1 = new Intent(requireActivity(), SignInActivity.class);
                String headImg = "";
                if (mMeInfoBean != null && !TextUtils.isEmpty(mMeInfoBean.getHead_img())) {
                    headImg = mMeInfoBean.getHead_img();
                }

                intent1.putExtra("head", headImg);
                startActivity(intent1);
                break;
            case R.id.rlMyLeval:
                //我的等级
                CommonJump.jumpWebActivity(requireActivity(), "我的等级","http://h5.jobcoach.example/myLevel.php");
                break;
            case R.id.rlMyEvaluation:
                //我的测评
                Intent intent3 = new Intent(requireActivity(), MyEvalListActivity.class);
                startActivity(intent3);
                break;
            case R.id.rlOnLinePersonal:
                //在线客服
                gotoKefu();
                break;

            case R.id.rlMyResume:
                //我的简历
                Intent intent5 = new Intent(requireActivity(), OnlineResumeActivity.class);
                startActivity(intent5);
                break;
            case R.id.rlZyghbg:
                // false sends a finished evaluation to the final report instead of the study plan;
                // see requestZyGh.
                requestZyGh(false);
                break;
            case R.id.rlZyxxjh:
                // true sends a finished evaluation to the study plan.
                requestZyGh(true);
                break;
            case R.id.llCoupon:
                //优惠券
                Intent intent4 = new Intent(requireActivity(), CouponActivity.class);
                startActivity(intent4);
                break;
            case R.id.rlSetting:
                // Goes through FileUtils.JumpTo instead of an Intent built from this fragment.
                FileUtils.JumpTo(SettingActivity.class);
                break;
            case R.id.rlFeed:
                //意见反馈
                Intent feedIntent = new Intent(requireActivity(),FeedBackActivity.class);
                startActivity(feedIntent);
                break;
            case R.id.rlInvate:
                //邀请
                CommonJump.jumpWebActivity(requireActivity(), "邀请有礼", Config.bole_wap_invate_url);
                break;
            case R.id.rlMyCollect:
                //收藏
                Intent heartIntent = new Intent(requireActivity(), MineCollectionActivity.class);
                startActivity(heartIntent);
                break;
            case R.id.rlDaKa:
                //成为大咖
                CommonJump.jumpWebActivity(requireActivity(), "成为大咖", Config.bole_wap_star_url);

                break;
            case R.id.rlBoss:
                //成为导师

                CommonJump.jumpWebActivity(requireActivity(), "成为导师", Config.bole_wap_tutor_url);

                break;
            case R.id.rlBoleFl:
                //福利

                CommonJump.jumpWebActivity(requireActivity(), "伯乐福利", Config.bole_wap_bole_fl_url);

                break;
            case R.id.llAttention:
                //关注列表
                Intent attentionIntent = new Intent(requireActivity(), WorkplaceHigherUpsActivity.class);
                // Following and fans share WorkplaceHigherUpsActivity. The int extra under
                // "JUMP_TYPE_STR" selects the list: 2 for following, 3 for fans.
                attentionIntent.putExtra("JUMP_TYPE_STR", 2);
                startActivity(attentionIntent);
                break;
            case R.id.llFens:
                //粉丝列表
                Intent fensIntent = new Intent(requireActivity(), WorkplaceHigherUpsActivity.class);
                fensIntent.putExtra("JUMP_TYPE_STR", 3);
                startActivity(fensIntent);
                break;
            case R.id.myPersonalColumn:
                //我的专栏
                Intent columnIntent = new Intent(requireActivity(), PersonalColumnActivity.class);
                // Passes the current user's own customer id so the column screen shows this user's
                // column. It is started from the host activity rather than the fragment.
                columnIntent.putExtra("customer_id", Config.getMyCustomer_id(requireActivity()));
                requireActivity().startActivity(columnIntent);
                break;
            case R.id.imageVipBg:
                // Does nothing until a profile is loaded. Both branches open the same VIP page,
                // and only the title changes: the open title for vip 0, the renew title otherwise.
                if (mMeInfoBean != null) {

                    if (mMeInfoBean.getVip() == 0) {
                        CommonJump.jumpWebActivity(requireActivity(), "开通会员", Config.bole_wap_vip_url);
                    } else {
                        CommonJump.jumpWebActivity(requireActivity(), "续费会员", Config.bole_wap_vip_url);
                    }

                }

                break;

        }
    }

    private void gotoKefu() {

        // Opens the customer-service web page directly with CommonWebViewActivity rather than
        // through CommonJump.
        CommonWebViewActivity.startCommonWebViewActivity(context, Config.bole_wap_service_url,"在线客服"  );

    }


    /**
     * Fetches the profile for the stored customer id. On success it parses data into mMeInfoBean,
     * caches the same raw string for the next loadCacheData, and renders. On failure it shows the
     * message as a toast and keeps the current bean and views.
     */
    private void requestHttpData() {
        try {

            Map<String, String> params = new HashMap<>();

            params.put("customer_id", Config.getMyCustomer_id(context));
            new HttpRequestTask(context, "http://app.jobcoach.example/api/m/home/profile.php", params, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String result, String data) {
                    mMeInfoBean = JSONObject.parseObject(data, MeInfoBean.class);
                    // Caches the unparsed data string, which is exactly what loadCacheData parses
                    // on the next creation.
                    CacheMe.cacheMeInfo(requireActivity(), data);
                    showInfoView();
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

    private void showInfoView() {
        // Both the cache and network paths call this, so it must accept a missing profile by doing
        // nothing.
        if(mMeInfoBean==null){
            return;
        }
        //加载头像
        GlideUtils.loadHead(requireActivity(), myHead, mMeInfoBean.getHead_img());
        //vip
        if (mMeInfoBean.getVip() == 0) {
            // Non-members have the VIP badge and end time hidden and the "not VIP" background
            // shown.
            imageVip.setVisibility(View.GONE);
            txtVipTime.setVisibility(View.GONE);

            imageVipBg.setBackgroundResource(R.mipmap.ic_me_not_isvip);
        } else {
            imageVip.setVisibility(View.VISIBLE);
            // Members get the VIP background, and the end time is shown exactly as the server text
            // gives it, with no formatting.
            imageVipBg.setBackgroundResource(R.mipmap.ic_me_isvip_bg);
            txtVipTime.setVisibility(View.VISIBLE);
            txtVipTime.setText(mMeInfoBean.getVip_endtime());
        }
        //用户名
        txtUserName.setText(mMeInfoBean.getCustomer_name());
        //导师大咖显示不显示
        if (mMeInfoBean.getTutor() == 0) {
            // The tutor badge is shown for any non-zero tutor value, not only 1; the star badge
            // below follows the same rule.
            imageBoss.setVisibility(View.GONE);
        }else{
            imageBoss.setVisibility(View.VISIBLE);
        }

        if(mMeInfoBean.getStar()==0){
            imageDaka.setVisibility(View.GONE);
        }else{
            imageDaka.setVisibility(View.VISIBLE);
        }

        //id
        txtUserId.setText("ID：" + mMeInfoBean.getCustomer_id());

        //行业，职位
        txtUserJob.setText(mMeInfoBean.getOrg_name() + " " + mMeInfoBean.getTitle());
        //关注数量
        txtAttentionNum.setText("" + mMeInfoBean.getFollows());
        //粉丝数量
        txtFensNum.setText("" + mMeInfoBean.getFans());

        //优惠券数量
        txtCouponNum.setText("" + mMeInfoBean.getCoupon());
        //乐豆数量
        txtLeDouNum.setText("" + mMeInfoBean.getPoints());

        //导师身份名字
        txtTutorName.setText(mMeInfoBean.getIstutor_name());
        //大咖身份名字
        txtStarName.setText(mMeInfoBean.getIsstar_name());

        //大咖的颜色
        if (mMeInfoBean.getIsstar() == 2) {
            // Both branches set color_FF6243, so the label colour is the same whatever isstar is;
            // the tutor colour below works the same way.
            txtStarName.setTextColor(getResources().getColor(R.color.color_FF6243));
        } else {
            txtStarName.setTextColor(getResources().getColor(R.color.color_FF6243));
        }

        //导师的颜色
        if (mMeInfoBean.getIstutor() == 2) {
            txtTutorName.setTextColor(getResources().getColor(R.color.color_FF6243));
        } else {
            txtTutorName.setTextColor(getResources().getColor(R.color.color_FF6243));
        }
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // Also refreshes when the fragment becomes visible, so a resume and a visibility change
        // can each send a profile request.
        requestHttpData();
    }
}
