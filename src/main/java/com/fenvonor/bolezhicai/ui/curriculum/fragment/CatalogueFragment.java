/*
 * Shows a course catalogue in one of two lists chosen by the data's type: "1" fills a flat
 * ListView, "3" fills a grouped ExpandableListView, and any other type shows nothing. The data
 * travels as JSON in the fragment arguments, written by newInstance or setKcxqData and parsed in
 * onCreate. finishCreateView builds a CommonAdapterHelper around the current data, then
 * setViewData fills the matching list and picks a default last item. The helper serves both list
 * types, and its notify callback refreshes the flat adapter if one exists, otherwise the
 * expandable one. A play-video listener may be set before or after the helper exists and reaches
 * it either way.
 */
package com.fenvonor.bolezhicai.ui.curriculum.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.ui.curriculum.adapter.CommonAdapterHelper;
import com.fenvonor.bolezhicai.ui.curriculum.adapter.IndicatorExpandableListAdapter;
import com.fenvonor.bolezhicai.ui.curriculum.bean.KcLevel;
import com.fenvonor.bolezhicai.ui.curriculum.bean.KcxqData;
import com.fenvonor.bolezhicai.utils.L;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情-目录
 */
public class CatalogueFragment extends BaseFragment {

    private static final String TAG = "";
    /**
     * Adapter of the flat list, created only for type "1" data and never reset to null.
     */
    private CommonAdapter commonAdapter;
    private CommonAdapterHelper commonAdapterHelper;
    /**
     * Kept here so a listener set before finishCreateView can be handed to the helper made there.
     */
    private CommonAdapterHelper.OnPlayVideo onPlayVideo;

    /**
     * Replaces the data. A shown list is rebuilt at once, with a row helper of the new value; a
     * fragment not yet created reads the new value from its arguments in onCreate.
     */
    public void setKcxqData(KcxqData kcxqData) {
        this.kcxqData = kcxqData;
        // Requires arguments, as set by newInstance; writing them keeps onCreate in step if the
        // fragment is recreated.
        getArguments().putString("kcxqData", JSON.toJSONString(kcxqData));
        if (getView() != null) finishCreateView(null);
    }

    /**
     * Stays null if the argument is missing, empty or fails to parse; setViewData then shows
     * nothing.
     */
    private KcxqData kcxqData;

    @BindView(R.id.el_expandable_list)
    ExpandableListView listView;

    @BindView(R.id.id_kcxq_lv)
    ListView id_kcxq_lv;

    private IndicatorExpandableListAdapter adapter;
    /**
     * Parallel lists built by parseLevel3Data: level_2_3s.get(i) holds the rows under the group
     * level_1s.get(i).
     */
    private ArrayList<KcLevel> level_1s = new ArrayList<>();
    private ArrayList<ArrayList<KcLevel>> level_2_3s = new ArrayList<>();


