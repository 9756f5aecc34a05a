/*
 * Lets the user pick an item from a two-level tree of jobs or course categories fetched from the
 * server, then either returns it to the caller or opens another screen. A static jump method sets
 * the static isBackItem flag and starts this activity for a result with request code 40. onCreate
 * then reads the page type, which picks the title and URL, and initData requests the tree. The
 * response fills the left list with top-level nodes. Selecting one fills the right list with that
 * node's children, each shown as a titled grid of its own children, and tapping a grid cell either
 * opens another screen or ends with result code 39.
 */
package com.fenvonor.bolezhicai.choosepost.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.choosepost.bean.ChoosePostBean;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.custom.ui.RealHeightGridView;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.courselist.CourseListActivity;
import com.fenvonor.bolezhicai.ui.interview.InterviewBookListActivity;
import com.fenvonor.bolezhicai.ui.me.StudyPlanActivity;
import com.fenvonor.bolezhicai.utils.SpaceItemDecoration;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoosePostActivity extends BaseActivity {
    /**
     * Intent extra key for the page type; the values below choose the title, the endpoint and what
     * a leaf tap does.
     */
    public static final String PAGE_TYPE = "PAGE_TYPE";
    public static final String PAGE_TYPE_XZGW = "PAGE_TYPE_XZGW";
    public static final String PAGE_TYPE_MSBDRMGEW = "PAGE_TYPE_MSBDRMGEW";
    public static final String PAGE_TYPE_MSBD = "PAGE_TYPE_MSBD";
    public static final String PAGE_TYPE_BGZW = "PAGE_TYPE_BGZW";
    public static final String PAGE_TYPE_ALL_KC_KCZX = "PAGE_TYPE_ALL_KC_KCZX";

    public static final String RET_SELECT_ITEM = "RET_SELECT_ITEM";
    @BindView(R.id.id_post_choose_left_rv)
    RecyclerView idPostChooseLeftRv;
    @BindView(R.id.id_post_choose_right_rv)
    RecyclerView idPostChooseRightRv;
    /**
     * Number of columns in each right-hand grid.
     */
    private int count = 2;
    /**
     * Default page type, kept when the launching intent carries no PAGE_TYPE extra.
     */
    private String pageType = PAGE_TYPE_XZGW;
    /**
     * Endpoint chosen in getIntentData; it stays null for a page type not matched there.
     */
    private String url;

    private SpaceItemDecoration spaceItemDecoration;

    /**
     * Starts the picker for a result with request code 40. isBackItem is reset to 0, so a leaf tap
     * on a returning page type hands back only the job id.
     */
    public static void jumpChoosePostActivity(Activity activity,String pageType){
        Intent intent = new Intent(activity, ChoosePostActivity.class);
        intent.putExtra(PAGE_TYPE, pageType);
        ChoosePostActivity.isBackItem = 0;
        activity.startActivityForResult(intent,40);
    }

    /**
     * Fragment variant, so the result is delivered to the fragment's onActivityResult. An
     * isBackItem of 1 makes the picker return the whole selected item instead of its id.
     */
    public static void jumpChoosePostActivity(Fragment fragment,String pageType,int isBackItem){
        Intent intent = new Intent(fragment.getContext(), ChoosePostActivity.class);
        intent.putExtra(PAGE_TYPE, pageType);
        ChoosePostActivity.isBackItem = isBackItem;
        fragment.startActivityForResult(intent,40);
    }

    public static void jumpChoosePostActivity(Activity activity,String pageType,int isBackItem){
        Intent intent = new Intent(activity, ChoosePostActivity.class);
        intent.putExtra(PAGE_TYPE, pageType);
        ChoosePostActivity.isBackItem = isBackItem;
        activity.startActivityForResult(intent,40);
    }


    /**
     * With no page type, PAGE_TYPE_XZGW is used. isBackItem is reset to 0, so the job id is returned.
     */
    public static void jumpChoosePostActivity(Activity activity){
        Intent intent = new Intent(activity, ChoosePostActivity.class);
        ChoosePostActivity.isBackItem = 0;
        activity.startActivityForResult(intent,40);
    }

    /**
     * No PAGE_TYPE extra is put, so the default page type applies and only the return mode is
     * chosen.
     */
    public static void jumpChoosePostActivity(Activity activity,int isBackItem){
        Intent intent = new Intent(activity, ChoosePostActivity.class);
        ChoosePostActivity.isBackItem = isBackItem;
        activity.startActivityForResult(intent,40);
    }

    /**
     * Static, so the jump methods can set it before the activity exists and setCommonResult reads
     * it later. It keeps its last value across launches, and a launch that does not go through
     * these methods reuses it.
     */
    private static int isBackItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_post_choose);
        // The page type must be read first, because initData posts to the url that getIntentData
        // picks.
        getIntentData();
        initData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        String type = intent.getStringExtra(PAGE_TYPE);
        // Without an explicit page type the default selection page is shown
        if (type != null) {
            pageType = type;
        }
        // Each known page type sets its title and endpoint. PAGE_TYPE_MSBDRMGEW and PAGE_TYPE_MSBD
        // share one endpoint and differ only in title and in the later tap action.
        if (pageType.equals(PAGE_TYPE_ALL_KC_KCZX)) {
            setTitleText("全部课程");
            url = "http://api.careerapp.example/api/c/course_category.php";
        } else if (pageType.equals(PAGE_TYPE_XZGW)) {
            setTitleText("选择岗位");
            url = "http://api.careerapp.example/api/dict/job.php";
        } else if (pageType.equals(PAGE_TYPE_MSBDRMGEW)) {
            setTitleText("热门岗位");
            url = "http://api.careerapp.example/api/p/interview/bible/job.php";

        } else if (pageType.equals(PAGE_TYPE_MSBD)) {
            setTitleText("全部岗位");
            url = "http://api.careerapp.example/api/p/interview/bible/job.php";

        } else if (pageType.equals(PAGE_TYPE_BGZW)) {
            setTitleText("变更职位");
            url = "http://api.careerapp.example/api/u/study/job_tree.php";

        }
    }

    /**
     * Posts the customer id to url and hands the parsed tree to setAdapter; an exception while
     * building or starting the request is only printed.
     */
    private void initData() {
        try {

            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("customer_id", Config.getMyCustomer_id(context));
            HttpRequestTask requestTask = new HttpRequestTask(this, url, paramsMap, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String msg) {
                    // msg carries the response body, parsed here as a JSON array of top-level
                    // nodes whose children hold the deeper levels.
                    List<ChoosePostBean> datas = JSON.parseArray(msg, ChoosePostBean.class);
                    setAdapter(datas);
                }

                @Override
                public void onFailed(String msg) {
                    // On failure the message is passed to T.show and both lists stay empty.
                    T.show(msg);
                }
            });
            requestTask.request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the left list with top-level nodes and marks the first one selected, so the right side
     * shows its children at once.
     */
    private void setAdapter(List<ChoosePostBean> leftList) {
        try {
            idPostChooseLeftRv.setLayoutManager(new LinearLayoutManager(this));
            final float space = getResources().getDimension(R.dimen.qb_px_20);

            idPostChooseLeftRv.setAdapter(new BaseQuickAdapter(R.layout.item_post_choose, leftList) {
                @Override
                protected void convert(BaseViewHolder helper, Object o) {
                    ChoosePostBean datas = (ChoosePostBean) o;
                    TextView view = helper.getView(R.id.id_post_choose_left_tv);
                    helper.setText(R.id.id_post_choose_left_tv, datas.getJob_name());
                    // Only the selected node is drawn blue on white; the others use the default
                    // text colour on a transparent background.
                    if (datas.isSelect()) {
                        view.setTextColor(getResources().getColor(R.color.common_color_blue));
                        view.setBackgroundColor(Color.WHITE);
                    } else {
                        view.setTextColor(getResources().getColor(R.color.color_333));
                        view.setBackgroundColor(0);
                    }
                    helper.findView(R.id.id_post_choose_left_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing every flag before setting the tapped one keeps exactly one
                            // node selected; notifyDataSetChanged then repaints all rows.
                            for (ChoosePostBean bean : leftList) {
                                bean.setSelect(false);
                            }
                            datas.setSelect(true);
                            notifyDataSetChanged();
                            // The tapped row's position indexes leftList, so this is the same node
                            // as datas.
                            setRightAdapter(leftList.get(helper.getLayoutPosition()));
                        }
                    });

                }
            });
            // An empty or null list makes this line throw, and the catch below only prints it,
            // which leaves the right list blank.
            ChoosePostBean chooseAddress = leftList.get(0);
            chooseAddress.setSelect(true);
            setRightAdapter(chooseAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the right list with the children of the given node, each child becoming a section
     * with a title and a grid of its own children.
     */
    private void setRightAdapter(ChoosePostBean chooseAddressBean) {
        ArrayList<ChoosePostBean> addressList = chooseAddressBean.getChildren();
        idPostChooseRightRv.setLayoutManager(new LinearLayoutManager(this));
        idPostChooseRightRv.setAdapter(new BaseQuickAdapter(R.layout.item_address_choose, addressList) {

            @Override
            protected void convert(BaseViewHolder helper, Object o) {
                ChoosePostBean addressBean = (ChoosePostBean) o;
                TextView tv = helper.getView(R.id.id_address_choose_item_title_tv);
                tv.setText(addressBean.getJob_name());
                RealHeightGridView gridView = helper.getView(R.id.id_address_choose_item_rv);
                // count is 2, so each grid lays out its items in two columns.
                gridView.setNumColumns(count);
                gridView.setAdapter(new CommonAdapter<ChoosePostBean>(context, R.layout.item_address_choose_child, addressBean.getChildren()) {
                    @Override
                    protected void convert(ViewHolder holder, ChoosePostBean item, int position) {
                        holder.setText(R.id.id_address_choose_item_child_tv, item.getJob_name());
                        holder.setOnClickListener(R.id.id_address_choose_item_child_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The page type decides the leaf action: course categories open a
                                // course list, interview pages open a book list, and the
                                // change-job page opens the study plan. Any other type returns the
                                // item to the caller.
                                if (pageType.equals(PAGE_TYPE_ALL_KC_KCZX)) {
                                    CourseListActivity.jumpCourseListActivityByCuriculum(context, item.getJob_id(), item.getJob_name());
                                } else if (pageType.equals(PAGE_TYPE_MSBD)) {
                                    // The job id must be numeric here; Integer.parseInt throws
                                    // NumberFormatException otherwise.
                                    InterviewBookListActivity.jumpInterviewBookListActivity(context, Integer.parseInt(item.getJob_id()));
                                } else if (pageType.equals(PAGE_TYPE_BGZW)) {
                                    StudyPlanActivity.jumpStudyPlanActivity(ChoosePostActivity.this, item.getJob_id());
                                } else {
                                    setCommonResult(item);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Returns the tapped leaf with result code 39 and closes the picker. With isBackItem 1 the
     * whole item goes under RESULT_CHOOSE_POST, otherwise only its job id string; for example, a
     * launch through jumpChoosePostActivity(activity, 1) gets the item back.
     */
    private void setCommonResult(ChoosePostBean item){
        Intent it = new Intent();
        if(isBackItem == 1) {
            it.putExtra("RESULT_CHOOSE_POST", item);
        }else {
            it.putExtra("RESULT_CHOOSE_POST", item.getJob_id());
        }
        setResult(39,it);
        finish();
    }

}
