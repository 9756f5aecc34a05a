/*
 * Stand-in for BigImageViewer's ImagePreview (cc.shinichi.library, a customised JitPack build, not
 * served here): start() opens the image in the device's image viewer.
 */
package cc.shinichi.library;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;
    private int index;
    private int resultId;
    private boolean enableClickClose = true;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setResultId(int resultId) {
        this.resultId = resultId;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public void start() {
        if (context == null || image == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(image), "image/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.getApplicationContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context.getApplicationContext(), "没有可以打开图片的应用", Toast.LENGTH_SHORT).show();
        }
        context = null;
    }
}
