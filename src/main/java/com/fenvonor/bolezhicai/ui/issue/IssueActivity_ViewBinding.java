/*
 * Connects IssueActivity's fields to views in its layout and sends clicks on two of them to the
 * activity's click method, using ButterKnife's lookup helpers. The constructor finds each view,
 * casts it and stores it in the activity. unbind later nulls the same fields and detaches the
 * listeners. It may run only once per binding, because a second call throws.
 */
package com.fenvonor.bolezhicai.ui.issue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.CustomLinearLayout;

public class IssueActivity_ViewBinding implements Unbinder {
  private IssueActivity target;

  /**
   * Kept apart from target.imgSelectBar so unbind can still detach the listener after the activity
   * field has been nulled.
   */
  private View viewImgSelectBar;

  private View viewTxtTopic;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public IssueActivity_ViewBinding(IssueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssueActivity_ViewBinding(final IssueActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from source or the view has the wrong
    // type; the quoted string names the field in that error.
    target.id_father_sv = Utils.findRequiredViewAsType(source, R.id.id_father_sv, "field 'id_father_sv'", ScrollView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CustomLinearLayout.class);
    target.llVote = Utils.findRequiredViewAsType(source, R.id.llVote, "field 'llVote'", LinearLayout.class);
    // Found as a plain View first so the same reference can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.imgSelectBar, "field 'imgSelectBar' and method 'click'");
    target.imgSelectBar = Utils.castView(view, R.id.imgSelectBar, "field 'imgSelectBar'", ImageView.class);
    viewImgSelectBar = view;
    // imgSelectBar and txtTopic both send clicks to the same click method, so that method has to
    // tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTopic, "field 'txtTopic' and method 'click'");
    target.txtTopic = Utils.castView(view, R.id.txtTopic, "field 'txtTopic'", TextView.class);
    viewTxtTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.topicRecycler = Utils.findRequiredViewAsType(source, R.id.topicRecycler, "field 'topicRecycler'", RecyclerView.class);
    target.llTopic = Utils.findRequiredViewAsType(source, R.id.llTopic, "field 'llTopic'", LinearLayout.class);
    target.llTopicFather = Utils.findRequiredViewAsType(source, R.id.llTopicFather, "field 'llTopicFather'", LinearLayout.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rlBar, "field 'rlBar'", RelativeLayout.class);
    target.cardTopic = Utils.findRequiredViewAsType(source, R.id.cardTopic, "field 'cardTopic'", CardView.class);
    target.llNormalTopic = Utils.findRequiredViewAsType(source, R.id.llNormalTopic, "field 'llNormalTopic'", LinearLayout.class);
    // viewLineBottom and viewNormalBottom are stored as plain View, so no type is checked for
    // them.
    target.viewLineBottom = Utils.findRequiredView(source, R.id.viewLineBottom, "field 'viewLineBottom'");
    target.etAnserOne = Utils.findRequiredViewAsType(source, R.id.etAnserOne, "field 'etAnserOne'", EditText.class);
    target.etAnserTwo = Utils.findRequiredViewAsType(source, R.id.etAnserTwo, "field 'etAnserTwo'", EditText.class);
    target.viewNormalBottom = Utils.findRequiredView(source, R.id.viewNormalBottom, "field 'viewNormalBottom'");
  }

  @Override
  public void unbind() {
    IssueActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second call from touching
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_father_sv = null;
    target.etTitle = null;
    target.container = null;
    target.llVote = null;
    target.imgSelectBar = null;
    target.txtTopic = null;
    target.topicRecycler = null;
    target.llTopic = null;
    target.llTopicFather = null;
    target.rlBar = null;
    target.cardTopic = null;
    target.llNormalTopic = null;
    target.viewLineBottom = null;
    target.etAnserOne = null;
    target.etAnserTwo = null;
    target.viewNormalBottom = null;

    // Listeners are removed through the saved references, since the activity fields were nulled
    // above.
    viewImgSelectBar.setOnClickListener(null);
    viewImgSelectBar = null;
    viewTxtTopic.setOnClickListener(null);
    viewTxtTopic = null;
  }
}
