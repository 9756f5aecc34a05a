/*
 * Looks up the activity's recycler and refresh views by id and stores them in its fields, then
 * clears those fields again in unbind.
 */
package com.fenvonor.bolezhicai.ui.courselist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OpenClassListActivity_ViewBinding implements Unbinder {
  private OpenClassListActivity target;

  public OpenClassListActivity_ViewBinding(OpenClassListActivity target) {
    // Uses the window's decor view as the root, so the ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OpenClassListActivity_ViewBinding(OpenClassListActivity target, View source) {
    this.target = target;

    // Throws if the id is not found or the view has the wrong type; the quoted field name is used
    // in that error message.
    target.interviewExamRecycler = Utils.findRequiredViewAsType(source, R.id.id_common_recycler, "field 'interviewExamRecycler'", RecyclerView.class);
    target.interviewExamRefresh = Utils.findRequiredViewAsType(source, R.id.id_common_refresh, "field 'interviewExamRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OpenClassListActivity target = this.target;
    // unbind can succeed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interviewExamRecycler = null;
    target.interviewExamRefresh = null;
  }
}
