/*
 * Reuses the CommonStrategyFragment paged list but points it at a job info endpoint. It replaces
 * the URL, adds the job_id kept in its arguments, and marks each returned item with type "5"
 * before the base class shows them.
 */
package com.fenvonor.bolezhicai.ui.strategyInfo.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;

import java.util.ArrayList;
import java.util.Map;

@SuppressLint("ValidFragment")
public class CommonJobInfoFragment extends CommonStrategyFragment {

    public CommonJobInfoFragment() {
    }

    /**
     * Stores job_id in the arguments Bundle, which handlerParamMap reads on every request.
     */
    public CommonJobInfoFragment(String job_id) {
        Bundle args = new Bundle();
        args.putString("job_id", job_id);
        setArguments(args);
    }

    @Override
    protected String handlerUrl(String url) {
        // The URL passed in is ignored, so the parent's type-based endpoint choice has no effect
        // here.
        return "http://api.jobsite.example/api/dict/job/minfo.php";
    }

    /**
     * 子类可以重写对param参数作处理
     * @param param
     */
    @Override
    protected void handlerParamMap(Map<String, String> param) {
        // Runs after the base class has put type and last_id in the same map, so job_id is sent
        // alongside the paging cursor.
        param.put("job_id", "" + getArguments().getString("job_id"));
    }

    /**
     * 重写 对resultList进行处理
     * @param resultList
     */
    @Override
    protected void handlerResultList(ArrayList<CommonMicreAdapterBean> resultList) {
        // 列表项类型都设为5
        if (resultList == null) {
            // A null list is left as is; the base class then turns load-more off and adds nothing.
            return;
        }
        for (CommonMicreAdapterBean bean: resultList) {
            bean.setType("5");
        }
    }
}
