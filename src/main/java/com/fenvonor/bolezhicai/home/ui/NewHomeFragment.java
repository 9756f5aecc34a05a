/*
 * Builds the home screen from one server response. Each time the fragment resumes or is shown
 * again after being hidden, it posts an empty parameter map to a single query endpoint, parses the
 * reply with fastjson into a NewHomeDataBean kept in the bean field, and hands it to setViewData.
 * setViewData passes the bean to five binders. Each binder switches a filled panel against its
 * empty placeholder and sets the click listeners for that state. The fragment's own onClick serves
 * the radar panel, personTv and hotJobTv, and reads the stored bean, so it relies on a successful
 * load having happened first. A draggable floating view is attached when the view is created.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.activity.CareerPlanningActivity;
import com.fenvonor.bolezhicai.activity.JobEncyclopediasDetaiNewActivity;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.home.bean.Customer;
import com.fenvonor.bolezhicai.home.bean.NewHomeDataBean;
import com.fenvonor.bolezhicai.home.bean.Promotion;
import com.fenvonor.bolezhicai.home.bean.Study;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.popwindow.CommonNewHomePopWindow;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationListActivity;
import com.fenvonor.bolezhicai.ui.me.StudyPlanActivity;
import com.fenvonor.bolezhicai.ui.me.bean.StudyPlanSubjectsBean;
import com.fenvonor.bolezhicai.ui.me.presenter.JobPlanPresenter;
import com.fenvonor.bolezhicai.ui.resume.OnlineResumeActivity;
import com.fenvonor.bolezhicai.utils.CommonStudyJumpUtil;
import com.fenvonor.bolezhicai.utils.P;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.BGAProgressBar;
import com.fenvonor.bolezhicai.view.HomePersonalView;
import com.fenvonor.bolezhicai.view.RadarView;
import com.pelnedex.library.drag.AbsDragView;
import com.pelnedex.library.drag.DragDirection;
import com.pelnedex.library.drag.DragViewHelper;
import com.pelnedex.library.drag.OnDragViewClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view fields below are filled by NewHomeFragment_ViewBinding from the ids in their
 * annotations and set back to null on unbind, so they are usable only between binding and
 * unbinding.
 */
