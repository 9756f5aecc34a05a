/*
 * Hosts one WorkplaceFragment in R.id.container under a circle menu button that toggles
 * HomeActivity's publish view. finishCreateView sets dark status-bar text, attaches or reuses the
 * child fragment, and then clears every key in the "hot" preferences file each time it runs.
 * onHiddenChanged applies the dark status-bar text again whenever the fragment becomes visible,
 * because a sibling screen may have changed it while this one was hidden.
 */
package com.fenvonor.bolezhicai.workplace.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.ui.micro.fragment.WorkplaceFragment;

public class MicroWorkplaceFragment extends BaseFragment {
    @BindView(R.id.iv_circle_menu)
    ImageView ivCircleMenu;

    private Fragment[] fragments;
    private WorkplaceFragment mMicroWorkplaceFragment;

    public static MicroWorkplaceFragment newInstance() {
        return new MicroWorkplaceFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_micro_workplace;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((BaseActivity) requireActivity()).setStateTextColorBlack();
        }
    }

    @Override
    public void finishCreateView(Bundle state) {
        ((BaseActivity) requireActivity()).setStateTextColorBlack();
        initFragments();

        //清空 "hot" 偏好设置
        SharedPreferences sp1 = context.getSharedPreferences(
                "hot", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        // apply writes to disk in the background. The in-memory clear is visible at once.
        editor.clear();
        editor.apply();
    }

    private void initFragments() {
        // After recreation the child fragment manager may already hold a restored
        // WorkplaceFragment. Reusing it avoids stacking a second copy in the same container.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.container);
        if (existing instanceof WorkplaceFragment) {
            mMicroWorkplaceFragment = (WorkplaceFragment) existing;
            fragments = new Fragment[]{mMicroWorkplaceFragment};
            return;
        }
        mMicroWorkplaceFragment = WorkplaceFragment.newInstance();
        fragments = new Fragment[]{mMicroWorkplaceFragment};
        // commit is asynchronous, so the child is not attached yet when this method returns.
        getChildFragmentManager().beginTransaction().add(R.id.container, mMicroWorkplaceFragment)
                .show(mMicroWorkplaceFragment).commit();
    }

    @OnClick(R.id.iv_circle_menu)
    void click(View view) {
        // The cast requires this fragment to be hosted by HomeActivity; any other host throws
        // ClassCastException on click.
        HomeActivity activity = (HomeActivity) getActivity();
        switch (view.getId()) {
            case R.id.iv_circle_menu:
                // In tourist mode the menu tap does nothing.
                if (BaseActivity.isTouristMode(context)) {
                    return;
                }
                if (activity.isShowPulishView()) {
                    activity.hinePulishView();
                } else {
                    activity.showPulishView();
                }
                break;
            default:
        }
    }

}
