/*
 * Lets the user compose and publish a post in one of three modes, chosen by the "jump_type_topic"
 * extra (1 Q&A, 2 information, 3 dynamic), each with its own visible views, checks and server
 * endpoint. onCreate reads the mode and wires the throttled publish button and the edit listeners,
 * then shows the views for that mode. A global layout listener measures the soft keyboard from the
 * visible window frame and shows or hides a small toolbar popup above it, but only while
 * keyBoardType is 1; the editors' touch and click listeners set that value. publish validates the
 * fields, converts the body to HTML, swaps local image sources for uploaded URLs and hands off to
 * publishCommit, and lastHtmlContent stops the same body from being sent twice.
 */
package com.fenvonor.bolezhicai.ui.issue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.information.InformationActivity;
import com.fenvonor.bolezhicai.ui.issue.adapter.IssueTopicAdapter;
import com.fenvonor.bolezhicai.ui.issue.bean.TagBean;
import com.fenvonor.bolezhicai.ui.micro.AskDetailActivity;
import com.fenvonor.bolezhicai.utils.Base64Utils;
import com.fenvonor.bolezhicai.utils.DpUtil;
import com.fenvonor.bolezhicai.utils.KeyBoardUtils;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.utils.UpyunUtils;
import com.fenvonor.bolezhicai.view.CustomLinearLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import richedittext.activity.BaseRichEditActivity;
import richedittext.handle.CustomHtml;
import richedittext.utils.ImgTagUtils;
import richedittext.view.RichEditText;

import rx.functions.Action1;

/**
 * Implements View.OnClickListener only for the two buttons of the keyboard toolbar popup, which
 * are registered with this activity each time the popup is inflated.
 */
public class IssueActivity extends BaseRichEditActivity implements View.OnClickListener {

