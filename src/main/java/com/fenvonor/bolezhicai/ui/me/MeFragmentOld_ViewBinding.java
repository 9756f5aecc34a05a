/*
 * Connects a MeFragmentOld instance to the views of an already inflated layout, and later
 * disconnects it. The constructor looks up each view by resource id under a root view and stores
 * it in a matching field of the fragment. For 28 of these views it also installs a debounced click
 * listener that passes the tapped view to the fragment's single onClick method. unbind reverses
 * all of this: it clears the fragment's view fields, removes every listener and drops the
 * binding's own references. The constructor runs once, unbind may follow once, and a second unbind
 * throws.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the library's Unbinder interface, so a caller can keep this object and call unbind
 * when the fragment's view is torn down, without knowing which views were bound.
 */
public class MeFragmentOld_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set first in the constructor and nulled in unbind, and unbind
   * also uses it to detect a repeated call.
   */
  private MeFragmentOld target;

  /**
   * Each of these fields keeps a view that received a click listener, separately from the
   * fragment's own fields. unbind clears the fragment's fields first and still needs a reference
   * here to detach the listener. These fields also cover views that have no fragment field at all.
   */
  private View llAttentionView;
  private View llFensView;
  private View llCouponView;
  private View llErrorBookView;
  private View imageVipBgView;
  private View myPersonalColumnView;
  private View rlMyOrderView;
  private View rlMyResumeView;
  private View rlMyEvaluationView;
  private View rlMyCollectView;
  private View rlInvateView;
  private View rlBoleFlView;
  private View rlBossView;
  private View rlDaKaView;
  private View rlOnLinePersonalView;
  private View rlFeedView;
  private View rlPrivacyView;
  private View rlSettingView;
  private View rlZyghbgView;
  private View rlZyxxjhView;
  private View rlMyLevalView;
  private View id_jgrz_rlView;
  private View id_jhmdh_rlView;
  private View id_qd_llView;
  /**
   * These four, llMnView through ll_jump_pointsView, exist only in this class: the fragment gets
   * no field for them, only their clicks.
   */
  private View llMnView;
  private View llClassView;
  private View ll_jump_practiceView;
  private View ll_jump_pointsView;

  /**
   * source must be the root of the inflated layout that contains every id below. Any missing id or
   * wrong view type throws IllegalStateException during construction, so the layout and the
   * fragment's fields must change together. Lookups run in a fixed order, so the reported failure
   * is the first mismatch in this sequence.
   */
  public MeFragmentOld_ViewBinding(MeFragmentOld target, View source) {
    this.target = target;

    // view is a reused scratch slot for each clickable view: it is looked up as a plain View, cast
    // for the fragment's field, stored in a binding field and then given its listener.
    View view;
    // findRequiredView throws instead of returning null, so every field assigned in this
    // constructor is non-null once it returns. The quoted text is used only in the exception
    // message.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    // findRequiredViewAsType combines the lookup with a type check. It is used for views that need
    // a field but no listener.
    target.txtAttentionNum = Utils.findRequiredViewAsType(source, R.id.txtAttentionNum, "field 'txtAttentionNum'", TextView.class);
    // The description names both the field and onClick because this one view serves both purposes,
    // so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.llAttention, "field 'llAttention' and method 'onClick'");
    // castView checks the found view against LinearLayout. If the layout declares a different
    // class for this id, construction throws here instead of a ClassCastException appearing later.
    target.llAttention = Utils.castView(view, R.id.llAttention, "field 'llAttention'", LinearLayout.class);
    llAttentionView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one. In the library this gate is shared by all its listeners, so
    // rapid taps on different rows here lead to one onClick call, not several.
    llAttentionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick with the tapped view as its argument,
        // so telling the rows apart is left to onClick. Adding a clickable view here needs
        // matching handling there.
        target.onClick(p0);
      }
    });
    target.txtFensNum = Utils.findRequiredViewAsType(source, R.id.txtFensNum, "field 'txtFensNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFens, "field 'llFens' and method 'onClick'");
    target.llFens = Utils.castView(view, R.id.llFens, "field 'llFens'", LinearLayout.class);
    llFensView = view;
    llFensView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCoupon, "field 'llCoupon' and method 'onClick'");
    target.llCoupon = Utils.castView(view, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    llCouponView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llErrorBook, "field 'llErrorBook' and method 'onClick'");
    target.llErrorBook = Utils.castView(view, R.id.llErrorBook, "field 'llErrorBook'", LinearLayout.class);
    llErrorBookView = view;
    llErrorBookView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get fields only, with no listener, so they have no binding field and no entry in
    // the listener cleanup in unbind.
    target.myHead = Utils.findRequiredViewAsType(source, R.id.myHead, "field 'myHead'", CircleImageView.class);
    target.imageVip = Utils.findRequiredViewAsType(source, R.id.imageVip, "field 'imageVip'", ImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.imageBoss = Utils.findRequiredViewAsType(source, R.id.imageBoss, "field 'imageBoss'", ImageView.class);
    target.imageDaka = Utils.findRequiredViewAsType(source, R.id.imageDaka, "field 'imageDaka'", ImageView.class);
    target.txtUserId = Utils.findRequiredViewAsType(source, R.id.txtUserId, "field 'txtUserId'", TextView.class);
    target.txtUserJob = Utils.findRequiredViewAsType(source, R.id.txtUserJob, "field 'txtUserJob'", TextView.class);
    // imageVipBg is an ImageView rather than a layout, but it follows the same find, cast, store
    // and listen sequence as the rows.
    view = Utils.findRequiredView(source, R.id.imageVipBg, "field 'imageVipBg' and method 'onClick'");
    target.imageVipBg = Utils.castView(view, R.id.imageVipBg, "field 'imageVipBg'", ImageView.class);
    imageVipBgView = view;
    imageVipBgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtVipTime = Utils.findRequiredViewAsType(source, R.id.txtVipTime, "field 'txtVipTime'", TextView.class);
    target.txtCouponNum = Utils.findRequiredViewAsType(source, R.id.txtCouponNum, "field 'txtCouponNum'", TextView.class);
    target.txtLeDouNum = Utils.findRequiredViewAsType(source, R.id.txtLeDouNum, "field 'txtLeDouNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myPersonalColumn, "field 'myPersonalColumn' and method 'onClick'");
    target.myPersonalColumn = Utils.castView(view, R.id.myPersonalColumn, "field 'myPersonalColumn'", LinearLayout.class);
    myPersonalColumnView = view;
    myPersonalColumnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMyOrder, "field 'rlMyOrder' and method 'onClick'");
    target.rlMyOrder = Utils.castView(view, R.id.rlMyOrder, "field 'rlMyOrder'", RelativeLayout.class);
    rlMyOrderView = view;
    rlMyOrderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMyResume, "field 'rlMyResume' and method 'onClick'");
    target.rlMyResume = Utils.castView(view, R.id.rlMyResume, "field 'rlMyResume'", RelativeLayout.class);
    rlMyResumeView = view;
    rlMyResumeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMyEvaluation, "field 'rlMyEvaluation' and method 'onClick'");
    target.rlMyEvaluation = Utils.castView(view, R.id.rlMyEvaluation, "field 'rlMyEvaluation'", RelativeLayout.class);
    rlMyEvaluationView = view;
    rlMyEvaluationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMyCollect, "field 'rlMyCollect' and method 'onClick'");
    target.rlMyCollect = Utils.castView(view, R.id.rlMyCollect, "field 'rlMyCollect'", RelativeLayout.class);
    rlMyCollectView = view;
    rlMyCollectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlInvate, "field 'rlInvate' and method 'onClick'");
    target.rlInvate = Utils.castView(view, R.id.rlInvate, "field 'rlInvate'", RelativeLayout.class);
    rlInvateView = view;
    rlInvateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBoleFl, "field 'rlBoleFl' and method 'onClick'");
    target.rlBoleFl = Utils.castView(view, R.id.rlBoleFl, "field 'rlBoleFl'", RelativeLayout.class);
    rlBoleFlView = view;
    rlBoleFlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBoss, "field 'rlBoss' and method 'onClick'");
    target.rlBoss = Utils.castView(view, R.id.rlBoss, "field 'rlBoss'", RelativeLayout.class);
    rlBossView = view;
    rlBossView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDaKa, "field 'rlDaKa' and method 'onClick'");
    target.rlDaKa = Utils.castView(view, R.id.rlDaKa, "field 'rlDaKa'", RelativeLayout.class);
    rlDaKaView = view;
    rlDaKaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlOnLinePersonal, "field 'rlOnLinePersonal' and method 'onClick'");
    target.rlOnLinePersonal = Utils.castView(view, R.id.rlOnLinePersonal, "field 'rlOnLinePersonal'", RelativeLayout.class);
    rlOnLinePersonalView = view;
    rlOnLinePersonalView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFeed, "field 'rlFeed' and method 'onClick'");
    target.rlFeed = Utils.castView(view, R.id.rlFeed, "field 'rlFeed'", RelativeLayout.class);
    rlFeedView = view;
    rlFeedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrivacy, "field 'rlPrivacy' and method 'onClick'");
    target.rlPrivacy = Utils.castView(view, R.id.rlPrivacy, "field 'rlPrivacy'", RelativeLayout.class);
    rlPrivacyView = view;
    rlPrivacyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSetting, "field 'rlSetting' and method 'onClick'");
    target.rlSetting = Utils.castView(view, R.id.rlSetting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingView = view;
    rlSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Two display-only text fields sit between clickable rows. Like the other fields, they are
    // cleared in unbind.
    target.txtTutorName = Utils.findRequiredViewAsType(source, R.id.txtTutorName, "field 'txtTutorName'", TextView.class);
    target.txtStarName = Utils.findRequiredViewAsType(source, R.id.txtStarName, "field 'txtStarName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlZyghbg, "field 'rlZyghbg' and method 'onClick'");
    target.rlZyghbg = Utils.castView(view, R.id.rlZyghbg, "field 'rlZyghbg'", RelativeLayout.class);
    rlZyghbgView = view;
    rlZyghbgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlZyxxjh, "field 'rlZyxxjh' and method 'onClick'");
    target.rlZyxxjh = Utils.castView(view, R.id.rlZyxxjh, "field 'rlZyxxjh'", RelativeLayout.class);
    rlZyxxjhView = view;
    rlZyxxjhView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMyLeval, "field 'rlMyLeval' and method 'onClick'");
    target.rlMyLeval = Utils.castView(view, R.id.rlMyLeval, "field 'rlMyLeval'", RelativeLayout.class);
    rlMyLevalView = view;
    rlMyLevalView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jgrz_rl, "field 'id_jgrz_rl' and method 'onClick'");
    target.id_jgrz_rl = Utils.castView(view, R.id.id_jgrz_rl, "field 'id_jgrz_rl'", RelativeLayout.class);
    id_jgrz_rlView = view;
    id_jgrz_rlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jhmdh_rl, "field 'id_jhmdh_rl' and method 'onClick'");
    target.id_jhmdh_rl = Utils.castView(view, R.id.id_jhmdh_rl, "field 'id_jhmdh_rl'", RelativeLayout.class);
    id_jhmdh_rlView = view;
    id_jhmdh_rlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_qd_ll, "field 'id_qd_ll' and method 'onClick'");
    target.id_qd_ll = Utils.castView(view, R.id.id_qd_ll, "field 'id_qd_ll'", LinearLayout.class);
    id_qd_llView = view;
    id_qd_llView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the description mentions only method 'onClick', and there is no castView step.
    // These views are held only in the binding's own fields, so the fragment cannot reach them
    // through a field, and unbind has no fragment field to clear for them.
    view = Utils.findRequiredView(source, R.id.llMn, "method 'onClick'");
    llMnView = view;
    llMnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClass, "method 'onClick'");
    llClassView = view;
    llClassView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jump_practice, "method 'onClick'");
    ll_jump_practiceView = view;
    ll_jump_practiceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jump_points, "method 'onClick'");
    ll_jump_pointsView = view;
    ll_jump_pointsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor attached. The fragment stops referencing views of a
   * destroyed layout, and those views stop referencing the fragment through their listeners.
   */
  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the rest of the method still has
    // the fragment while this.target is already null.
    MeFragmentOld target = this.target;
    // A second call finds target null and throws IllegalStateException, so the fields and
    // listeners are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other work marks the binding as released, even if a later step in
    // this method throws.
    this.target = null;

    // Nulls exactly the fragment fields assigned in the constructor, including the display-only
    // ones. A field added there must also be cleared here, or the fragment keeps the old view
    // alive.
    target.topView = null;
    target.txtAttentionNum = null;
    target.llAttention = null;
    target.txtFensNum = null;
    target.llFens = null;
    target.llCoupon = null;
    target.llErrorBook = null;
    target.myHead = null;
    target.imageVip = null;
    target.txtUserName = null;
    target.imageBoss = null;
    target.imageDaka = null;
    target.txtUserId = null;
    target.txtUserJob = null;
    target.imageVipBg = null;
    target.txtVipTime = null;
    target.txtCouponNum = null;
    target.txtLeDouNum = null;
    target.myPersonalColumn = null;
    target.rlMyOrder = null;
    target.rlMyResume = null;
    target.rlMyEvaluation = null;
    target.rlMyCollect = null;
    target.rlInvate = null;
    target.rlBoleFl = null;
    target.rlBoss = null;
    target.rlDaKa = null;
    target.rlOnLinePersonal = null;
    target.rlFeed = null;
    target.rlPrivacy = null;
    target.rlSetting = null;
    target.txtTutorName = null;
    target.txtStarName = null;
    target.rlZyghbg = null;
    target.rlZyxxjh = null;
    target.rlMyLeval = null;
    target.id_jgrz_rl = null;
    target.id_jhmdh_rl = null;
    target.id_qd_ll = null;

    // Listener removal uses the binding's own references because the fragment's fields were just
    // cleared. Each view gets a null listener, and then its reference is dropped. The 28 pairs
    // here match the 28 views given listeners in the constructor.
    llAttentionView.setOnClickListener(null);
    llAttentionView = null;
    llFensView.setOnClickListener(null);
    llFensView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llErrorBookView.setOnClickListener(null);
    llErrorBookView = null;
    imageVipBgView.setOnClickListener(null);
    imageVipBgView = null;
    myPersonalColumnView.setOnClickListener(null);
    myPersonalColumnView = null;
    rlMyOrderView.setOnClickListener(null);
    rlMyOrderView = null;
    rlMyResumeView.setOnClickListener(null);
    rlMyResumeView = null;
    rlMyEvaluationView.setOnClickListener(null);
    rlMyEvaluationView = null;
    rlMyCollectView.setOnClickListener(null);
    rlMyCollectView = null;
    rlInvateView.setOnClickListener(null);
    rlInvateView = null;
    rlBoleFlView.setOnClickListener(null);
    rlBoleFlView = null;
    rlBossView.setOnClickListener(null);
    rlBossView = null;
    rlDaKaView.setOnClickListener(null);
    rlDaKaView = null;
    rlOnLinePersonalView.setOnClickListener(null);
    rlOnLinePersonalView = null;
    rlFeedView.setOnClickListener(null);
    rlFeedView = null;
    rlPrivacyView.setOnClickListener(null);
    rlPrivacyView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlZyghbgView.setOnClickListener(null);
    rlZyghbgView = null;
    rlZyxxjhView.setOnClickListener(null);
    rlZyxxjhView = null;
    rlMyLevalView.setOnClickListener(null);
    rlMyLevalView = null;
    id_jgrz_rlView.setOnClickListener(null);
    id_jgrz_rlView = null;
    id_jhmdh_rlView.setOnClickListener(null);
    id_jhmdh_rlView = null;
    id_qd_llView.setOnClickListener(null);
    id_qd_llView = null;
    // The four views without fragment fields are reachable only through these references, so their
    // listeners can be removed only here.
    llMnView.setOnClickListener(null);
    llMnView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
    ll_jump_practiceView.setOnClickListener(null);
    ll_jump_practiceView = null;
    ll_jump_pointsView.setOnClickListener(null);
    ll_jump_pointsView = null;
  }
}
