/*
 * Stand-in for razerdp's BasePopup (io.github.razerdp:BasePopup 3.x, not served here): a full-
 * screen PopupWindow that dims the screen, places the content view by gravity and closes when the
 * dimmed area is tapped.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class BasePopupWindow {

    private final Context context;
    private final FrameLayout root;
    private View contentView;
    private int gravity = Gravity.CENTER;
    private PopupWindow popupWindow;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x99000000);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public Context getContext() {
        return context;
    }

    public void setContentView(int layoutId) {
        root.removeAllViews();
        contentView = LayoutInflater.from(context).inflate(layoutId, root, false);
        // Taps on the content must not reach the dimmed background, which dismisses.
        contentView.setClickable(true);
        ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = gravity;
        root.addView(contentView);
    }

    /** Callers set the gravity before the content view. */
    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    public void showPopupWindow() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) {
            throw new IllegalStateException("BasePopupWindow needs an Activity context to show");
        }
        if (isShowing()) return;
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAtLocation(((Activity) c).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
