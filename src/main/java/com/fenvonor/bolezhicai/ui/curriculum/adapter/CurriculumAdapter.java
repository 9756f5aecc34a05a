/*
 * Pages a course detail screen with one fragment per title in the curriculum_sections string
 * array. Position 0 is a WebViewFragment showing the course introduction, and position 1 is a
 * CatalogueFragment for the lesson list. The fragments array caches these instances. It is filled
 * lazily by getItem and by the setters, and it is refreshed by instantiateItem when the pager
 * hands back a different fragment. This lets setChangeData, setOnPlayVideo and getLastItem reach
 * the live fragment.
 */
package com.fenvonor.bolezhicai.ui.curriculum.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.curriculum.WebViewFragment;
import com.fenvonor.bolezhicai.ui.curriculum.bean.KcLevel;
import com.fenvonor.bolezhicai.ui.curriculum.bean.KcxqData;
import com.fenvonor.bolezhicai.ui.curriculum.fragment.CatalogueFragment;

public class CurriculumAdapter extends FragmentPagerAdapter {

    private final String[] TITLES;

    private Fragment[] fragments;

    public Fragment[] getFragments() {
        return fragments;
    }

      private KcxqData kcxqData;
    private CommonAdapterHelper.OnPlayVideo onPlayVideo;

    public CurriculumAdapter(FragmentManager fm, Context context, KcxqData kcxqData) {
        super(fm);
        this.TITLES = context.getResources().getStringArray(R.array.curriculum_sections);
        // One slot per title, but only positions 0 and 1 have a case in getItem, so any other
        // position returns null.
        fragments = new Fragment[TITLES.length];
        this.kcxqData = kcxqData;
    }

    @Override
    public Fragment getItem(int position) {

        if (fragments[position] == null) {
            switch (position) {
                case 0:
                    fragments[position] = WebViewFragment.newInstance(kcxqData.getIntroduce());
                    break;
                case 1:
                    fragments[position] = CatalogueFragment.newInstance(kcxqData);
                    break;
            }
        }
        return fragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The manager may return a restored fragment in place of the cached one. The cache is then
        // replaced and the play callback attached again, so the new catalogue does not lose it.
        if (fragments[position] != fragment) {
            fragments[position] = fragment;
            if (position == 1 && onPlayVideo != null) {
                ((CatalogueFragment) fragment).setOnPlayVideo(onPlayVideo);
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    /**
     * Pushes new course data into whichever fragments already exist; fragments not yet created
     * pick it up from kcxqData when they are built.
     */
    public void setChangeData(KcxqData kcxqData) {
        this.kcxqData = kcxqData;
         if (fragments[0]!= null){
            ((WebViewFragment)fragments[0]).setLocalHtml(kcxqData.getIntroduce());
        }
          if (fragments[1] != null) {
            ((CatalogueFragment) fragments[1]).setKcxqData(kcxqData);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    public void setWebViewLayerType(int paramInt) {
        // Creates the web fragment first if needed, so the layer type can be set before the pager
        // shows it; any exception is only printed.
        try {
            if (fragments[0] == null)
                fragments[0] = WebViewFragment.newInstance(kcxqData.getIntroduce());

            ((WebViewFragment) fragments[0]).setWebViewLayerType(paramInt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnPlayVideo(CommonAdapterHelper.OnPlayVideo onPlayVideo) {
        this.onPlayVideo = onPlayVideo;
        // Uses the same lazy creation, so the callback is attached even if the pager has not built
        // the catalogue yet.
        if (fragments[1] == null)
            fragments[1] = CatalogueFragment.newInstance(kcxqData);
        ((CatalogueFragment) fragments[1]).setOnPlayVideo(onPlayVideo);
    }

    /**
     * Returns the catalogue's selected lesson, or null if the lookup throws.
     */
    public KcLevel getLastItem() {
        try {
            if (fragments[1] == null) {
                fragments[1] = CatalogueFragment.newInstance(kcxqData);
            }
            return ((CatalogueFragment) fragments[1]).getLastItem();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
