/*
 * Shows one CommonStrategyFragment whose list is chosen by a type code. Callers use the static
 * JumpStrategyInfo methods, which store the type and extra parameters in static fields before
 * FileUtils.JumpTo is given this class. onCreate copies those statics into instance fields, or
 * first restores them from the saved Bundle when the activity is recreated. It then sets the title
 * from the type and places the fragment in R.id.container. onSaveInstanceState writes the instance
 * copies out so they can be read back on recreation.
 */
package com.fenvonor.bolezhicai.ui.strategyInfo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.strategyInfo.fragment.CommonStrategyFragment;
import com.fenvonor.bolezhicai.utils.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class StrategyInfoActivity extends BaseActivity {

    /**
     * Type codes are passed to the fragment as its "type" or "kind" request parameter; "3"
     * switches the fragment to the subject list.
     */
    public static final String STRATEGY_TYPE_GL = "1";
    public static final String STRATEGY_TYPE_ZX = "2";
    public static final String STRATEGY_TYPE_ASK = "3";
    public static final String STRATEGY_TYPE_ZX_JY = "4";

    /**
     * Shared between JumpStrategyInfo and onCreate. It starts empty so the title checks in
     * onCreate still work if no jump set it.
     */
    private static String type = "";
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private static HashMap<String,String> extraParms;
    private String mType;
    private HashMap<String,String> mExtraParms;

    /**
     * 跳到资讯页
     * @param type 标志符 ()
     */
    public static void JumpStrategyInfo(String type){
        // Passing null means the fragment adds no extra request parameters.
        JumpStrategyInfo(type, null);
    }

    /**
     * 跳到资讯页
     * @param type 标志符 ()
     */
    public static void JumpStrategyInfo(String type, HashMap<String,String> hashMap){
        // Both statics are written before the jump because onCreate reads them instead of intent
        // extras.
        StrategyInfoActivity.type = type;
        StrategyInfoActivity.extraParms = hashMap;
        FileUtils.JumpTo(StrategyInfoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved values overwrite the statics, which may hold values from a later
        // jump by then.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("strategy_type", "");
            extraParms = (HashMap<String, String>) savedInstanceState.getSerializable("strategy_extra_params");
        }
        // These instance copies are what onSaveInstanceState writes out.
        mType = type;
        mExtraParms = extraParms;
        bindView(R.layout.activity_micro_strategy);

        // 设置title
        if (type.equals(STRATEGY_TYPE_GL)) {
            setTitleText("职场攻略");
        }else if (type.equals(STRATEGY_TYPE_ZX)) {
            setTitleText("行业资讯");
        }else if (type.equals(STRATEGY_TYPE_ZX_JY)) {
            setTitleText(getString(R.string.string_jyzx));
        }else {
            // Reached by "3" and by any type other than "1", "2" or "4".
            setTitleText("职场互动");
        }

        initFragments();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the ones read in onCreate.
        outState.putString("strategy_type", mType);
        outState.putSerializable("strategy_extra_params", mExtraParms);
    }

    private void initFragments() {
        // The fragment gets the type and parameters through its constructor.
        CommonStrategyFragment fragment = new CommonStrategyFragment(type, extraParms);
        fragments.add(fragment);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragments.get(0))
                .show(fragments.get(0))
                .commit();
    }
}
