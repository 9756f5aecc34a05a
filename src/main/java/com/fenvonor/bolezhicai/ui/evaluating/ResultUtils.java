/*
 * Loads the level data for an evaluation result from the server and shows it in a grid dialog. The
 * request sends result_id, and a successful response is parsed into a LevelTradeBean. Its list,
 * the result id and the close flag are copied into one DialogBaseBean, which the grid dialog
 * factory builds from. The general entry point first shows a confirmation prompt when the response
 * carries content text. The study plan entry point skips that prompt and marks the bean as coming
 * from a study plan. A failed request shows nothing.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.bean.LevelTradeBean;
import com.beldara.basedialoglib.dialog.CommonDialog;
import com.beldara.basedialoglib.dialog.factroy.CommonDialogFactroy;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.evaluating.dialog.GridRecyclerDialogFactroy;

import java.util.HashMap;
import java.util.Map;

public class ResultUtils {
    /**
     * Shorthand that passes true for hasCloseActivity.
     */
    public static void showResultDialog(Context context, Integer resultId){
        ResultUtils.showResultDialog(context, resultId, true);
    }
    /**
     * hasCloseActivity is not read here; it travels on the bean to the grid dialog.
     */
    public static void showResultDialog(Context context, Integer resultId, final boolean hasCloseActivity){
        // The bean needs a listener, but all three callbacks here do nothing.
        final CommonDialog.OnDialogListener mOnDialogListener = new CommonDialog.OnDialogListener() {
            @Override
            public void onClickSure() {
            }

            @Override
            public void onClickImgCancle() {

            }

            @Override
            public void onClickCancle() {

            }
        };
        // Created before the request with blank texts so that both success branches fill and reuse
        // the same bean; its context is also the one the grid dialog is built with.
        final DialogBaseBean logOutbaseBean = new DialogBaseBean("", "", "",
                "", context, mOnDialogListener);

        Map<String, String> map = new HashMap<>();
        try {
            // Concatenation turns the id into text, so a null resultId is sent as "null".
            map.put("result_id", ""+resultId);
            new HttpRequestTask(context, "https://app.evalapp.example/api/p/eval/trade_level1.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String message, String data) {
                    final LevelTradeBean mLevelTradeBean = JSONObject.parseObject(data, LevelTradeBean.class);
                    // Non-empty content is shown first in a prompt titled "温馨提示" with "取消" and
                    // "继续"; only its onClickSure goes on to the grid dialog, and the other
                    // callbacks just leave it closed.
                    if(!TextUtils.isEmpty(mLevelTradeBean.getContent())){
                        final DialogBaseBean confirmbaseBean = new DialogBaseBean("温馨提示",mLevelTradeBean.getContent(), "取消", "继续",context,new  CommonDialog.OnDialogListener() {
                            @Override
                            public void onClickSure() {
                                logOutbaseBean.setM2List(mLevelTradeBean.getList());
                                logOutbaseBean.setResultId(resultId);
                                logOutbaseBean.setHasCloseActivity(hasCloseActivity);
                                GridRecyclerDialogFactroy factroy = new GridRecyclerDialogFactroy();
                                factroy.createDailog(logOutbaseBean, logOutbaseBean.getContext()).show();
                            }

                            @Override
                            public void onClickCancle() {

                            }

                            @Override
                            public void onClickImgCancle() {

                            }
                        });
                        new CommonDialogFactroy().createDailog(confirmbaseBean, confirmbaseBean.getContext()).show();

                    }else {
                        // With no content, the grid dialog opens at once with the same fields the
                        // confirmed path sets.
                        logOutbaseBean.setM2List(mLevelTradeBean.getList());
                        logOutbaseBean.setResultId(resultId);
                        logOutbaseBean.setHasCloseActivity(hasCloseActivity);
                        GridRecyclerDialogFactroy factroy = new GridRecyclerDialogFactroy();
                        factroy.createDailog(logOutbaseBean, logOutbaseBean.getContext()).show();
                    }

                }

                @Override
                public void onFailed(String message) {

                }
            }).request();
        }catch (Exception e){
            // Exceptions thrown while building or starting the request are only printed, and no
            // dialog appears.
            e.printStackTrace();
        }


    }


    //从学习计划过来，传个isStudyPlan
    public static void showResultDialogForStudyPlan(Context context, Integer resultId, final boolean hasCloseActivity){
        // Unlike showResultDialog, this path never shows the content prompt and always marks the
        // bean as a study plan; the listener again does nothing.
        final CommonDialog.OnDialogListener mOnDialogListener = new CommonDialog.OnDialogListener() {
            @Override
            public void onClickSure() {
            }

            @Override
            public void onClickImgCancle() {

            }

            @Override
            public void onClickCancle() {

            }
        };
        final DialogBaseBean logOutbaseBean = new DialogBaseBean("", "", "",
                "", context, mOnDialogListener);

        Map<String, String> map = new HashMap<>();
        try {
            map.put("result_id", ""+resultId);
            new HttpRequestTask(context, "https://app.evalapp.example/api/p/eval/trade_level1.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String message, String data) {
                    // Content is ignored here; the list goes straight to the grid dialog together
                    // with setStudyPlan(true).
                    LevelTradeBean mLevelTradeBean = JSONObject.parseObject(data, LevelTradeBean.class);

                    logOutbaseBean.setM2List(mLevelTradeBean.getList());
                    logOutbaseBean.setStudyPlan(true);
                    logOutbaseBean.setResultId(resultId);
                    logOutbaseBean.setHasCloseActivity(hasCloseActivity);
                    GridRecyclerDialogFactroy factroy = new GridRecyclerDialogFactroy();
                    factroy.createDailog(logOutbaseBean, logOutbaseBean.getContext()).show();

                }

                @Override
                public void onFailed(String message) {

                }
            }).request();
        }catch (Exception e){
            // As in showResultDialog, a failure while building or starting the request is only
            // printed.
            e.printStackTrace();
        }


    }

}
