/*
 * Shows a resume either as an exported resume built from a chosen template or as a preview of a
 * recommended template, picked by the JUMP_TYPE extra read in onCreate. In export mode
 * makeResumeData asks the server to build the resume, shows its PNG and keeps the returned bean,
 * so downloadResume can later fetch the PNG, DOCX or PDF from it. In template mode
 * requestTemplateDetailData shows the template sample and userThis saves the template, then opens
 * the online resume page. Switching templates goes through ResumeTemplateActivity and comes back
 * in onActivityResult, which re-runs requestData with the new id.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.factroy.NoCancleFactroy;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.resume.bean.ExportDetailBean;
import com.fenvonor.bolezhicai.ui.resume.bean.ExportTemBean;
import com.fenvonor.bolezhicai.utils.DownloadUtil;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 简历导出
 */
public class ExportsResumeActivity extends BaseActivity {
    /**
     * Tag for the log lines written while downloading.
     */
    private static String TAG = ExportsResumeActivity.class.getSimpleName();
    /**
     * Intent extra keys shared by both start methods and read back in onCreate.
     */
    private static String JUMP_TYPE = "JUMP_TYPE";//跳转参数
    private static String TEMPLATE_ID = "TEMPLATE_ID";//模板id
    /**
     * 启动简历查看页面
     */
    public static void startExportsResumeActivity(Context context, int jump_type, int template_id) {
        // The only difference from the result variant below is startActivity versus
        // startActivityForResult.
        Intent intent = new Intent(context, ExportsResumeActivity.class);
        intent.putExtra(JUMP_TYPE, jump_type);
        intent.putExtra(TEMPLATE_ID, template_id);
        context.startActivity(intent);
    }

    /**
     * 简历查看页面启动，结果返回
     */
    public static void startExportsResumeActivityResult(Activity context, int jump_type, int template_id, int requestCode) {
        Intent intent = new Intent(context, ExportsResumeActivity.class);
        intent.putExtra(JUMP_TYPE, jump_type);
        intent.putExtra(TEMPLATE_ID, template_id);
        context.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.iv_img)
    ImageView iv_img;//简历图片
    @BindView(R.id.bt_use_this)
    Button bt_use_this;//使用此模板／使用该模板
    @BindView(R.id.ll_dowload)
    View ll_dowload;//下载布局

