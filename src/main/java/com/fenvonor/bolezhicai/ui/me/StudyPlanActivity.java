/*
 * Shows the user's study progress screen. Each resume, each StudyPlanBeanEvent and each successful
 * job save fetches progress from the server. The reply is parsed into the shared field bean, and
 * setViewData then fills the header, the overall progress bar and its sliding marker, the subject
 * list, the radar chart and the competitiveness panel. Every view writer reads bean, so they are
 * reached only after a successful parse. When onNewIntent brings a non-empty job_id, the job is
 * saved first and the screen is then reloaded. The EventBus subscription lasts from onCreate to
 * onDestroy.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity;
import com.fenvonor.bolezhicai.custom.ui.RealHeightListView;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.me.bean.StudyPlanBean;
import com.fenvonor.bolezhicai.ui.me.bean.StudyPlanBeanEvent;
import com.fenvonor.bolezhicai.ui.me.bean.StudyPlanSubjectsBean;
import com.fenvonor.bolezhicai.utils.CommonStudyJumpUtil;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.BGAProgressBar;
import com.fenvonor.bolezhicai.view.RadarView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学习计划
 */
public class StudyPlanActivity extends BaseActivity {
    @BindView(R.id.id_radar_view)
    RadarView idRadarView;
    @BindView(R.id.id_head_civ)
    CircleImageView id_head_civ;
    @BindView(R.id.id_check_zw_tv)
    TextView id_check_zw_tv;
    @BindView(R.id.id_name_tv)
    TextView idNameTv;
    @BindView(R.id.id_ywc_tv)
    TextView idYwcTv;
    @BindView(R.id.id_zw_tv)
    TextView id_zw_tv;
    @BindView(R.id.id_ztrw_tv)
    TextView id_ztrw_tv;
    @BindView(R.id.id_study_person_tv)
    TextView idStudyPersonTv;
    @BindView(R.id.id_study_person_prog_tv)
    TextView id_study_person_prog_tv;
    @BindView(R.id.id_move_view)
    RelativeLayout id_move_view;
    @BindView(R.id.id_move_view_father)
    RelativeLayout id_move_view_father;
    @BindView(R.id.id_study_person_finish_tv)
    TextView id_study_person_finish_tv;
    @BindView(R.id.id_pb_1)
    BGAProgressBar idPb1;
    @BindView(R.id.id_comment_lv)
    RealHeightListView idCommentLv;
    @BindView(R.id.id_pb_big)
    BGAProgressBar idPbBig;
    @BindView(R.id.id_jzl_bfb_tv)
    TextView idJzlBfbTv;
    @BindView(R.id.id_jzl_rs_tv)
    TextView idJzlRsTv;
    @BindView(R.id.id_jzl_msg1_tv)
    TextView id_jzl_msg1_tv;
    @BindView(R.id.id_jzl_msg2_tv)
    TextView id_jzl_msg2_tv;
    /**
     * Last parsed server reply. It is null until the first successful request, and every
     * view-filling method reads it.
     */
    private StudyPlanBean bean;

