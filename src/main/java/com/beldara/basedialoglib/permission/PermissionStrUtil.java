/*
 * Description texts for permission dialogs, one for each kind of permission.
 */
package com.beldara.basedialoglib.permission;

public class PermissionStrUtil {
    public final static String CAMERA = "使用该功能需要打开相机权限";
    public final static String LOCATION = "使用该功能需要打开定位权限";
    public final static String RECORD_AUDIO = "使用该功能需要录音权限";
    public final static String WRITE_EXTERNAL_STORAGE = "使用该功能需要文件读取权限";
}
