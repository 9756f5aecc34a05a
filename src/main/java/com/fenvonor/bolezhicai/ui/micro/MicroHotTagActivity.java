/*
 * Shows one hot tag. The static launcher packs the tag name and id into a JSON string extra named
 * "hot". onCreate parses that extra into a MicroHotTic and uses its tag as the title.
 * initFragments hands the same raw string to a MicroHotTagFragment that sits in R.id.container. A
 * fragment that the fragment manager restored after recreation is reused instead of a new one
 * being added. The circle box view from the shared layout is hidden.
 */
package com.fenvonor.bolezhicai.ui.micro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.micro.bean.MicroHotTic;
import com.fenvonor.bolezhicai.ui.micro.fragment.MicroHotTagFragment;

import org.greenrobot.eventbus.Subscribe;

public class MicroHotTagActivity extends BaseActivity {

    @BindView(R.id.rl_circle_box)
    RelativeLayout rlCircleBox;

    private MicroHotTagFragment mMicroHotTagFragment;
    private Fragment[] fragments;

    private Boolean isAnim = false;

    private MicroHotTic microHotTic;

    /**
     * The JSON keys "tag" and "id" must match the fields that MicroHotTic parsing reads. For
     * example, a name "a" and an id "7" give an object with tag "a" and id "7".
     */
    public static void JumpCommonMicroHotTagActivity(Context context, String hotTagName, String hotId) {
        Intent intent = new Intent(context, MicroHotTagActivity.class);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tag", hotTagName);
        jsonObject.put("id", hotId);
        intent.putExtra("hot", jsonObject.toJSONString());
        context.startActivity(intent);
    }

    @Override
    @Subscribe
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_micro_workplace);
        if (getIntent() != null) {
            // Parses the "hot" extra back into the bean. The tag from the bean becomes the screen
            // title.
            microHotTic = JSONObject.parseObject(getIntent().getStringExtra("hot"), MicroHotTic.class);
            setTitleText(microHotTic.getTag());
        }
        hideTopDivider();
        initFragments();
        // The layout has a circle box that this screen hides.
        rlCircleBox.setVisibility(View.GONE);

    }

    private void initFragments() {
        // The fragment manager re-adds its fragments when the activity is recreated, so the
        // container is checked first to avoid stacking a second fragment.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.container);
        boolean isRestored = restored instanceof MicroHotTagFragment;
        mMicroHotTagFragment = isRestored ? (MicroHotTagFragment) restored : MicroHotTagFragment.newInstance();
        if (getIntent() != null) {
            // Set on both new and restored fragments, because a restored fragment is a fresh
            // object that has not received the tag.
            mMicroHotTagFragment.setHotTag(getIntent().getStringExtra("hot"));
        }
        fragments = new Fragment[]{
                mMicroHotTagFragment,
        };
        // Only a new fragment is added. Adding the restored one again would put it in the
        // container twice.
        if (!isRestored) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, mMicroHotTagFragment).show(mMicroHotTagFragment).commit();
        }
    }
}
