/*
 * Connects InformationActivity's fields and click handler to the views of its layout, in Butter
 * Knife's binding style. The constructor looks up each required view by id and assigns it to the
 * matching target field. It then routes taps on the collect and share boxes to target.click
 * through debouncing listeners. unbind reverses all of this exactly once.
 */
package com.fenvonor.bolezhicai.ui.information;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class InformationActivity_ViewBinding implements Unbinder {
    private InformationActivity target;

    /**
     * Kept so unbind can detach the click listeners it attached.
     */
    private View collectBoxView;
    private View shareBoxView;

    public InformationActivity_ViewBinding(InformationActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public InformationActivity_ViewBinding(final InformationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // the view has another type.
        target.wvWebView = Utils.findRequiredViewAsType(source, R.id.wv_web_view, "field 'wvWebView'", WebView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
        target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_info_time, "field 'tvInfoTime'", TextView.class);
        target.llInfoAvatarBox = Utils.findRequiredViewAsType(source, R.id.ll_info_avatar_box, "field 'llInfoAvatarBox'", LinearLayout.class);
        target.tvQuestionStatus = Utils.findRequiredViewAsType(source, R.id.tv_question_status, "field 'tvQuestionStatus'", TextView.class);
        target.rlCollectionBox = Utils.findRequiredViewAsType(source, R.id.rl_collection_box, "field 'rlCollectionBox'", RelativeLayout.class);
        target.svBox = Utils.findRequiredViewAsType(source, R.id.sv_box, "field 'svBox'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_collect_box, "method 'click'");
        collectBoxView = view;
        // The debouncing listener suppresses rapid repeated taps; both boxes call the same click
        // method, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_box, "method 'click'");
        shareBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        InformationActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvWebView = null;
        target.ivCollect = null;
        target.tvInfoTitle = null;
        target.tvInfoTime = null;
        target.llInfoAvatarBox = null;
        target.tvQuestionStatus = null;
        target.rlCollectionBox = null;
        target.svBox = null;

        // Removing the listeners stops the views from keeping the activity reachable after
        // unbinding.
        collectBoxView.setOnClickListener(null);
        collectBoxView = null;
        shareBoxView.setOnClickListener(null);
        shareBoxView = null;
    }
}
