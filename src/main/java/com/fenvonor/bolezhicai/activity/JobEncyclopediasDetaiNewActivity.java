/*
 * Shows the detail page of one job. It is launched with a job name and id as extras, sets the
 * title from the name, and posts both values to the job info endpoint. The JSON reply is parsed
 * into an ImprovePlanBean kept in the bean field. setViewData then fills, in order, a fixed grid
 * of four shortcuts, up to two course cards, the introduction text, the skill tags and the
 * sections handled by CommonCustomViewHelper. Sections with no data are hidden, and the grid and
 * skill-tag listeners read bean when tapped rather than when they are created.
 */
package com.fenvonor.bolezhicai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.action.StatusAction;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.custom.ui.RealHeightGridView;
import com.fenvonor.bolezhicai.helper.CommonCustomViewHelper;
import com.fenvonor.bolezhicai.home.bean.Buttonimg2;
import com.fenvonor.bolezhicai.home.bean.Courses;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.courselist.JobCourseListActivity;
import com.fenvonor.bolezhicai.ui.evaluating.bean.ImprovePlanBean;
import com.fenvonor.bolezhicai.ui.interview.InterviewBookListActivity;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.StatusLayout;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.FlowLayout;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagAdapter;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 职业百科详情页
 */

public class JobEncyclopediasDetaiNewActivity extends BaseActivity implements StatusAction{

    @BindView(R.id.mRealHeightGridView)
    RealHeightGridView mRealHeightGridView;

    @BindView(R.id.courseView)
    View courseView;
    @BindView(R.id.courseView1)
    View courseView1;
    @BindView(R.id.courseView2)
    View courseView2;

    private String job_name;
    private String job_id;
    /**
     * Parsed reply, null until the request succeeds; every section-filling method reads it.
     */
    private ImprovePlanBean bean;
    /**
     * Created in onCreate before any section is filled, and also used to format each section's
     * title view.
     */
    private CommonCustomViewHelper helper;

