/*
 * Stand-in for the richedittext module (a local library module of the original build, not
 * published anywhere): rich text with inline images, written out as HTML. The base of the app's
 * publishing screen: its body fields (etContent for issueType 1, etNormalContent otherwise) and
 * insertImg(), which lets the user pick an image and puts a copy of it into the body field.
 */
package richedittext.activity;

import android.content.Intent;
import android.net.Uri;

import com.fenvonor.bolezhicai.base.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import richedittext.view.RichEditText;

public class BaseRichEditActivity extends BaseActivity {

    protected static final int REQUEST_CODE_INSERT_IMAGE = 4101;

    /** 1 question, 2 article, 3 post; type 1 edits etContent, the others etNormalContent. */
    protected int issueType = 1;
    protected RichEditText etContent;
    protected RichEditText etNormalContent;

    protected void insertImg() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_INSERT_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_INSERT_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        RichEditText target = issueType == 1 ? etContent : etNormalContent;
        String path = copyToCache(data.getData());
        if (target != null && path != null) {
            target.insertImage(path);
        }
    }

    /** The picked image as a file of its own, since it is later uploaded by path. */
    private String copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "rich_img_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