    /**
     * Starts the screen with no job_id extra, so nothing is saved when it is delivered.
     */
    public static void jumpStudyPlanActivity(Activity activity) {
        Intent intent = new Intent(activity, StudyPlanActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The job_id extra is read only in onNewIntent, which Android calls when an existing instance
     * receives the intent; onCreate does not read it.
     */
    public static void jumpStudyPlanActivity(Activity activity, String jobId) {
        Intent intent = new Intent(activity, StudyPlanActivity.class);
        intent.putExtra("job_id", jobId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_study_plan);
        setTitleText("学习计划");
        // Needed so onRefershStudyPlanView receives events; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means the data is redrawn after returning from any screen
        // opened from here.
        getServerData();
    }

    private void getServerData() {
        try {
            // The progress request sends no parameters.
            Map map = new HashMap();
            HttpRequestTask requestTask = new HttpRequestTask(context, "http://app.service.example/api/u/study/progress.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String message, String result) {
                    // Replaces the whole bean before redrawing, so every section shows the same
                    // reply.
                    bean = JSONObject.parseObject(result, StudyPlanBean.class);
                    createTestData();
                    setViewData();
                }

                @Override
                public void onFailed(String message) {
                    T.show(message);
                }
            });
            requestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createTestData() {
    }

    private void setViewData() {
        //设置用户名称
        idNameTv.setText(bean.getCustomer_name());
        //已完成任务
        idYwcTv.setText((bean.getTask_total() - bean.getTask_remain()) + "项");
        //职位名称
        id_zw_tv.setText(bean.getJob_name());
        //头像
        GlideUtils.loadImage(context, id_head_civ, bean.getHead_img());
        //查看岗位
        id_check_zw_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChoosePostActivity.jumpChoosePostActivity(StudyPlanActivity.this, "PAGE_TYPE_BGZW");
            }
        });
        //进度条
        moveAllProgressView(bean.getProgress());
        //学习进度
        setXxjdAdapter();
        //专属
        setZsViewData();
        //竞争力
        setJzlViewData();
    }

    private void setJzlViewData() {
        // Requires comp_power to be present. lead_per drives both the big bar and the percent
        // text.
        int lead_per = bean.getComp_power().getLead_per();
        String people_num = bean.getComp_power().getPeople_num();
        //百分比
        idPbBig.setProgress(lead_per);
        idJzlBfbTv.setText(lead_per + "%");
        //人数
        idJzlRsTv.setText(people_num + "人");
        //提示文字1 替换字符串：\n
        id_jzl_msg1_tv.setText(bean.getMsg1().replace("\\n", "\n"));
        //提示文字2 替换字符串：\n
        id_jzl_msg2_tv.setText(bean.getMsg2().replace("\\n", "\n"));
    }

    private void setZsViewData() {
        try {
            // Any exception here, such as a null subject list, is logged and leaves the radar
            // unchanged.
            ArrayList<StudyPlanSubjectsBean> subjects = bean.getSubjects();
            String[] titles = new String[subjects.size()];
            Double[] percents = new Double[subjects.size()];
            for (int i = 0; i < subjects.size(); i++) {
                StudyPlanSubjectsBean item = subjects.get(i);
                titles[i] = item.getName();
                // Maps a 0–100 progress to the 0–1 fraction the radar takes, for example 75
                // becomes 0.75.
                float value = (float) (item.getProgress() / 100.0f);
                percents[i] = (double) value;
            }
            idRadarView.setTitles(titles);
            idRadarView.setPercents(percents);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores remain divided by total. Only the 0/0 case, which gives NaN, is mapped to 0.
     */
    private void getHandlerPercents(Double[] percents, int i, StudyPlanSubjectsBean item) {
        Double value = (double) item.getRemain() / item.getTotal();
        percents[i] = value.equals(Double.NaN) ? 0 : value;
    }

    /**
     * 移动所有的进度条
     */
    private void moveAllProgressView(int progress) {
        // Shows completed over total, for example "(7/10)".
        id_ztrw_tv.setText("(" + (bean.getTask_total() - bean.getTask_remain()) + "/" + bean.getTask_total() + ")");
        idPb1.setProgress(progress);

        // Posting defers the work until after layout, so the measured widths read below are no
        // longer zero.
        id_study_person_finish_tv.post(new Runnable() {
            @Override
            public void run() {
                int width = id_study_person_finish_tv.getMeasuredWidth();
                int widthWhole = id_move_view.getMeasuredWidth();
                int widthTotal = idPb1.getMeasuredWidth();
                //按进度移动标记，但不超出进度条右端
                int alha = (int) (widthTotal / 100.0f * progress);
                int v = widthTotal - width - widthWhole;
                if (alha >= v) {
                    alha = v;
                }
                // A negative x scroll shifts the parent's contents right by alha pixels, carrying
                // the marker along the bar.
                id_move_view_father.scrollTo(-alha, 0);
                id_study_person_prog_tv.setText(progress + "%");
            }
        });
    }

    private void setXxjdAdapter() {
        // The adapter shows bean's subject list, and the click handler below indexes the same list
        // by position.
        idCommentLv.setAdapter(new CommonAdapter<StudyPlanSubjectsBean>(context, R.layout.item_study_plan_xxjd, bean.getSubjects()) {
            @Override
            protected void convert(ViewHolder viewHolder, StudyPlanSubjectsBean item, int position) {
                viewHolder.setText(R.id.id_name_tv, item.getName());
                TextView mContent = viewHolder.getView(R.id.id_content_tv);
                // Digits in the goal text are shown in blue by setNumColor.
                mContent.setText(setNumColor("目标：" + item.getContent()));
                //进度条
                int progress = item.getProgress();
                viewHolder.setText(R.id.id_pb_sector_tv, "已完成 " + progress + "%");
                final BGAProgressBar bgaProgressBar = viewHolder.getView(R.id.id_pb_sector);
                bgaProgressBar.setProgress(progress);
            }
        });
        idCommentLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the list from the current bean, so a refetch that replaced bean is
                // reflected.
                StudyPlanSubjectsBean item = bean.getSubjects().get(position);
                CommonStudyJumpUtil.jump(context, item.getType());
            }
        });
    }

    /**
     * Builds a span for each ASCII digit ('0' to '9' are 48 to 57), one character each. For
     * example, in "目标：30天" the characters at indexes 3 and 4 turn blue.
     */
    private SpannableStringBuilder setNumColor(String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        //遍历字符串文本内容
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            //数字字符标为蓝色
            if ((c >= 48 && c <= 57)) {
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_color_blue)), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * Runs on the main thread so the views can be updated. The event's contents are ignored, and
     * any event triggers a full refetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefershStudyPlanView(StudyPlanBeanEvent event) {
        getServerData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String jobId = intent.getStringExtra("job_id");
        // A missing or empty job_id leaves the current job untouched.
        if (!TextUtils.isEmpty(jobId)) {
            saveChooseJob(jobId);
        }
    }

    private void saveChooseJob(String jobId) {
        try {
            Map map = new HashMap();
            map.put("job_id", jobId);
            // Sends the chosen job_id. On success the progress is reloaded; on failure a toast is
            // shown and the current view stays as it is.
            HttpRequestTask requestTask = new HttpRequestTask(context, "http://app.service.example/api/u/study/job_save.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String message, String result) {
                    getServerData();
                }

                @Override
                public void onFailed(String message) {
                    T.show(message);
                }
            });
            requestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this destroyed instance.
        EventBus.getDefault().unregister(this);
    }
}
