/*
 * Connects each view field of SignInActivity to the view with the matching id in the layout, and
 * later clears those references. The constructors look up all 26 views with ButterKnife's
 * Utils.findRequiredViewAsType, which fails when a view is missing or has the wrong type. unbind
 * nulls the same 26 fields and works only once per instance.
 */
package com.fenvonor.bolezhicai.ui.me.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    public SignInActivity_ViewBinding(SignInActivity target) {
        // Uses the window's decor view as the lookup root, so it must run after the content view
        // is set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SignInActivity_ViewBinding(SignInActivity target, View source) {
        // target is stored first so unbind can later reach the fields. Lookups run in field order,
        // and the first missing or mistyped view throws and stops the rest.
        this.target = target;

        // Each "field '...'" string only labels the field in the error raised for a failed lookup;
        // it plays no part in finding the view.
        target.mRecyerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyerView2, "field 'mRecyerView2'", RecyclerView.class);
        target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tvSignDay, "field 'tvSignDay'", TextView.class);
        target.tvdayTomorrow = Utils.findRequiredViewAsType(source, R.id.tvdayTomorrow, "field 'tvdayTomorrow'", TextView.class);
        target.headUrl = Utils.findRequiredViewAsType(source, R.id.headUrl, "field 'headUrl'", CircleImageView.class);
        target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tvDay1, "field 'tvDay1'", TextView.class);
        target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tvDay2, "field 'tvDay2'", TextView.class);
        target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tvDay3, "field 'tvDay3'", TextView.class);
        target.tvDay4 = Utils.findRequiredViewAsType(source, R.id.tvDay4, "field 'tvDay4'", TextView.class);
        target.tvDay5 = Utils.findRequiredViewAsType(source, R.id.tvDay5, "field 'tvDay5'", TextView.class);
        target.tvDay6 = Utils.findRequiredViewAsType(source, R.id.tvDay6, "field 'tvDay6'", TextView.class);
        target.tvDay7 = Utils.findRequiredViewAsType(source, R.id.tvDay7, "field 'tvDay7'", TextView.class);
        target.llDay1 = Utils.findRequiredViewAsType(source, R.id.llDay1, "field 'llDay1'", LinearLayout.class);
        target.llDay2 = Utils.findRequiredViewAsType(source, R.id.llDay2, "field 'llDay2'", LinearLayout.class);
        target.llDay3 = Utils.findRequiredViewAsType(source, R.id.llDay3, "field 'llDay3'", LinearLayout.class);
        target.llDay4 = Utils.findRequiredViewAsType(source, R.id.llDay4, "field 'llDay4'", LinearLayout.class);
        target.llDay5 = Utils.findRequiredViewAsType(source, R.id.llDay5, "field 'llDay5'", LinearLayout.class);
        target.llDay6 = Utils.findRequiredViewAsType(source, R.id.llDay6, "field 'llDay6'", LinearLayout.class);
        target.llDay7 = Utils.findRequiredViewAsType(source, R.id.llDay7, "field 'llDay7'", LinearLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.id_back_tv = Utils.findRequiredViewAsType(source, R.id.id_back_tv, "field 'id_back_tv'", ImageView.class);
    }

    @Override
    public void unbind() {
        SignInActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this reference first means the binding no longer holds the activity once unbind
        // has run.
        this.target = null;

        // After this point, any code in SignInActivity that reads these fields gets null,
        // including a sign-in request callback that arrives late.
        target.mRecyerView2 = null;
        target.tvSignDay = null;
        target.tvdayTomorrow = null;
        target.headUrl = null;
        target.tvDay1 = null;
        target.tvDay2 = null;
        target.tvDay3 = null;
        target.tvDay4 = null;
        target.tvDay5 = null;
        target.tvDay6 = null;
        target.tvDay7 = null;
        target.llDay1 = null;
        target.llDay2 = null;
        target.llDay3 = null;
        target.llDay4 = null;
        target.llDay5 = null;
        target.llDay6 = null;
        target.llDay7 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.id_back_tv = null;
    }
}
