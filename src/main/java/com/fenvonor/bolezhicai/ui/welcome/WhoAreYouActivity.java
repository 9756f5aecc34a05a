/*
 * Drives a profile screen where the user picks a sex, an age group and one job identity, then
 * sends them to a server. Each click on a sex or age label records a numeric code and repaints
 * that row so only the chosen label looks highlighted; the identity comes from a tag list built in
 * initFlowData. These three fields are the only state shared between the click handlers and
 * upData. upData refuses to submit until all three are set, then builds the request arguments and,
 * on success, opens the interest screen.
 */
package com.fenvonor.bolezhicai.ui.welcome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.FlowLayout;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagAdapter;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are injected by ButterKnife through the matching WhoAreYouActivity_ViewBinding, so the
 * annotated fields must stay non-private.
 */
public class WhoAreYouActivity extends BaseActivity {

    @BindView(R.id.txtSexMan)
    TextView txtSexMan;
    @BindView(R.id.txtSexWomen)
    TextView txtSexWomen;
    @BindView(R.id.txt00)
    TextView txt00;
    @BindView(R.id.txt90)
    TextView txt90;
    @BindView(R.id.txt80)
    TextView txt80;
    @BindView(R.id.txt70)
    TextView txt70;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    /**
     * Both codes start at -1, which upData treats as "not chosen yet"; they change only through
     * selectSex and selectAge.
     */
    private int sexType = -1;// 1男 2女
    private int ageType = -1;// 1 00后 2 90后 3 80后  4 70后

    /**
     * Empty means no identity picked; only the tag adapter's onSelected sets it.
     */
    private String selectFlow = "";// 身份 职业

