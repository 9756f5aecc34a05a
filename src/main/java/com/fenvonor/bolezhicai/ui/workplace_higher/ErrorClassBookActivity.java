/*
 * Steps through the user's wrong-answer questions of one type, one page at a time in a ViewPager,
 * and lets the user remove the current one. The full list is fetched once in onCreate, but
 * fragments are built lazily: initViewPager adds only the first, and each addNewFragment call
 * appends the next, with mLastPosition marking the last list index that has a fragment. The
 * page-change listener keeps selectPosition in step with the visible page. The Remove action uses
 * it to delete that entry on the server and to drop it from both mFragments and mWrongBeanList.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.WrongBean;
import com.fenvonor.bolezhicai.ui.workplace_higher.fragment.ErrorClassBookFragment;
import com.fenvonor.bolezhicai.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 错题本
 */
public class ErrorClassBookActivity extends BaseActivity {
    @BindView(R.id.mViewPgaer)
    ViewPager mViewPgaer;
    /**
     * Index i here pairs with index i in mWrongBeanList; removal deletes from both lists at the
     * same index to keep that pairing.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private List<WrongBean> mWrongBeanList;
    /**
     * Index in mWrongBeanList of the newest fragment built; addNewFragment builds another only
     * while this is below size - 1.
     */
    private int mLastPosition = 0;
    /**
     * Set by onPageSelected and read by the remove handler to choose which entry to delete.
     */
    private int selectPosition = 0;
    @BindView(R.id.iEmpty)
    View llEmptyView;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    /**
     * Stays 0 only when there is no intent; otherwise it falls back to 1 when the extra is absent.
     */
    private int jumpType;

