/*
 * Stand-in for the richedittext module (a local library module of the original build, not
 * published anywhere): rich text with inline images, written out as HTML. An EditText that can
 * hold images: each is an ImageSpan whose source is the image file's path.
 */
package richedittext.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class RichEditText extends AppCompatEditText {

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inserts the image at the cursor, scaled to the field's width, on a line of its own. */
    public void insertImage(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int maxWidth = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return;
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        float scale = Math.min(1f, maxWidth / (float) bitmap.getWidth());
        drawable.setBounds(0, 0, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale));
        SpannableString image = new SpannableString("\uFFFC");
        image.setSpan(new ImageSpan(drawable, path), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Editable text = getEditableText();
        int start = Math.max(0, getSelectionStart());
        text.insert(start, "\n");
        text.insert(start + 1, image);
        text.insert(start + 2, "\n");
        setSelection(start + 3);
    }
}
