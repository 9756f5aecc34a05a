/*
 * A debug screen of buttons, each of which opens another screen of the app or tries a feature such
 * as third-party login, sharing, a permission request or push registration. ButterKnife routes the
 * listed view ids to onClick, where a switch builds an Intent, adds fixed extras that the target
 * screen reads, and starts it. Five public handlers that take a View open more screens. The isPost
 * flag is shared by the post, course, praise and company buttons, so each of those clicks changes
 * what the next one sends. onActivityResult shows a toast for a post or city choice returned to
 * this screen.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;

import com.beldara.basedialoglib.permission.PermissionUtils;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.address.bean.AddressChooseItemBean;
import com.fenvonor.bolezhicai.address.ui.AddressChooseActivity;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity;
import com.fenvonor.bolezhicai.ui.SelectIdentityActivity;
import com.fenvonor.bolezhicai.ui.anser.AnserQuestionActivity;
import com.fenvonor.bolezhicai.ui.courselist.CourseListActivity;
import com.fenvonor.bolezhicai.ui.courselist.OpenClassListActivity;
import com.fenvonor.bolezhicai.ui.demo.TestHttpRequestActivity;
import com.fenvonor.bolezhicai.ui.demo.UpyunDemoActivity;
import com.fenvonor.bolezhicai.ui.hotTopic.HotTopicActivity;
import com.fenvonor.bolezhicai.ui.interview.InterviewBookHotActivity;
import com.fenvonor.bolezhicai.ui.interview.InterviewCompanyActivity;
import com.fenvonor.bolezhicai.ui.issue.IssueActivity;
import com.fenvonor.bolezhicai.ui.login.bean.OneKeyLoginAccount;
import com.fenvonor.bolezhicai.ui.me.MyIntegralActivity;
import com.fenvonor.bolezhicai.ui.me.MyOrderListActivity;
import com.fenvonor.bolezhicai.ui.message.MessageGiveAndCommentActivity;
import com.fenvonor.bolezhicai.ui.message.MessageSettingActivity;
import com.fenvonor.bolezhicai.ui.post.PostListActivity;
import com.fenvonor.bolezhicai.ui.resume.EducationActivity;
import com.fenvonor.bolezhicai.ui.resume.OnlineResumeActivity;
import com.fenvonor.bolezhicai.ui.resume.PersonalInformationActivity;
import com.fenvonor.bolezhicai.ui.resume.ProjectActivity;
import com.fenvonor.bolezhicai.ui.resume.WorkExperienceActivity;
import com.fenvonor.bolezhicai.ui.study.StudyCenterActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.WorkplaceHigherUpsActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.WorkplaceImageActivity;
import com.fenvonor.bolezhicai.util.dialog.ShareDialog;
import com.fenvonor.bolezhicai.util.dialog.shareBean.ShareBean;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.OtherLogin;
import com.fenvonor.bolezhicai.utils.T;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;

/**
 * Relies on BaseActivity for bindView, setTitleText and the inherited context field used in
 * several handlers.
 */