    @BindView(R.id.container)
    CustomLinearLayout container;
    /**
     * Registered on the decor view in onCreate and removed in onDestroy; the content editors'
     * click listeners also read the keyboard height it last measured.
     */
    private KeyboardOnGlobalChangeListener listener;
    /**
     * Null whenever no toolbar is showing, because closePopupWindow dismisses and clears it; the
     * next show then inflates a new view and rebinds imgDown and imgPic.
     */
    private PopupWindow mSoftKeyboardTopPopupWindow;
    @BindView(R.id.topicRecycler)
    RecyclerView topicRecycler;
    @BindView(R.id.txtTopic)
    TextView txtTopic;
    @BindView(R.id.imgSelectBar)
    ImageView imgSelectBar;
    @BindView(R.id.llVote)
    LinearLayout llVote;
    @BindView(R.id.etAnserTwo)
    EditText etAnserTwo;
    @BindView(R.id.etAnserOne)
    EditText etAnserOne;
    @BindView(R.id.viewLineBottom)
    View viewLineBottom;
    @BindView(R.id.llTopicFather)
    LinearLayout llTopicFather;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.viewNormalBottom)
    View viewNormalBottom;
    @BindView(R.id.cardTopic)
    CardView cardTopic;
    @BindView(R.id.llTopic)
    LinearLayout llTopic;
    @BindView(R.id.rlBar)
    RelativeLayout rlBar;

    private IssueTopicAdapter mIssueTopicAdapter;
    /**
     * Topics picked so far, passed to the adapter; onActivityResult appends to it and then calls
     * notifyDataSetChanged. publish requires at least one entry in modes 1 and 3, and txtTopic
     * refuses to open the picker for a fourth.
     */
    private ArrayList<TagBean> mIssueTopicList = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Only the value 1 lets the layout listener show the keyboard toolbar, and imgDown acts only
     * then; touch listeners set 2, 3 or 4 on ACTION_DOWN, and the content click listeners set 1.
     */
    private int keyBoardType = 1;//1, 输入内容 2，输入标题  3，输入选项1 4，输入选项2
    /**
     * Reassigned each time showKeyboardTopPopupWindow inflates a new toolbar view.
     */
    ImageView imgDown, imgPic;
    /**
     * Set true by the layout listener when it sees the keyboard open in content mode, and set
     * early by the content click listeners; set false when the layout listener sees it closed. The
     * click listeners use it to ignore taps while it is true.
     */
    private boolean mIsSoftKeyBoardShowing = false;
    /**
     * htmlContent holds the body being published and is rewritten with uploaded image URLs;
     * lastHtmlContent remembers the last attempted body so that a repeat returns early, and each
     * failure path clears it.
     */
    private String htmlContent, lastHtmlContent;
    @BindView(R.id.llNormalTopic)
    LinearLayout llNormalTopic;
    @BindView(R.id.id_father_sv)
    ScrollView id_father_sv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_issue);
        ImmersionBar.with(this).reset().statusBarDarkFont(true).keyboardEnable(false).init();
        etNormalContent = findViewById(R.id.etNormalContent);
        etContent = findViewById(R.id.etContent);
        llNormalTopic = findViewById(R.id.llNormalTopic);
        setTitleText("");
        // Without the extra the mode stays 1, so the screen opens as Q&A with topics and an
        // optional vote.
        if (getIntent() != null) {//1.问答 2.资讯 3.动态
            this.issueType = getIntent().getIntExtra("jump_type_topic", 1);
        }
        setLeftTxtVisiable(true);
        setRightViewVisiable(true, getResources().getString(R.string.issue));
        // Runs before setViewStatus, so the button throttle, the adapter and the edit listeners
        // are set up in every mode.
        initDefultData();
        //为activity绑定监听器
        listener = new KeyboardOnGlobalChangeListener();
        // The listener fires on every layout pass of the whole window, which is how the opening
        // and closing of the keyboard is detected.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
        setViewStatus();
        txtLeftCalcle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility of llNormalTopic tells which content editor the mode uses: it is
                // visible in modes 2 and 3 (etNormalContent) and gone in mode 1 (etContent).
                if (llNormalTopic.getVisibility() == View.VISIBLE) {
                    KeyBoardUtils.closeKeybord(etNormalContent, IssueActivity.this);
                } else {
                    KeyBoardUtils.closeKeybord(etContent, IssueActivity.this);
                }
                // The toolbar popup is dismissed before finishing so it is not left over the
                // closing window.
                closePopupWindow();
                finish();
            }
        });
    }

    /**
     * Mode 1 shows the topic picker, topic card and vote bar, and uses etContent. Mode 2 hides
     * every topic and vote view and uses etNormalContent with guide hints. Mode 3 keeps the topic
     * picker but hides the card, vote bar and vote options, and uses etNormalContent. Any other
     * value leaves the layout's defaults.
     */
    private void setViewStatus() {
        if (issueType == 1) {//1.问答 2.资讯 3.动态
            llTopicFather.setVisibility(View.VISIBLE);//话题选择显示
            cardTopic.setVisibility(View.VISIBLE);//话题显示
            rlBar.setVisibility(View.VISIBLE);//话题显示
            llNormalTopic.setVisibility(View.GONE);
            viewNormalBottom.setVisibility(View.GONE);
            etTitle.setHint(getResources().getString(R.string.string_answer_hint));
        } else if (issueType == 2) {//1.问答 2.资讯 3.动态
            llTopicFather.setVisibility(View.GONE);//话题选择显示
            cardTopic.setVisibility(View.GONE);//话题显示
            rlBar.setVisibility(View.GONE);//话题显示
            llNormalTopic.setVisibility(View.VISIBLE);
            viewNormalBottom.setVisibility(View.VISIBLE);
            etNormalContent.setHint("请输入攻略的内容");
            etTitle.setHint("请输入攻略的标题");
        } else if (issueType == 3) {//1.问答 2.资讯 3.动态
            llTopicFather.setVisibility(View.VISIBLE);//话题选择显示
            cardTopic.setVisibility(View.GONE);//话题显示
            rlBar.setVisibility(View.GONE);//话题显示
            llVote.setVisibility(View.GONE);
            llNormalTopic.setVisibility(View.VISIBLE);
            viewNormalBottom.setVisibility(View.GONE);
            etNormalContent.setHint(getResources().getString(R.string.string_dynamic_contenthint));
            etTitle.setHint(getResources().getString(R.string.string_dynamic_hint));
        }
    }

    private void initDefultData() {
        // throttleFirst passes the first tap and drops further taps for 2 seconds, so a double tap
        // calls publish once. Enter on the title reaches publish through Noreturn, which this
        // throttle does not cover.
        RxView.clicks(txtIssue).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                publish();
            }
        });
        topicRecycler.setLayoutManager(new LinearLayoutManager(this));
        mIssueTopicAdapter = new IssueTopicAdapter(R.layout.item_topic_view, mIssueTopicList, 2, false);
        topicRecycler.setAdapter(mIssueTopicAdapter);
        dealEditListener();
    }

    @OnClick({R.id.imgSelectBar, R.id.txtTopic})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.txtTopic://选择话题
                // The three-topic limit applies only in modes 1 and 3, the modes that show the
                // picker. Example: with three topics already added, a tap shows the limit toast
                // and the picker does not open.
                if (issueType == 1 || issueType == 3) {
                    if (mIssueTopicList == null || mIssueTopicList.size() >= 3) {
                        T.show("最多选择3项话题");
                        return;
                    }
                }
                Intent giftIntent = new Intent(this, SelectTopicActivity.class);
                // Request code 37 is matched, together with result code 38, in onActivityResult.
                startActivityForResult(giftIntent, 37);
                break;
            case R.id.imgSelectBar://投票选择
                // The visibility of llVote is the vote flag itself: publish checks it to require
                // both options, and publishCommit checks it to choose type 3 and send the options.
                if (llVote.getVisibility() == View.VISIBLE) {
                    llVote.setVisibility(View.GONE);
                    imgSelectBar.setImageResource(R.mipmap.checkbox_normal);
                } else {
                    llVote.setVisibility(View.VISIBLE);
                    imgSelectBar.setImageResource(R.mipmap.checkbox_checked);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each successful pick appends one TagBean and nothing here checks for duplicates, so
        // picking the same topic twice adds it twice. A missing extra or any other result code
        // leaves the list unchanged.
        if (requestCode == 37 && resultCode == 38) {//选择话题
            if (data != null && data.hasExtra("str_issue_result")) {
                TagBean temp = (TagBean) data.getSerializableExtra("str_issue_result");
                mIssueTopicList.add(temp);
                mIssueTopicAdapter.notifyDataSetChanged();
            }
        }
    }

    private void antoOpenKbAndScrollBottom() {
        EditText et = (etNormalContent != null ? etNormalContent : etContent);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.openKeybord(et, context);
                scrollBottom();
            }
        }, 200);
    }

    private void scrollBottom() {
        id_father_sv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                id_father_sv.post(new Runnable() {
                    @Override
                    public void run() {
                        id_father_sv.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }

        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgDown) {
            // The hide button acts only while keyBoardType is 1, the content mode in which the
            // toolbar is shown.
            if (keyBoardType == 1) {
                if (llNormalTopic.getVisibility() == View.VISIBLE) {
                    KeyBoardUtils.closeKeybord(etNormalContent, this);
                    closePopupWindow();
                } else {
                    KeyBoardUtils.closeKeybord(etContent, this);
                    closePopupWindow();
                }
            }
        } else if (view.getId() == R.id.imgPic) {
            // insertImg comes from the base class; afterwards the keyboard and the toolbar are
            // closed on the editor that the current mode uses.
            insertImg();
            if (llNormalTopic.getVisibility() == View.VISIBLE) {
                KeyBoardUtils.closeKeybord(etNormalContent, this);
                closePopupWindow();
            } else {
                KeyBoardUtils.closeKeybord(etContent, this);
                closePopupWindow();
            }
        }
    }

    /**
     * x and y are offsets used with Gravity.BOTTOM, and y is the measured keyboard height, so the
     * bar sits near the top of the keyboard. isScprn is true when that height exceeds 750 px; it
     * selects a 33 dp shift down instead of a 35 dp shift up.
     */
    public void showKeyboardTopPopupWindow(int x, int y, boolean isScprn) {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            // A toolbar that is already showing is only moved, using x and y as passed, without
            // the 33 or 35 dp shift.
            updateKeyboardTopPopupWindow(x, y);
            return;
        }
        View boardTopView = getLayoutInflater().inflate(R.layout.soft_keyboard_top_tool_view, null);
        imgDown = boardTopView.findViewById(R.id.imgDown);
        imgPic = boardTopView.findViewById(R.id.imgPic);
        imgDown.setOnClickListener(this);
        imgPic.setOnClickListener(this);
        mSoftKeyboardTopPopupWindow = new PopupWindow(boardTopView,
                ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(this, 38), true);
        mSoftKeyboardTopPopupWindow.setTouchable(true);
        mSoftKeyboardTopPopupWindow.setOutsideTouchable(false);
        // This overrides the constructor's focusable flag, so the popup does not take focus away
        // from the editor being typed in.
        mSoftKeyboardTopPopupWindow.setFocusable(false);
        mSoftKeyboardTopPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mSoftKeyboardTopPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Example at 3 px per dp: y = 800 with isScprn true gives 800 - 99 = 701; y = 600 with
        // isScprn false gives 600 + 105 = 705.
        int Y = isScprn ? y - DpUtil.dp2px(this, 33) : y + DpUtil.dp2px(this, 35);
        mSoftKeyboardTopPopupWindow.showAtLocation(viewLineBottom, Gravity.BOTTOM, x, Y);
    }

    private void updateKeyboardTopPopupWindow(int x, int y) {
        // Does nothing if the toolbar has already been dismissed; width and height stay unchanged.
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            mSoftKeyboardTopPopupWindow.update(x, y,
                    mSoftKeyboardTopPopupWindow.getWidth(), mSoftKeyboardTopPopupWindow.getHeight());
        }
    }

    public void closePopupWindow() {
        // Calling it with no toolbar showing does nothing; after dismissal the field becomes null,
        // so the next show builds a fresh popup.
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            mSoftKeyboardTopPopupWindow.dismiss();
            mSoftKeyboardTopPopupWindow = null;
        }
    }

    //得到键盘
    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        //键盘高度
        public int mKeyboardHeight;

        /**
         * Default display size, compared in onGlobalLayout against the bottom of the visible
         * frame.
         */
        private int getScreenHeight() {
            return ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        }

        public int getScreenWidth() {
            return ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        }

        /**
         * Holds whatever the last layout pass measured; if that pass saw the keyboard closed, the
         * value is at most a fifth of the screen height.
         */
        public int getKeyBoardHeight() {
            return mKeyboardHeight;
        }

        @Override
        public void onGlobalLayout() {
            // The visible display frame shrinks when the keyboard opens, so screen height minus
            // the frame's bottom is taken as the keyboard height. Example: a 2000 px screen with
            // visible bottom 1200 gives 800, which exceeds 2000 / 5 = 400, so the keyboard counts
            // as open, and 800 > 750 makes isScr true. A visible bottom of 1900 gives 100, below
            // 400, so it counts as closed.
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            final int screenHeight = getScreenHeight();
            final int rc = r.bottom;
            mKeyboardHeight = screenHeight - rc;
            DpUtil.dp2px(IssueActivity.this, 35);
            boolean isScr = mKeyboardHeight > 750;
            boolean beforeShow = mIsSoftKeyBoardShowing;
            // While the keyboard is open only keyBoardType 1 shows or moves the toolbar and sets
            // the flag, so the title and vote fields get no toolbar and leave the flag unchanged.
            // The call repeats on every layout pass while the keyboard is open, and later calls
            // only update the position.
            if (Math.abs(mKeyboardHeight) > screenHeight / 5) {
                if (keyBoardType == 1) {//表明内容
                    mIsSoftKeyBoardShowing = true;
                    showKeyboardTopPopupWindow(getScreenWidth() / 2, mKeyboardHeight, isScr);
                }
            } else {
                // 键盘收起时关闭工具栏
                if (beforeShow) {
                    closePopupWindow();
                }
                mIsSoftKeyBoardShowing = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            // Removing the listener stops window layout callbacks from reaching this destroyed
            // activity.
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    private void dealEditListener() {
        // Touch listeners on the vote and title fields record on ACTION_DOWN which field is being
        // edited and hide the toolbar; returning false lets the EditText still handle the touch
        // itself.
        etAnserOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    keyBoardType = 3;
                    if (mIsSoftKeyBoardShowing) {
                        closePopupWindow();
                    }
                }
                return false;
            }
        });
        etAnserTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    keyBoardType = 4;
                    if (mIsSoftKeyBoardShowing) {
                        closePopupWindow();
                    }
                }
                return false;
            }
        });
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs only when the keyboard is not already marked showing. It switches to
                // content mode, hides any toolbar and turns off clicks so later taps go to
                // editing. It sets the showing flag before the layout listener confirms it, so a
                // second tap does nothing.
                if (!mIsSoftKeyBoardShowing) {
                    keyBoardType = 1;
                    closePopupWindow();
                    etContent.setClickable(false);
                    etContent.setFocusableInTouchMode(true);
                    etContent.requestFocus();
                    mIsSoftKeyBoardShowing = true;
                    // This height comes from the last layout pass, taken before openKeybord runs;
                    // once the keyboard opens, the layout listener moves the toolbar to the new
                    // height.
                    boolean isScr = listener.getKeyBoardHeight() > 750;
                    showKeyboardTopPopupWindow(listener.getScreenWidth() / 2, listener.getKeyBoardHeight(), isScr);
                    KeyBoardUtils.openKeybord(etContent, IssueActivity.this);
                }
            }
        });
        // Same sequence as for etContent, for modes 2 and 3, which use etNormalContent.
        etNormalContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mIsSoftKeyBoardShowing) {
                    keyBoardType = 1;
                    closePopupWindow();
                    etNormalContent.setClickable(false);
                    etNormalContent.setFocusableInTouchMode(true);
                    etNormalContent.requestFocus();
                    mIsSoftKeyBoardShowing = true;
                    boolean isScr = listener.getKeyBoardHeight() > 750;
                    showKeyboardTopPopupWindow(listener.getScreenWidth() / 2, listener.getKeyBoardHeight(), isScr);
                    KeyBoardUtils.openKeybord(etNormalContent, IssueActivity.this);
                }
            }
        });
        // Enter is routed through Noreturn on the title and both vote fields, so none of them
        // takes a line break.
        etTitle.setOnKeyListener((view, i, keyEvent) -> {
            return Noreturn(view, i, keyEvent);
        });

        etAnserOne.setOnKeyListener((view, i, keyEvent) -> {
            return Noreturn(view, i, keyEvent);
        });

        etAnserTwo.setOnKeyListener((view, i, keyEvent) -> {
            return Noreturn(view, i, keyEvent);
        });

        etTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    keyBoardType = 2;
                    if (mIsSoftKeyBoardShowing) {
                        closePopupWindow();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Consumes every Enter event, both down and up, so the field never gets a new line; only the
     * up event on etTitle also calls publish. Any other key returns false and is handled normally.
     */
    private boolean Noreturn(View view, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_ENTER) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (view.getId() == R.id.etTitle) {
                    publish();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 点击发布按钮的响应事件
     */
    protected void publish() {
        // 获取详情内容
        Editable editable = (issueType == 1 ? etContent.getEditableText() : etNormalContent.getEditableText());
        // The editable above is etContent in mode 1 and etNormalContent otherwise, matching the
        // editor that setViewStatus shows. Checks run in order and stop at the first failure with
        // a toast: title, then the mode's content, topics and, in mode 1 with the vote shown, both
        // options.
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            if (issueType == 1) {
                T.show(getResources().getString(R.string.string_answer_hint));
                return;
            } else if (issueType == 3) {
                T.show(getResources().getString(R.string.string_dynamic_hint));
                return;
            } else if (issueType == 2) {
                T.show("请输入攻略的标题");
                return;
            }
        }
        if (issueType == 1) {
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                T.show(getResources().getString(R.string.string_answer_content_hint));
                return;
            }
            if (mIssueTopicList == null || mIssueTopicList.size() < 1) {
                T.show("请至少添加一个话题");
                return;
            }
            if (llVote.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(etAnserOne.getText().toString().trim())) {
                    T.show("请输入投票选项1");
                    return;
                }
                if (TextUtils.isEmpty(etAnserTwo.getText().toString().trim())) {
                    T.show("请输入投票选项2");
                    return;
                }
            }
        } else if (issueType == 3) {
            if (TextUtils.isEmpty(etNormalContent.getText().toString().trim())) {
                T.show(getResources().getString(R.string.string_dynamic_contenthint));
                return;
            }
            if (mIssueTopicList == null || mIssueTopicList.size() < 1) {
                T.show("请至少添加一个话题");
                return;
            }
        } else {
            // Any mode other than 1 or 3 is checked here as mode 2.
            if (TextUtils.isEmpty(etNormalContent.getText().toString().trim())) {
                T.show("请输入攻略的内容");
                return;
            }
        }
        htmlContent = CustomHtml.toHtml(editable, 0);
        // The minimum counts the text left after CustomHtml.StripHT is applied to the HTML.
        // Example: 14 remaining characters show the toast, and 15 pass.
        if (TextUtils.isEmpty(CustomHtml.StripHT(htmlContent)) ||
                CustomHtml.StripHT(htmlContent).length() < 15) {
            T.show("文字内容最低15字");
            return;
        }

        // Content identical to the last attempt returns without any message. lastHtmlContent is
        // set before uploading or sending and cleared when they fail, so an unchanged retry is
        // sent again.
        if (!TextUtils.isEmpty(lastHtmlContent) && lastHtmlContent.equals(htmlContent)) return;
        // Recorded before any upload or request starts, so a tap with the same body during an
        // upload or request also returns early.
        lastHtmlContent = htmlContent;
        // 获取源数据
        final List<String> list = ImgTagUtils.listImgSrc(htmlContent);
        final List<String> upYunList = new ArrayList<>();
        // The image sources found in the HTML decide the path: with none, the body is sent at
        // once; otherwise each source is uploaded and the body is sent once every upload has
        // succeeded.
        if (list != null && list.size() > 0) {
            UpyunUtils.fildUploadDialog(this, list, new UpyunUtils.OnComplete() {
                @Override
                public void onComnplete(boolean ok, int errno, String message, String url) {
                    // Each successful callback appends one URL. Replacement waits until the count
                    // equals the number of sources, then pairs source i with the i-th URL
                    // received. Example: with two images, the first callback leaves 1 of 2 and
                    // returns; the second reaches 2 and triggers replacement and publishCommit.
                    if (ok) {
                        upYunList.add(url);
                        L.i("---> onComnplete url=" + url);
                        if (upYunList == null || upYunList.size() <= 0) return;
                        if (upYunList.size() == list.size()) {
                            for (int i = 0; i < list.size(); i++) {
                                try {
                                    // String.replace swaps every occurrence of the source, so an
                                    // image used twice gets the same URL in both places.
                                    htmlContent = htmlContent.replace(list.get(i), upYunList.get(i));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    L.i("---> publishCommit replace error =" + e.getMessage());
                                }
                            }
                            publishCommit(htmlContent);
                        }
                    } else {
                        // A failed upload clears lastHtmlContent so the same body can be published
                        // again.
                        lastHtmlContent = null;
                        T.show(message);
                    }
                }
            }, null);
        } else {
            publishCommit(htmlContent);
        }
    }

    /**
     * Builds the form map and sends it; the htmlContent parameter already holds the uploaded image
     * URLs. The progress dialog shown first is dismissed on success, on failure and on an
     * exception while the request is built.
     */
    private void publishCommit(String htmlContent) {
        showProgressDialog("发布中...");
        // The body and the title are both encoded with Base64Utils.encodeStrFormOther before
        // sending.
        String encodeContent = Base64Utils.encodeStrFormOther(htmlContent);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("customer_id", Config.getMyCustomer_id(this));
            if(issueType==1||issueType==3){
                // Mode 1 sends type 3 when the vote is shown, with a question list holding the two
                // option texts, and type 2 otherwise; mode 3 sends type 1. Both modes send tag as
                // the topic ids turned into strings, in the order they were added.
                if(issueType==1){
                    if (llVote.getVisibility() == View.VISIBLE) {
                        ArrayList<String> strings = new ArrayList<>();
                        map.put("type", "3");
                        strings.add(new String(etAnserOne.getText().toString().trim()));
                        strings.add(new String(etAnserTwo.getText().toString().trim()));
                        map.put("question", strings);
                    }else{
                        map.put("type", "2");
                    }
                } else if(issueType==3){
                    map.put("type", "1");
                }
                ArrayList<String> strings = new ArrayList<>();
                for (TagBean bean : mIssueTopicList) {
                    strings.add(new String("" + bean.getId()));
                }
                map.put("tag", strings);
                map.put("title", Base64Utils.encodeStrFormOther(etTitle.getText().toString().trim()));
                map.put("content", encodeContent);
                new HttpRequestTask(IssueActivity.this, "https://app.example/api/m/subject/publish.php", map, new HttpRequestTask.OnResult() {
                    @Override
                    public void onSuccess(String success, String result) {
                        dismissProgressDialog();
                        // result is parsed as JSON, and its subject_id opens the detail screen
                        // before this activity finishes.
                        JSONObject object = JSONObject.parseObject(result);
                        AskDetailActivity.JumpAskDetailActivity(context, object.getString("subject_id"), "1");
                        IssueActivity.this.htmlContent = null;
                        finish();

                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        dismissProgressDialog();
                        // Clearing lastHtmlContent lets the user resend the same body after an
                        // error.
                        lastHtmlContent = null;
                        T.show(errorMsg);
                    }
                }).request();
            } else if (issueType == 2) {
                // Mode 2 sends info_id 0 and type 1 with no tags; on success it opens the
                // information screen with the info_id that is returned.
                map.put("info_id", "0");
                map.put("type", "1");
                map.put("title", Base64Utils.encodeStrFormOther(etTitle.getText().toString().trim()));
                map.put("content", encodeContent);
                new HttpRequestTask(IssueActivity.this, "https://app.example/api/m/info/add.php", map, new HttpRequestTask.OnResult() {
                    @Override
                    public void onSuccess(String success, String result) {
                        dismissProgressDialog();
                        JSONObject object = JSONObject.parseObject(result);
                        InformationActivity.JumpToInformation(context, object.getString("info_id"), "攻略详情", "1");
                        IssueActivity.this.htmlContent = null;
                        finish();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        dismissProgressDialog();
                        lastHtmlContent = null;
                        T.show(errorMsg);
                    }
                }).request();
            }
        } catch (Exception e) {
            // An exception while building or starting the request dismisses the dialog and clears
            // lastHtmlContent, without showing a toast.
            e.printStackTrace();
            dismissProgressDialog();
            lastHtmlContent = null;
        }
    }

}
