/*
 * Screen with one button that posts an EvalEventBean carrying 1226 on the default EventBus and
 * then closes.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.evaluating.bean.EvalEventBean;

import org.greenrobot.eventbus.EventBus;

public class TestEventActivity extends BaseActivity {

    /**
     * Filled by TestEventActivity_ViewBinding, so it is null until binding has run; the click
     * listener is set only after bindView.
     */
    @BindView(R.id.txtJump)  TextView txtJump;
    public static void jumpTest(Context context){
        Intent intent=new Intent(context,TestEventActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_test_event);
        txtJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only subscribers registered on the default bus at that moment receive the event,
                // after which the screen closes.
                EventBus.getDefault().post(new EvalEventBean(1226));
                finish();
            }
        });
    }
}
