/*
 * Feeds a RecyclerView of interview recommendation sections from a list of PartCardBean items.
 * getItemViewType first checks two empty-list cases, then maps the bean's type to a section
 * constant. onCreateViewHolder inflates the matching row layout, and onBindViewHolder fills it
 * after checking the holder's class, so view type, layout and binding branch must stay in step.
 * The constructor may put a blank placeholder bean into the list, and listEmpty records whether it
 * did, which decides the empty-view branches later. Rows either hand off to shared card holders or
 * build their children by hand from JSON arrays and start other activities when tapped.
 */
package com.fenvonor.bolezhicai.ui.interview.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.activity.XeSdkActivity;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.ui.curriculum.CurriculumActivity;
import com.fenvonor.bolezhicai.ui.interview.InterviewBookHotActivity;
import com.fenvonor.bolezhicai.ui.interview.InterviewCompanyActivity;
import com.fenvonor.bolezhicai.ui.interview.InterviewExamActivity;
import com.fenvonor.bolezhicai.ui.micro.MicroHotTagActivity;
import com.fenvonor.bolezhicai.ui.micro.PartCartEmptyViewHolder;
import com.fenvonor.bolezhicai.ui.micro.PartCartViewHolder;
import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;
import com.fenvonor.bolezhicai.utils.FileUtils;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the interview recommendation list. It picks a row layout for each item from
 * PartCardBean.getType() and uses two empty-view types. Each instance keeps the Context passed to
 * its own constructor.
 */