public class TestActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields from the matching ids in activity_test_jump once binding
     * runs, and a required binding whose id is missing from the layout fails at that point.
     */
    @BindView(R.id.id_jump_login)
    TextView id_jump_login ;

    @BindView(R.id.id_jump_share)
    TextView id_jump_share ;

    @BindView(R.id.id_jump_permission)
    TextView id_jump_permission;

    @BindView(R.id.id_jump_issue)
    TextView id_jump_issue;

    @BindView(R.id.id_jump_issue2)
    TextView id_jump_issue2;

    @BindView(R.id.id_jump_issue3)
    TextView id_jump_issue3;

    @BindView(R.id.id_jump_anser)
    TextView id_jump_anser;

    @BindView(R.id.id_jump_online_resume)
    TextView id_jump_online_resume;

    @BindView(R.id.id_jump_peoject)
    TextView id_jump_peoject;

    @BindView(R.id.id_jump_school)
    TextView id_jump_school;

    @BindView(R.id.id_jump_work_experience)
    TextView id_jump_work_experience;


    @BindView(R.id.id_jump_person_tv)
    TextView idJumpPersonTv;
    @BindView(R.id.id_jump_message_tv)
    TextView id_jump_message_tv;
    @BindView(R.id.id_jump_choose_post_tv)
    TextView idJumpChoosePostTv;

    @BindView(R.id.id_jump_ups)
    TextView id_jump_ups;
    @BindView(R.id.id_jump_topic_hot)
    TextView id_jump_topic_hot;


    @BindView(R.id.id_post)
    TextView id_post ;

    @BindView(R.id.id_course)
    TextView id_course ;

    @BindView(R.id.id_attention)
    TextView id_attention ;

    @BindView(R.id.id_give)
    TextView id_give ;


    @BindView(R.id.id_company)
    TextView id_company ;

    @BindView(R.id.id_simulation)
    TextView id_simulation ;

    @BindView(R.id.id_xxzx)
    TextView id_xxzx ;


    private boolean centerFlag ;

    /**
     * Alternates on each click of the post, course and praise buttons, so repeated taps open the
     * two variants of a screen in turn; the company button also flips it.
     */
    private boolean isPost = false;//选择帖子与课程

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds every id in the @OnClick list and every @BindView field,
        // so those ids must stay in activity_test_jump.
        bindView(R.layout.activity_test_jump);
        setTitleText("测试跳转");
        centerFlag = true ;
        // Resets on every create, so the first post click after opening this screen sends JUMP_STR
        // 2.
        isPost = false ;

        // Runs on each create; the id only appears in the log when the callback fires.
        getMobId();
    }


    private void getMobId(){
        // The push SDK delivers the registration id asynchronously through the callback, so
        // onCreate does not wait for it.
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String id) {
                L.i("TestActivity","id="+id);
            }
        });
    }

    /**
     * One handler serves every id listed here, and each id needs a matching case in the switch or
     * its click does nothing. The literal number is passed as an id and has no case below.
     */
    @OnClick({R.id.goto_select_identity, R.id.id_jump_address_tv, 2131362682,
            R.id.id_jump_login , R.id.id_jump_share,
            R.id.id_jump_permission , R.id.id_jump_online_resume,R.id.id_jump_peoject,R.id.id_jump_work_experience,R.id.id_jump_school,
            R.id.id_jump_issue , R.id.id_jump_issue2,R.id.id_jump_issue3 , R.id.id_jump_anser,
            R.id.id_post , R.id.id_course,R.id.id_attention,R.id.id_give,R.id.id_company,R.id.id_simulation,R.id.id_xxzx,
    R.id.id_jump_message_tv , R.id.id_jump_person_tv,R.id.id_jump_choose_post_tv,
    R.id.id_jump_ups,R.id.id_jump_topic_hot})
    public void onClick(View view) {
        // Only the cases that add extras or reuse the Intent assign this variable; the others
        // start a fresh Intent inline.
        Intent intent = null ;
        switch (view.getId()) {
            case R.id.goto_select_identity://选择身份
                startActivity(new Intent(context,SelectIdentityActivity.class));
                break;

            case R.id.id_jump_address_tv://我的地址（选择城市）列表
                AddressChooseActivity.jumpAddressChooseActivity(this);
                break;

            case R.id.id_jump_person_tv:
                intent = new Intent(this,PersonalInformationActivity.class);
                startActivity(intent);
                break;
            case R.id.id_jump_topic_hot://热门话题
                startActivity(new Intent(this,HotTopicActivity.class));
                break;
            case R.id.id_jump_ups://发布
                intent = new Intent(this, WorkplaceHigherUpsActivity.class);
                // The publish screen reads JUMP_TYPE_STR as an int; this button always sends 1.
                intent.putExtra("JUMP_TYPE_STR", 1);
                startActivity(intent);
                break;

            case R.id.id_jump_message_tv://消息中心
                intent = new Intent(this, SelectIdentityActivity.class);
                startActivity(intent);
                break;


            case R.id.id_post://帖子（公认的 -话题圈）
                intent = new Intent(this,PostListActivity.class);
                // Trace: isPost starts false, so the first click sends 2 and sets it true, and the
                // next click sends 1.
                intent.putExtra("JUMP_STR" , isPost?1:2);
                startActivity(intent);
                isPost = !isPost;
                break;
            case R.id.id_jump_choose_post_tv://跳转选择职位
                ChoosePostActivity.jumpChoosePostActivity(this, "PAGE_TYPE_MSBDRMGEW");
                break;
            case R.id.id_course://课程
                 // With isPost true this opens CourseListActivity with extras; with it false it
                 // opens OpenClassListActivity with none. The flip below makes taps alternate
                 // between the two.
                 if (isPost){//开课
                     intent = new Intent(this,CourseListActivity.class);
                     // Only reached when isPost is true, so JUMP_STR is 2 here, sent with category
                     // id 3.
                     intent.putExtra("JUMP_STR" ,isPost?2:3);
                     intent.putExtra("JUMP_STR_CATEGORY_ID" , 3);
                 }else{//课程
                     intent = new Intent(this,OpenClassListActivity.class);
                 }
                startActivity(intent);
                // Flipped after the start, so the value read above belongs to this click and not
                // the next.
                isPost = !isPost;
                break;
            case R.id.id_give://点赞
                intent = new Intent(this,MessageGiveAndCommentActivity.class);
                intent.putExtra("JUMP_STR" , isPost?1:2);
                startActivity(intent);
                isPost = !isPost;
                break;
            case R.id.id_company://名企面经
                intent = new Intent(this,InterviewCompanyActivity.class);
                intent.putExtra("JUMP_STR",1);
                startActivity(intent);
                // InterviewCompanyActivity gets a fixed 1, but the flip still changes what the
                // next post, course or praise click sends.
                isPost = !isPost;
                break;
            case R.id.id_simulation://模拟面试

                startActivity(new Intent(this,WorkplaceImageActivity.class));
                break;
            case R.id.id_xxzx://学习中心
                startActivity(new Intent(this,StudyCenterActivity.class));
                break;


            case R.id.id_jump_school://教育经历
                startActivity(new Intent(this, EducationActivity.class));
                break;
            case R.id.id_jump_work_experience://工作经历
                startActivity(new Intent(this, WorkExperienceActivity.class));
                break;
            case R.id.id_jump_peoject://项目经历
                startActivity(new Intent(this, ProjectActivity.class));
                break;
            case R.id.id_jump_online_resume://在线简历
                startActivity(new Intent(this, OnlineResumeActivity.class));
                break;

            case R.id.id_jump_login:
                // Starts one-key login against the WeChat platform name; the result comes later
                // through the listener, and each outcome only shows a toast.
                OtherLogin.newInstance(this).oneKeyLogin(Wechat.NAME, new OtherLogin.OnActionListener() {
                    @Override
                    public void onComplete(OneKeyLoginAccount account) {
                        // The account passed to onComplete is used without a null check to read
                        // the nickname.
                        T.show("登录成功 " + account.getNicheng());
                    }

                    @Override
                    public void onError() {
                        T.show("登录错误");
                    }

                    @Override
                    public void onCancel() {
                        T.show("登录取消");
                    }
                });

                // Started right after the login call returns, so this screen opens before any
                // login callback arrives.
                startActivity(new Intent(this, InterviewBookHotActivity.class));
                break;

            case R.id.id_jump_anser:
                intent = new Intent(this, AnserQuestionActivity.class);
                // A fixed subject id and title so the answer screen can open without a prior list
                // screen.
                intent.putExtra("SUBJECT_ID", 1);
                intent.putExtra("SUBJECT_TITLE", "薪酬是人事算还是财务算？");
                startActivity(intent);
                break;
            case R.id.id_jump_issue:
                intent = new Intent(this, IssueActivity.class);
                // The three issue buttons open the same activity and differ only in
                // jump_type_topic: 1, 2 or 3.
                intent.putExtra("jump_type_topic", 1);
                startActivity(intent);
                break;
            case R.id.id_jump_issue2:
                intent = new Intent(this, IssueActivity.class);
                intent.putExtra("jump_type_topic", 2);
                startActivity(intent);
                break;

            case R.id.id_jump_issue3:
                intent = new Intent(this, IssueActivity.class);
                intent.putExtra("jump_type_topic", 3);
                startActivity(intent);
                break;


            case R.id.id_jump_share:
                // Six strings of sample text, the last two empty, fed to the dialog builder.
                ShareBean shareBean = new ShareBean("分享测试", "分享内容", "分享至",
                        "分享dialog的内容", "", "");
                ShareDialog.newInstance(this)
                        .builder(shareBean)
                        .show();
                break;
            case R.id.id_jump_permission:
                // Passes the rationale text and the coarse location permission name to the
                // library, which handles the request from this activity.
                PermissionUtils.newInstance().permissionRequest(TestActivity.this, "需要位置权限",
                        "android.permission.ACCESS_COARSE_LOCATION");
                break;
        }
    }



    /**
     * A public void method with a single View parameter is the shape Android needs for a handler
     * named in a layout's onClick attribute; the four methods below follow the same pattern.
     */
    public void goto_message_setting(View view) {
        startActivity(new Intent(context,MessageSettingActivity.class));
    }

    public void goto_update_file(View view) {
        startActivity(new Intent(context,UpyunDemoActivity.class));
    }

    public void goto_http_request(View view) {
        startActivity(new Intent(context,TestHttpRequestActivity.class));
    }

    public void goto_order_list(View view) {
        startActivity(new Intent(context,MyOrderListActivity.class));
    }

    public void goto_my_integral(View view) {
        startActivity(new Intent(context,MyIntegralActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch accepts only its own pair of request and result codes, 40 with 39 for a
        // chosen post and 42 with 41 for a chosen city; any other pair is ignored.
        if (requestCode == 40 && resultCode == 39){
            // The extra is checked first so a result without it shows no toast.
            if (data.hasExtra("RESULT_CHOOSE_POST")){
                String str = data.getStringExtra("RESULT_CHOOSE_POST");
                T.show(str);
            }
        }else if (requestCode == 42 && resultCode == 41){
            if (data.hasExtra("RESULT_CHOOSE_CITY")){
                // A failed cast or a null bean throws inside the try, and the catch only prints
                // the stack trace, so no toast appears.
                try {
                    AddressChooseItemBean bean = (AddressChooseItemBean)data.getSerializableExtra("RESULT_CHOOSE_CITY");
                    T.show(bean.getCity_name()+",id:"+bean.getCity_id());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

}
