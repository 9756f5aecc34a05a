/*
 * Lists the user's evaluations, each with a name, time and optional cover, and opens a report when
 * a row is tapped. The item's kind picks the route. Kind 2 shows a shared loading dialog and
 * fetches a report URL to open in a web view. Kind 3 opens the item's stored result URL directly.
 * Any other kind fetches result data and hands it to EvaluationResultActivity. The two fetch
 * methods run only from the click listener, and getEvalReport must only run after the dialog has
 * been created and shown.
 */
package com.fenvonor.bolezhicai.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationResultActivity;
import com.fenvonor.bolezhicai.ui.me.bean.EvalListBean;
import com.fenvonor.bolezhicai.ui.me.bean.PdfBean;
import com.fenvonor.bolezhicai.util.dialog.ProgressLoadingDialog;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvalListAdapter extends BaseQuickAdapter<EvalListBean, BaseViewHolder> {

    private List<EvalListBean> mList;
    /**
     * Created on the first kind-2 tap and reused for all later rows. getEvalReport dismisses it,
     * so it must exist before that method runs.
     */
    private ProgressLoadingDialog mProgressLoadingDialog;

    public EvalListAdapter(List data) {
        super(R.layout.item_eval_list, data);
        mList = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EvalListBean item){

        helper.setText(R.id.tv_name,item.getEval_name());
        helper.setText(R.id.tv_time,"测评时间  ："+item.getCreate_time());

        // A null or empty image hides the cover. The explicit GONE stops a recycled row from still
        // showing a previous item's image.
        if (item.getImg()!=null&&!item.getImg().equals("")){
            ImageView ivCover = helper.getView(R.id.iv_cover);
            ivCover.setVisibility(View.VISIBLE);
            GlideUtils.loadImageNoRadis(ivCover.getContext(), ivCover,item.getImg());
        }else {
            helper.getView(R.id.iv_cover).setVisibility(View.GONE);
        }
        helper.getView(R.id.llViewRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example routing: kind 2 goes to the server report, kind 3 to the stored
                // result_url, and kinds such as 0 or 1 to getOurReport.
                if (item.getKind() == 2)
                {
                    if(mProgressLoadingDialog == null){
                        // Built non-cancelable from the row's context, and only once, so every
                        // later kind-2 tap reuses the same dialog.
                        mProgressLoadingDialog = ProgressLoadingDialog.newInstance(helper.getView(R.id.llViewRoot).getContext()).builder(false,"报告生成中");
                    }
                    mProgressLoadingDialog.show();
                    getEvalReport(helper, item.getEval_id());
                }else if (item.getKind() == 3)
                {
                    CommonWebViewActivity.startCommonWebViewActivity(helper.getView(R.id.llViewRoot).getContext(),item.getResult_url(),"");
                }else {

                    // This branch shows no loading dialog, so getOurReport never touches
                    // mProgressLoadingDialog.
                    getOurReport(helper, item.getEval_id());
                }
            }
        });

    }



    /**
     * Posts eval_id to the result endpoint and passes the raw response string unchanged to
     * EvaluationResultActivity. A failure shows the message as a toast.
     */
    private void getOurReport(final BaseViewHolder helper, final int eval_id){

        try {
            Map<String, String> map = new HashMap<String, String>();
            map.put("eval_id", eval_id+"");

            new HttpRequestTask(helper.getView(R.id.llViewRoot).getContext(), "http://app.example/api/p/eval/mylist_reult.php", map, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String tag, String data) {
                    EvaluationResultActivity.startEvaluationResultActivity(helper.getView(R.id.llViewRoot).getContext(),data);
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

    /**
     * Posts the current customer id and eval_id, parses the response as a PdfBean, and opens its
     * URL in a web view. The dialog is dismissed on success, on failure and when building the
     * request throws, so the spinner is cleared on every path.
     */
    private void getEvalReport(final BaseViewHolder helper, final int eval_id){

        try {

            Map<String, String> map = new HashMap<String, String>();
            // The customer id is read from Config at tap time, so it reflects whoever is logged in
            // when the row is tapped.
            map.put("customer_id", Config.getMyCustomer_id(helper.getView(R.id.llViewRoot).getContext()));
            map.put("eval_id",eval_id+"");

            new HttpRequestTask(helper.getView(R.id.llViewRoot).getContext(), "http://app.example/api/p/eval/report.php", map, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String tag, String data) {

                    PdfBean pdfBean = JSONObject.parseObject(data, PdfBean.class);
                    // If the response parses to null, no page opens, but the dialog is still
                    // dismissed on the next line.
                    if (pdfBean != null) {
                        CommonWebViewActivity.startCommonWebViewActivity(helper.getView(R.id.llViewRoot).getContext(),pdfBean.getUrl(),"测评报告");
                    }
                    mProgressLoadingDialog.dissmissDialog();
                }
                @Override
                public void onFailed(String msg) {
                    mProgressLoadingDialog.dissmissDialog();
                    T.show(msg);
                }
            }).request();


        } catch (Exception e) {
            mProgressLoadingDialog.dissmissDialog();
            e.printStackTrace();
        }


    }


}
