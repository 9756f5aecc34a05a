/*
 * Wires twenty-six views from a TestActivity layout to that activity and later undoes the wiring.
 * The constructor looks up each view by resource id, stores twenty-three of them as TextView
 * fields on the target, keeps every view in a field of its own and sends each view's clicks to the
 * target's single onClick(View). unbind() must run at most once after construction: it clears the
 * target's view fields, removes every click listener and drops the references this object holds.
 * Views are bound and released in the same fixed order, so an entry added to one list needs a
 * matching entry in the other.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

/**
 * Holds the state that links one activity instance to its views: the target between construction
 * and unbind, and each clicked view so its listener can be removed later.
 */
public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() treats null as "already released" and
   * throws instead of clearing twice.
   */
  private TestActivity target;

  /**
   * Kept apart from the target's own fields because unbind() nulls those first and still needs
   * these references afterwards to detach each view's listener.
   */
  private View jumpPersonTvView;
  private View jumpMessageTvView;
  private View jumpWorkExperienceView;
  private View jumpOnlineResumeView;
  private View jumpPeojectView;
  private View jumpSchoolView;
  private View jumpChoosePostTvView;
  private View jumpIssueView;
  private View jumpIssue2View;
  private View jumpIssue3View;
  private View jumpAnserView;
  private View jumpUpsView;
  private View jumpTopicHotView;
  private View jumpPermissionView;
  private View jumpShareView;
  private View jumpLoginView;
  private View simulationView;
  private View postView;
  private View giveView;
  private View attentionView;
  private View companyView;
  private View courseView;
  private View xxzxView;
  /**
   * These three views have click handling only, with no matching field on the target, so this
   * field is the only reference that lets unbind() detach their listener.
   */
  private View gotoSelectIdentityView;
  private View idJumpView;
  private View idJumpAddressTvView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs, or the first lookup fails.
   */
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding stops at the first view that is missing or of the wrong type, with an exception. No
   * partial bindings survive, because no Unbinder is returned.
   */
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    // Reused for every lookup; each block reassigns it before use, so a block's listener is always
    // attached to the view found in that same block.
    View view;
    // findRequiredView throws IllegalStateException when no view with this id exists under source;
    // the string here only names the field and method in that exception's message.
    view = Utils.findRequiredView(source, R.id.id_jump_person_tv, "field 'idJumpPersonTv' and method 'onClick'");
    // castView throws IllegalStateException when the found view is not a TextView, so a layout
    // change to another widget type fails here rather than at a later use of the field.
    target.idJumpPersonTv = Utils.castView(view, R.id.id_jump_person_tv, "field 'idJumpPersonTv'", TextView.class);
    // Saved before the listener is attached, so unbind() can always reach the same view object the
    // listener sits on.
    jumpPersonTvView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances: a click disables
    // it and a post to the main thread re-enables it. A second click on any of these views before
    // that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every view sends its clicks to the same onClick(View), so the target has to tell sources
        // apart by the passed view, for example by its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jump_message_tv, "field 'id_jump_message_tv' and method 'onClick'");
    target.id_jump_message_tv = Utils.castView(view, R.id.id_jump_message_tv, "field 'id_jump_message_tv'", TextView.class);
    jumpMessageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jump_work_experience, "field 'id_jump_work_experience' and method 'onClick'");
    target.id_jump_work_experience = Utils.castView(view, R.id.id_jump_work_experience, "field 'id_jump_work_experience'", TextView.class);
    jumpWorkExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jump_online_resume, "field 'id_jump_online_resume' and method 'onClick'");
    target.id_jump_online_resume = Utils.castView(view, R.id.id_jump_online_resume, "field 'id_jump_online_resume'", TextView.class);
    jumpOnlineResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jump_peoject, "field 'id_jump_peoject' and method 'onClick'");
    target.id_jump_peoject = Utils.castView(view, R.id.id_jump_peoject, "field 'id_jump_peoject'", TextView.class);
    jumpPeojectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jump_school, "field 'id_jump_school' and method 'onClick'");
    target.id_jump_school = Utils.castView(view, R.id.id_jump_school, "field 'id_jump_school'", TextView.class);
    jumpSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Named in camelCase on the target, unlike most neighbours, so a rename must keep the field,
    // the description string and the unbind() line in step.
    view = Utils.findRequiredView(source, R.id.id_jump_choose_post_tv, "field 'idJumpChoosePostTv' and method 'onClick'");
    target.idJumpChoosePostTv = Utils.castView(view, R.id.id_jump_choose_post_tv, "field 'idJumpChoosePostTv'", TextView.class);
    jumpChoosePostTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jump_issue, "field 'id_jump_issue' and method 'onClick'");
    target.id_jump_issue = Utils.castView(view, R.id.id_jump_issue, "field 'id_jump_issue'", TextView.class);
    jumpIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jump_issue2, "field 'id_jump_issue2' and method 'onClick'");
    target.id_jump_issue2 = Utils.castView(view, R.id.id_jump_issue2, "field 'id_jump_issue2'", TextView.class);
    jumpIssue2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jump_issue3, "field 'id_jump_issue3' and method 'onClick'");
    target.id_jump_issue3 = Utils.castView(view, R.id.id_jump_issue3, "field 'id_jump_issue3'", TextView.class);
    jumpIssue3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jump_anser, "field 'id_jump_anser' and method 'onClick'");
    target.id_jump_anser = Utils.castView(view, R.id.id_jump_anser, "field 'id_jump_anser'", TextView.class);
    jumpAnserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jump_ups, "field 'id_jump_ups' and method 'onClick'");
    target.id_jump_ups = Utils.castView(view, R.id.id_jump_ups, "field 'id_jump_ups'", TextView.class);
    jumpUpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jump_topic_hot, "field 'id_jump_topic_hot' and method 'onClick'");
    target.id_jump_topic_hot = Utils.castView(view, R.id.id_jump_topic_hot, "field 'id_jump_topic_hot'", TextView.class);
    jumpTopicHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jump_permission, "field 'id_jump_permission' and method 'onClick'");
    target.id_jump_permission = Utils.castView(view, R.id.id_jump_permission, "field 'id_jump_permission'", TextView.class);
    jumpPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jump_share, "field 'id_jump_share' and method 'onClick'");
    target.id_jump_share = Utils.castView(view, R.id.id_jump_share, "field 'id_jump_share'", TextView.class);
    jumpShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jump_login, "field 'id_jump_login' and method 'onClick'");
    target.id_jump_login = Utils.castView(view, R.id.id_jump_login, "field 'id_jump_login'", TextView.class);
    jumpLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ids from here to the end of the field bindings drop the jump segment. The binding
    // pattern is unchanged: find, cast to TextView, store the view, attach the listener.
    view = Utils.findRequiredView(source, R.id.id_simulation, "field 'id_simulation' and method 'onClick'");
    target.id_simulation = Utils.castView(view, R.id.id_simulation, "field 'id_simulation'", TextView.class);
    simulationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_post, "field 'id_post' and method 'onClick'");
    target.id_post = Utils.castView(view, R.id.id_post, "field 'id_post'", TextView.class);
    postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_give, "field 'id_give' and method 'onClick'");
    target.id_give = Utils.castView(view, R.id.id_give, "field 'id_give'", TextView.class);
    giveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_attention, "field 'id_attention' and method 'onClick'");
    target.id_attention = Utils.castView(view, R.id.id_attention, "field 'id_attention'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_company, "field 'id_company' and method 'onClick'");
    target.id_company = Utils.castView(view, R.id.id_company, "field 'id_company'", TextView.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_course, "field 'id_course' and method 'onClick'");
    target.id_course = Utils.castView(view, R.id.id_course, "field 'id_course'", TextView.class);
    courseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_xxzx, "field 'id_xxzx' and method 'onClick'");
    target.id_xxzx = Utils.castView(view, R.id.id_xxzx, "field 'id_xxzx'", TextView.class);
    xxzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for clicks only: there is no castView and no target field, so the view may be of any
    // type, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.goto_select_identity, "method 'onClick'");
    gotoSelectIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same click-only binding. A missing id still throws in findRequiredView even though the
    // target never reads this view directly.
    view = Utils.findRequiredView(source, R.id.id_jump, "method 'onClick'");
    idJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last click-only binding; after it, all twenty-six views have a debouncing listener that
    // forwards to the target.
    view = Utils.findRequiredView(source, R.id.id_jump_address_tv, "method 'onClick'");
    idJumpAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * One-shot release. The first call clears everything; any later call throws
   * IllegalStateException with the message below instead of touching views that are already
   * released.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled straight away while the rest of the method
    // still clears the activity's fields through the local.
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before any clearing means that even if a later step throws, a repeat call hits the
    // check above rather than running again.
    this.target = null;

    // After this block, code in the activity that reads these fields sees null, so work done after
    // unbind() must not assume the views are still set.
    target.idJumpPersonTv = null;
    target.id_jump_message_tv = null;
    target.id_jump_work_experience = null;
    target.id_jump_online_resume = null;
    target.id_jump_peoject = null;
    target.id_jump_school = null;
    target.idJumpChoosePostTv = null;
    target.id_jump_issue = null;
    target.id_jump_issue2 = null;
    target.id_jump_issue3 = null;
    target.id_jump_anser = null;
    target.id_jump_ups = null;
    target.id_jump_topic_hot = null;
    target.id_jump_permission = null;
    target.id_jump_share = null;
    target.id_jump_login = null;
    target.id_simulation = null;
    target.id_post = null;
    target.id_give = null;
    target.id_attention = null;
    target.id_company = null;
    target.id_course = null;
    target.id_xxzx = null;

    // Each anonymous listener captures the target, so removing it stops the views from holding the
    // activity. It is then nulled so this object holds no views either.
    jumpPersonTvView.setOnClickListener(null);
    jumpPersonTvView = null;
    jumpMessageTvView.setOnClickListener(null);
    jumpMessageTvView = null;
    jumpWorkExperienceView.setOnClickListener(null);
    jumpWorkExperienceView = null;
    jumpOnlineResumeView.setOnClickListener(null);
    jumpOnlineResumeView = null;
    jumpPeojectView.setOnClickListener(null);
    jumpPeojectView = null;
    jumpSchoolView.setOnClickListener(null);
    jumpSchoolView = null;
    jumpChoosePostTvView.setOnClickListener(null);
    jumpChoosePostTvView = null;
    jumpIssueView.setOnClickListener(null);
    jumpIssueView = null;
    jumpIssue2View.setOnClickListener(null);
    jumpIssue2View = null;
    jumpIssue3View.setOnClickListener(null);
    jumpIssue3View = null;
    jumpAnserView.setOnClickListener(null);
    jumpAnserView = null;
    jumpUpsView.setOnClickListener(null);
    jumpUpsView = null;
    jumpTopicHotView.setOnClickListener(null);
    jumpTopicHotView = null;
    jumpPermissionView.setOnClickListener(null);
    jumpPermissionView = null;
    jumpShareView.setOnClickListener(null);
    jumpShareView = null;
    jumpLoginView.setOnClickListener(null);
    jumpLoginView = null;
    simulationView.setOnClickListener(null);
    simulationView = null;
    postView.setOnClickListener(null);
    postView = null;
    giveView.setOnClickListener(null);
    giveView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    xxzxView.setOnClickListener(null);
    xxzxView = null;
    // The three click-only views are released here with the same two steps; no target field needs
    // clearing for them.
    gotoSelectIdentityView.setOnClickListener(null);
    gotoSelectIdentityView = null;
    idJumpView.setOnClickListener(null);
    idJumpView = null;
    idJumpAddressTvView.setOnClickListener(null);
    // After this line every reference taken in the constructor has been dropped, and only the null
    // check at the top remains active.
    idJumpAddressTvView = null;
  }
}
