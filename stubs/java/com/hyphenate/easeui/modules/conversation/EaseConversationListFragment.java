/*
 * Stand-in for EaseIMKit, the Hyphenate chat UI kit (a customised local module; the chat SDK under
 * it has no server here). The conversation list screen: a vertical llRoot (subclasses put their
 * header views in it) holding the list layout. initView runs once the view exists; the rows are
 * reloaded on every resume and whenever the fragment is shown again.
 */
package com.hyphenate.easeui.modules.conversation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class EaseConversationListFragment extends Fragment {

    public Activity mContext;
    public LinearLayout llRoot;
    public EaseConversationListLayout conversationListLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = requireActivity();
        llRoot = new LinearLayout(mContext);
        llRoot.setOrientation(LinearLayout.VERTICAL);
        conversationListLayout = new EaseConversationListLayout(mContext);
        llRoot.addView(conversationListLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return llRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
        conversationListLayout.setOnItemClickListener(new EaseConversationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EaseConversationListFragment.this.onItemClick(view, position);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A restored, hidden list can be shown again before its view is made.
        if (!hidden && conversationListLayout != null) conversationListLayout.loadDefaultData();
    }

    public void onItemClick(View view, int position) {
    }
}