public class InterViewRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used to inflate course and exam entries, read dimensions and start activities from click
     * handlers.
     */
    private Context context;
    /**
     * View types returned for bean types 0 to 4. Any bean type other than 0, 1, 2 or 4 falls
     * through to MICRO_PART_THREE.
     */
    public static final int MICRO_PART_THREE = 3;
    public static final int PART_ONE = 1;
    public static final int PART_TWO = 2;
    public static final int PART_O = 0;
    public static final int PART_FOUR= 4;

    /**
     * This is the caller's list object itself, not a copy, and the constructor may append to it.
     */
    private List<PartCardBean> list;
    /**
     * Holds one placeholder after construction unless the list was empty at that time. Only when
     * it is empty can the empty-view types be chosen.
     */
    private List<PartCardBean> listEmpty = new ArrayList<>();
    private String empty;//这个是判断用哪个空视图

    /**
     * empty must not be null, because getItemViewType calls equals on it.
     */
    public InterViewRecommendAdapter(Context context, @NonNull List<PartCardBean> list, String empty) {
        this.context = context;
        this.list = list;
        setListEmpty();
        this.empty = empty;
    }

    public List<PartCardBean> getList() {
        return list;
    }

    /**
     * With an empty list, one blank bean is added to listEmpty, moved into list, and listEmpty is
     * cleared, which leaves list with size 1 and listEmpty with size 0. With a non-empty list, the
     * blank bean stays in listEmpty, so the empty-view branches of getItemViewType never apply to
     * this adapter.
     */
    private void setListEmpty() {
        listEmpty.add(new PartCardBean());
        if (list.size() == 0) {
            list.addAll(listEmpty);
            listEmpty.clear();
        }
    }


    /**
     * Replaces the list without touching listEmpty, so the empty-view decision made in the
     * constructor still holds.
     */
    public void setList(List<PartCardBean> list) {
        this.list = list;
    }

    /**
     * 如果是空视图。传递的值不是""
     */
    public void setEmpty(String empty) {
        this.empty = empty;
    }


    /**
     * Each value getItemViewType can return has a case here, so the final null is reached only for
     * a type this adapter never produces.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // Both empty-view types share one layout and one holder. Which empty case applied
            // matters only to getItemViewType.
            case 22202:
            case 8:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, null);
                RecyclerView.ViewHolder emptyViewHolder = new PartCartEmptyViewHolder(emptyView, context);
                return emptyViewHolder;
            case PART_O:
                View partOview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micro_workplace_more_tag, null);
                RecyclerView.ViewHolder partO = new PartOViewHolder(partOview);
                return partO;
            case PART_ONE:
                View partOne = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inter_view_tab, null);
                RecyclerView.ViewHolder partOneHolder = new PartOneViewHolder(partOne);
                return partOneHolder;

            case PART_TWO:
                View partTwo = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inter_view_two, null);
                RecyclerView.ViewHolder partTwoHolder = new PartTwoViewHolder(partTwo);
                return partTwoHolder;
            case PART_FOUR:
                View partFour = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inter_view_true_topic_layout, null);
                RecyclerView.ViewHolder partFourHolder = new PartFourViewHolder(partFour);
                return partFourHolder;
            // Bean type 3, and any bean type without its own section, uses the shared card holder,
            // which receives the adapter's context.
            case MICRO_PART_THREE:
                View threePartholder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micro_workplace_card, null);
                RecyclerView.ViewHolder viewHolderThree = new PartCartViewHolder(threePartholder, context);
                return viewHolderThree;
        }
        return null;
    }

    /**
     * Dispatches on the holder's class, not on the view type. A holder with no branch here, such
     * as the empty-view holder, stays as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PartCartViewHolder) {
            // Card rows are filled by PartCartViewHolder.setAssembly, which receives the whole
            // list and this adapter.
            PartCartViewHolder.setAssembly(holder, position, list, this);
        } else if (holder instanceof PartOViewHolder) {
            PartOViewHolder person = (PartOViewHolder) holder;
            person.tvResumeGuideTagTitle.setText(list.get(position).getTagTitle());
            // The more link is shown only when the bean reports more content.
            if (list.get(position).getHasMore()) {
                person.llResumeGuideMore.setVisibility(View.VISIBLE);
            } else {
                person.llResumeGuideMore.setVisibility(View.GONE);
            }
            // getTagTitle must not be null, here and in the click handler below. Only the title
            // matched here gets left and right padding of common_content_lr.
            if (list.get(position).getTagTitle().equals("面经推荐")) {
                person.llResumeGuidePartOContent.setPadding((int) context.getResources().getDimension(R.dimen.common_content_lr), 0,
                        (int) context.getResources().getDimension(R.dimen.common_content_lr), 0);
            }
            // The tap is routed by title. One title opens InterviewCompanyActivity with JUMP_STR
            // set to 2, the other opens MicroHotTagActivity with that title and "1", and any other
            // title does nothing.
            person.llResumeGuideMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getTagTitle().equals("真题推荐")) {
                        Intent intent = new Intent(context, InterviewCompanyActivity.class);
                        intent.putExtra("JUMP_STR", 2);
                        context.startActivity(intent);
                    } else if (list.get(position).getTagTitle().equals("面经推荐")) {
                        MicroHotTagActivity.JumpCommonMicroHotTagActivity(context, "面经推荐", "1");
                    }
                }
            });
        } else if (holder instanceof PartOneViewHolder) {
            // These four tiles read nothing from the bean and always start the same destinations.
            PartOneViewHolder person = (PartOneViewHolder) holder;
            person.llOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the other tiles, this one goes through FileUtils.JumpTo, which
                    // receives only the target class.
                    FileUtils.JumpTo(InterviewCompanyActivity.class);
                }
            });
            person.llTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, InterviewBookHotActivity.class);
                    context.startActivity(intent);
                }
            });
            person.llThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens a fixed web address in CommonWebViewActivity with a fixed title.
                    CommonWebViewActivity.startCommonWebViewActivity(context, "http://h5.app.example/1v1.php", "简历指导");
                }
            });
            person.llFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MicroHotTagActivity.JumpCommonMicroHotTagActivity(context, "面经", "1");
                }
            });
        } else if (holder instanceof PartTwoViewHolder) {
            PartTwoViewHolder viewHolder = (PartTwoViewHolder) holder;
            // getCourse() must not be null. The box is cleared, then rebuilt with one inflated
            // child per course.
            viewHolder.llInterViewTwoBox.removeAllViews();
            if (list.get(position).getCourse().size() > 0) {
                for (int i = 0; i < list.get(position).getCourse().size(); i++) {
                    // Each array element must be a JSON object. The fields cover, course_code,
                    // course_name, videos, free, disc_price, price, supplier, course_id and
                    // course_url are read from it by name.
                    final JSONObject jsonObject = list.get(position).getCourse().getJSONObject(i);
                    View view = LayoutInflater.from(context).inflate(R.layout.item_inter_view_parttwo_item, null);
                    ImageView iv_back = view.findViewById(R.id.iv_back);
                    Glide.with(context)
                            .load(jsonObject.getString("cover"))
                            .apply(GlideUtil.GlideInfoLarge(context))
                            .into(iv_back);
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    // For example, course_code A1 and course_name Java produce the title [A1]Java.
                    // The lesson count below wraps videos in a fixed prefix and suffix.
                    tv_title.setText("[" + jsonObject.getString("course_code") + "]" + jsonObject.getString("course_name"));
                    TextView tv_time = view.findViewById(R.id.tv_time);
                    tv_time.setText("共 " + jsonObject.getString("videos") + " 课时");
                    TextView tv_money = view.findViewById(R.id.tv_money);
                    TextView tv_money_title = view.findViewById(R.id.tv_money_title);
                    TextView tv_sale = view.findViewById(R.id.tv_sale);
                    // A free value of "1" shows the free label and hides the price title. Any
                    // other value shows disc_price and a struck-through price.
                    if ("1".equals(jsonObject.getString("free"))) {
                        tv_money.setText("免费");
                        tv_money_title.setVisibility(View.GONE);
                    } else {
                        tv_money_title.setVisibility(View.VISIBLE);
                        tv_money.setText(jsonObject.getString("disc_price"));
                        tv_sale.setText(jsonObject.getString("price"));
                        // ORs the strike-through flag into the existing paint flags, so the other
                        // flags are kept.
                        tv_sale.getPaint().setFlags(tv_sale.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }

                    view.findViewById(R.id.ll_go).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A supplier of "3" opens XeSdkActivity with course_id and course_url.
                            // A missing, empty or different supplier opens CurriculumActivity with
                            // only course_id.
                            if (!TextUtils.isEmpty(jsonObject.getString("supplier")) && jsonObject.getString("supplier").equals("3")) {
                                XeSdkActivity.startXeSdkActivity(context, jsonObject.getString("course_id"), jsonObject.getString("course_url"));
                            } else {
                                CurriculumActivity.jumpCurriculumActivity(context, jsonObject.getString("course_id"));
                            }
                        }
                    });


                    // Children are added in loop order, so the on-screen order matches the array
                    // order.
                    viewHolder.llInterViewTwoBox.addView(view);

                }
            }
        } else if (holder instanceof PartFourViewHolder) {
            PartFourViewHolder viewHolder = (PartFourViewHolder) holder;
            // Cleared first so that a reused holder does not keep entries from an earlier bind.
            // getExam must not be null.
            viewHolder.llInterViewFourBox.removeAllViews();
            if (list.get(position).getExam().size() > 0) {
                for (int i = 0; i < list.get(position).getExam().size(); i++) {
                    // Each exam object supplies img, name, sets and id by name.
                    final JSONObject jsonObject = list.get(position).getExam().getJSONObject(i);
                    View view = LayoutInflater.from(context).inflate(R.layout.item_inter_view_true_topic_item, null);
                    ImageView iv_avatar = view.findViewById(R.id.iv_avatar);
                    View viewLine = view.findViewById(R.id.viewLine);
                    GlideUtils.loadImage(context, iv_avatar, jsonObject.getString("img"));
                    TextView tv_name = view.findViewById(R.id.tv_name);
                    tv_name.setText(jsonObject.getString("name"));
                    TextView tv_number = view.findViewById(R.id.tv_number);
                    // For example, sets 12 is shown as 12 followed by the unit suffix.
                    tv_number.setText(jsonObject.getString("sets") + "套");
                    LinearLayout ll_true_topic_bpx = view.findViewById(R.id.ll_true_topic_bpx);
                    // Only the last entry, for example index 2 of 3, gets bottom padding of
                    // common_content_lr in addition to left and right padding.
                    if (i == list.get(position).getExam().size() - 1) {
                        ll_true_topic_bpx.setPadding((int) context.getResources().getDimension(R.dimen.common_content_lr), 0,
                                (int) context.getResources().getDimension(R.dimen.common_content_lr), (int) context.getResources().getDimension(R.dimen.common_content_lr));
                        viewLine.setVisibility(View.VISIBLE);
                    } else {
                        viewLine.setVisibility(View.VISIBLE);
                    }
                    view.findViewById(R.id.tv_go_detail).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, InterviewExamActivity.class);
                            // id is read as an Integer for the company id extra, JUMP_TYPE is
                            // fixed at 2, and name becomes the title.
                            intent.putExtra("JUMP_COMPANT_ID", jsonObject.getInteger("id"));
                            intent.putExtra("JUMP_TYPE", 2);
                            intent.putExtra("JUMP_TITLE", jsonObject.getString("name"));
                            context.startActivity(intent);
                        }
                    });
                    // Each entry gets MATCH_PARENT width and height in the box before it is added.
                    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    viewHolder.llInterViewFourBox.addView(view);

                }
            }
        }

    }

    /**
     * The placeholder bean counts too, so a list that was empty at construction reports 1.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Every branch, including the fallback, returns 2, so each row takes a span of 2 whatever its
     * type.
     */
    public int getSpanSize(int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                return 2;
            case 2:
                return 2;
            case 3:
                return 2;
            case 4:
                return 2;
            case 0:
                return 2;

        }
        return 2;
    }

    /**
     * The empty checks run first. Type 8 needs listEmpty empty, list empty and empty not equal to
     * "". Type 22202 needs listEmpty empty, exactly one item and empty equal to "". For example,
     * an adapter built with an empty list and empty "" has list size 1 and listEmpty size 0, so
     * position 0 gets 22202. In every other case the bean's getType picks the section.
     */
    @Override
    public int getItemViewType(int position) {
        if (listEmpty.size() == 0 && list.size() <= 0 && !empty.equals("")) {
            return 8;
        } else if (listEmpty.size() == 0 && list.size() == 1 && empty.equals("")) {
            return 22202;//空视觉是单独处理的
        } else if (list.get(position).getType() == 0) {
            return PART_O;
        } else if (list.get(position).getType() == 1) {
            return PART_ONE;
        } else if (list.get(position).getType() == 2) {
            return PART_TWO;
        } else if (list.get(position).getType() == 4) {
            return PART_FOUR;
        } else {
            return MICRO_PART_THREE;
        }
    }

    static class PartOViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_resume_guide_part_o_content)
        LinearLayout llResumeGuidePartOContent;
        @BindView(R.id.id_common_titleview_left_tv)
        TextView tvResumeGuideTagTitle;
        @BindView(R.id.id_common_titleview_more_ll)
        LinearLayout llResumeGuideMore;

        PartOViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the four shortcut tiles. Each must be present in item_inter_view_tab as a
     * LinearLayout.
     */
    static class PartOneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.ll_two)
        LinearLayout llTwo;
        @BindView(R.id.ll_three)
        LinearLayout llThree;
        @BindView(R.id.ll_four)
        LinearLayout llFour;

        PartOneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds only the container that onBindViewHolder empties and refills with exam entries.
     */
    static class PartFourViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_inter_view_four_box)
        LinearLayout llInterViewFourBox;

        PartFourViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    /**
     * Holds only the container that onBindViewHolder empties and refills with course entries.
     */
    static class PartTwoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_inter_view_two_box)
        LinearLayout llInterViewTwoBox;


        PartTwoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
