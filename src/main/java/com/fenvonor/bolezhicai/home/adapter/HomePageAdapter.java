/*
 * Builds each page from its position and the shared hotCourses list. The page count comes from
 * titles, not from hotCourses. setPrimaryItem records the page the pager is showing, which
 * getCurrentFragment returns.
 */
package com.fenvonor.bolezhicai.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenvonor.bolezhicai.home.bean.Hot_course;
import com.fenvonor.bolezhicai.home.ui.HotCurriculumFragment;

import java.util.List;

/**
 * One HotCurriculumFragment per hot-course category, titled with the category names. It remembers
 * the page on screen so the pager can size itself to that page's content.
 */
public class HomePageAdapter extends FragmentPagerAdapter {
    private List<Hot_course> hotCourses;
    private List<String> titles;
    private Fragment currentFragment;

    public HomePageAdapter(FragmentManager fm, List<Hot_course> hotCourses, List<String> titles) {
        super(fm);
        this.hotCourses = hotCourses;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Every page gets the whole list and its position. FragmentPagerAdapter calls this only
        // when it has no fragment for that position yet.
        return HotCurriculumFragment.getInstance(position, hotCourses);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager reports its primary page here, and currentFragment stays null until it first
        // does so.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
