package com.fenvonor.bolezhicai.base.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.home.bean.ShareInfo;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.order.bean.PayParms;
import com.fenvonor.bolezhicai.util.dialog.ShareDialog;
import com.fenvonor.bolezhicai.util.dialog.shareBean.ShareBean;
import com.fenvonor.bolezhicai.utils.DpUtil;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

/**
 * A screen with a share action ("分享") and an optional close button ("关闭") in its title bar. The
 * share asks the server for the share texts of getShareParms() (u/customer/share_info.php), opens
 * the share sheet and records each share under getShareRecordType().
 */
public abstract class BaseShareActivity extends BaseActivity {
    private TextView exitTv;
    private TextView shareTv;

    /** What is shared: course, team or evaluation ids. */
    public abstract PayParms getShareParms();

    /** The record type of ShareBean.TYPE_RECORD_SHARE_*. */
    protected abstract String getShareRecordType();

    /** The ShareBean.SHAREDIALOGTYPE_* of the share sheet. */
    protected int getDefaultShareDialogType() {
        return ShareBean.SHAREDIALOGTYPE_3;
    }

    @Override
    protected void bindView(int layoutId, boolean hideTitle) {
        super.bindView(layoutId, hideTitle);
        int padding = DpUtil.dp2px(this, 10);
        exitTv = titleText("关闭", padding);
        exitTv.setVisibility(View.GONE);
        exitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickExit(v);
            }
        });
        titleLeftLl.addView(exitTv, itemLp());
        shareTv = titleText("分享", DpUtil.dp2px(this, 15));
        shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommonHttpShareData();
            }
        });
        titleRightLl.addView(shareTv, itemLp());
    }

    protected void onClickExit(View view) {
        finish();
    }

    protected void setExitBtnVisiable(boolean visible) {
        exitTv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Hides the share action. */
    protected void hintTitleRightTool() {
        shareTv.setVisibility(View.GONE);
    }

    private Map<String, String> shareParams() {
        Map<String, String> map = new HashMap<>();
        map.put("type", getShareRecordType());
        PayParms parms = getShareParms();
        if (parms != null) {
            putIfSet(map, "course_id", parms.getCourse_id());
            putIfSet(map, "course_type", parms.getCourse_type());
            putIfSet(map, "team_id", parms.getTeam_id());
            putIfSet(map, "eval_id", parms.getEval_id());
        }
        return map;
    }

    private static void putIfSet(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    /**
     * Loads the share texts of this screen's content and opens the share sheet.
     */
    protected void getCommonHttpShareData() {
        new HttpRequestTask(this, "http://app.example/api/u/customer/share_info.php", shareParams(), true, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String msg, String data) {
                ShareInfo info = JSON.parseObject(data, ShareInfo.class);
                if (info == null || isFinishing()) {
                    return;
                }
                ShareBean bean = new ShareBean(info.getShare_title(), info.getShare_content(), "分享至",
                        info.getDialog_content(), info.getShare_img_url(), info.getShare_wap_link());
                bean.setShareDialogType(getDefaultShareDialogType());
                bean.setTypeRecord(getShareRecordType());
                ShareDialog dialog = ShareDialog.newInstance(BaseShareActivity.this);
                dialog.OnShareDialogItemClickListener(new ShareDialog.OnShareDialogItemClickListener() {
                    @Override
                    public void onShareItemClick(int sharePlatform) {
                        recordShare();
                    }
                });
                dialog.builder(bean).show();
            }

            @Override
            public void onFailed(String msg) {
                T.show(msg);
            }
        }).request();
    }

    private void recordShare() {
        new HttpRequestTask(this, "http://app.service.example/api" + Apis.share_record, shareParams(), null).request();
    }
}
