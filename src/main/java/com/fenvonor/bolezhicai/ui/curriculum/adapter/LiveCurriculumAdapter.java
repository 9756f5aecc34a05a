/*
 * Supplies the pages of a live course detail pager: an image page fed with the course intro, and a
 * lesson catalogue page fed with the whole bean. The tab count and titles come from a string
 * array, and a parallel array caches one fragment per page. Callbacks set before the catalogue
 * page exists are stored, then applied again whenever the pager hands back a different fragment
 * instance. setChangeData pushes refreshed data into any page that is already built.
 */
package com.fenvonor.bolezhicai.ui.curriculum.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.curriculum.bean.LiveCurriculunBean;
import com.fenvonor.bolezhicai.ui.curriculum.fragment.ImageFragment;
import com.fenvonor.bolezhicai.ui.curriculum.fragment.LiveCatalogueFragment;

public class LiveCurriculumAdapter extends FragmentPagerAdapter {

    private final String[] TITLES;
    /**
     * Indexed by page. The code reads slots 0 and 1 directly, so the title array must hold at
     * least two entries.
     */
    private Fragment[] fragments;
    private LiveCurriculunBean  liveCurriculunBean;
    private LiveCatalogueAdapter.OnPlayVideo onPlayVideo;
    private LiveCatalogueFragment.OnRefresh onRefresh;

    public Fragment[] getFragments() {
        return fragments;
    }

    public LiveCurriculumAdapter(FragmentManager fm, Context context, LiveCurriculunBean liveCurriculunBean) {
        super(fm);
        TITLES = context.getResources().getStringArray(R.array.curriculum_sections);
        fragments = new Fragment[TITLES.length];
        this.liveCurriculunBean=liveCurriculunBean;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is built once and then reused, so a later getItem for the same position
        // returns the cached instance.
        if (fragments[position] == null) {
            switch (position) {
                case 0:
                    fragments[position] = ImageFragment.newInstance(liveCurriculunBean.getCourse().getIntro());
                    break;
                case 1:
                    fragments[position] =LiveCatalogueFragment.newInstance(liveCurriculunBean);
                    break;
            }
        }

        return fragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The FragmentManager can return an existing fragment found by tag, for example after
        // recreation, instead of the one getItem made. The cache is repointed at that fragment and
        // the stored callbacks are attached again, so they are not lost.
        if (fragments[position] != fragment) {
            fragments[position] = fragment;
            if (position == 1) {
                if (onPlayVideo != null) {
                    ((LiveCatalogueFragment) fragment).setOnPlayVideo(onPlayVideo);
                }
                if (onRefresh != null) {
                    ((LiveCatalogueFragment) fragment).setOnRefresh(onRefresh);
                }
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    public void setChangeData(LiveCurriculunBean  liveCurriculunBean){
        // The field is updated first so that pages built later by getItem also use the new data.
        this.liveCurriculunBean = liveCurriculunBean;
        if(fragments[0]!=null){
            ((ImageFragment) fragments[0]).setImageUrl(liveCurriculunBean.getCourse().getIntro());
        }
        if(fragments[1]!=null){
            ((LiveCatalogueFragment) fragments[1]).setLiveCurriculun(liveCurriculunBean);
        }
    }

    public void setOnPlayVideo(LiveCatalogueAdapter.OnPlayVideo onPlayVideo) {
        this.onPlayVideo = onPlayVideo;
        // Creates the catalogue page early so the callback has a target; getItem then reuses this
        // same instance.
        if(fragments[1]==null){
            fragments[1] =LiveCatalogueFragment.newInstance(liveCurriculunBean);
        }
        ((LiveCatalogueFragment) fragments[1]).setOnPlayVideo(onPlayVideo);
    }

    public void setOnRefresh(LiveCatalogueFragment.OnRefresh onRefresh) {
        this.onRefresh = onRefresh;
        if(fragments[1]==null){
            fragments[1] =LiveCatalogueFragment.newInstance(liveCurriculunBean);
        }
        ((LiveCatalogueFragment) fragments[1]).setOnRefresh(onRefresh);
    }
}
