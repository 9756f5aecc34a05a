/*
 * Shows the course list of one hot-course category on the home page. getInstance puts the category
 * index and the whole category list, as a JSON string, into the fragment arguments; onCreate reads
 * both back, and finishCreateView fills a RecyclerView with the courses of the category at that
 * index.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.home.bean.Hot_course;
import com.fenvonor.bolezhicai.ui.courselist.adapter.CourseListAdapter;
import com.fenvonor.bolezhicai.utils.L;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

//首页热门课程页面
public class HotCurriculumFragment extends BaseFragment {
    private static String TAG = HotCurriculumFragment.class.getSimpleName();

    @BindView(R.id.id_home_hot_curriculum_lv)
    RecyclerView id_home_hot_curriculum_lv;
    /**
     * Index into hot_course that picks the category to show; it must be below the list size when
     * the view is built.
     */
    private int pos;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    private List<Hot_course> hot_course;

    /**
     * A list set before onCreate is replaced there whenever the arguments carry a parsable
     * hot_course string.
     */
    public void setGridViewDatas(List<Hot_course> hotCurriculumDatas) {
        hot_course = hotCurriculumDatas;
    }

    public static HotCurriculumFragment getInstance(int pos, List<Hot_course> hotCurriculumDatas) {
        HotCurriculumFragment hotCurriculumFragment = new HotCurriculumFragment();
        Bundle bundle = new Bundle(2);
        bundle.putInt("pos", pos);
        // The list travels as JSON inside the arguments, so it comes back with them when the
        // system recreates the fragment.
        String hot_course_str = JSON.toJSONString(hotCurriculumDatas);
        bundle.putString("hot_course", hot_course_str);
        hotCurriculumFragment.setArguments(bundle);
        return hotCurriculumFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fargment_hot_curriculum;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A missing pos falls back to category 0.
        pos = getArguments().getInt("pos", 0);
        String hot_course_str = getArguments().getString("hot_course");
        L.i(TAG,"onCreate hot_course_str:"+hot_course_str);
        if(hot_course_str != null) {
            try{
                // On a parse error the previous list, possibly null, is kept.
                hot_course = JSON.parseArray(hot_course_str, Hot_course.class);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finishCreateView(Bundle state) {
        setHotCurriculum();
    }

    /**
     * Throws if hot_course is null or pos is out of range, since nothing checks the lookup below.
     */
    private void setHotCurriculum() {
        //根据 pos 取出对应分类的课程列表
        Hot_course hot_course1 = hot_course.get(pos);
        id_home_hot_curriculum_lv.setLayoutManager(new LinearLayoutManager(context));
        CourseListAdapter courseListAdapter = new CourseListAdapter(hot_course1.getCourses());
        id_home_hot_curriculum_lv.setAdapter(courseListAdapter);

        // Pull-to-refresh and load-more are both off because the shown list is fixed.
        id_refersh_sm.setEnableRefresh(false);
        id_refersh_sm.setEnableLoadMore(false);
    }

    @BindView(R.id.id_refersh_sm)
    SmartRefreshLayout id_refersh_sm;
}
