/*
 * Runs as a background loop that drains user ids from the shared FetchUserInfoList queue and
 * requests their profiles from the chat SDK's user-info manager. Each pass takes at most 100 ids
 * and sends them in one asynchronous request. On success, each returned EMUserInfo is copied into
 * an EaseUser, and the list is handed to UserInfoHelper.updateUserList. When the queue is empty,
 * the loop sleeps 3 seconds, and after enough empty passes it asks UserInfoHelper to re-queue
 * stale entries. setStop ends the loop, after which init is called on the shared queue.
 */
package com.fenvonor.bolezhicai.util.headUrlRun;

import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *
 * @Description:    后台线程，批量获取队列中用户的信息
 */

public class FetchUserRunnable implements Runnable  {
    private FetchUserInfoList infoList;
    /**
     * 找不到对应的用户信息休眠时间
     */
    private final int SLEEP_TIME = 3000;
    private static final String TAG = FetchUserRunnable.class.getSimpleName();
    /**
     * Volatile, so a setStop call from another thread is seen at the loop's next check. A pass
     * that is already sleeping still finishes its 3-second sleep first.
     */
    private volatile boolean isStop;
    public FetchUserRunnable() {
        this.isStop= false;
          infoList = FetchUserInfoList.getInstance();
        runTimes = 0;
    }
    /**
     * Counts empty passes since the last stale-user refresh. Passes that fetch ids neither add to
     * it nor reset it, so the 30-minute figure holds only while the queue stays empty.
     */
    private int runTimes ;

    public void run() {
        while (!isStop) {
            int size = infoList.getUserSize();
            // A non-empty queue skips the sleep, so batches are requested back to back until the
            // queue is empty. Each request returns at once, and its callback runs later on the
            // SDK's side.
            if (size > 0) {
                // 最多不超过100
                if (size > 100)
                    size = 100;
                final String[] userId = new String[size];
                for (int i = 0; i < size; i++) {
                    userId[i] = infoList.getUserId();
                }
                Log.i(TAG, "FetchUserRunnable exec  userId:" + userId.toString());
                EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(userId, new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> userInfoMap) {
                        Log.i(TAG, "fetchUserInfoByUserId userInfo:" + (userInfoMap == null ? null : userInfoMap.keySet().toString()));
                        // 刷新 userinforHelper类

                        if (userInfoMap != null && userInfoMap.size() > 0) {
                            warpEMUserInfo(userInfoMap);
                        } else {
                            Log.e(TAG, "fetchUserInfoByUserId userInfo is null");
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        // On error the whole batch is dropped with a log entry and is not
                        // re-queued here.
                        Log.e(TAG, "fetchUserInfoByUserId  error" + i + "  errorMsg" + s);

                    }
                });
            } else {
                runTimes++;

                // The check trips on the 601st empty pass, after 600 sleeps of 3 s each, which is
                // about 30 minutes. The stale-user scan then refills the queue, and the counter
                // restarts from zero.
                if(runTimes > 10*60){ // 每30分钟更新一次链表
                    UserInfoHelper.getInstance().updateTimeOutList();
                    runTimes = 0;
                }
                try {
                    Thread.sleep(SLEEP_TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // Only a true isStop ends the loop, so this runs exactly once per runner that is stopped.
        if (isStop) {
            infoList.init();
        }
    }
    public void setStop(boolean stop) {
        isStop = stop;

    }

    public boolean isStop() {
        return isStop;
    }
    /**
     * 封装EMUserInfo转换成easeUser
     */
    private void warpEMUserInfo(Map<String, EMUserInfo> userInfoMap) {
        // Reuses the EaseUser already cached in UserInfoHelper when there is one, so its fields
        // are overwritten on that same object; otherwise a new one is built. Null map entries are
        // skipped. Each result is stamped with the current time, which updateTimeOutList later
        // measures against its one-hour limit.
        Iterator<String> iterator = userInfoMap.keySet().iterator();
        List<EaseUser> userEntities = new ArrayList();
        EMUserInfo userInfo;
        Map<String, EaseUser> easeUserMap = UserInfoHelper.getInstance().getContactList();
        while (iterator.hasNext()) {
            String key = iterator.next();
            EaseUser easeUser;
            userInfo = userInfoMap.get(key);
            if (userInfo != null) {
                if (easeUserMap.get(key) != null) {
                    easeUser = easeUserMap.get(key);
                } else {
                    easeUser = new EaseUser();
                }
                Log.e(TAG, "start warpEMUserInfo userId:" + userInfo.getUserId()+" userInfo.getAvatarUrl():"+userInfo.getAvatarUrl());
                easeUser.setUsername(userInfo.getUserId());
                easeUser.setNickname(userInfo.getNickName());
                easeUser.setEmail(userInfo.getEmail());
                easeUser.setAvatar(userInfo.getAvatarUrl());
                easeUser.setBirth(userInfo.getBirth());
                easeUser.setGender(userInfo.getGender());
                easeUser.setExt(userInfo.getExt());
                easeUser.setSign(userInfo.getSignature());
                easeUser.setLastModifyTimestamp(System.currentTimeMillis());
                userEntities.add(easeUser);
            }
        }
        // 刷新 userinforHelper类
        UserInfoHelper.getInstance().updateUserList(userEntities);
        Log.e(TAG, " warpEMUserInfo userId:" + userInfoMap.keySet().toString() + "  end");
    }
}
