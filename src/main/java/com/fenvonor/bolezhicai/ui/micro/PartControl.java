/*
 * Sets up a two-column grid for a card adapter and fetches card data over HTTP, handing the raw
 * response to one listener kept in a static field. GetAdapter builds the adapter and gives the
 * RecyclerView its layout manager, but the caller must still attach the adapter. GetData reports
 * to whichever listener setControlListen stored last, so every caller shares that listener, and it
 * must be set before a response arrives.
 */
package com.fenvonor.bolezhicai.ui.micro;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.micro.adapter.PartCardAdapter;
import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;
import com.fenvonor.bolezhicai.utils.L;

import java.util.List;
import java.util.Map;

public class PartControl {

    /**
     * Shared by all GetData calls; both callbacks use it without checking for null.
     */
    private static ControlListen mControlListen;
    private static final String TAG = "LOG_I";
    public static PartCardAdapter GetAdapter(Context mContext, RecyclerView rvList, List<PartCardBean> mList){
        final PartCardAdapter mAdapter = new PartCardAdapter(mContext, mList, "");
        mAdapter.setHasStableIds(true);

        GridLayoutManager manager = new GridLayoutManager(mContext,2);
        // 1 is RecyclerView's vertical orientation constant.
        manager.setOrientation(1);
        // The lookup defers to PartCardAdapter.getSpanSize, which returns 2 for every position, so
        // each card fills a whole row of this two-span grid.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getSpanSize(position);
            }
        });

        rvList.setLayoutManager(manager);
        return mAdapter;
    }

    public static void GetData(Context context, Map<String, String> mParams, String url) {
        L.i(TAG,"url : "+mParams);
        try {
            L.i(TAG,"url : "+url);
            new HttpRequestTask(context, url, mParams, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String msg) {
                    L.i(TAG,"suc : "+msg);
                    mControlListen.onSuccess(msg);
                }

                @Override
                public void onFailed(String msg) {
                    L.i(TAG,"fail : "+msg);
                    mControlListen.onFail();
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ControlListen {
        void onSuccess(String result);
        void onFail();
    }

    public static void setControlListen(ControlListen mControlListen) {
        PartControl.mControlListen = mControlListen;
    }


}