    /**
     * The extra keys here must match the ones read in getIntentData.
     */
    public static void startJobEncyclopediasDetailActivity(Context activity, String name, String id) {
        Intent intent = new Intent(activity, JobEncyclopediasDetaiNewActivity.class);
        intent.putExtra("job_name", name);
        intent.putExtra("job_id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_job_encyclopedias_detail_new);
        helper=new CommonCustomViewHelper(true);
        getIntentData();
        // Extras are read first because getServerData sends job_name and job_id.
        getServerData();
    }



    @Override
    public StatusLayout getStatusLayout() {
        // Gives StatusAction the status hint view from this layout.
        return findViewById(R.id.hl_status_hint);
    }

    private void getIntentData() {
        job_name = getIntent().getStringExtra("job_name");
        job_id = getIntent().getStringExtra("job_id");
        // Without a name, no title is set here.
        if (!TextUtils.isEmpty(job_name)) {
            setTitleText(job_name);
        }
    }

    private void getServerData() {
        try {
            Map map = new HashMap<>();
            // Either value is null if its extra was missing, and it goes into the map as is.
            map.put("job_name", job_name);
            map.put("job_id", job_id);
            String url = getUrl();
            HttpRequestTask task = new HttpRequestTask(context, url, map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String message, String data) {
                    // The parsed bean is stored before setViewData, which reads it through the
                    // field.
                    bean = JSONObject.parseObject(data, ImprovePlanBean.class);
                    setViewData();
                }

                @Override
                public void onFailed(String message) {
                    T.show(message);
                }
            });
            task.request();
        } catch (Exception e) {
            // Exceptions while building or starting the request are logged and reported with a
            // parse-error toast.
            e.printStackTrace();
            T.show("解析错误");
        }
    }
    /**
     * Only usable after bean has been set; true when the reply carries no job name.
     */
    boolean dataEmpty(){
        return TextUtils.isEmpty(bean.getJob_name());
    }
    private void setViewData() {

        setTopGridView();

        setCoursesViewData();//课程

        setZyjsViewData();//职业介绍

        setZwjnViewData();//掌握技能

        helper.setCommonViewData(context,bean);

    }

    /**
     * 设置职业介绍
     */
    private void setZyjsViewData() {
        View zyjsLl=findViewById(R.id.id_zyjs_ll);
        TextView zyjsTv=findViewById(R.id.id_zyjs_tv);

        if(!TextUtils.isEmpty(bean.getIntro())) {
            zyjsLl.setVisibility(View.VISIBLE);
            // The title view is looked up inside this section because the same title id appears in
            // several sections; a window-wide lookup could return another section's title.
            TextView id_common_titleview_left_iv = zyjsLl.findViewById(R.id.id_common_titleview_left_iv);
            id_common_titleview_left_iv.setText("职业介绍");
            helper.setTitleColorBlack(id_common_titleview_left_iv);
            zyjsTv.setText(bean.getIntro());
        }
        else {
            zyjsLl.setVisibility(View.GONE);
        }
    }

    /**
     * 设置掌握技能
     */
    private void setZwjnViewData() {
        View zwjnLl=findViewById(R.id.id_zwjn_ll);
        TagFlowLayout id_zwjn_fl=findViewById(R.id.id_zwjn_fl);

        ArrayList<String>mSkillList=getmSkillList();
        if(mSkillList!=null && mSkillList.size()>0) {
            zwjnLl.setVisibility(View.VISIBLE);
            TextView id_common_titleview_left_iv = zwjnLl.findViewById(R.id.id_common_titleview_left_iv);
            id_common_titleview_left_iv.setText("掌握技能");
            helper.setTitleColorBlack(id_common_titleview_left_iv);

            // One tag per skill, each inflated from item_flow_zwjn with attach set to false, so
            // the flow layout receives a detached view to place.
            id_zwjn_fl.setAdapter(new TagAdapter<String>(mSkillList) {
                @Override
                public View getView(FlowLayout parent, int position, String bean) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_flow_zwjn,id_zwjn_fl,false);
                    TextView id_skil_flow_tv=view.findViewById(R.id.id_skil_flow_tv);
                    id_skil_flow_tv.setText(bean);
                    return view;
                }
            });
            id_zwjn_fl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Reads the job id from bean at tap time and passes the tapped skill string to
                    // the course list along with it.
                    String job_id=bean.getJob_id();
                    JobCourseListActivity.jumpCourseListActivityByJobId(context,job_id,mSkillList.get(position));
                    return false;
                }
            });
        }
        else {
            zwjnLl.setVisibility(View.GONE);
        }
    }

    /**
     * Splits skill_name on the literal character |, which is escaped because split takes a regex,
     * and drops empty pieces. Example: "A||B|" splits to A, an empty string and B, because split
     * removes trailing empties, and yields [A, B]. When skill_name is empty, the result is an
     * empty list, never null.
     */
    private ArrayList<String> getmSkillList() {
        ArrayList<String>mSkillList=new ArrayList<String>();
        if(!TextUtils.isEmpty(bean.getSkill_name())){
              String[] split=bean.getSkill_name().split("\\|");
              if(split!=null && split.length>0){
                  for (String str:split){
                      if(!TextUtils.isEmpty(str)){
                          mSkillList.add(str);
                      }
                  }
              }
        }
        return mSkillList;
    }

    /**
     * 顶部4个
     */
    private void setTopGridView() {
        // The order here fixes the meaning of each grid position, and the click switch below
        // relies on indexes 0 to 3 matching these titles.
        ArrayList<Buttonimg2> customImgs=new ArrayList<>();
        for(int i=0;i<4;i++){
            Buttonimg2 buttonimg= new Buttonimg2();
            if(i==0){
                buttonimg.setTitle("面试真题");
                buttonimg.setResId(R.mipmap.ic_mszt);
            }
            else if(i==1) {
                buttonimg.setTitle("面试宝典");
                buttonimg.setResId(R.mipmap.ic_msbd);
            }else if(i==2){
                buttonimg.setTitle(getString(R.string.string_job_informotion_title));
                buttonimg.setResId(R.mipmap.ic_jzzx);
            }else if(i==3){
                buttonimg.setTitle("全部课程");
                buttonimg.setResId(R.mipmap.ic_qbkc);
            }
            customImgs.add(buttonimg);
        }

        // Each cell shows its entry's title and icon.
        mRealHeightGridView.setAdapter(new CommonAdapter<Buttonimg2>(context, R.layout.item_home_top_grid, customImgs) {
            @Override
            protected void convert(ViewHolder holder, Buttonimg2 item, int position) {
                holder.setText(R.id.id_home_top_gv_tv, item.getTitle());
                ImageView id_home_top_gv_iv = holder.getView(R.id.id_home_top_gv_iv);
                id_home_top_gv_iv.setImageResource(item.getResId());
            }

        });
        mRealHeightGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped entry's title is used only as the page title for the interview
                // question page.
                String mBuyMsg = customImgs.get(position).getTitle();
                String job_id =bean.getJob_id()  ;
                switch (position){
                    case 0:
                        InterviewExam2Activity.jump(JobEncyclopediasDetaiNewActivity.this,mBuyMsg,job_id);
                        break;
                    case 1:
                        // Expects job_id to be a decimal integer string, since Integer.parseInt
                        // throws otherwise.
                        InterviewBookListActivity.jumpInterviewBookListActivity(context,Integer.parseInt(job_id));
                        break;
                    case 2:
                        JobInformationAcvity.jump(context,job_id);
                        break;
                    case 3:
                        JobCourseListActivity.jumpCourseListActivityByJobId(context,job_id,null);
                        break;
                }
            }
        });
    }

    /**
     * 相关课程
     */
    private void setCoursesViewData() {
        // Captured once here for the more link; unlike the grid, this link does not reread bean
        // when tapped.
        final String jobId = bean.getJob_id();
        ArrayList<Courses>  courses = bean.getCourse();
        if (courses != null &&courses.size() > 0 ) {
            courseView.setVisibility(View.VISIBLE);
            // Only two card views exist, so at most two courses are shown. Example: five courses
            // fill both cards, while one course fills courseView1 and leaves courseView2's
            // visibility as it was.
            ArrayList<View> list=new ArrayList<View>();
            list.add( courseView1);
            list.add(courseView2);
            for(int i=0;i<courses.size() && i<list.size();i++){
                View courseViewItem=list.get(i);
                courseViewItem.setVisibility(View.VISIBLE);
                // Final for each iteration, so each card's listener opens its own course.
                final Courses currentCourse=courses.get(i);
                ImageView bgIv = courseViewItem.findViewById(R.id.bgIv);
                GlideUtils.loadImage(context,bgIv, currentCourse.getCover());
                TextView nameTv = courseViewItem.findViewById(R.id.nameTv);
                nameTv.setText(currentCourse.getCourse_name());
                bgIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonJump.commonCoureJump(context, currentCourse);
                    }
                });
            }

            TextView id_common_titleview_left_iv=courseView.findViewById(R.id.id_common_titleview_left_iv);
            id_common_titleview_left_iv.setText("精品课程");
            helper.setTitleColorBlack(id_common_titleview_left_iv);

            // The more link opens the full course list for the job with no skill given.
            View id_common_titleview_more_ll=courseView.findViewById(R.id.id_common_titleview_more_ll);
            id_common_titleview_more_ll.setVisibility(View.VISIBLE);
            id_common_titleview_more_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JobCourseListActivity.jumpCourseListActivityByJobId(context,jobId,null);
                }
            });

        } else {
            courseView.setVisibility(View.GONE);
        }
    }


    /**
     * Endpoint for the job info request; because it is protected, a subclass can override it to
     * point the request elsewhere.
     */
    protected String getUrl() {
        return "http://app.careerapp.example/api/dict/job/baseinfo3.php";
    }
}
