/*
 * Binds the views of a course-player screen into fields of CurriculumPlayerActivity and routes
 * clicks on three further views to its click method. The constructor looks up each view by id
 * under a root view. Butterknife's findRequiredView calls throw when an id is absent or has the
 * wrong type, so binding fails at once rather than leaving null fields. The three click views are
 * kept only in this object so that unbind can detach their listeners. unbind clears every field it
 * set, and a second call throws.
 */
package com.fenvonor.bolezhicai.ui.curriculum;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.custom.ui.ProgressWebView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CurriculumPlayerActivity_ViewBinding implements Unbinder {
  private CurriculumPlayerActivity target;

  private View ivServerView;

  private View ivExerciseView;

  private View detailsView;

  public CurriculumPlayerActivity_ViewBinding(CurriculumPlayerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CurriculumPlayerActivity_ViewBinding(final CurriculumPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_class_time = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tv_class_time'", TextView.class);
    target.rl_video_list = Utils.findRequiredViewAsType(source, R.id.rl_video_list, "field 'rl_video_list'", RecyclerView.class);
    target.p_webView = Utils.findRequiredViewAsType(source, R.id.p_webView, "field 'p_webView'", ProgressWebView.class);
    target.exercise_view = Utils.findRequiredView(source, R.id.exercise_view, "field 'exercise_view'");
    target.ll_empty_video = Utils.findRequiredView(source, R.id.ll_empty_video, "field 'll_empty_video'");
    target.tv_provider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'tv_provider'", TextView.class);
    // The description string only appears in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_server_view, "method 'click'");
    ivServerView = view;
    // All three listeners call the same target.click, so click must tell the views apart by the id
    // of the view passed in; the debouncing base class drops a repeat click that follows too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exercise_view, "method 'click'");
    ivExerciseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_view, "method 'click'");
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CurriculumPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the guard above and throw.
    this.target = null;

    target.videoPlayer = null;
    target.tv_name = null;
    target.tv_class_time = null;
    target.rl_video_list = null;
    target.p_webView = null;
    target.exercise_view = null;
    target.ll_empty_video = null;
    target.tv_provider = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    ivServerView.setOnClickListener(null);
    ivServerView = null;
    ivExerciseView.setOnClickListener(null);
    ivExerciseView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
  }
}
