/*
 * Binds the AskDetailActivity layout's views into the activity's fields and sends clicks from the
 * heart, collection, go-ask and share views to the activity's one click(View) method; unbind then
 * undoes all of it. The constructor looks up each view by id under a source root. A missing or
 * wrongly typed view throws at once, and the message string names the field or method that failed.
 * The four click views are kept in private fields so unbind can detach their listeners later.
 * unbind may run only once, and afterwards every bound field on the activity is null.
 */
package com.fenvonor.bolezhicai.ui.micro;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Once it is null the bindings count as cleared, and a second unbind throws
   * IllegalStateException.
   */
  private AskDetailActivity target;

  /**
   * Kept only so unbind can remove the heart view's click listener. The three View fields below
   * serve the same purpose for their views.
   */
  private View tvHartClickView;

  private View tvCollectionClickView;

  private View tvGoAskClickView;

  private View txtShareClickView;

  /**
   * Looks views up from the window's decor view, so the activity's content view must already be
   * set when this runs, or the required lookups throw.
   */
  public AskDetailActivity_ViewBinding(AskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskDetailActivity_ViewBinding(final AskDetailActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrRefresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSrRefresh'", SmartRefreshLayout.class);
    View view;
    // One lookup feeds both the field and the click listener, so the field and the listener always
    // refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.tv_hart, "field 'tvHart' and method 'click'");
    target.tvHart = Utils.castView(view, R.id.tv_hart, "field 'tvHart'", TextView.class);
    tvHartClickView = view;
    // A debouncing listener ignores a repeat click that comes before the previous one has been
    // handled, so a fast double tap calls click once. click must tell the four sources apart by
    // p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'click'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The views from here on are bound as fields only and get no listener.
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.hsViceBox = Utils.findRequiredViewAsType(source, R.id.hs_vice_box, "field 'hsViceBox'", HorizontalScrollView.class);
    target.llViceTitleBox = Utils.findRequiredViewAsType(source, R.id.ll_vice_title_box, "field 'llViceTitleBox'", LinearLayout.class);
    target.tvQuestionStatus = Utils.findRequiredViewAsType(source, R.id.tv_question_status, "field 'tvQuestionStatus'", TextView.class);
    target.llAskBox = Utils.findRequiredViewAsType(source, R.id.ll_ask_box, "field 'llAskBox'", LinearLayout.class);
    target.llMainTitleBox = Utils.findRequiredViewAsType(source, R.id.ll_main_title_box, "field 'llMainTitleBox'", LinearLayout.class);
    target.txtShare_num = Utils.findRequiredViewAsType(source, R.id.txtShare_num, "field 'txtShare_num'", TextView.class);
    target.tv_go_ask_num = Utils.findRequiredViewAsType(source, R.id.tv_go_ask_num, "field 'tv_go_ask_num'", TextView.class);
    target.tv_hart_num = Utils.findRequiredViewAsType(source, R.id.tv_hart_num, "field 'tv_hart_num'", TextView.class);
    target.tv_collection_num = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tv_collection_num'", TextView.class);
    // Go-ask and share are bound for clicks only and have no field on the activity. Their views
    // stay reachable here only through the private fields.
    view = Utils.findRequiredView(source, R.id.tv_go_ask, "method 'click'");
    tvGoAskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
      view = Utils.findRequiredView(source, R.id.txtShare, "method 'click'");
      txtShareClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.click(p0);
          }
      });
  }

  @Override
  public void unbind() {
    // this.target is read into a local and cleared before any field is nulled, so the guard above
    // trips on any second call.
    AskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the activity from reaching its views after unbind. Code that reads these
    // fields later sees null.
    target.mRecyclerView = null;
    target.mSrRefresh = null;
    target.tvHart = null;
    target.tvCollection = null;
    target.tvMainTitle = null;
    target.hsViceBox = null;
    target.llViceTitleBox = null;
    target.tvQuestionStatus = null;
    target.llAskBox = null;
    target.llMainTitleBox = null;
    target.txtShare_num = null;
    target.tv_go_ask_num = null;
    target.tv_hart_num = null;
    target.tv_collection_num = null;

    // Each anonymous listener captures target, so the listeners are removed to break the link from
    // the views back to the activity.
    tvHartClickView.setOnClickListener(null);
    tvHartClickView = null;
    tvCollectionClickView.setOnClickListener(null);
    tvCollectionClickView = null;
    tvGoAskClickView.setOnClickListener(null);
    tvGoAskClickView = null;
      txtShareClickView.setOnClickListener(null);
      txtShareClickView = null;
  }
}