    /**
     * initFlowData reads the bound flowlayout field, so it comes after bindView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_who_are_you);

        hideTitleView();

        initFlowData();

    }

    /**
     * Routes every bound click by view id: sex and age labels update local state and styling, and
     * only the next button triggers a network call.
     */
    @OnClick({R.id.next, R.id.txtSexMan, R.id.txtSexWomen, R.id.txt00, R.id.txt90, R.id.txt80, R.id.txt70})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.txtSexMan:
                selectSex(true);
                break;
            case R.id.txtSexWomen:
                selectSex(false);
                break;
            case R.id.txt00:
                selectAge(1);
                break;
            case R.id.txt90:
                selectAge(2);
                break;
            case R.id.txt80:
                selectAge(3);
                break;
            case R.id.txt70:
                selectAge(4);
                break;
            case R.id.next:
                upData();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order, sex, then age, then identity, so the user sees only the first
     * missing choice and no request is made until all three are present.
     */
    private void upData() {
        if (sexType == -1) {
            T.show("请选择您的性别");
            return;
        }
        if (ageType == -1) {
            T.show("请选择您的年龄");
            return;
        }
        if (TextUtils.isEmpty(selectFlow)) {
            T.show("请选择您的身份");
            return;
        }
        // Disabling the button blocks repeat submissions while a request is pending; every exit
        // below (success, failure, thrown exception) turns it back on.
        next.setEnabled(false);
        Map<String, Object> args = new HashMap<>();
        args.put("customer_id", Config.getMyCustomer_id(context));
        args.put("job_identity", selectFlow);
        // Maps the age code to a label: 1 gives "00后", 3 gives "80后", and 4 or any other value
        // past the first three checks gives "70后+".
        args.put("age_group", ageType == 1 ? "00后" : ageType == 2 ? "90后" : ageType == 3 ? "80后" : "70后+");
        // Any code other than 1 is sent as "女", so a value of 2 and any other non-1 value produce
        // the same label.
        args.put("sex", sexType == 1 ? "男" : "女");


        try {
            // The callbacks re-enable the button before acting; only onSuccess moves on to the
            // interest screen.
            new HttpRequestTask(context, "http://app.example/api/u/customer/save.php", args, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String tag, String data) {
                    next.setEnabled(true);

                    // 跳转兴趣
                    InterestCauseActivity.jumpInterestCause(WhoAreYouActivity.this, false, null);

                }

                @Override
                public void onFailed(String msg) {
                    next.setEnabled(true);
                    T.show(msg);
                }
            }).request();
        } catch (Exception e) {
            // Covers exceptions thrown while building or starting the request, so the button is
            // not left disabled.
            next.setEnabled(true);
            e.printStackTrace();
        }
    }

    /**
     * Highlights the chosen label and resets the other one, keeping exactly one sex label styled
     * as selected.
     */
    private void selectSex(boolean isMan) {
        if (isMan) {
            sexType = 1;
            txtSexMan.setBackgroundResource(R.drawable.shape_sex_common_blue);
            txtSexMan.setTextColor(getResources().getColor(R.color.white));

            txtSexWomen.setBackgroundResource(R.drawable.shape_sex);
            txtSexWomen.setTextColor(getResources().getColor(R.color.color_777));
        } else {
            sexType = 2;
            txtSexMan.setBackgroundResource(R.drawable.shape_sex);
            txtSexMan.setTextColor(getResources().getColor(R.color.color_777));

            txtSexWomen.setBackgroundResource(R.drawable.shape_sex_common_blue);
            txtSexWomen.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Only the chosen age label gets the blue style and white text; the other three return to the
     * plain style. The final else handles 4 and any other value, so an out-of-range code
     * highlights the 70 label.
     */
    private void selectAge(int age) {
        ageType = age;
        if (age == 1) {
            txt00.setBackgroundResource(R.drawable.shape_sex_common_blue);
            txt00.setTextColor(getResources().getColor(R.color.white));

            txt90.setBackgroundResource(R.drawable.shape_sex);
            txt90.setTextColor(getResources().getColor(R.color.color_777));

            txt80.setBackgroundResource(R.drawable.shape_sex);
            txt80.setTextColor(getResources().getColor(R.color.color_777));

            txt70.setBackgroundResource(R.drawable.shape_sex);
            txt70.setTextColor(getResources().getColor(R.color.color_777));
        } else if (age == 2) {
            txt00.setBackgroundResource(R.drawable.shape_sex);
            txt00.setTextColor(getResources().getColor(R.color.color_777));

            txt90.setBackgroundResource(R.drawable.shape_sex_common_blue);
            txt90.setTextColor(getResources().getColor(R.color.white));

            txt80.setBackgroundResource(R.drawable.shape_sex);
            txt80.setTextColor(getResources().getColor(R.color.color_777));

            txt70.setBackgroundResource(R.drawable.shape_sex);
            txt70.setTextColor(getResources().getColor(R.color.color_777));
        } else if (age == 3) {
            txt00.setBackgroundResource(R.drawable.shape_sex);
            txt00.setTextColor(getResources().getColor(R.color.color_777));

            txt90.setBackgroundResource(R.drawable.shape_sex);
            txt90.setTextColor(getResources().getColor(R.color.color_777));

            txt80.setBackgroundResource(R.drawable.shape_sex_common_blue);
            txt80.setTextColor(getResources().getColor(R.color.white));

            txt70.setBackgroundResource(R.drawable.shape_sex);
            txt70.setTextColor(getResources().getColor(R.color.color_777));
        } else {
            txt00.setBackgroundResource(R.drawable.shape_sex);
            txt00.setTextColor(getResources().getColor(R.color.color_777));

            txt90.setBackgroundResource(R.drawable.shape_sex);
            txt90.setTextColor(getResources().getColor(R.color.color_777));

            txt80.setBackgroundResource(R.drawable.shape_sex);
            txt80.setTextColor(getResources().getColor(R.color.color_777));

            txt70.setBackgroundResource(R.drawable.shape_sex_common_blue);
            txt70.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Builds the fixed identity list whose order defines the positions the adapter reports back.
     */
    private void initFlowData() {
        final List<String> mVals = new ArrayList<>();
        mVals.add("在校学生");
        mVals.add("应届毕业生");
        mVals.add("职场新人");
        mVals.add("职场精英");
        mVals.add("企业HR");
        flowlayout.hasCancle(false);
        flowlayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating with flowlayout as parent but attachToRoot false gives the item its
                // layout params without adding it, leaving placement to the flow layout.
                TextView view = (TextView) LayoutInflater.from(WhoAreYouActivity.this).inflate(R.layout.item_who_are_you_flow_layout,
                        flowlayout, false);
                view.setText(s);
                return view;
            }

            // Deselecting does nothing, so selectFlow keeps the last chosen value.
            @Override
            public void unSelected(int position, View view) {

            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Position indexes mVals directly, e.g. position 4 stores "企业HR" as the identity
                // sent in upData.
                selectFlow = mVals.get(position);
            }
        });
    }
}
