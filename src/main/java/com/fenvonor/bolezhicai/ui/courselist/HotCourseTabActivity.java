/*
 * Shows one tab per level-2 course category under a parent category id. A single request returns
 * the sub-categories. Each one becomes a title in mTitles and a child fragment in mFragments at
 * the same index. Both arrays are then bound to a ViewPager and tab strip. An empty result shows
 * the empty page, and a failed request only shows a toast.
 */
package com.fenvonor.bolezhicai.ui.courselist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.courselist.bean.CourseCategoryLevel_2Bean;
import com.fenvonor.bolezhicai.utils.T;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HotCourseTabActivity extends BaseActivity {
    /**
     * Kept parallel to mTitles: index i in each comes from the same result item, and the pager
     * adapter reads both.
     */
    private ArrayList<Fragment> mFragments=new ArrayList<>();
    private String[] mTitles;
    private ArrayList<CourseCategoryLevel_2Bean> resultList;
    private MyPagerAdapter mAdapter;
    private String category_id;
    public static void jumpHotCourseTabActivity(Context context,String category_id,String title) {
        Intent  intent= new Intent(context,HotCourseTabActivity.class);
        intent.putExtra("category_id",category_id);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_hot_curse_tab);
        // The id stays a string and is passed on unparsed to the request and to each child
        // fragment.
        category_id=getIntent().getStringExtra("category_id");
        setTitleText(getIntent().getStringExtra("title"));
        //获取标题 及position集合
        getServerTitle(category_id);
    }
    @BindView(R.id.id_tab_stl)
    SlidingTabLayout idTabStl;
    @BindView(R.id.id_tab_vp)
    ViewPager idTabVp;

    private void getServerTitle(String category_id) {
        Map<String,String> map=new HashMap<>();
        map.put("category_id",category_id);
        try {
            new HttpRequestTask(context, "http://app.coursehost.example/api/c/course/course_category_level_2.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String json, String jsonString) {
                    //解析json
                    ArrayList<CourseCategoryLevel_2Bean> result = (ArrayList<CourseCategoryLevel_2Bean>) JSONObject.parseArray(jsonString,CourseCategoryLevel_2Bean.class);
                    // Builds tabs only for a non-empty result; null or empty shows the empty page
                    // instead.
                    if(result!=null&&result.size()>0){
                        parseTitle(result);
                        for (CourseCategoryLevel_2Bean bean:result){
                            mFragments.add(HotCourseTabChildFragment.newInstance(bean.getCategory_id()));
                        }
                        // The adapter is created only after titles and fragments are filled,
                        // because getCount and getPageTitle read them.
                        setViewPagerAdapter();
                    }else {
                        showEmptyViewPage();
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

    private void parseTitle(ArrayList<CourseCategoryLevel_2Bean> result) {
        mTitles=new String[result.size()];
        for (int i = 0; i < result.size(); i++) {
            CourseCategoryLevel_2Bean courseCategoryLevel_2Bean = result.get(i);
            mTitles[i]=courseCategoryLevel_2Bean.getCategory_name();
        }
    }

    private void setViewPagerAdapter() {
        //填充数据
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        idTabVp.setAdapter(mAdapter);
        //将ViewPager和TabLayout绑定
        idTabStl.setViewPager(idTabVp);
        //缓存全部页面
        idTabVp.setOffscreenPageLimit(mTitles.length);
    }

    /**
     * Reads the outer lists directly, so both must be filled before it is set on the pager.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Safe to index because mTitles has the same length as mFragments, both coming from
            // one result.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
