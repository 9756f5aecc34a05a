/*
 * Shows a course introduction written as HTML with remote images. The data lives only in a field
 * set by newInstance or setKcxqData, not in the arguments, so a fragment recreated by the system
 * has none and shows nothing. finishCreateView turns the HTML into styled text on a new thread,
 * where imgGetter downloads each image, then posts the text back to the view.
 */
package com.fenvonor.bolezhicai.ui.curriculum.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.ui.curriculum.bean.KcxqData;

import java.net.URL;

public class IntroduceFragment extends BaseFragment {

    private static final String TAG = "LOG_I";

    /**
     * Only stores the value; a view already shown is not refreshed.
     */
    public void setKcxqData(KcxqData kcxqData) {
        this.kcxqData = kcxqData;
    }

    private KcxqData kcxqData;

    @BindView(R.id.tv_introduce_text)
    TextView tvIntroduceText;

    public static IntroduceFragment newInstance(KcxqData kcxqData) {
        IntroduceFragment fragment = new IntroduceFragment();
        fragment.setKcxqData(kcxqData);
        return fragment;
    }

    @Override
    public void finishCreateView(Bundle state) {
        if (kcxqData != null){
            final String des = kcxqData.getIntroduce();
            tvIntroduceText.setMovementMethod(ScrollingMovementMethod.getInstance());
            // This call replaces the scrolling method set above; LinkMovementMethod extends
            // ScrollingMovementMethod, so the text still scrolls and links become clickable.
            tvIntroduceText.setMovementMethod(LinkMovementMethod.getInstance());
            // imgGetter opens each image over the network, so the HTML is built off the main thread.
            final TextView textView = tvIntroduceText;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Spanned text = Html.fromHtml(des, imgGetter, null);
                    // setText runs through post on the UI thread, since views must not be changed
                    // from the worker thread.
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            textView.setText(text);
                        }
                    });
                }
            }).start();
        }
    }

    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            URL url;
            try {
                // A malformed URL or a failed download returns null instead of a drawable.
                url = new URL(source);
                drawable = Drawable.createFromStream(url.openStream(), "");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            // Bounds at the image's own size, e.g. 0,0 to 300,200 for a 300x200 image; a drawable
            // with empty bounds would take no room in the text.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            return drawable;
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_introduce;
    }
}
