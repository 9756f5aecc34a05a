/*
 * Shows a consent dialog for the user agreement and privacy policy that back presses and outside
 * taps cannot close. onCreate reads the two document titles from resources and builds the message
 * with both titles in 《》 marks. Each marked title becomes a blue link with no underline. Tapping a
 * link opens the matching URL from Config in an external viewer. The two buttons report
 * CANCELBALANCE or CONFIRM to the DialogCallBack and then dismiss.
 */
package com.fenvonor.bolezhicai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.callback.DialogCallBack;
import com.fenvonor.bolezhicai.config.Config;

public class RightAlertDialog extends Dialog {

    /********************
     * 内部类
     ***********************************************************************/
    private class NoLineClickSpan extends ClickableSpan {
        /**
         * The link's text from the message, used by processHyperLinkClick to pick which URL to
         * open.
         */
        String text;

        public NoLineClickSpan(String text) {
            super();
            this.text = text;
        }

        /**
         * Draws the link in the app's blue without the default underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getContext().getResources().getColor(R.color.common_color_blue));
            ds.setUnderlineText(false); //去掉下划线
        }

        @Override
        public void onClick(View widget) {
            processHyperLinkClick(text);
        }
    }

    /********************
     * Member variables
     ***********************************************************************/
    private Button ok, cancel;
    private TextView alert_title;
    private TextView msg;
    private Context context;
    private static final int COUNT_DOWN = 1001;

    /**
     * Result codes passed to DialogCallBack: CONFIRM for the agree button and CANCELBALANCE for
     * the cancel button, both sent with the message "ok".
     */
    public final static int CONFIRM = 1;
    public final static int CANCELBALANCE = 2;

    private DialogCallBack callBack;

    private String string_permission_private;
    private String string_permission_user;

    public RightAlertDialog(Context context, int theme, DialogCallBack callBack) {
        super(context, theme);
        this.context = context;
        this.callBack = callBack;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These strings must be loaded before setContent runs, since it builds the message from
        // them and processHyperLinkClick compares link text against the privacy one.
        string_permission_private = getContext().getResources().getString(R.string.string_permission_private);
        string_permission_user = getContext().getResources().getString(R.string.string_permission_user);

        // Back presses and outside taps are both disabled, so only the two buttons close the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.right_alert_dialog);

        alert_title = (TextView) findViewById(R.id.alert_title);

        // The title is the two names joined by 和 (and).
        alert_title.setText(string_permission_user + "和" + string_permission_private);

        msg = (TextView) findViewById(R.id.alert_msg);//内容
        cancel = (Button) findViewById(R.id.alert_btn_cancel);
        ok = (Button) findViewById(R.id.alert_btn_ok);

        cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null)
                    callBack.callBack(CANCELBALANCE, "ok");
                dismiss();
            }
        });
        ok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.callBack(CONFIRM, "ok");
                dismiss();
            }
        });
        setContent();
    }

    private void setContent() {
        String content = "欢迎使用“伯乐智才”！我们非常重视您的个人信息和隐私保护。在您使用我们提供的服务之前，请务必审慎阅读、充分理解"
                + "《" + string_permission_user + "》和"
                + "《" + string_permission_private + "》各项条款，我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。\n\n"
                + "您如果同意，请点击“"
                + " 我同意”并开始使用我们的产品和服务，我们会尽全力保护您的个人信息安全。";

        // Index trace for a message like a《X》b《Y》: firstIndex 1, firstLastIndex 4, secondIndex 5,
        // secondLastIndex 8. The spans therefore cover 《X》 and 《Y》 including the marks, while the
        // captured texts are X and Y. This assumes neither title contains 《 or 》.
        int firstIndex = content.indexOf("《");
        int firstLastIndex = content.indexOf("》") + 1;

        // The second search starts past the first 《 so that it finds the next title's opening
        // mark.
        int secondIndex = content.indexOf("《",firstIndex+1);

        int secondLastIndex = content.indexOf("》",firstLastIndex+1) + 1;

        String firstContent = content.substring(firstIndex + 1, firstLastIndex -1);
        String secondContent = content.substring(secondIndex + 1, secondLastIndex -1);

        SpannableString spanna = new SpannableString(content);
        // INCLUSIVE_EXCLUSIVE would let text inserted at a span's start join that span. The
        // message is not edited afterwards, so each span stays exactly on its bracketed title.
        spanna.setSpan(new NoLineClickSpan(firstContent), firstIndex,
                firstLastIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanna.setSpan(new NoLineClickSpan(secondContent), secondIndex,
                secondLastIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        msg.setText(spanna);
        msg.setMovementMethod(LinkMovementMethod.getInstance());// 此行必须添加，否则无法响应监听
    }

    /**
     * 处理超链接内容的点击事件
     *
     * @param tag
     */
    private void processHyperLinkClick(String tag) {

        // The first link carries the user-agreement title, so it falls through to the agreement
        // URL unless that title contains the privacy title.
        if (tag.contains(string_permission_private)) {
            jumpSystemWebActivity(Config.bole_wap_privacy_policy_url);
        } else {
            jumpSystemWebActivity(Config.bole_wap_agreement_url);
        }
        msg.invalidate();// 刷新界面
    }

    /**
     * 跳转网页
     *
     * @param url
     */
    private void jumpSystemWebActivity(String url) {
        // Opens the URL with ACTION_VIEW; startActivity throws ActivityNotFoundException if no
        // installed app handles it.
        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // NEW_TASK lets the launch work even when the dialog's context does not wrap an Activity.
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(viewIntent);
    }

    /**
     * 设置动画
     *
     * @param animId 动画id
     */
    public void setAnim(int animId) {
        // Centres the window and sets the enter and exit animation style. The attributes are read
        // and written back unchanged around these calls.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(animId);
        window.setAttributes(lp);
    }

}
