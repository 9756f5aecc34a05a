/*
 * Indents the first line of the bound introduction text by about two characters. It prepends two
 * placeholder characters and colors them transparent. The text keeps its layout position, but the
 * placeholders can't be seen. For example, a text of "ABC" becomes "缩进ABC", and only "ABC" is
 * visible.
 */
package com.fenvonor.bolezhicai.ui.openclass.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;

public class IntroduceFragment extends BaseFragment {

    @BindView(R.id.tv_introduce_text)
    TextView tvIntroduceText;

    public static IntroduceFragment newInstance() {
        return new IntroduceFragment();
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Concatenating with a String calls toString on the current text, so any spans it already
        // carried are dropped.
        Spannable spannable = new SpannableString("缩进" + tvIntroduceText.getText());
        // The span covers indices 0 to 2, exactly the two prefix characters, so the real text
        // keeps its own color.
        spannable.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvIntroduceText.setText(spannable);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_introduce;
    }
}
