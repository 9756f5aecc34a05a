/*
 * Welcome screen that types out the welcome string one character at a time and opens
 * WhoAreYouActivity when start is tapped.
 */
package com.fenvonor.bolezhicai.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;

public class WelComeActivity extends BaseActivity {
    @BindView(R.id.txtHello)
    TextView txtHello;
    @BindView(R.id.start)
    TextView start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_welcome);
        hideTitleView();
        showHello();
    }

    private void showHello() {
        String hello = new String(getResources().getString(R.string.welcome));
        // A one-element array holds the count, because the anonymous timer cannot reassign a
        // captured local.
        final int[] i = {0};
        // reveals one more character each time the timer finishes, then restarts itself
        new CountDownTimer(150L, 150L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Once the count reaches the length the timer stops restarting. An empty string
                // shows nothing and stops at once.
                if (i[0] != hello.length()) {
                    i[0]++;
                    txtHello.setText(hello.substring(0, i[0]));
                    start();
                }
            }
        }.start();
    }

    @OnClick({
            R.id.start
    })
    void click(View v) {
        int i = v.getId();
        if (i == R.id.start) {
            // WhoAreYouActivity is pushed on top, and this screen stays on the back stack.
            startActivity(new Intent(this, WhoAreYouActivity.class));

        }
    }
}
