/*
 * Connects the views of the activity's layout to fields of PersonalColumnActivity and sends their
 * clicks to its click(View) method. The two-argument constructor looks up each view by resource id
 * under source, checks its type, and stores it in the target. For clickable views it also installs
 * a debouncing listener and keeps the view in a private field. unbind later uses those fields to
 * detach the listeners and null out the target's view fields. Each binding may be unbound once;
 * unbind clears target, so a second call throws.
 */
package com.fenvonor.bolezhicai.ui.personalColumn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalColumnActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; non-null while the binding is live, and set to null by unbind to mark
     * it as cleared.
     */
    private PersonalColumnActivity target;

    /**
     * Each of these eight fields holds one view that got a click listener, so unbind can remove
     * that listener later.
     */
    private View view7f0a08e6;
    private View view7f0a08f0;
    private View view7f0a08ef;
    private View view7f0a0563;
    private View view7f0a04c3;
    private View view7f0a0581;
    private View view7f0a08e7;
    private View view7f0a08f1;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content must already be
     * in the window when this runs.
     */
    public PersonalColumnActivity_ViewBinding(PersonalColumnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Field-only views are looked up with findRequiredViewAsType; views that are both field and
     * click target are found once with findRequiredView and then cast.
     */
    public PersonalColumnActivity_ViewBinding(final PersonalColumnActivity target, View source) {
        this.target = target;

        View view;
        target.ciAvatar = Utils.findRequiredViewAsType(source, R.id.ci_avatar, "field 'ciAvatar'", CircleImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_jurisdiction, "field 'ivVip'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvWorkPosition = Utils.findRequiredViewAsType(source, R.id.tv_work_position, "field 'tvWorkPosition'", TextView.class);
        target.ivCertified = Utils.findRequiredViewAsType(source, R.id.iv_certified, "field 'ivCertified'", ImageView.class);
        // The description string names both the field and the method, so a failed lookup reports
        // every binding that depends on this id.
        view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'click'");
        // castView checks the type of the view already found instead of searching the tree a
        // second time; the same view object then gets the listener.
        target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
        view7f0a08e6 = view;
        // The debouncing listener suppresses rapid repeated taps before they reach the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, so this one handler can tell which of the eight views
                // fired.
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_follows, "field 'tvFollows' and method 'click'");
        target.tvFollows = Utils.castView(view, R.id.tv_follows, "field 'tvFollows'", TextView.class);
        view7f0a08f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.llInteraction = Utils.findRequiredViewAsType(source, R.id.ll_interaction, "field 'llInteraction'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_follow_btn, "field 'tvFollowBtn' and method 'click'");
        target.tvFollowBtn = Utils.castView(view, R.id.tv_follow_btn, "field 'tvFollowBtn'", TextView.class);
        view7f0a08ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llPersonEdit, "field 'llPersonEdit' and method 'click'");
        target.llPersonEdit = Utils.castView(view, R.id.llPersonEdit, "field 'llPersonEdit'", LinearLayout.class);
        view7f0a0563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.llAttentionRoot = Utils.findRequiredViewAsType(source, R.id.llAttentionRoot, "field 'llAttentionRoot'", LinearLayout.class);
        target.imageBoss = Utils.findRequiredViewAsType(source, R.id.iv_totur, "field 'imageBoss'", ImageView.class);
        target.imageDaka = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'imageDaka'", ImageView.class);
        // goto_chat is bound as a plain View with no cast, so any view type under that id is
        // accepted.
        target.goto_chat = Utils.findRequiredView(source, R.id.goto_chat, "field 'goto_chat'");
        target.llFooterCollectionBox = Utils.findRequiredViewAsType(source, R.id.ll_footer_collection_box, "field 'llFooterCollectionBox'", LinearLayout.class);
        target.llEmptyBox = Utils.findRequiredViewAsType(source, R.id.ll_empty_box, "field 'llEmptyBox'", RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_page_view_pager, "field 'mViewPager'", ViewPager.class);
        target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
        target.llWorkPostision = Utils.findRequiredViewAsType(source, R.id.llWorkPostision, "field 'llWorkPostision'", LinearLayout.class);
        // The back, chat box, fans-text and follows-text views are bound only for clicks, so no
        // activity field refers to them; only the private field keeps them for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view7f0a04c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_chat_box, "method 'click'");
        view7f0a0581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fans_text, "method 'click'");
        view7f0a08e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_follows_text, "method 'click'");
        view7f0a08f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing it, so a repeated call sees null and fails
        // fast instead of running twice.
        PersonalColumnActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the activity from holding view references after unbind.
        target.ciAvatar = null;
        target.ivVip = null;
        target.tvName = null;
        target.tvWorkPosition = null;
        target.ivCertified = null;
        target.tvFans = null;
        target.tvFollows = null;
        target.llInteraction = null;
        target.tvFollowBtn = null;
        target.llPersonEdit = null;
        target.llAttentionRoot = null;
        target.imageBoss = null;
        target.imageDaka = null;
        target.goto_chat = null;
        target.llFooterCollectionBox = null;
        target.llEmptyBox = null;
        target.mViewPager = null;
        target.ivLock = null;
        target.llWorkPostision = null;

        // Each anonymous listener captures target, so it is removed from its view before the
        // stored reference is dropped.
        view7f0a08e6.setOnClickListener(null);
        view7f0a08e6 = null;
        view7f0a08f0.setOnClickListener(null);
        view7f0a08f0 = null;
        view7f0a08ef.setOnClickListener(null);
        view7f0a08ef = null;
        view7f0a0563.setOnClickListener(null);
        view7f0a0563 = null;
        view7f0a04c3.setOnClickListener(null);
        view7f0a04c3 = null;
        view7f0a0581.setOnClickListener(null);
        view7f0a0581 = null;
        view7f0a08e7.setOnClickListener(null);
        view7f0a08e7 = null;
        view7f0a08f1.setOnClickListener(null);
        view7f0a08f1 = null;
    }
}
