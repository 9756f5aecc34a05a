/*
 * Stand-in for BigImageViewer's ImagePreview (cc.shinichi.library, a customised JitPack build, not
 * served here): start() opens the image in the device's image viewer. The index, result id and click-to-close
 * settings belong to the library's own viewer and are not kept.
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

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        return this;
    }

    public ImagePreview setResultId(int resultId) {
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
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
