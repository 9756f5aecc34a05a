/*
 * Feeds a gallery pager with hot-job banners that seem to loop without end: getCount reports
 * Integer.MAX_VALUE and each page index is wrapped onto the data list. Every page is a freshly
 * inflated view showing the job's image. It is added to the container and returned as its own key,
 * which isViewFromObject matches by identity. destroyItem removes that view again, and tapping a
 * page opens the job's detail screen with its id and name.
 */
package com.fenvonor.bolezhicai.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.activity.JobEncyclopediasDetailActivity;
import com.fenvonor.bolezhicai.home.bean.HotJob;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.xgallery.android.XGallery;

import java.util.List;

public class HomeHotJobBannerAdapter extends PagerAdapter {
    private List<HotJob> data;
    private Context context;
    private XGallery id_hot_job_xbanner;

    public HomeHotJobBannerAdapter(Context context, List<HotJob> data, XGallery id_hot_job_xbanner) {
        super();
        this.data = data;
        this.context = context;
        this.id_hot_job_xbanner = id_hot_job_xbanner;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Wraps the page index onto the list; with 3 jobs, page 7 shows index 1. The list must
        // hold at least one job, since an empty one divides by zero here.
        int dataPositon = position % data.size();
        final HotJob bannerListBean = data.get(dataPositon);
        View view = View.inflate(container.getContext(), R.layout.item_home_hot_job_banner, null);
        ImageView imageView = view.findViewById(R.id.id_item_hot_job_iv);
        TextView tv = view.findViewById(R.id.id_item_hot_job_tv);
        GlideUtils.loadImage(view.getContext(), imageView, bannerListBean.getHot_img2());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The job is taken from the page this view was built for, not from the pager's
                // current page.
                JobEncyclopediasDetailActivity.startJobEncyclopediasDetailActivity(context, bannerListBean.getJob_id(), bannerListBean.getJob_name());
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes only views, which is what instantiateItem returns as each page's key.
        if (object != null && object instanceof View) {
            container.removeView((View) object);
        }

    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
