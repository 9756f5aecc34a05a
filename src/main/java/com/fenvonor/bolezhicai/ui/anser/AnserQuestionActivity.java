/*
 * Lets the user write a reply to one subject, whose id and title arrive as intent extras, and
 * posts that reply to the server. onCreate reads the extras, shows the title, sets up the header
 * with a submit label, and then attaches the click handler to txtIssue. That handler shares
 * startTime and endTime across taps to throttle them. It then checks the input, sends the
 * Base64-encoded text with the customer and subject ids, and on success closes the keyboard,
 * broadcasts a refresh event and finishes.
 */
package com.fenvonor.bolezhicai.ui.anser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.common.adapter.MessageWrap;
import com.fenvonor.bolezhicai.ui.micro.AskDetailActivity;
import com.fenvonor.bolezhicai.utils.Base64Utils;
import com.fenvonor.bolezhicai.utils.KeyBoardUtils;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 解答中的提问
 */
public class AnserQuestionActivity extends BaseActivity {
    public static final String SUBJECT_ID = "SUBJECT_ID";
    public static final String SUBJECT_TITLE = "SUBJECT_TITLE";
    private String subjectTitle;
    private int subjectId;
    /**
     * startTime holds the time of the last tap that passed the throttle, and endTime holds the
     * time of the current tap. Because startTime begins at 0, the first tap always passes.
     */
    private long startTime = 0;
    private long endTime = 0;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.etNormalContent)
    EditText etNormalContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_anser_question);
        setTitleText("");
        if (getIntent() != null) {
            // -1 is the value used when no id was passed in, and the submit handler refuses to
            // send while the id is still -1.
            subjectId = getIntent().getIntExtra(SUBJECT_ID, -1);
            subjectTitle = getIntent().getStringExtra(SUBJECT_TITLE);
        }

        txtTitle.setText(subjectTitle);
        setLeftTxtVisiable(true);
        setRightViewVisiable(true, getResources().getString(R.string.submitAnser));
        initDefultData();
    }


    @Override
    protected void onClickBack(View v) {
        // The keyboard is closed before finish so that it does not stay on screen over the
        // previous activity.
        KeyBoardUtils.closeKeybord(etNormalContent, this);
        finish();
    }

    private void initDefultData() {
        //发帖
        txtIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTime = System.currentTimeMillis();
                // A tap within 1000 ms of the last accepted tap is dropped without resetting the
                // window. For example, with taps at 5000, 5800 and 6001, the second tap is ignored
                // and the third is accepted.
                if (endTime - startTime <= 1000) {
                    return;
                }
                // The window restarts before validation, so a tap rejected for empty text or a
                // missing id still blocks taps for the next second.
                startTime = endTime;
                if (TextUtils.isEmpty(etNormalContent.getText().toString().trim())) {
                    T.show("在此发表您的建议...");
                    return;
                }

                if (subjectId == -1) {
                    T.show("此条信息不存在");
                    return;
                }

                // This flag is set before the request is sent, so it stays set even when the
                // request then fails.
                AskDetailActivity.setIsShowStatus(true);
                Map<String, String> map = new HashMap<>();
                map.put("customer_id", Config.getMyCustomer_id(AnserQuestionActivity.this));
                map.put("subject_id", subjectId + "");
                // The text is trimmed before it is encoded, so leading and trailing whitespace is
                // never sent.
                map.put("content", Base64Utils.encodeStrFormAuser(etNormalContent.getText().toString().trim()));
                try {
                    new HttpRequestTask(AnserQuestionActivity.this, "http://app.example/api/m/subject/comment.php", map, false, "加载中", false, new HttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String result, String msg) {
                            KeyBoardUtils.closeKeybord(etNormalContent, AnserQuestionActivity.this);
                            // The refresh event is posted before finish, so any listening screen
                            // updates its count as this one closes.
                            refershaAskDetailData();
                            finish();

                        }

                        @Override
                        public void onFailed(String error) {
                            T.show(error);

                        }
                    }).request();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ;
        });
    }

    /**
     * Posts a MessageWrap tagged with this type string on the default EventBus. Subscribers to
     * MessageWrap can use the type to tell this refresh apart from other messages.
     */
    private void refershaAskDetailData() {
        MessageWrap rn = new MessageWrap();
        rn.setType("type_refersh_ask_detail_bottom_count");
        EventBus.getDefault().post(rn);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
