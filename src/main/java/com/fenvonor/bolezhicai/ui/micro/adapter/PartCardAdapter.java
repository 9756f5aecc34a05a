/*
 * Adapter for a card list that shows cards, a loading row or an empty-state row, depending on the
 * list size and the empty text. The constructor adds one blank PartCardBean to the caller's list
 * if that list is empty; otherwise it keeps the blank entry aside in listEmpty. getItemCount and
 * getItemViewType read that state together with empty to decide what to show. Cards bind through
 * PartCartViewHolder, and both placeholder types bind through PartCartEmptyViewHolder.
 */
package com.fenvonor.bolezhicai.ui.micro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.micro.PartCartEmptyViewHolder;
import com.fenvonor.bolezhicai.ui.micro.PartCartViewHolder;
import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;
import com.fenvonor.bolezhicai.ui.resume.adapter.PartTemplateViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PartCardAdapter extends RecyclerView.Adapter {

    public static final int TYPE_NORMAL = 1101;
    public static final int TYPE_EMPTY = 8;
    public static final int TYPE_LOAD = 22202;

    private Context context;
    private List<PartCardBean> list;
    private String empty;
    private List<PartCardBean> listEmpty = new ArrayList<>();

    public List<PartCardBean> getList() {
        return list;
    }

    public PartCardAdapter(Context mContext, List<PartCardBean> mList, String empty){
        context = mContext;
        list = mList;
        setListEmpty();
        this.empty = empty;
    }
    /**
     * Only the constructor calls this. Afterwards listEmpty is empty exactly when the passed list
     * started empty and now holds the one blank entry.
     */
    private void setListEmpty(){
        listEmpty.add(new PartCardBean());
        if(list.size()==0){
            list.addAll(listEmpty);
            listEmpty.clear();
        }
    }

    public void setList(List<PartCardBean> list) {
        this.list = list;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Loading and empty rows share the empty-view layout; onBindViewHolder tells them apart by
        // the empty text.
        if(i==TYPE_EMPTY){
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_empty_view, null);
            return new PartCartEmptyViewHolder(itemView,context);
        }else if(i==TYPE_LOAD){
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_empty_view, null);
            return new PartCartEmptyViewHolder(itemView,context);
        }
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_micro_workplace_card, null);
        return new PartCartViewHolder(itemView,context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof PartCartViewHolder){
            PartCartViewHolder.setAssembly(viewHolder,i,list, this);
        }else if (viewHolder instanceof PartTemplateViewHolder) {
            PartTemplateViewHolder.setAssembly(viewHolder,i,list);
        }else if (viewHolder instanceof PartCartEmptyViewHolder) {
            // empty must be non-null. The value "" shows the plain placeholder, and any other text
            // is shown as the message.
            if(empty.equals("")){
                PartCartEmptyViewHolder.setShowEmpty(viewHolder);
            }else{
                PartCartEmptyViewHolder.setAssembly(viewHolder,empty);
            }
        }
    }

    @Override
    public int getItemCount() {
        // With empty set to "", as PartControl.GetAdapter passes, the count is always 1. With a
        // message set, the count is the list size, or 1 when the list is empty. Example: three
        // cards and the message "none" give 3.
        if(list.size()>0&&!empty.equals("")){
            return list.size();
        }
        return 1;
    }

    public int getSpanSize(int position) {
        // Both branches return 2, so in the two-span grid every row spans the full width.
        return getItemViewType(position)==TYPE_NORMAL ? 2 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        // TYPE_EMPTY needs a list that started empty (so listEmpty was cleared), has since lost
        // its blank entry, and has a non-empty message. TYPE_LOAD covers a single entry with no
        // message, such as the constructor's blank entry.
        if(listEmpty.size()==0&&list.size()<=0&&!empty.equals("")){
            return TYPE_EMPTY;
        }else if(list.size()==1&&empty.equals("")){
            return TYPE_LOAD;
        }
        return TYPE_NORMAL;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, which matches the stable-id setting made in PartControl.GetAdapter.
        return position;
    }

    /**
     * Stops a swipe-refresh spinner; a null layout is ignored.
     */
    public static void setRefresh(SwipeRefreshLayout mRefresh){
        if (mRefresh!=null){
            mRefresh.setRefreshing(false);
        }
    }
}