    /**
     * Read once in onCreate; any value other than 1, including the default 0 when the extra is
     * missing, selects template mode.
     */
    private int jump_type;//1：导出简历 其他：推荐模板
    private int template_id;//模板id
    /**
     * Stays null until a make request succeeds, which is how downloadResume tells that the files
     * are not ready yet.
     */
    private ExportTemBean exportTemBean;//制作简历返回的简历ｂｅａｎ
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_exports_resume);
        if (getIntent() != null) {
            // Missing extras give 0, so a bare launch opens in template mode with template id 0.
            jump_type = getIntent().getIntExtra(JUMP_TYPE, 0);
            template_id = getIntent().getIntExtra(TEMPLATE_ID, 0);
        }
        // Export mode hides the use button, shows the download area and a title-bar action for
        // switching templates; template mode does the reverse.
        if (jump_type == 1) {
            setTitleText("导出简历");
            bt_use_this.setVisibility(View.GONE);
            ll_dowload.setVisibility(View.VISIBLE);
            setRightViewVisiable(true, "切换模板");
        } else {
            bt_use_this.setVisibility(View.VISIBLE);
            ll_dowload.setVisibility(View.GONE);
            setTitleText("推荐模板");
            bt_use_this.setText("使用该模板");
        }
        // Runs after the mode and views are set, because requestData branches on jump_type.
        requestData();
    }

    @OnClick({R.id.bt_use_this, R.id.ll_export_photo, R.id.ll_export_word, R.id.ll_export_pdf, R.id.tv_pop_cancel})
    void click(View view) {
        switch (view.getId()) {
            case R.id.bt_use_this:
                // When isTouristMode returns true the template is not saved.
                if (isTouristMode(context))
                    return;
                userThis();//使用此模板
                break;
            case R.id.ll_export_photo:
                // The codes 1, 2 and 3 select PNG, Word and PDF in downloadResume.
                downloadResume(1);
                break;
            case R.id.ll_export_word:
                downloadResume(2);
                break;
            case R.id.ll_export_pdf:
                downloadResume(3);
                break;
            case R.id.tv_pop_cancel:
                finish();
                break;
        }
    }

    //获取数据
    private void requestData() {
        if (jump_type == 1) {
            // Pre-increment so each make request carries a number one higher than any before it;
            // callbacks compare it with requestCount to drop stale answers.
            makeResumeData(++requestCount);
        } else {
            requestTemplateDetailData();
        }
    }

    //选择模板的请求码
    private static int ACTIVITY_CHOOSE_RESULT = 1005;
    @Override
    protected void onTitleRightViewClick(View view) {
        ResumeTemplateActivity.startResumeTemplateActivity(context, 2, ACTIVITY_CHOOSE_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 获取选择的模板id
        if (requestCode == ACTIVITY_CHOOSE_RESULT && resultCode == RESULT_OK && data != null) {
            int templateId = data.getIntExtra("template_id", 0);
            // A missing extra yields 0, so only a real positive id replaces the current template
            // and triggers a reload.
            if (templateId > 0) {
                template_id = templateId;
                requestData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 推荐模板（模板详情）
     */
    public void requestTemplateDetailData() {
        showLoadingPage();//加载页面
        Map<String, String> data = new HashMap<>();
        data.put("template_id", template_id + "");
        // The sample image from the response is loaded fit-center; a parse failure is only printed
        // and leaves the image as it was.
        new HttpRequestTask(context, "http://api.example/api/u/resume_template/detail.php", data, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String flag, String listJson) {
                hideLoadingPage();//隐藏Loading页面
                try {
                    ExportDetailBean exportDetailBean = JSON.parseObject(listJson, ExportDetailBean.class);
                    if (exportDetailBean != null) {
                        GlideUtils.loadImagefitCenter(context, iv_img, exportDetailBean.getSample());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoadingPage();//隐藏Loading页面
                // Tapping the error page repeats the same detail request with the current
                // template_id.
                showErrorPage(new OnClickErrorPageListener() {
                    @Override
                    public void onErrorPageClick() {
                        hideErrorPage();//隐藏错误页面
                        requestTemplateDetailData();//网络请求接口
                    }
                });
                T.show(errorMsg);
            }
        }).request();
    }

    /**
     * Number of the most recent make request. Example: switching templates twice sends requests 1
     * and 2; if answer 1 arrives after request 2 was sent, 1 != 2 and it is ignored.
     */
    int requestCount = 0;
    /**
     * 制作简历
     */
    public void makeResumeData(final int requestNum) {
        // The GIF loading page stays up until a callback hides it.
        showLoadingGifPage(R.mipmap.exports_resume_loding);
        Map<String, String> data = new HashMap<>();
        data.put("customer_id", Config.getMyCustomer_id(context));
        data.put("template_id", template_id + "");
        new HttpRequestTask(context, "http://api.example/api/u/resume/make.php", data, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String flag, String listJson) {
                // Runs before the staleness check, so any success answer, even a stale one, hides
                // the loading page.
                hideLoadingGifPage();
                try {
                    // 只处理最新一次请求的结果
                    if (requestNum==requestCount) {
                        ExportTemBean exportTemBean = JSON.parseObject(listJson, ExportTemBean.class);
                        if (exportTemBean != null) {
                            GlideUtils.loadImageNoRadis(context, iv_img, exportTemBean.getPng());
                            // Assigned to the activity field so the download buttons use the
                            // latest built resume.
                            ExportsResumeActivity.this.exportTemBean = exportTemBean;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // 只处理最新一次请求的结果
                if (requestNum != requestCount) return;
                hideLoadingGifPage();
                showErrorPage(new OnClickErrorPageListener() {
                    @Override
                    public void onErrorPageClick() {
                        hideErrorPage();//隐藏错误页面
                        // The retry takes a new number so answers to earlier requests are still
                        // ignored.
                        ++requestCount;
                        makeResumeData(requestCount);//网络请求接口
                    }
                });
                T.show(errorMsg);
            }
        }).request();
    }

    /**
     * 使用该模板（使用模板）
     */
    public void userThis() {
        Map<String, String> data = new HashMap<>();
        data.put("customer_id", Config.getMyCustomer_id(context));
        data.put("template_id", template_id + "");
        new HttpRequestTask(context, "http://api.example/api/u/resume/resume_template_save.php", data, true, "", new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String flag, String listJson) {
                try {
                    // The server reply is not read; any success opens the online resume page and
                    // leaves this screen open.
                    startActivity(new Intent(context, OnlineResumeActivity.class));//在线简历页面
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                T.show(errorMsg);
            }
        }).request();
    }

    /**
     * 下载简历 保存到本地
     */
    public void downloadResume(int i) {
        // Guards the whole download: in template mode, or before a make request has succeeded,
        // there are no file URLs.
        if (exportTemBean == null) {
            T.show("简历还在生成中，请稍后再试");
            return;
        }
        showProgressDialog("下载中...");
        String url = "";
        switch (i) {
            case 1:
                url = exportTemBean.getPng();//图片简历
                break;
            case 2:
                url = exportTemBean.getDocx();//Word简历
                break;
            case 3:
                url = exportTemBean.getPdf();//PDF简历
                break;
        }
        // The last path segment becomes the local file name, e.g. ".../files/r12.pdf" gives
        // "r12.pdf".
        String[] split = url.split("/");//拆分url，得到文件名
        DownloadUtil.get().download(context, url, split[split.length-1], new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final File file,final String simplePath) {
                // The progress dialog is closed before switching to the UI thread for the
                // confirmation dialog.
                dismissProgressDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        L.i(TAG,"file.getPath():"+file.getPath());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                NoCancleFactroy factroy = new NoCancleFactroy();
                                DialogBaseBean bean = new DialogBaseBean(context, "已保存到系统下载目录：" + simplePath);
                                factroy.createDailog(bean, bean.getContext()).show();
                            }
                        });
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                // Progress is only logged; the progress dialog text does not change.
                L.i(TAG, progress + "");
            }

            @Override
            public void onDownloadFailed(final String msg) {
                // On failure the dialog is closed and the listener's message is shown as a toast
                // on the UI thread.
                dismissProgressDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show(msg);
                    }
                });
            }
        });

    }

}
