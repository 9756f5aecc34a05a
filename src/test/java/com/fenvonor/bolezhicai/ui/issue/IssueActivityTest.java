package com.fenvonor.bolezhicai.ui.issue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.stubserver.StubServer;
import com.fenvonor.bolezhicai.ui.information.InformationActivity;
import com.fenvonor.bolezhicai.ui.issue.bean.TagBean;
import com.fenvonor.bolezhicai.ui.micro.AskDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class IssueActivityTest extends StandInTest {

    IssueActivity editor(int type) throws Exception {
        Intent intent = new Intent(context, IssueActivity.class);
        intent.putExtra("jump_type_topic", type);
        return launch(IssueActivity.class, intent);
    }

    /** Taps publish once. */
    void publish(IssueActivity editor) throws Exception {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        editor.getWindow().getDecorView().findViewsWithText(found, editor.getString(R.string.issue), android.view.View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    /** An article editor with a title and a body long enough to publish. */
    IssueActivity article() throws Exception {
        IssueActivity editor = editor(2);
        ((EditText) editor.findViewById(R.id.etTitle)).setText("我的群面复盘");
        ((EditText) editor.findViewById(R.id.etNormalContent)).setText("群面时先倾听再总结，时间控制很重要，最后一定要有结论。");
        return editor;
    }

    /** A question with a topic picked on SelectTopicActivity is published and opens as the author's own detail. */
    @Test
    public void publishAQuestionWithATopic() throws Exception {
        login("13800004001");
        IssueActivity editor = editor(1);
        click(editor.findViewById(R.id.txtTopic));
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(SelectTopicActivity.class.getName(), pick.getComponent().getClassName());

        SelectTopicActivity topics = launch(SelectTopicActivity.class, pick);
        ViewGroup flow = topics.findViewById(R.id.tagFlowLayout);
        waitFor("hot topics", () -> flow.getChildCount() == 3);
        click(flow.getChildAt(1));
        assertTrue(topics.isFinishing());
        shadowOf(editor).receiveResult(pick, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());

        ((EditText) editor.findViewById(R.id.etTitle)).setText("转行做数据分析需要准备什么？");
        ((EditText) editor.findViewById(R.id.etContent)).setText("本科学的是市场营销，想转数据分析，需要先学哪些技能？");
        publish(editor);
        settle(500);
        assertTrue("toast " + ShadowToast.getTextOfLatestToast(), editor.isFinishing());
        Intent detail = nextStarted();
        assertEquals(AskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("isMine"));

        AskDetailActivity mine = launch(AskDetailActivity.class, detail);
        waitFor("own detail", () -> "转行做数据分析需要准备什么？".equals(text(mine, R.id.tv_main_title)));
        ViewGroup tags = mine.findViewById(R.id.ll_vice_title_box);
        assertEquals("#职场新人 ", ((TextView) tags.getChildAt(0)).getText().toString());
    }

    /** An article (type 2) needs no topic; its picture goes to the image storage and the page shows it from there. */
    @Test
    public void publishAnArticleWithAPicture() throws Exception {
        login("13800004002");
        IssueActivity editor = editor(2);
        ((EditText) editor.findViewById(R.id.etTitle)).setText("我的群面复盘");
        EditText body = editor.findViewById(R.id.etNormalContent);
        body.setText("群面时先倾听再总结，时间控制很重要，最后一定要有结论。");
        body.setSelection(body.length());
        // The toolbar above the keyboard: no soft keyboard opens here, so the toolbar closes at the next layout, which
        // click's own layout would be; the body, shown with a size as the screen lays it out, is tapped without it.
        assertTrue(body.isShown() && body.getWidth() > 0 && body.getHeight() > 0 && inWindow(body));
        body.performClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.imgPic));
        pick(editor, new Intent().setData(Uri.fromFile(photo("article.png"))));
        publish(editor);
        waitFor("published", editor::isFinishing);
        Intent news = nextStarted();
        assertEquals(InformationActivity.class.getName(), news.getComponent().getClassName());
        InformationActivity page = launch(InformationActivity.class, news);
        settle(500);
        assertEquals("我的群面复盘", text(page, R.id.tv_info_title));
        String html = shadowOf((WebView) page.findViewById(R.id.wv_web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.matches("(?s).*<img src=\"https://img\\.jobsite\\.example/app/android/imgs/rich_img_\\d+\\.jpg\".*"));
    }

    /** Enter in the title publishes, as the publish button does. */
    @Test
    public void enterInTheTitlePublishes() throws Exception {
        login("13800004005");
        IssueActivity editor = article();
        EditText title = editor.findViewById(R.id.etTitle);
        title.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        title.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor("published", editor::isFinishing);
    }

    /** A publish that fails says so, and the same text is sent again at the next tap. */
    @Test
    public void aFailedPublishCanBeSentAgain() throws Exception {
        login("13800004006");
        IssueActivity editor = article();
        server.stop();
        publish(editor);
        waitFor("the failure", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请求失败"));
        assertTrue(!editor.isFinishing());

        server = StubServer.start(0);
        System.setProperty("bolezhicai.server", server.url());
        login("13800004006");
        settle(2000); // taps closer than 2 s are one tap
        publish(editor);
        waitFor("published", editor::isFinishing);
    }

    /** A question needs a topic, and the text must reach 15 characters; nothing is sent otherwise. */
    @Test
    public void rulesBeforePublishing() throws Exception {
        login("13800004003");
        IssueActivity editor = editor(1);
        ((EditText) editor.findViewById(R.id.etTitle)).setText("标题");
        ((EditText) editor.findViewById(R.id.etContent)).setText("内容足够长足够长足够长足够长足够长");
        publish(editor);
        assertEquals("请至少添加一个话题", ShadowToast.getTextOfLatestToast());

        IssueActivity article = editor(2);
        ((EditText) article.findViewById(R.id.etTitle)).setText("标题");
        ((EditText) article.findViewById(R.id.etNormalContent)).setText("太短了");
        publish(article);
        assertEquals("文字内容最低15字", ShadowToast.getTextOfLatestToast());
        settle(200);
        assertTrue(!article.isFinishing() && !editor.isFinishing());
    }

    /** Typing on the topic screen searches all topics by name; a result is handed back like a hot one. */
    @Test
    public void searchATopic() throws Exception {
        login("13800004004");
        SelectTopicActivity topics = launch(SelectTopicActivity.class, null);
        ((EditText) topics.findViewById(R.id.etInputKey)).setText("产品");
        androidx.recyclerview.widget.RecyclerView results = topics.findViewById(R.id.searchTopicList);
        waitFor("search results", () -> results.getAdapter().getItemCount() == 1);
        click(row(results, 0));
        assertTrue(topics.isFinishing());
        assertEquals("产品经理", ((TagBean) shadowOf(topics).getResultIntent().getSerializableExtra("str_issue_result")).getTag());
    }
}
