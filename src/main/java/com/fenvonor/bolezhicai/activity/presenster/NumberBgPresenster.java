/*
 * Static helpers that fill a row view's number badge and title; the view passed in must contain
 * id_number_iv and, for the title methods, id_number_tv.
 */
package com.fenvonor.bolezhicai.activity.presenster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;

public class NumberBgPresenster {

    public static void bindNumberViewData(int position, View view) {
        ImageView idNumberIv = view.findViewById(R.id.id_number_iv);
        // Only positions 1 to 4 have a badge image; any other position, including 0, leaves
        // whatever image the view already shows, which matters when views are reused.
        if (position == 1) {
            idNumberIv.setImageResource(R.mipmap.ic_number1);
        } else if (position == 2) {
            idNumberIv.setImageResource(R.mipmap.ic_number2);
        } else if (position == 3) {
            idNumberIv.setImageResource(R.mipmap.ic_number3);
        } else if (position == 4) {
            idNumberIv.setImageResource(R.mipmap.ic_number4);
        }
    }

    public static void bindNumberAndTitleViewData(int position, View view, String title) {
        ImageView idNumberIv = view.findViewById(R.id.id_number_iv);
        TextView idNumberTv = view.findViewById(R.id.id_number_tv);
        // The title is set before the badge check, so it is applied for every position, even ones
        // with no image.
        idNumberTv.setText(title);

        if (position == 1) {
            idNumberIv.setImageResource(R.mipmap.ic_number1);
        } else if (position == 2) {
            idNumberIv.setImageResource(R.mipmap.ic_number2);
        } else if (position == 3) {
            idNumberIv.setImageResource(R.mipmap.ic_number3);
        } else if (position == 4) {
            idNumberIv.setImageResource(R.mipmap.ic_number4);
        }
    }

    public static void bindTitleViewData(View view, String title) {
        TextView idNumberTv = view.findViewById(R.id.id_number_tv);
        idNumberTv.setText(title);
    }
}
