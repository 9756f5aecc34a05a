package com.fenvonor.bolezhicai.ui.resume.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.resume.bean.Job_expect;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves a job expectation through u/job_expect/save.php with the same fields as
 * ExpectationJobEditActivity.commit. Salaries are held in thousands ("8" shows as "8K") and sent
 * in units, as the edit screen sends them.
 */
public class ExpectPersenter {

    public void requestJobExpectSave(Context context, Job_expect expect, HttpRequestTask.OnResult onResult) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("is_main", expect.getIs_main() + "");
            map.put("job_expect_id", expect.getJob_expect_id());
            map.put("customer_id", expect.getCustomer_id());
            map.put("job_type", expect.getJob_type());
            map.put("city", expect.getCity());
            map.put("job", expect.getJob());
            map.put("trade", expect.getTrade());
            if (!TextUtils.isEmpty(expect.getMin_salary()) && !TextUtils.isEmpty(expect.getMax_salary())) {
                map.put("min_salary", Integer.parseInt(expect.getMin_salary()) * 1000 + "");
                map.put("max_salary", Integer.parseInt(expect.getMax_salary()) * 1000 + "");
            }
            new HttpRequestTask(context, "http://app.example/api/u/job_expect/save.php", map, onResult).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
