/*
 * Displays one image whose URL is passed in the "image_url" argument. onCreate reads the URL,
 * finishCreateView loads it into the bound view through GlideUtils, and setImageUrl loads a new
 * URL into the same view.
 */
package com.fenvonor.bolezhicai.ui.curriculum.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.utils.GlideUtils;

public class ImageFragment extends BaseFragment {

    public static ImageFragment newInstance(String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("image_url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.iv_image)
    ImageView iv_image;
    String image_url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        image_url = getArguments().getString("image_url");
    }

    @Override
    public void finishCreateView(Bundle state) {
        GlideUtils.loadImageBigLong(context,iv_image,image_url);
    }

    /**
     * Loads at once, so it needs iv_image bound; the argument is left unchanged, so a recreated
     * fragment shows the URL given to newInstance.
     */
    public void setImageUrl(String url){
        image_url = url;
        GlideUtils.loadImageBigLong(context,iv_image,image_url);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_image;
    }
}
