package com.fenvonor.bolezhicai.view.zhy.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.fenvonor.bolezhicai.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * A {@link FlowLayout} whose tags come from a {@link TagAdapter} and can be selected by tapping.
 * The maximum number of selected tags comes from the layout attribute max_select or
 * {@link #setMaxSelectCount(int)}: a negative value means no limit, 0 disables selecting, 1 makes a
 * tap move the single selection, and beyond that a tap over the limit calls the
 * {@link OnOutSelectListener}.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private boolean mHasCancle = true;
    private final Set<Integer> mSelectedView = new TreeSet<>();

    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;
    private OnOutSelectListener mOnOutSelectListener;
    private OnSelectEnable mOnSelectEnable;
    private OnSelectOneListener mOnSelectOneListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /** Called when a tap would select more tags than the maximum. */
    public interface OnOutSelectListener {
        void onOut();
    }

    /** Asked before a tag gets selected; false refuses the selection. */
    public interface OnSelectEnable {
        boolean onSelectEnable();
    }

    /** Told about each single tag that gets selected or loses its selection. */
    public interface OnSelectOneListener {
        void onSelectedOne(int position);

        void onCancelSelectedOne(int position);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mSelectedMax = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setOnOutSelectListener(OnOutSelectListener onOutSelectListener) {
        mOnOutSelectListener = onOutSelectListener;
    }

    public void setOnSelectEnable(OnSelectEnable onSelectEnable) {
        mOnSelectEnable = onSelectEnable;
    }

    public void setOnSelectOneListener(OnSelectOneListener onSelectOneListener) {
        mOnSelectOneListener = onSelectOneListener;
    }

    /**
     * With false a selected tag can't be deselected by tapping it again.
     */
    public void hasCancle(boolean hasCancle) {
        mHasCancle = hasCancle;
    }

    public void setMaxSelectCount(int count) {
        if (mSelectedView.size() > count && count >= 0) {
            mSelectedView.clear();
            for (int i = 0; i < getChildCount(); i++) {
                ((TagView) getChildAt(i)).setChecked(false);
            }
        }
        mSelectedMax = count;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    /**
     * The selected positions in ascending order.
     */
    public List<Integer> getSelectedList() {
        return new ArrayList<>(mSelectedView);
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelectedView.clear();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView container = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            // The tag's own margins move to its holder, which is what the flow lays out.
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            container.setLayoutParams(lp != null ? generateLayoutParams(lp) : generateDefaultLayoutParams());
            tagView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(tagView);
            addView(container);

            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                setChildChecked(i, container);
            }
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(container, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(container.getTagView(), position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        mSelectedView.add(position);
        mTagAdapter.onSelected(position, view.getTagView());
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        mSelectedView.remove(position);
        mTagAdapter.unSelected(position, view.getTagView());
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (mSelectedMax == 0) {
                return;
            }
            if (mOnSelectEnable != null && !mOnSelectEnable.onSelectEnable()) {
                return;
            }
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                // Single choice: the tap moves the selection to this tag.
                int pre = mSelectedView.iterator().next();
                setChildUnChecked(pre, (TagView) getChildAt(pre));
                if (mOnSelectOneListener != null) {
                    mOnSelectOneListener.onCancelSelectedOne(pre);
                }
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                if (mOnOutSelectListener != null) {
                    mOnOutSelectListener.onOut();
                }
                return;
            }
            setChildChecked(position, child);
            if (mOnSelectOneListener != null) {
                mOnSelectOneListener.onSelectedOne(position);
            }
        } else {
            if (!mHasCancle) {
                return;
            }
            setChildUnChecked(position, child);
            if (mOnSelectOneListener != null) {
                mOnSelectOneListener.onCancelSelectedOne(position);
            }
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }
}
