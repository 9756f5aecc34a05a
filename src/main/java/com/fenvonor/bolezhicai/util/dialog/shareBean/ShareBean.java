/*
 * Holds every value a share action needs in one mutable object: text for the shared content and
 * for the share dialog, an image address or an in-memory bitmap, a web link, course and team
 * identifiers, a record-type code, a platform string, a dialog-type number and a status listener.
 * It does no work itself. Callers fill it through a constructor or the setters and read it back
 * through the getters. Both text constructors set the same six strings, and only the longer one
 * also sets the listener.
 */
package com.fenvonor.bolezhicai.util.dialog.shareBean;

import android.graphics.Bitmap;

import com.fenvonor.bolezhicai.util.dialog.ShareStatusListener;

/**
 *        
 * @Description:    分享所需要的内容的POJO
 */
public class ShareBean {
   private String course_id;   //课程id
   private int   course_type;  //课程类别id
   /**
    * This is an in-memory image kept apart from imageUrl. The bean never derives one from the
    * other, so a caller that needs both must set both.
    */
   private Bitmap  bitmap;
   private String  team_id;
   /**
    * These are string codes for typeRecord. The first three carry their own labels, and the fourth
    * has none.
    */
   public static final String TYPE_RECORD_SHARE_KC="2";    // 课程
    public static final String TYPE_RECORD_SHARE_TOPIC="1"; // 话题
    public static final String TYPE_RECORD_SHARE_ZBK="3";   // 知百科
    public static final String TYPE_RECORD_SHARE_CP="4";
    /**
     * Kept exactly as given. The setter accepts any string, not only the TYPE_RECORD_SHARE_*
     * values, and a bean built by a constructor leaves it null.
     */
    private String typeRecord;
    public String getTypeRecord() {
        return typeRecord;
    }

    public void setTypeRecord(String typeRecord) {
        this.typeRecord = typeRecord;
    }

    //    分享所需要的字段说明和作用
    /**
     * 1,shareTitle:分享内容详情里面的title，
     *
     * 2，shareContent分享内容详情里面content的内容
     *
     * 3.dialogTitle弹出dialog里面的title
     *
     * 4.dialogDec,弹出dialog里面的内容
     *
     * 5.imageUrl，分享内容的图片地址
     *
     * 6.h5Url，当前分享内容的h5链接
     *
     * 7.listener,分享状态的监听
     */
    private String shareTitle;
    private String shareContent;
    private String dialogTitle;
    private String dialogDec;
    private String imageUrl;
    private String h5Url;
    private ShareStatusListener listener;
    /**
     * This is held as a String, while ShareAdapter compares the share-list item's platform as a
     * number. The two values cannot be exchanged without a conversion.
     */
    private String sharePlatform;
    /**
     * Starts at 3, the value of SHAREDIALOGTYPE_3, so a bean whose setter is never called reports
     * that type. The setter accepts any int, not only 1 to 4.
     */
    private int shareDialogType = 3;
    public static final int SHAREDIALOGTYPE_1 = 1;
    public static final int SHAREDIALOGTYPE_2 = 2;
    public static final int SHAREDIALOGTYPE_3 = 3;
    public static final int SHAREDIALOGTYPE_4 = 4;
    /**
     * Leaves every reference field null, course_type at 0 and shareDialogType at 3. Whatever the
     * share path reads must be filled through the setters.
     */
    public ShareBean(){}

    /**
     * The listener stays null until setListener is called. The course, team, bitmap, record-type
     * and platform fields stay unset as well.
     */
    public ShareBean(String shareTitle, String shareContent ,String dialogTitle,String dialogDec ,String imageUrl,String h5Url){
        this.shareTitle =shareTitle;
        this.shareContent =shareContent;
        this.dialogTitle =dialogTitle;
        this.dialogDec =dialogDec;
        this.imageUrl =imageUrl;
        this.h5Url =h5Url;
    }

    public ShareBean(String shareTitle, String shareContent ,String dialogTitle,String dialogDec ,String imageUrl,String h5Url,ShareStatusListener listener){
        this.shareTitle =shareTitle;
        this.shareContent =shareContent;
        this.dialogTitle =dialogTitle;
        this.dialogDec =dialogDec;
        this.imageUrl =imageUrl;
        this.h5Url =h5Url;
        this.listener = listener;
    }


    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public String getDialogDec() {
        return dialogDec;
    }

    public void setDialogDec(String dialogDec) {
        this.dialogDec = dialogDec;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public ShareStatusListener getListener() {
        return listener;
    }

    public void setListener(ShareStatusListener listener) {
        this.listener = listener;
    }

    public String getSharePlatform() {
        return sharePlatform;
    }

    public void setSharePlatform(String sharePlatform) {
        this.sharePlatform = sharePlatform;
    }

    public int getShareDialogType() {
        return shareDialogType;
    }

    public void setShareDialogType(int shareDialogType) {
        this.shareDialogType = shareDialogType;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
