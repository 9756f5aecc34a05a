/*
 * Wraps each subclass layout in a shared frame holding loading, empty and error placeholders,
 * binds its views with ButterKnife and runs a one-time lazy load. onCreateView builds the frame
 * and inflates getLayoutResId() into its content area, and onViewCreated binds the views and marks
 * them ready. Visibility comes from setUserVisibleHint or onHiddenChanged, and lazyLoad fires once
 * the view is ready and the fragment is visible. Progress dialogs are posted to the host's UI
 * thread and are skipped when no activity is attached.
 */
package com.fenvonor.bolezhicai.base.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.utils.L;

public abstract class BaseFragment extends Fragment {
    private static String TAG = BaseFragment.class.getSimpleName();
    protected FragmentActivity activity;
    protected View parentView;
    protected Unbinder bind;
    protected Context context;
    protected static Context mContext;
    /**
     * Starts false, so lazyLoad waits until setUserVisibleHint or onHiddenChanged reports the
     * fragment visible.
     */
    protected boolean isVisible;
    /**
     * True from finishCreateView until lazyLoad runs, so the load fires once per created view.
     */
    protected boolean isPrepared;
    protected View id_loading_ll;//加载中页面
    protected View id_empty_ll;//数据为空页面
    protected View id_error_ll;//出错页面
    private ProgressDialog progressDialog;
    /**
     * parentView must exist before initOtherView looks up the placeholders. The subclass layout is
     * inflated with rootRl as its parent, so it lands inside the content area.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        L.i(TAG, "onCreateView " + getClass().getSimpleName() + this.hashCode());
        parentView = inflater.inflate(R.layout.fragment_base, container, false);
        initOtherView();
        RelativeLayout rootRl = parentView.findViewById(R.id.id_fragment_base_content_rl);
        setRootViewBg(rootRl);
        getLayoutInflater().inflate(getLayoutResId(), rootRl);
        activity = getSupportActivity();
        return parentView;
    }

    /**
     * Hook for subclasses; the default paints the content area white.
     */
    protected void setRootViewBg(RelativeLayout rootRl) {
        rootRl.setBackgroundColor(Color.WHITE);
    }

    /**
     * view is the frame from onCreateView, so ButterKnife also finds views of the nested subclass
     * layout.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L.i(TAG, "onViewCreated " + getClass().getSimpleName() + this.hashCode());
        bind = ButterKnife.bind(this, view);
        finishCreateView(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.i(TAG, "onCreate " + getClass().getSimpleName() + this.hashCode());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        L.i(TAG, "onActivityCreated " + getClass().getSimpleName() + this.hashCode());
    }

    @Override
    public void onStart() {
        super.onStart();
        L.i(TAG, "onStart " + getClass().getSimpleName() + this.hashCode());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        L.i(TAG, "onStop " + getClass().getSimpleName() + this.hashCode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.i(TAG, "onDestroy " + getClass().getSimpleName() + this.hashCode());

    }

    public void finishCreateView(Bundle state) {
        isPrepared = true;
        prepareLazyLoad();

    }

    /**
     * Example: if the fragment becomes visible before its view exists, nothing loads until
     * finishCreateView sets isPrepared. If the view is created while hidden, the load waits for
     * onVisible. Afterwards isPrepared is false, so later visibility changes do nothing until a
     * new view is created.
     */
    private void prepareLazyLoad() {
        if (isPrepared && isVisible) {
            lazyLoad();
            isPrepared = false;
        }
    }

    /**
     * Empty by default; prepareLazyLoad calls it at most once per created view.
     */
    protected void lazyLoad() {
    }

    /**
     * 终止异步任务
     */
    protected void finishTask() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onViewCreated.
        bind.unbind();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (FragmentActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the field cleared, getApplicationContext falls back to getActivity().
        activity = null;
    }


    public FragmentActivity getSupportActivity() {
        return super.getActivity();
    }

    public ActionBar getSupportActionBar() {
        return getSupportActivity().getActionBar();
    }

    /**
     * Prefers the activity field, then getActivity(), and returns null when both are null.
     */
    public Context getApplicationContext() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            if (this.getActivity() == null) {
                return null;
            } else {
                fragmentActivity = this.getActivity();
            }
        }
        return fragmentActivity.getApplicationContext();
    }
    public abstract int getLayoutResId();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is set before the hook runs, so prepareLazyLoad inside onVisible sees the new
        // value.
        if (getUserVisibleHint()) {
            L.i(TAG, "setUserVisibleHint Visible " + getClass().getSimpleName() + this.hashCode());
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * Overrides must call super, or a fragment that turns visible after its view exists never
     * loads.
     */
    protected void onVisible() {
        prepareLazyLoad();
    }

    protected void loadData() {

    }

    protected void onInvisible() {

    }

    /**
     * Looks up a view inside the frame and casts it to the caller's type. It works only after
     * onCreateView has set parentView.
     */
    public <T extends View> T $(int viewId) {
        return parentView.findViewById(viewId);
    }

    /**
     * 初始化其他控件
     */
    private void initOtherView() {
        id_empty_ll = parentView.findViewById(R.id.id_empty_ll);
        id_loading_ll = parentView.findViewById(R.id.id_loading_ll);
        id_error_ll = parentView.findViewById(R.id.id_error_ll);
    }

    /**
     * 初始化RefershLayout
     */
    protected void initRefreshLayout() {
    }

    /**
     * 初始化recycler view
     */
    protected void initRecyclerView() {
    }

    /**
     * 展示loadding页面
     */
    protected void showLoadingPage() {
        // These toggles change only the placeholders; the subclass content stays as it is.
        id_loading_ll.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏loadding页面
     */
    protected void hideLoadingPage() {
        id_loading_ll.setVisibility(View.GONE);
    }


    /**
     * 隐藏数据为空的页面
     */
    protected void hideEmptyViewPage() {
        id_empty_ll.setVisibility(View.GONE);
    }


    /**
     * 展示数据为空的页面
     */
    protected void showEmptyViewPage() {
        id_empty_ll.setVisibility(View.VISIBLE);
    }

    protected void showProgressBar() {

    }

    protected void hideProgressBar() {

    }

    /**
     * Any dialog from an earlier call is dismissed first, so only the newest one stays on screen.
     */
    protected void showProgressDialog(String msg) {
        FragmentActivity hostActivity = getActivity();
        if (hostActivity == null) {
            return;
        }
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This already runs on the UI thread, so the runOnUiThread call inside
                // dismissProgressDialog runs at once and closes the old dialog before the field is
                // replaced.
                dismissProgressDialog();
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(msg);
                progressDialog.show();
            }
        });
    }

    /**
     * Does nothing when no dialog exists or it is already closed.
     */
    protected void dismissProgressDialog() {
        FragmentActivity hostActivity = getActivity();
        if (hostActivity == null) {
            return;
        }
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

}