    public static void startErrorClassBookActivity(Context mContext, int type) {
        Intent intent = new Intent(mContext, ErrorClassBookActivity.class);
        intent.putExtra("jumpType", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_error_class_book);
        setTitleText(getResources().getString(R.string.string_simulation_answer));
        if (getIntent() != null) {
            jumpType = getIntent().getIntExtra("jumpType", 1);
        }
        // Turns the right-hand title action, labelled "移除", into the remove button and greys its
        // text; txtIssue is that action's view, declared in BaseActivity.
        setRightViewVisiable(true, "移除");
        txtIssue.setTextColor(getResources().getColor(R.color.color_999));
        txtIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing can be removed until the list request has succeeded.
                if (mWrongBeanList == null) {
                    return;
                }
                // Taken when every list entry already has a fragment, e.g. 3 entries and 3
                // fragments; the else branch covers later entries that are not built yet.
                if (mFragments.size() >= mWrongBeanList.size()) {
                    if (selectPosition <= mFragments.size()) {
                        if (mFragments.size() > 0) {
                            //移除本条错题
                            deleteErrorBookData(mWrongBeanList.get(selectPosition).getWrong_id());
                            mFragments.remove(selectPosition);
                            mWrongBeanList.remove(selectPosition);
                        }

                    }

                    if (mFragments == null || mFragments.size() <= 0) {
                        setEmptyView();
                    } else {
                        llEmptyView.setVisibility(View.GONE);
                        if (selectPosition == 0) {
                            mViewPgaer.setCurrentItem(0);
                        } else {
                            // After removing page i > 0, the selection moves back to i - 1. For
                            // example, removing page 2 of pages 0..2 leaves 0..1 and shows page 1.
                            // On page 0 the pager stays at 0, which now shows the entry that
                            // followed.
                            --selectPosition;
                            mAdapter.notifyDataSetChanged();
                            if (selectPosition == mFragments.size() - 1) {
                                ((ErrorClassBookFragment) mFragments.get(selectPosition)).setTotalSize(selectPosition);
                            }
                            mViewPgaer.setCurrentItem(selectPosition);
                        }
                    }
                    // Because getItemPosition returns POSITION_NONE, this makes the pager drop and
                    // rebuild its pages instead of keeping fragments at shifted positions.
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (selectPosition < mFragments.size()) {
                        if (mFragments.size() > 0) {
                            //移除本条错题
                            deleteErrorBookData(mWrongBeanList.get(selectPosition).getWrong_id());
                            mFragments.remove(selectPosition);
                            mWrongBeanList.remove(selectPosition);
                        }
                    }
                    // Removing one entry shifts later list indices down by one, so mLastPosition
                    // is lowered and addNewFragment then builds the next unbuilt entry. Example: 5
                    // entries with fragments for 0..2 and mLastPosition 2; removing index 1 leaves
                    // 4 entries and fragments for 0..1, mLastPosition becomes 1, and
                    // addNewFragment builds entry 2 (formerly 3).
                    mLastPosition--;
                    addNewFragment();
                    if (mFragments == null || mFragments.size() <= 0) {
                        setEmptyView();
                    } else {
                        llEmptyView.setVisibility(View.GONE);
                        if (selectPosition == 0) {
                            mViewPgaer.setCurrentItem(0);
                        } else {
                            --selectPosition;
                            mViewPgaer.setCurrentItem(selectPosition);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        requestErrorBookData();

    }

    /**
     * 获取我的错题本
     */
    private void requestErrorBookData() {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("customer_id", Config.getMyCustomer_id(this));
            params.put("type", jumpType + "");
            new HttpRequestTask(this, "http://app.quizhost.example/api/p/interview/exam/wrong.php", params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    // The parsed list replaces mWrongBeanList and setData builds the pager. This
                    // request runs only from onCreate, so the pager is set up once per activity
                    // instance.
                    mWrongBeanList = JSONObject.parseArray(data, WrongBean.class);
                    setData();
                }

                @Override
                public void onFailed(String msg) {
                    // On failure only a toast is shown; neither the pager nor the empty view is
                    // set up.
                    T.show(msg);
                }
            }).request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除本条
     * @param wrong_id 错题id
     */
    private void deleteErrorBookData(int wrong_id) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("customer_id", Config.getMyCustomer_id(this));
            params.put("wrong_id", wrong_id + "");
            new HttpRequestTask(this, "http://app.quizhost.example/api/p/interview/exam/delwrong.php", params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    T.show(msg);
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            }).request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setEmptyView() {
        llEmptyView.setVisibility(View.VISIBLE);
        mViewPgaer.setVisibility(View.GONE);
        txtEmpty.setText("暂无错题");
    }

    /**
     * A null parse result shows the empty view directly; an empty list goes on to initViewPager,
     * which also shows it.
     */
    private void setData() {
        if (mWrongBeanList == null) {
            setEmptyView();
        } else {
            initViewPager();
        }
    }

    private void initViewPager() {
        if (mWrongBeanList != null && mWrongBeanList.size() > 0) {
            mLastPosition = 0;
            // The fragment gets the entry, its index, the total count, and whether the entry's
            // customer-answer field is non-empty.
            mFragments.add(ErrorClassBookFragment.newInstance(mWrongBeanList.get(0),
                    mLastPosition, mWrongBeanList.size(),
                    !TextUtils.isEmpty(mWrongBeanList.get(mLastPosition).getU_customer_answer())));
        } else {
            setEmptyView();
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current one alive.
        mViewPgaer.setOffscreenPageLimit(1);
        mViewPgaer.setAdapter(mAdapter);
        selectPosition = 0;
        mViewPgaer.setCurrentItem(0);
        mViewPgaer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes each notifyDataSetChanged recreate visible
            // fragments from mFragments, so removed pages do not stay on screen.
            return PagerAdapter.POSITION_NONE;
        }
    }

    public void setCurrentFragment(int position) {
        mViewPgaer.setCurrentItem(position);
    }

    /**
     * Appends a fragment for the entry after mLastPosition if one remains; e.g. with 4 entries and
     * mLastPosition 1 it builds index 2. When every entry is built, it only refreshes the adapter.
     */
    public void addNewFragment() {
        if (mWrongBeanList != null && mWrongBeanList.size() > 0) {
            if (mLastPosition < mWrongBeanList.size() - 1) {
                mLastPosition++;
                mFragments.add(ErrorClassBookFragment.newInstance(mWrongBeanList.get(mLastPosition),
                        mLastPosition, mWrongBeanList.size(),
                        !TextUtils.isEmpty(mWrongBeanList.get(mLastPosition).getU_customer_answer())));
            }
        }

        mAdapter.notifyDataSetChanged();
    }
}