    /**
     * Stores the data as JSON in the arguments, so it survives the fragment being recreated by the
     * system.
     */
    public static CatalogueFragment newInstance(KcxqData kcxqData) {
        CatalogueFragment fragment = new CatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("kcxqData", JSON.toJSONString(kcxqData));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.i("", "onCreate");
        String object = getArguments().getString("kcxqData");
        if (!TextUtils.isEmpty(object)) {
            try {
                kcxqData = JSON.parseObject(object, KcxqData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void finishCreateView(Bundle state) {
        // A new helper is made on every call with the current kcxqData, which is why setKcxqData
        // re-runs this whole method rather than setViewData alone.
        commonAdapterHelper = new CommonAdapterHelper(getContext(), kcxqData, new CommonAdapterHelper.OnNotifyAdapterListener() {
            @Override
            public void onNotifyAdapter() {
                // Exactly one adapter is notified: the flat one whenever it has been created,
                // otherwise the expandable one.
                if (commonAdapter != null) {
                    commonAdapter.notifyDataSetChanged();
                } else if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

        if (onPlayVideo != null) commonAdapterHelper.setOnPlayVideo(onPlayVideo);
        setViewData();
    }

    public void setViewData() {
        // Null data or an empty type returns early, leaving the lists as laid out.
        if (kcxqData == null)
            return;
        String s = kcxqData.getType();
        if (TextUtils.isEmpty(s))
            return;
        if (s.equals("1")) {
            setLevel1Adapter(kcxqData);
            setDefalutSelect();
        } else if (s.equals("3")) {
            parseLevel3Data();
            setLevel3Adapter();
            setDefalutSelect();
        }
    }

    public void setOnPlayVideo(CommonAdapterHelper.OnPlayVideo onPlayVideo) {
        this.onPlayVideo = onPlayVideo;
        if (commonAdapterHelper != null)
            commonAdapterHelper.setOnPlayVideo(onPlayVideo);
    }

    /**
     * Each top-level entry becomes a group. Its level-2 entries and their level-3 entries are
     * interleaved into one child list. Example: A with children B (b1, b2) and C (c1) gives the
     * children [B, b1, b2, C, c1]. An entry without children adds a group with an empty child
     * list, so level_2_3s keeps one entry per entry in level_1s.
     */
    private void parseLevel3Data() {
        try {
            List<KcLevel> list = kcxqData.getCata();
            level_1s.clear();
            level_2_3s.clear();
            // A null cata list throws here; the catch leaves both lists cleared and empty.
            for (KcLevel level_1 : list) {
                // Groups are fresh KcLevel objects holding only id and name, so setLevel(1) leaves
                // the source entry unchanged.
                KcLevel l1 = new KcLevel();
                l1.setCata_id(level_1.getCata_id());
                l1.setCata_name(level_1.getCata_name());
                l1.setLevel(1);
                level_1s.add(l1);

                ArrayList<KcLevel> level_2_3_list = new ArrayList<>();
                ArrayList<KcLevel> list2 = level_1.getChildren();
                if (null != list2 && list2.size() > 0) {
                    for (KcLevel level_2 : list2) {
                        KcLevel l2 = new KcLevel();
                        l2.setCata_id(level_2.getCata_id());
                        l2.setCata_name(level_2.getCata_name());
                        l2.setLevel(2);
                        level_2_3_list.add(l2);

                        ArrayList<KcLevel> list3 = level_2.getChildren();
                        // Level-3 entries are the source objects themselves, not copies, so
                        // setLevel(3) also changes kcxqData and the rows share state with it.
                        if (list3 != null) for (KcLevel l3 : list3) {
                            l3.setLevel(3);
                            level_2_3_list.add(l3);
                        }
                    }
                }
                // Added even when empty, so group and child indexes stay aligned.
                level_2_3s.add(level_2_3_list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLevel1Adapter(KcxqData kcxqData) {
        id_kcxq_lv.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        try {
            // The cast needs getCata() to return an ArrayList; any failure here is caught and
            // leaves the list without a new adapter.
            ArrayList<KcLevel> list = (ArrayList<KcLevel>) kcxqData.getCata();
            commonAdapter = new CommonAdapter<KcLevel>(context, R.layout.item_expand_child, list) {
                @Override
                protected void convert(ViewHolder holder, KcLevel item, int position) {
                    holder.setVisible(R.id.id_kcxq_line_view, true);
                    TextView tvName = (TextView) holder.getView(R.id.label_expand_child);
                    TextView tvTs = (TextView) holder.getView(R.id.id_kcxq_ts_tv);
                    TextView tvSee = (TextView) holder.getView(R.id.id_kcxq_try_tv);
                    TextView tv_lock = (TextView) holder.getView(R.id.id_kcxq_lock_tv);
                    ImageView iv = (ImageView) holder.getView(R.id.id_kcxq_iv);
                    View view = holder.getView(R.id.rl_expand_child_box);

                    // The helper fills the row from the item; the name color is set after it, so
                    // black wins over any color the helper set.
                    commonAdapterHelper.setCommonAdapterViewData(item,tvName,tvTs,tvSee,tv_lock,iv,view);
                    tvName.setTextColor(getResources().getColor(R.color.black));
                }
            };
            id_kcxq_lv.setAdapter(commonAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLevel3Adapter() {
        id_kcxq_lv.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        // The expandable adapter gets the same helper that the flat list's rows use.
        adapter = new IndicatorExpandableListAdapter(level_1s, level_2_3s,commonAdapterHelper);
        listView.setAdapter(adapter);
        listView.setGroupIndicator(null);//去掉箭头功能
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                Log.d(TAG, "onGroupClick: groupPosition:" + groupPosition + ", id:" + id);
                // Read before the list toggles the group, so it is the state before this click;
                // returning false then lets the list expand or collapse it as usual.
                boolean isExpanded = parent.isGroupExpanded(groupPosition);
                adapter.setIndicatorState(groupPosition, isExpanded);
                return false;
            }
        });


        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int
                    childPosition, long id) {
                // Returning true marks child clicks as handled, so the list does nothing further
                // with them.
                return true;
            }
        });
    }

    /**
     * Picks the first item to record as last item. For type "1" it is the first catalogue entry,
     * also flagged selected. For type "3" it is the first level-3 entry of the first level-2 entry
     * of the first group; a null or empty child list on that path throws and the catch leaves no
     * item chosen.
     */
    private void setDefalutSelect() {
        try {
            if (kcxqData != null && kcxqData.getType().equals("1")) {
                if (kcxqData != null && kcxqData.getCata() != null && kcxqData.getCata().size() > 0) {
                    KcLevel level_first_item = kcxqData.getCata().get(0);
                    level_first_item.setSelect(true);
                    setLastItem(level_first_item);
                }
            } else if (kcxqData != null && kcxqData.getType().equals("3")) {
                if (kcxqData != null && kcxqData.getCata() != null && kcxqData.getCata().size() > 0) {
                    // Same object that parseLevel3Data put in the child rows, since level-3
                    // entries are not copied.
                    KcLevel level_first_item = kcxqData.getCata().get(0).getChildren().get(0).getChildren().get(0);
                    setLastItem(level_first_item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both accessors need finishCreateView to have run; before that commonAdapterHelper is null.
     */
    public void setLastItem(KcLevel level) {
        commonAdapterHelper.setLastItem(level);
    }

    public KcLevel getLastItem() {
        return commonAdapterHelper.getLastItem();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_catalogue;
    }
}