public class NewHomeFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.emptyCustomTv)
    TextView emptyCustomTv;
    @BindView(R.id.customerRootLL)
    View customerRootLL;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.schoolTv)
    TextView schoolTv;
    @BindView(R.id.experienceTv)
    TextView experienceTv;
    @BindView(R.id.jobTv)
    TextView jobTv;

    @BindView(R.id.emptyHomeRadarTv)
    TextView emptyHomeRadarTv;
    @BindView(R.id.homeRadarRootView)
    View homeRadarRootView;
    @BindView(R.id.homeRadarView)
    RadarView idRadarViewHome;
    @BindView(R.id.emptyHomeProgressTv)
    TextView emptyHomeProgressTv;

    @BindView(R.id.homeProgressTv)
    View homeProgressTv;
    @BindView(R.id.studyProgress1)
    BGAProgressBar studyProgress1;
    @BindView(R.id.studyProgress2)
    BGAProgressBar studyProgress2;
    @BindView(R.id.studyLl)
    View studyLl;
    @BindView(R.id.homeCircleTv1)
    TextView homeCircleTv1;
    @BindView(R.id.homeCircleTv2)
    TextView homeCircleTv2;
    @BindView(R.id.homeCircleTv3)
    TextView homeCircleTv3;
    @BindView(R.id.homeCircleTv4)
    TextView homeCircleTv4;
    @BindView(R.id.circleParentView)
    RelativeLayout circleParentView;
    @BindView(R.id.personTv)
    View personTv;
    @BindView(R.id.hotJobTv)
    TextView hotJobTv;
    @BindView(R.id.cpTv)
    View cpTv;
    @BindView(R.id.studyTv)
    View studyTv;
    @BindView(R.id.ztcTv)
    View ztcTv;

    /**
     * Last parsed server response. It is null until the first successful load and is replaced by
     * each later one; onClick reads it directly.
     */
    private NewHomeDataBean bean;
    @BindView(R.id.studyTv1)
    TextView studyTv1;
    @BindView(R.id.studyTv2)
    TextView studyTv2;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_new;
    }

    /**
     * Overrides the base hook with an empty body, so nothing is applied to the root layout here.
     */
    @Override
    protected void setRootViewBg(RelativeLayout rootView) {

    }

    public static NewHomeFragment newInstance() {
        return new NewHomeFragment();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        addCustomDragView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the panels after returning from any activity that
        // the click handlers launched.
        getServerData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // A fragment that is hidden and shown again gets no new onResume, so this path reloads
        // when it becomes visible; hiding it triggers nothing.
        if (!hidden) {
            getServerData();
        }
    }

    private void getServerData() {
        try {
            Map<String, String> map = new HashMap<>();
            new HttpRequestTask(context, "https://app.example/api/u/main/query3.php", map, false,
                    new HttpRequestTask.OnResult() {

                        @Override
                        public void onSuccess(String msg, String res) {
                            // The reply is stored before binding so that onClick can use the same
                            // data later.
                            bean = JSON.parseObject(res, NewHomeDataBean.class);

                            // Stores the guide URL from this response under the SP_GUIDE_URL key
                            // before the views are bound.
                            P.putString(context, "SP_GUIDE_URL", bean.getGuide_url());

                            setViewData(bean);
                        }

                        @Override
                        public void onFailed(String msg) {
                            // On failure only the message is shown; setViewData is not called, so
                            // the views keep what the previous load put there.
                            T.show(msg);
                        }
                    }).request();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception thrown while building or starting the request ends here and is
            // reported with a fixed error text.
            T.show("数据解析错误!");
        }
    }

    /**
     * The customer, study and promotion binders each read only their own part of the bean. The
     * progress binder takes the whole bean because it needs both the customer and the study parts.
     */
    private void setViewData(NewHomeDataBean bean) {
        bindCustomerViewData(bean.getCustomer());
        bindRadarViewHomeData(bean.getStudy());
        bindProgressViewData(bean);
        bindCircleViewData(bean.getPromotion());
        bindOtherViewData(bean);
    }

    /**
     * Wraps a HomePersonalView in an AbsDragView and has DragViewHelper attach it to the attchView
     * container with the RIGHT_BOTTOM direction. getView() is already set when onViewCreated runs,
     * which is where this is called.
     */
    private void addCustomDragView() {
        HomePersonalView dragView = new HomePersonalView(context);
        ViewGroup riCamera = (ViewGroup) getView().findViewById(R.id.attchView);

        AbsDragView customDragView = new AbsDragView() {
            @Override
            public View getDragView() {
                return dragView;
            }
        };
        // An exception from building the helper is only logged, and the screen then has no
        // floating view.
        try {
            new DragViewHelper.Builder(context)
                    .attch(riCamera)
                    .setDirection(DragDirection.RIGHT_BOTTOM)
                    .setCustomDragView(customDragView)
                    .setOnDragViewClick(new OnDragViewClick() {
                        // A tap on the floating view calls getWelfareState(true) on the host
                        // activity, which must be a HomeActivity for the cast to succeed.
                        @Override
                        public void onDrawViewClick() {
                            ((HomeActivity) requireActivity()).getWelfareState(true);
                        }
                    }).
                    build();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners are set again on every load. setOnClickListener replaces the previous listener, so
     * handlers don't pile up. hotJobTv and personTv are routed to this fragment's onClick, while
     * the other three get inline handlers.
     */
    private void bindOtherViewData(NewHomeDataBean bean) {
        hotJobTv.setOnClickListener(this);
        personTv.setOnClickListener(this);
        cpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built with two fixed entries and reports the tapped index, starting
                // at 0.
                ArrayList<String> strings = new ArrayList<>();
                strings.add("测评");
                strings.add("规划");
                new CommonNewHomePopWindow(context, strings, new CommonNewHomePopWindow.OnNewHomeItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Index 0 opens the evaluation list, and any other index opens career
                        // planning.
                        if (position == 0) {
                            EvaluationListActivity.jumpEvaluationListActivity(requireActivity());
                        } else {
                            startActivity(new Intent(context, CareerPlanningActivity.class));
                        }
                    }
                }).showPopupWindow();
            }
        });
        studyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires context to be an Activity instance.
                CurriculumHomeActivity.jumpCurriculumHomeActivity((Activity) context);
            }
        });
        ztcTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), ThroughTrainActivity.class));
            }
        });
    }

    /**
     * Fills four fixed circle labels from the promotion list in order. Label i shows promotion i's
     * name and opens its job detail page; a label with no matching promotion is hidden. Example:
     * three promotions show labels 1 to 3 and hide label 4, six promotions show the first four and
     * ignore the rest, and a null list hides all four.
     */
    private void bindCircleViewData(List<Promotion> circleData) {
        List<TextView> list = new ArrayList<>();
        list.add(homeCircleTv1);
        list.add(homeCircleTv2);
        list.add(homeCircleTv3);
        list.add(homeCircleTv4);

        for (int i = 0; i < list.size(); i++) {
            TextView textView = list.get(i);
            Promotion promotion = getPromotionByPos(circleData, i);
            if (promotion != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(promotion.getName());
                // The loop index is copied into an effectively final local so the click handler
                // can capture it.
                int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The promotion is fetched again at click time, from the same list object
                        // and by the captured index.
                        Promotion promotion = circleData.get(finalI);
                        JobEncyclopediasDetaiNewActivity.startJobEncyclopediasDetailActivity(
                                context,
                                promotion.getName(),
                                promotion.getJob_id()
                        );
                    }
                });
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    private void bindProgressViewData(NewHomeDataBean bean) {
        /**
         * 学习计划id
         */
        String jobId = bean.getCustomer() == null ? null : bean.getCustomer().getStudy_job_id();

        // The progress panel is shown only when the customer has a non-empty study job id and the
        // study part carries competitiveness data. Otherwise the placeholder is shown, and a tap
        // leads into job planning instead of the study plan.
        if (!TextUtils.isEmpty(jobId) && bean.getStudy() != null && bean.getStudy().getComp_power() != null) {
            Study study = bean.getStudy();
            //  学习计划和竞争力力度
            int study1Progress = study.getProgress();
            int study2Progress = study.getComp_power().getLead_per();

            // Both branches switch the filled panel and the placeholder together, so only one of
            // them is visible.
            homeProgressTv.setVisibility(View.VISIBLE);
            emptyHomeProgressTv.setVisibility(View.GONE);

            studyProgress1.setProgress(study1Progress);
            studyTv1.setText("学习计划");
            studyProgress2.setProgress(study2Progress);
            studyTv2.setText("我的竞争力");
            studyLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StudyPlanActivity.jumpStudyPlanActivity(getActivity());
                }
            });
        } else {
            emptyHomeProgressTv.setVisibility(View.VISIBLE);
            studyLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonJumpJobPlan();
                }
            });
            homeProgressTv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the element at pos, or null when the list is null or pos is out of range, by
     * catching the exception from get instead of checking bounds. A null element also comes back
     * as null.
     */
    private Promotion getPromotionByPos(List<Promotion> circleData, int pos) {
        try {
            Promotion promotion = circleData.get(pos);
            return promotion;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Draws one radar axis per study subject, titled with the subject name, and uses progress
     * divided by 100 as the axis value. Example: progress 75 gives 0.75. The division is done in
     * float and then widened to double. With no subjects the radar is hidden and a tap on the
     * placeholder leads into job planning. An exception inside, including one from a null study,
     * is only logged.
     */
    private void bindRadarViewHomeData(Study study) {
        try {
            List<StudyPlanSubjectsBean> subjects = study.getSubjects();
            if (subjects != null && subjects.size() > 0) {
                emptyHomeRadarTv.setVisibility(View.GONE);
                idRadarViewHome.setVisibility(View.VISIBLE);

                String[] ids = new String[subjects.size()];
                Double[] scores = new Double[subjects.size()];
                for (int i = 0; i < subjects.size(); i++) {
                    StudyPlanSubjectsBean bean = subjects.get(i);
                    ids[i] = bean.getName();
                    double score = (bean.getProgress() / 100f);
                    scores[i] = score;
                }

                idRadarViewHome.setTitles(ids);
                idRadarViewHome.setPercents(scores);

                // With data present, the tap goes to this fragment's onClick, which offers a
                // subject picker.
                homeRadarRootView.setOnClickListener(this);
            } else {
                emptyHomeRadarTv.setVisibility(View.VISIBLE);
                homeRadarRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonJumpJobPlan();
                    }
                });
                idRadarViewHome.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared tap fallback for the empty progress and radar panels; passes false and the current
     * activity to the presenter.
     */
    private void commonJumpJobPlan() {
        JobPlanPresenter.requestZyGh(false, getActivity());
    }

    private void bindCustomerViewData(Customer customer) {
        // Shows the profile card when the customer has a name, otherwise the placeholder. Tapping
        // the card opens the online resume.
        if (!customerEmpty(customer)) {
            customerRootLL.setVisibility(View.VISIBLE);
            emptyCustomTv.setVisibility(View.GONE);

            nameTv.setText(customer.getCustomer_name());
            sexTv.setText(customer.getSex());
            schoolTv.setText(customer.getSchool_name());
            // A null experience is treated as empty. The suffix 年 is added only to a non-empty
            // value, so "3" shows as "3年" and null shows nothing.
            StringBuilder builder = new StringBuilder(customer.getExperience() == null ? "" : customer.getExperience());
            if (!TextUtils.isEmpty(builder.toString()))
                builder.append("年");
            experienceTv.setText(builder.toString());
            jobTv.setText(customer.getJob());
            customerRootLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), OnlineResumeActivity.class));
                }
            });
        } else {
            customerRootLL.setVisibility(View.GONE);
            emptyCustomTv.setVisibility(View.VISIBLE);
        }
    }

    private boolean customerEmpty(Customer customer) {
        // Only the name decides emptiness: a customer with a null or empty name is treated as
        // absent even if its other fields are set.
        return customer == null || TextUtils.isEmpty(customer.getCustomer_name());
    }

    /**
     * Handles the views registered with setOnClickListener(this). The radar panel and personTv
     * both open a popup of subject names taken from the stored bean. hotJobTv passes its current
     * label text to career planning.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.homeRadarRootView:
            case R.id.personTv:
                List<StudyPlanSubjectsBean> subjects = bean.getStudy().getSubjects();
                ArrayList<String> names = new ArrayList<>();

                if (subjects != null)
                for (StudyPlanSubjectsBean bean : subjects) {
                    names.add(bean.getName());
                }

                // When there are no subject names, because the list is null or empty, no popup
                // appears.
                if (names.size() > 0) {
                    new CommonNewHomePopWindow(context, names, new CommonNewHomePopWindow.OnNewHomeItemClickListener() {
                        @Override
                        public void onClick(int i) {
                            // The popup entries follow the order of subjects, so index i picks
                            // subjects.get(i), and that subject's type chooses where to jump.
                            CommonStudyJumpUtil.jump(getActivity(), subjects.get(i).getType());

                        }
                    }).showPopupWindow();
                }
                break;
            case R.id.hotJobTv:
                CareerPlanningActivity.jump(getActivity(), hotJobTv.getText().toString());
                break;
        }
    }
}
