/*
 * Shows the customer's privacy switches and saves each change to the server as soon as a checkbox
 * is clicked. The server's flags are loaded once in onCreate and mapped onto five checkboxes,
 * where 1 means checked. The boxes form two groups: who may message the user (all versus followed)
 * and who may view the user (all versus tutor and star). In each group, checking the "all" box and
 * checking a narrower box clear each other. The cleared side is sent as 0 in the same request, so
 * the server and the screen stay in step. Each request carries only the keys that click touched.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.me.bean.PrivacyBean;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

/**
 * description: 隐私设置
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.llBlackRoot)
    LinearLayout llBlackRoot;
    @BindView(R.id.checkChatMeAll)
    CheckBox checkChatMeAll;
    @BindView(R.id.checkChatMeAttention)
    CheckBox checkChatMeAttention;
    @BindView(R.id.checkLookMeAll)
    CheckBox checkLookMeAll;
    @BindView(R.id.checkLookMeTutor)
    CheckBox checkLookMeTutor;
    @BindView(R.id.checkLookMeMaster)
    CheckBox checkLookMeMaster;

    /**
     * Holds the last loaded flags. It is only read back through initView.
     */
    private PrivacyBean mPrivacyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_privacy_setting);
        setTitleText("隐私设置");
        requestHttpData();
    }

    //获取数据
    private void requestHttpData() {
        try {
            Map<String, String> params = new HashMap<>();
            // The flags are requested for the customer id stored in Config.
            params.put("customer_id", Config.getMyCustomer_id(context));
            new HttpRequestTask(context, "http://app.example/api/u/customer/get_privacy.php", params,false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String message,String data) {
                    mPrivacyBean = JSONObject.parseObject(data, PrivacyBean.class);
                    initView(mPrivacyBean);
                }
                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //初始化view数据
    private void initView(PrivacyBean bean) {
        // A null bean, for example when the data does not parse to an object, leaves every
        // checkbox as the layout set it.
        if (bean == null) {
            return;
        }
       // Only the exact value 1 checks a box. Values such as 0 or 2 leave it unchecked.
       this.checkLookMeAll.setChecked(bean.getOpen_for_all()==1?true:false);
       this.checkLookMeTutor.setChecked(bean.getOpen_for_tutor()==1?true:false);
       this.checkLookMeMaster.setChecked(bean.getOpen_for_star()==1?true:false);
       this.checkChatMeAll.setChecked(bean.getIm_from_all()==1?true:false);
        this.checkChatMeAttention.setChecked(bean.getIm_from_follow()==1?true:false);
    }

    @OnClick({R.id.llBlackRoot, R.id.checkChatMeAll, R.id.checkChatMeAttention, R.id.checkLookMeAll, R.id.checkLookMeTutor, R.id.checkLookMeMaster})
    public void onClick(View view) {
        switch (view.getId()) {
            // Example: checking this box unchecks the followed box and sends im_from_all=1 and
            // im_from_follow=0. Unchecking it sends only im_from_all=0 and leaves the followed
            // flag alone.
            case R.id.checkChatMeAll: //所有人
                checkChatMeAll.setChecked(checkChatMeAll.isChecked());
                Map<String,String> params20 = new HashMap<>();
                if (checkChatMeAll.isChecked()) {
                    checkChatMeAttention.setChecked(false);
                    params20.put("im_from_all",checkChatMeAll.isChecked()?"1":"0");
                    params20.put("im_from_follow","0");
                } else {
                    params20.put("im_from_all",checkChatMeAll.isChecked()?"1":"0");
                }
                savePrivacy(params20);
                break;
            case R.id.checkChatMeAttention: //我关注的人
                checkChatMeAttention.setChecked(checkChatMeAttention.isChecked());
                Map<String,String> params22 = new HashMap<>();
                // Mirrors the case above: turning "followed" on forces the "all" flag to 0 in the
                // same request.
                if(checkChatMeAttention.isChecked()){
                    checkChatMeAll.setChecked(false);
                    params22.put("im_from_follow",checkChatMeAttention.isChecked()?"1":"0");
                    params22.put("im_from_all","0");
                }else{
                    params22.put("im_from_follow",checkChatMeAttention.isChecked()?"1":"0");
                }
                savePrivacy(params22);
                break;
            case R.id.checkLookMeAll: //所有人
                checkLookMeAll.setChecked(checkLookMeAll.isChecked());
                Map<String,String> params30 = new HashMap<>();
                // Checking "all" in the view group clears both narrower boxes and sends
                // open_for_tutor=0 and open_for_star=0 with open_for_all=1.
                if (checkLookMeAll.isChecked()) {
                    checkLookMeTutor.setChecked(false);
                    checkLookMeMaster.setChecked(false);
                    params30.put("open_for_all",checkLookMeAll.isChecked()?"1":"0");
                    params30.put("open_for_tutor","0");
                    params30.put("open_for_star","0");
                } else {
                    params30.put("open_for_all",checkLookMeAll.isChecked()?"1":"0");
                }
                savePrivacy(params30);
                break;
            case R.id.checkLookMeTutor://导师
                checkLookMeTutor.setChecked(checkLookMeTutor.isChecked());
                Map<String,String> params32 = new HashMap<>();
                // Checking tutor clears only the "all" box, so tutor and star can both stay on at
                // once.
                if(checkLookMeTutor.isChecked()){
                    checkLookMeAll.setChecked(false);
                    params32.put("open_for_tutor",checkLookMeTutor.isChecked()?"1":"0");
                    params32.put("open_for_all","0");
                }else{
                    params32.put("open_for_tutor",checkLookMeTutor.isChecked()?"1":"0");
                }
                savePrivacy(params32);
                break;
            case R.id.checkLookMeMaster://全明星
                checkLookMeMaster.setChecked(checkLookMeMaster.isChecked());
                Map<String,String> params31 = new HashMap<>();
                // Checking star clears the "all" box in the same way as tutor, but leaves tutor as
                // it is.
                if(checkLookMeMaster.isChecked()){
                    checkLookMeAll.setChecked(false);
                    params31.put("open_for_all","0");
                    params31.put("open_for_star",checkLookMeMaster.isChecked()?"1":"0");
                }else{
                    params31.put("open_for_star",checkLookMeMaster.isChecked()?"1":"0");
                }
                savePrivacy(params31);
                break;
            // The blacklist row only shows a toast.
            case R.id.llBlackRoot:
                T.show("黑名单");
                break;
        }
    }

    //接口请求保存
    private void savePrivacy(Map<String,String> params){
        try {
            // Either outcome only shows the server's message. The checkbox states are left as they
            // were after the click.
            new HttpRequestTask(context, "http://app.example/api/u/customer/set_privacy.php", params, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String message,String data) {
                    T.show(message);
                }
                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
