/*
 * Bundles what a dialog needs: texts, a Context, a CommonDialog.OnDialogListener callback,
 * optional lists of Trade_leve2, WelfareStateBean and KcBean items, and a few flags. Each of the
 * three constructors fills a different subset of fields. The rest keep their defaults until the
 * matching setters change them. Nothing here has logic beyond storing and returning values.
 */
package com.beldara.basedialoglib.bean;

import android.content.Context;

import com.beldara.basedialoglib.dialog.CommonDialog;

import java.util.List;

public class DialogBaseBean {
    /**
     * Title, cancel and confirm labels start as fixed Chinese text, so a bean built with the
     * two-argument constructor shows these labels unless setters replace them.
     */
    private String title = "提示";
    private String dec;
    private String imgCloseUrl;
    private String cancleText = "取消";
    /**
     * Only the eight-argument constructor sets this; otherwise it stays 0.
     */
    private int lineColor;
    private String sureText = "确定";
    private Context context;
    private CommonDialog.OnDialogListener listener;

    /**
     * Both lists start null, and nothing in this class creates empty lists.
     */
    private List<Trade_leve2> m2List;
    private List<Trade_leve2> m3List;

    private List<WelfareStateBean> mWelfareStateList;

    private List<KcBean> mKcBeanList;
    /**
     * Defaults to true; this class only stores the flag.
     */
    private boolean hasCloseActivity = true;

    /**
     * Sets only the description and context, so the labels keep their defaults and the listener
     * stays null.
     */
    public DialogBaseBean(Context context,String dec){
        this.dec=dec;
        this.context=context;
    }

    /**
     * Overwrites all three default labels, so passing null here replaces a default with null.
     */
    public DialogBaseBean(String title,String dec,String cancleText,String sure,Context context,CommonDialog.OnDialogListener listener){
        this.title=title;
        this.dec=dec;
        this.cancleText=cancleText;
        this.sureText=sure;
        this.context=context;
        this.listener=listener;
    }

    /**
     * Arguments map by position, not by name: dialog_close goes to imgCloseUrl, background to
     * cancleText, color to lineColor and money_dec to dec.
     */
    public DialogBaseBean(String title, String money_dec, String dialog_close, String background, int color, String sure, Context context, CommonDialog.OnDialogListener listener) {
        this.title=title;
        this.dec=money_dec;
        this.imgCloseUrl=dialog_close;
        this.cancleText=background;
        this.lineColor=color;
        this.sureText=sure;
        this.context=context;

        this.listener=listener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public String getImgCloseUrl() {
        return imgCloseUrl;
    }

    public void setImgCloseUrl(String imgCloseUrl) {
        this.imgCloseUrl = imgCloseUrl;
    }

    public String getCancleText() {
        return cancleText;
    }

    public void setCancleText(String cancleText) {
        this.cancleText = cancleText;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public String getSureText() {
        return sureText;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public CommonDialog.OnDialogListener getListener() {
        return listener;
    }

    public void setListener(CommonDialog.OnDialogListener listener) {
        this.listener = listener;
    }

    public List<Trade_leve2> getM2List() {
        return m2List;
    }

    public void setM2List(List<Trade_leve2> m2List) {
        this.m2List = m2List;
    }

    public List<Trade_leve2> getM3List() {
        return m3List;
    }

    public void setM3List(List<Trade_leve2> m3List) {
        this.m3List = m3List;
    }

    /**
     * The accessor names keep the field's m prefix.
     */
    public List<WelfareStateBean> getmWelfareStateList() {
        return mWelfareStateList;
    }

    public void setmWelfareStateList(List<WelfareStateBean> mWelfareStateList) {
        this.mWelfareStateList = mWelfareStateList;
    }

    public List<KcBean> getmKcBeanList() {
        return mKcBeanList;
    }

    public void setmKcBeanList(List<KcBean> mKcBeanList) {
        this.mKcBeanList = mKcBeanList;
    }

    public boolean isHasCloseActivity() {
        return hasCloseActivity;
    }

    public void setHasCloseActivity(boolean hasCloseActivity) {
        this.hasCloseActivity = hasCloseActivity;
    }

    /**
     * Reads 0 until setResultId is called.
     */
    private int resultId;

    public int getResultId() {
        return resultId;
    }

    public void setResultId(int resultId) {
        this.resultId = resultId;
    }

    /**
     * The setter drops the is prefix (setStudyPlan), following the usual bean naming for boolean
     * fields.
     */
    private boolean isStudyPlan = false;


    public boolean isStudyPlan() {
        return isStudyPlan;
    }

    public void setStudyPlan(boolean studyPlan) {
        isStudyPlan = studyPlan;
    }
}
