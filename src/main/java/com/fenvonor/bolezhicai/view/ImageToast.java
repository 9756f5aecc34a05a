/*
 * A SafeToast that shows a message next to an image in a custom layout, centred on screen for a
 * short time. The inflated view is kept so that setImage and setmText can change the same toast's
 * content after it is built.
 */
package com.fenvonor.bolezhicai.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.toast.SafeToast;

public class ImageToast extends SafeToast {
    private View view;
    public ImageToast(Context context, String str, int resId) {
        super(context);
        // The view is kept in a field so the setters can reach its children later.
        view = LayoutInflater.from(context).inflate(R.layout.toast_image, null);
        TextView msgView = view.findViewById(R.id.toast_msg);
        ImageView image = view.findViewById(R.id.toast_img);

        msgView.setText(str);
        image.setImageResource(resId);

        setDuration(Toast.LENGTH_SHORT);
        setGravity(Gravity.CENTER, 0, 0);
        setView(view);
    }

    public void setImage(int resId){
        // Each setter looks the child up again instead of caching it, so both work on whatever
        // view the constructor inflated.
        ImageView image = view.findViewById(R.id.toast_img);
        image.setImageResource(resId);
    }
    public void setmText(String str){
        TextView msgView = view.findViewById(R.id.toast_msg);
        msgView.setText(str);
    }
}
