/*
 * Shows the signed-in user's profile page and routes its taps to other screens. On creation, work
 * waits for the main message queue to go idle. Then any cached profile JSON is painted and the two
 * grids of entries are built. Each resume or visibility change posts the current customer id to
 * the server, caches the returned raw data and repaints through showInfoView. The parsed profile
 * in mMeInfoBean is shared by the cache loader, the network callback and the single ButterKnife
 * click handler, which dispatches on view id and uses the profile to gate the VIP, sign-in and
 * evaluation actions.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.CommonDialog;
import com.beldara.basedialoglib.dialog.factroy.CommonDialogFactroy;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.custom.ui.RealHeightGridView;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.jump.MeJump;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationClassActivity;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationResultActivity;
import com.fenvonor.bolezhicai.ui.me.adapter.CommmonMeGvAdapter;
import com.fenvonor.bolezhicai.ui.me.bean.MineInfoBean;
import com.fenvonor.bolezhicai.ui.me.presenter.JobPlanPresenter;
import com.fenvonor.bolezhicai.ui.me.signin.SignInActivity;
import com.fenvonor.bolezhicai.ui.me.util.CacheMe;
import com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity;
import com.fenvonor.bolezhicai.utils.FileUtils;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeFragment extends BaseFragment {
    @BindView(R.id.btn_vip)
    TextView btn_vip;
    @BindView(R.id.tv_vip_text)
    TextView tv_vip_text;
    @BindView(R.id.myHead)
    CircleImageView myHead;
    @BindView(R.id.txtUserName)
    TextView txtUserName;
    @BindView(R.id.txtUserId)
    TextView txtUserId;
    @BindView(R.id.txtUserJob)
    TextView txtUserJob;
    @BindView(R.id.txtVipTime)
    TextView txtVipTime;
    @BindView(R.id.iv_star)
    ImageView imageDaka;
    @BindView(R.id.iv_jurisdiction)
    ImageView imageVip;
    @BindView(R.id.iv_totur)
    ImageView imageBoss;
    /**
     * Last parsed profile, from cache or network. It stays null until one of them parses. While it
     * is null, the VIP and evaluation taps do nothing, and the sign-in tap sends an empty head
     * image.
     */
    private MineInfoBean mMeInfoBean;

    @BindView(R.id.pro_study_plan)
    ProgressBar pro_study_plan;
    @BindView(R.id.tv_study_plan_null)
    TextView tv_study_plan_null;
    @BindView(R.id.tv_study_plan)
    TextView tv_study_plan;
    @BindView(R.id.pro_competitiveness)
    ProgressBar pro_competitiveness;
    @BindView(R.id.tv_competitiveness)
    TextView tv_competitiveness;
    @BindView(R.id.id_qd_ll)
    View id_qd_ll;

    @BindView(R.id.gv1)
    RealHeightGridView gv1;
    @BindView(R.id.gv2)
    RealHeightGridView gv2;

    @BindView(R.id.switchView)
    View switchView;
    @BindView(R.id.switchIv)
    ImageView switchIv;
    @BindView(R.id.switchTv)
    TextView switchTv;

    @BindView(R.id.myPersonalColumn)
    LinearLayout myPersonalColumn;

    /**
     * True while gv2 shows the full list. It starts false to match the four-entry list first given
     * to the adapter and flips after each toggle tap.
     */
    private boolean open = false;
    /**
     * Blocks a second result request while one is pending. It is set before the request and
     * cleared in both callbacks and in the catch block, so a failure does not leave the tap
     * locked.
     */
    private boolean isClickResult;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming shown again is the white status-bar text reapplied; hiding leaves the
        // activity's status bar as it is.
        if (!hidden) {
            ((BaseActivity) requireActivity()).setStatusTextColorWhite();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the profile on every resume, so changes made in screens started from here
        // appear on return.
        requestHttpData();
    }

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // Defers initData until the main queue has no pending messages. Returning false removes
        // the handler, so it runs once per finishCreateView.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                initData();
                return false;
            }
        });
    }

    private void initData() {
        ((BaseActivity) requireActivity()).setStatusTextColorWhite();
        // Cached data paints first. The request made in onResume repaints with fresh data when it
        // succeeds.
        loadCacheData();
        setGridViewAdapter();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        requestHttpData();
    }

    /**
     * Builds both grids inside another idle handler, so adapter setup runs after the current idle
     * pass rather than inside initData.
     */
    private void setGridViewAdapter() {
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                gv1.setAdapter(new CommmonMeGvAdapter(context, MeJump.buildMeCareerPath()));
                ArrayList<Ad> allList = MeJump.buildMeOthre();
                List<Ad> partList = new ArrayList<>();
                List<Ad> adapterList = new ArrayList<>();
                // Takes the first four entries of the full list, which must hold at least four; a
                // shorter list would throw from get.
                for (int i = 0; i < 4; i++) {
                    partList.add(allList.get(i));
                    // Both lists get the same four entries. partList is kept to restore the
                    // collapsed view, while adapterList is the very list the adapter holds and is
                    // refilled in place.
                    adapterList.add(allList.get(i));
                }
                CommmonMeGvAdapter adapter = new CommmonMeGvAdapter(context, adapterList);
                gv2.setAdapter(adapter);
                switchView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refills the adapter's own list instead of creating a new adapter, then
                        // notifyDataSetChanged redraws. Traced: the first tap sees open false,
                        // loads every entry, sets the arrow rotation to 0 and sets open true; the
                        // next tap restores the four entries with rotation 180.
                        adapterList.clear();
                        if (!open) {
                            adapterList.addAll(allList);
                            switchTv.setText("\u6536\u56de");
                            switchIv.setRotation(0);
                        } else {
                            switchTv.setText("\u66f4\u591a");
                            adapterList.addAll(partList);
                            switchIv.setRotation(180);
                        }
                        open = !open;
                        adapter.notifyDataSetChanged();
                    }
                });
                return false;
            }
        });
    }


    /**
     * A parse failure is only printed, leaving mMeInfoBean unchanged. On success the bean is kept
     * even when the ids differ, so the click handlers can still use it.
     */
    private void loadCacheData() {
        String meInfoJson = CacheMe.getMeInfoJson(requireActivity());
        if (!TextUtils.isEmpty(meInfoJson)) {
            try {
                mMeInfoBean = JSONObject.parseObject(meInfoJson, MineInfoBean.class);
                String myCustomer_id = Config.getMyCustomer_id(context);
                // Paints the cache only when it belongs to the current account. The numeric
                // customer id is turned into a string for the comparison, for example 123 becomes
                // "123" and must equal the stored id.
                if (myCustomer_id != null && myCustomer_id.equals("" + mMeInfoBean.getCustomer_id()))
                    showInfoView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.btn_vip, R.id.id_setting_more, R.id.ll_user_name, R.id.rlZyxxjh, R.id.rlMBTIEvaluation, R.id.rlZyghbg, R.id.id_qd_ll, R.id.myHead, R.id.myPersonalColumn, R.id.ll_vip_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_setting_more:
                FileUtils.JumpTo(SettingActivity.class);
                break;
            case R.id.btn_vip:
            case R.id.ll_vip_text:
                // Both VIP taps open the same web page. Only the title differs: one when getVip()
                // is 0 and another otherwise.
                if (mMeInfoBean != null) {
                    if (mMeInfoBean.getVip() == 0) {
                        CommonJump.jumpWebActivity(requireActivity(), "\u5f00\u901a\u4f1a\u5458", Config.bole_wap_vip_url);
                    } else {
                        CommonJump.jumpWebActivity(requireActivity(), "\u7eed\u8d39\u4f1a\u5458", Config.bole_wap_vip_url);
                    }
                }
                break;
            // Braces give this intent its own scope, so the next case can declare another variable
            // named intent.
            case R.id.id_qd_ll: {
                Intent intent = new Intent(requireActivity(), SignInActivity.class);
                String h = "";
                // Sends an empty string rather than null when no head image is known.
                if (mMeInfoBean != null && !TextUtils.isEmpty(mMeInfoBean.getHead_img())) {
                    h = mMeInfoBean.getHead_img();
                }
                intent.putExtra("head", h);
                startActivity(intent);
                break;
            }
            case R.id.myPersonalColumn:
                Intent intent = new Intent(requireActivity(), PersonalColumnActivity.class);
                intent.putExtra("customer_id", Config.getMyCustomer_id(requireActivity()));
                requireActivity().startActivity(intent);
                break;
            case R.id.myHead:
            case R.id.ll_user_name:
                startActivity(new Intent(getSupportActivity(), PersonalEditActivity.class));
                break;
            case R.id.rlZyxxjh:
                JobPlanPresenter.requestZyGh(true, getActivity());
                break;
            case R.id.rlZyghbg:
                JobPlanPresenter.requestZyGh(false, getActivity());
                break;
            case R.id.rlMBTIEvaluation:
                // Does nothing until a profile with eval_info has been parsed. A positive
                // result_id means a report exists, and that report is fetched. Otherwise a dialog
                // offers to start the evaluation.
                if (mMeInfoBean != null && mMeInfoBean.getEval_info() != null) {
                    if (mMeInfoBean.getEval_info().getResult_id() > 0) {
                        try {
                            if (!isClickResult) {
                                isClickResult = true;
                                Map<String, String> map = new HashMap<>();
                                map.put("eval_id", mMeInfoBean.getEval_info().getEval_id() + "");
                                new HttpRequestTask(context, "https://app.jobcareer.example/api/p/eval/mylist_reult.php", map, new HttpRequestTask.OnResult() {
                                    @Override
                                    public void onSuccess(String message, String data) {
                                        isClickResult = false;
                                        // The raw data string is handed straight to the result
                                        // screen without parsing here.
                                        EvaluationResultActivity.startEvaluationResultActivity(context, data);
                                    }

                                    @Override
                                    public void onFailed(String msg) {
                                        isClickResult = false;
                                        T.show(msg);
                                    }
                                }).request();
                            }
                        } catch (Exception e) {
                            isClickResult = false;
                            e.printStackTrace();
                        }
                    } else {
                        DialogBaseBean bean = new DialogBaseBean("\u6e29\u99a8\u63d0\u9192", "\u60a8\u9700\u8981\u5b8c\u6210MBTI\u804c\u4e1a\u6d4b\u8bc4\n\u624d\u53ef\u67e5\u770b\u62a5\u544a", "\u53d6\u6d88", "\u53bb\u6d4b\u8bc4", context, new CommonDialog.OnDialogListener() {
                            @Override
                            public void onClickSure() {
                                // Starts the evaluation screen with the id, name and image taken
                                // from the profile shown when the dialog was built.
                                EvaluationClassActivity.startEvaluationClassActivity(context, mMeInfoBean.getEval_info().getEval_id(), mMeInfoBean.getEval_info().getEval_name(), mMeInfoBean.getEval_info().getImg2());
                            }

                            @Override
                            public void onClickCancle() {
                            }

                            @Override
                            public void onClickImgCancle() {

                            }
                        });
                        new CommonDialogFactroy().createDailog(bean, context).show();
                    }
                }
                break;
        }
    }

    /**
     * Posts the current customer id. On success the data is parsed into mMeInfoBean and cached, so
     * the next loadCacheData sees it, and the page is repainted. On failure only a message is
     * shown and the previous bean stays in place.
     */
    private void requestHttpData() {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("customer_id", Config.getMyCustomer_id(context));
            new HttpRequestTask(context, "https://app.jobcareer.example/api/m/home/profile2.php", map, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String message, String data) {
                    // Parsing happens before caching and painting, so data that cannot be parsed
                    // is not written to the cache.
                    mMeInfoBean = JSONObject.parseObject(data, MineInfoBean.class);
                    CacheMe.cacheMeInfo(requireActivity(), data);
                    showInfoView();
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showInfoView() {
        if (mMeInfoBean == null)
            return;
        // The head image loads before the null-safe fields are set.
        GlideUtils.loadHead(requireActivity(), myHead, mMeInfoBean.getHead_img());
        // number of badge icons shown beside the user name
        int size = 1;
        // The badge count starts at 1 for the VIP icon. This branch drops it only for a user who
        // is not VIP and has no end time. A non-VIP user with an end time still shows the badge,
        // with the expired label below.
        if (mMeInfoBean.getVip() == 0 && TextUtils.isEmpty(mMeInfoBean.getVip_endtime())) {
            size--;
            imageVip.setVisibility(View.GONE);
            txtVipTime.setVisibility(View.GONE);
            tv_vip_text.setText(R.string.string_vip_tips);
            btn_vip.setText(R.string.string_vip_open);
            setRightDrawable(false);
        } else {
            imageVip.setVisibility(View.VISIBLE);
            tv_vip_text.setText(R.string.string_vip_tips2);
            setRightDrawable(true);
            btn_vip.setText("\u7eed\u8d39");
            txtVipTime.setVisibility(View.VISIBLE);
            if (mMeInfoBean.getVip() == 0 && !TextUtils.isEmpty(mMeInfoBean.getVip_endtime())) {
                txtVipTime.setText("\u5df2\u8fc7\u671f");
            } else {
                txtVipTime.setText(mMeInfoBean.getVip_endtime() + "\u5230\u671f");
            }
        }
        // Each of the tutor and star flags that is non-zero shows its icon and adds one to the
        // count, so the count ranges from 0 to 3.
        if (mMeInfoBean.getTutor() == 0) {
            imageBoss.setVisibility(View.GONE);
        } else {
            imageBoss.setVisibility(View.VISIBLE);
            size++;
        }
        if (mMeInfoBean.getStar() == 0) {
            imageDaka.setVisibility(View.GONE);
        } else {
            imageDaka.setVisibility(View.VISIBLE);
            size++;
        }
        txtUserName.setText(mMeInfoBean.getCustomer_name());
        // Right padding reserves room for the badges: px_3 plus px_11 per badge, plus px_7 when
        // any badge shows. For example, 2 badges give px_3 + 2·px_11 + px_7, while 0 badges give
        // px_3 alone.
        txtUserName.setPadding(0, 0, (int) getResources().getDimension(R.dimen.qb_px_3) + (int) getResources().getDimension(R.dimen.qb_px_11) * size + (size > 0 ? (int) getResources().getDimension(R.dimen.qb_px_7) : 0), 0);
        ViewGroup.LayoutParams layoutParams = txtUserName.getLayoutParams();
        if (layoutParams != null) {
            // Width is forced to wrap content, so the padded text width, not the layout's original
            // width, sizes the name.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        txtUserName.setLayoutParams(layoutParams);
        txtUserId.setText("ID\uff1a" + mMeInfoBean.getCustomer_id());
        txtUserJob.setText(mMeInfoBean.getOrg_name() + " " + mMeInfoBean.getTitle());

        // Without a job name the bar is hidden and a prompt shows in blue. With a job name,
        // study_plan_per drives the bar and the job name shows in grey.
        if (TextUtils.isEmpty(mMeInfoBean.getJob_name())) {
            pro_study_plan.setVisibility(View.GONE);
            tv_study_plan_null.setVisibility(View.VISIBLE);
            tv_study_plan.setText("\u7acb\u5373\u83b7\u53d6");
            tv_study_plan.setTextColor(getResources().getColor(R.color.common_color_blue));
        } else {
            pro_study_plan.setVisibility(View.VISIBLE);
            tv_study_plan_null.setVisibility(View.GONE);
            pro_study_plan.setProgress(mMeInfoBean.getStudy_plan_per());
            tv_study_plan.setText(mMeInfoBean.getJob_name());
            tv_study_plan.setTextColor(getResources().getColor(R.color.color_999));
        }

        // Competitiveness is only updated when comp_power is present; otherwise the previous
        // values stay. A lead_per of 0 or less shows the encouragement text instead of the count
        // of people surpassed.
        if (mMeInfoBean.getComp_power() != null) {
            pro_competitiveness.setProgress(mMeInfoBean.getComp_power().getLead_per());
            if (mMeInfoBean.getComp_power().getLead_per() <= 0) {
                tv_competitiveness.setText("\u8bf7\u5c3d\u5feb\u5f00\u59cb\u5b66\u4e60\u54e6\uff01");
            } else {
                tv_competitiveness.setText("\u8d85\u8d8a " + mMeInfoBean.getComp_power().getPeople_num() + " \u4eba");
            }
        }

    }

    private void setRightDrawable(boolean isShow) {
        if (isShow) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_vip_tips_arrow);
            // setCompoundDrawables draws using the drawable's own bounds. Without these bounds the
            // arrow would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_vip_text.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv_vip_text.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        // Layout that the BindView fields above are bound against.
        return R.layout.fragment_me;
    }


}
