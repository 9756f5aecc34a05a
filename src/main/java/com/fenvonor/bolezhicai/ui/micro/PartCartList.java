/*
 * Turns a JSON array string into a list of PartCardBean, one bean per array element, in array
 * order. For each element the constructor stores it in jsonObject, then reads fields through the
 * check helpers. Those helpers rely on jsonObject already holding the current element. Missing
 * numbers come back as 0, missing arrays as an empty array, and strings pass through
 * StringHelper.filterNUll. Every card gets type 22. Cards carrying a non-empty "question" array
 * also get cartType 1 and vote counts.
 */
package com.fenvonor.bolezhicai.ui.micro;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.Question;
import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;
import com.fenvonor.bolezhicai.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class PartCartList {
    private List<PartCardBean> moreList = new ArrayList<>();

    /**
     * The element being parsed. The checkEmpty, checkInt and checkArr helpers read from it, so it
     * is only meaningful inside the constructor loop.
     */
    private JSONObject jsonObject;

    public PartCartList(Context context, String testJson) {
        JSONArray jsonArray = JSONArray.parseArray(testJson);
        for (int i = 0; i < jsonArray.size(); i++) {
            PartCardBean partCardBean = new PartCardBean();
            jsonObject = jsonArray.getJSONObject(i);
            partCardBean.setSubject_id(checkEmpty("subject_id"));
            // A card written by the current user (customer_id equals Config.getMyCustomer_id) gets
            // hasRightFollow set to false.
            if (checkEmpty("customer_id").equals(Config.getMyCustomer_id(context))) {
                partCardBean.setHasRightFollow(false);
            }
            if (checkEmpty("customer_id").equals("")) {
                partCardBean.setHasTopAvatar(false);
            }
            partCardBean.setCustomer_id(checkEmpty("customer_id"));
            partCardBean.setAvatar(checkEmpty("head_img"));
            partCardBean.setName(checkEmpty("customer_name"));
            // The two values are joined with one space even when one of them is empty. For
            // example, org_name "A" and an empty utitle give "A ".
            partCardBean.setWorkPosition(checkEmpty("org_name") + " " + checkEmpty("utitle"));
            partCardBean.setMainTitle(checkEmpty("title"));
            partCardBean.setViceTitle(checkArr("tag"));
            // Uses the brief when it is not empty, and falls back to the full content otherwise.
            if (checkEmpty("brief").equals(""))
                partCardBean.setContent(checkEmpty("content"));
            else
                partCardBean.setContent(checkEmpty("brief"));
            partCardBean.setContentImg(checkEmpty("cover"));
            partCardBean.setWatch(checkEmpty("visits"));
            partCardBean.setComment(checkInt("comments"));
            partCardBean.setThumbsUp(checkInt("likes"));
            partCardBean.setVoted(checkEmpty("voted"));
            partCardBean.setInfo_id(checkEmpty("info_id"));
            // Needs at least two entries, because the votes of entry 0 become support and the
            // votes of entry 1 become unSupport.
            if (checkArr("question").size() > 0) {
                partCardBean.setCartType(1);
                partCardBean.setSupport(checkArr("question").getJSONObject(0).getInteger("votes"));
                partCardBean.setUnSupport(checkArr("question").getJSONObject(1).getInteger("votes"));
                partCardBean.setQuestion(JSONObject.parseArray(jsonObject.getString("question"), Question.class));
            }
            // A missing follow_id reads as 0, which means showFollow is false.
            partCardBean.setShowFollow(checkInt("follow_id") != 0);
            partCardBean.setFollow_id(checkInt("follow_id"));
            partCardBean.setShowThumbsUp(checkInt("like_id") > 0);
            partCardBean.setTotur(checkEmpty("tutor"));
            partCardBean.setStar(checkEmpty("star"));
            partCardBean.setVip(checkEmpty("vip"));
            partCardBean.setType(22);
            partCardBean.setComment_id(checkEmpty("comment_id"));
            // The same "likes" value feeds both thumbsUp and comment_like.
            partCardBean.setComment_like(checkInt("likes"));
            moreList.add(partCardBean);
        }
    }

    public List<PartCardBean> getMoreList() {
        // moreList can only be null after setMoreList(null). Callers therefore always receive a
        // list.
        if (moreList==null)
            moreList=new ArrayList<>();
        return moreList;
    }

    public void setMoreList(List<PartCardBean> moreList) {
        this.moreList = moreList;
    }

    private String checkEmpty(String key) {
        return StringHelper.filterNUll(jsonObject.getString(key));
    }

    /**
     * Returns 0 when the key is absent or its value is null. Otherwise it reads the key a second
     * time to get the value.
     */
    private Integer checkInt(String key){
        if (jsonObject.getInteger(key) == null) {
            return 0;
        }
        return jsonObject.getInteger(key);
    }
    /**
     * Returns a new empty array when the key is absent, so the constructor can call size() and
     * check "question" without a null test.
     */
    private JSONArray checkArr(String key){
        if (jsonObject.getJSONArray(key) == null) {
            return new JSONArray();
        }
        return jsonObject.getJSONArray(key);
    }
}
