/*
 * Shows the export screen with an email field and a send button, and keeps the button's background
 * in step with whether the field holds any text. Only the background changes here; the field's
 * text is not read anywhere else in this class.
 */
package com.fenvonor.bolezhicai.ui.resume.old;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;

public class ExportsForEmailActivity extends BaseActivity {

    @BindView(R.id.et_post_email)
    EditText etPostEmail;
    @BindView(R.id.tv_send_email)
    TextView tvSendEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // etPostEmail is used right after this call, so the layout and its bound fields must be in
        // place before the listener is attached.
        bindView(R.layout.activity_exports_email);
        setTitleText("导出简历");

        etPostEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Any non-empty text, even a single space, picks the clickable background;
                // clearing the field back to "" restores the normal one. Example: typing "a"
                // switches to bg_gray_pdf_click, deleting it switches back to bg_gray_pdf_normal.
                if (!s.toString().equals("")){
                    tvSendEmail.setBackgroundResource(R.drawable.bg_gray_pdf_click);
                }else {
                    tvSendEmail.setBackgroundResource(R.drawable.bg_gray_pdf_normal);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
