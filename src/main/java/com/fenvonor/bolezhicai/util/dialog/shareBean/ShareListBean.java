package com.fenvonor.bolezhicai.util.dialog.shareBean;

/**
 * One entry of the share sheet: a ShareDialog.SHAREPLATFORM_* code and its label.
 */
public class ShareListBean {
    private int sharePlatform;
    private String name;

    public ShareListBean(int sharePlatform, String name) {
        this.sharePlatform = sharePlatform;
        this.name = name;
    }

    public int getSharePlatform() {
        return sharePlatform;
    }
}
