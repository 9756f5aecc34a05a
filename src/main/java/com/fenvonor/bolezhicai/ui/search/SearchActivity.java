/*
 * Takes a search key from a text field and opens the result screen with it. The keyboard's search
 * action and the search button both go through search(), which trims the text and stops with a
 * message if nothing is left.
 */
package com.fenvonor.bolezhicai.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.utils.T;

/**
 * Global search input. The keyboard's search action or the search button opens the result tabs
 * (SearchListActivity) for the typed key.
 */
public class SearchActivity extends BaseActivity {
    private EditText etKey;

    public static void jumpSearchActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_search);
        setTitleText("搜索");
        etKey = findViewById(R.id.et_search_key);
        // Returning true only for the search action consumes it; any other editor action returns
        // false and keeps its default handling.
        etKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
    }

    private void search() {
        // Trimming first means a key of only spaces counts as empty and shows the prompt.
        String key = etKey.getText().toString().trim();
        if (key.isEmpty()) {
            T.show("请输入搜索内容");
            return;
        }
        // This screen is not finished, so going back from the results returns to the input with
        // the key still in it.
        SearchListActivity.jumpSearchListActivity(this, key);
    }
}
