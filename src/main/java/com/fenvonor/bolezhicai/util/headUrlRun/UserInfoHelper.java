/*
 * Keeps a process-wide cache of chat user profiles, EaseUser keyed by user id, saved as JSON in
 * preferences through P. It serves this cache to the chat UI through the user provider registered
 * in init. A lookup that misses the cache queues the id on FetchUserInfoList. The
 * FetchUserRunnable thread started in init fetches the queued ids and returns the results through
 * updateUserList, which merges them and writes the whole map back. The current user's profile is
 * kept apart under its own preference key and is fetched once during init. Before init runs, the
 * queue field is null, so misses are not queued, and the context handed to P is null.
 */
package com.fenvonor.bolezhicai.util.headUrlRun;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.P;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.util.EMLog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *
 * @Description:  对过期的用户信息进行更新
 */

public class UserInfoHelper {
    private static final String TAG = UserInfoHelper.class.getSimpleName();
    private static volatile UserInfoHelper mInstance;
    /**
     * These are two preference keys: one holds the JSON map of every cached profile, and the other
     * holds the current user's profile alone.
     */
    private static final String SP_USERINFOHELPER_USERINFO = "SP_USERINFOHELPER_USERINFO";
    private static final String SP_USERINFOHELPER_USERINFO_ME = "SP_USERINFOHELPER_USERINFO_ME"; // 当前用户

    /**
     * Loaded lazily by getContactList. Both updateUserList and updateTempUser change it, but only
     * updateUserList writes it back to preferences.
     */
    private Map<String, EaseUser> userinfoList;
    private Context mianContext;
    private EaseUser currentUserInfo; // 当前用户

    private FetchUserInfoList fetchUserInfoList;
    private FetchUserRunnable fetchUserRunnable;
    private Thread fetchUserTread;
    public static UserInfoHelper getInstance() {

        // Double-checked locking. The volatile field lets the unlocked first check see a fully
        // built instance, and the second check inside the lock stops two racing threads from each
        // creating a helper.
        if (mInstance == null) {
            synchronized (UserInfoHelper.class) {
                if (mInstance == null) {
                    mInstance = new UserInfoHelper();
                }
            }
        }
        return mInstance;

    }

    /**
     * 初始化操作，包括设置头像回掉，开启线程等等
     * @param context
     */
    public void init(Context context)
    {
        mianContext = context;
        fetchUserInfoList=FetchUserInfoList.getInstance();
        fetchUserRunnable =new FetchUserRunnable();
        fetchUserTread =new Thread(fetchUserRunnable);

        // Runs before the thread starts, so conversation ids are already queued on its first pass.
        // It needs fetchUserInfoList assigned just above, because it skips every id while that
        // field is null.
        updateOldUser(); // 为防止有会话缓存用户信息 更新过期用户
        // 开启线程异步请求用户数据
        fetchUserTread.start();
        // From here on the chat UI asks getUserInfo for each user it shows. A cache miss returns
        // null and queues the id, so the fuller profile appears only on a later lookup, after the
        // fetch has been stored.
        EaseIM.getInstance().setAvatarOptions(getAvatarOptions()).setUserProvider(new EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                return getUserInfo(username);
            }
        });
        fetchSelfInfo();

    }


    // 为防止有会话缓存用户信息。 更新过期用户
    public void updateOldUser()
    {
        // 更新会话用户信息
        Map<String, EMConversation> conversationMap = EMClient.getInstance().chatManager().getAllConversations();
        // Queues every conversation id whether or not the cache already holds it, so profiles
        // stored in an earlier run are fetched again.
        if (conversationMap != null) {

            Set<String> userId = conversationMap.keySet();
            if (userId != null && userId.size()>0) {

                // 将会话的userId放入队列
                for (Iterator iterator = userId.iterator(); iterator.hasNext(); ) {

                    String value = (String) iterator.next();
                    if(fetchUserInfoList!=null)
                    {
                        fetchUserInfoList.addUserId(value);
                    }
                }
            }
        }
    }
    private void fetchSelfInfo(){

        // Requests only the current user. On success, just the nickname and avatar are passed on,
        // and setCurrentUserInfo keeps existing values wherever the new ones are empty.
        String [] userId = {EMClient.getInstance().getCurrentUser()};

        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(userId, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> map) {
                EMUserInfo userInfo = map == null ? null : map.get(EMClient.getInstance().getCurrentUser());
                if(userInfo!=null)
                {
                    UserInfoHelper.getInstance().setCurrentUserInfo(userInfo.getNickName(), userInfo.getAvatarUrl());

                }
            }

            @Override
            public void onError(int i, String s) {
                EMLog.e("MainActivity", "fetchUserInfoByIds error:" + i + " errorMsg:" + s);
            }
        });
    }
    private EaseAvatarOptions getAvatarOptions() {
        EaseAvatarOptions avatarOptions = new EaseAvatarOptions();
        avatarOptions.setAvatarShape(1);
        return avatarOptions;
    }
    /**
     * 根据UserId 获取用户信息
     * @param userId
     * @return
     */
    public EaseUser getUserInfo(String userId) {
        // userId must not be null, because equals is called on it. The current user is answered
        // from the separate self profile and never from the contact map, so that id is never
        // queued here.
        if(userId.equals( EMClient.getInstance().getCurrentUser()))
            return getCurrentUserInfo();
        EaseUser easeUser = getContactList().get(userId);

        // A miss returns null at once. The fetch is asynchronous, and the caller gets the profile
        // only on a later call, after updateUserList has stored it.
        if(easeUser == null&&fetchUserInfoList!=null)
        {
            // 本地没有时，需要再去查询对应用户信息
            fetchUserInfoList.addUserId(userId);
        }
        L.i(TAG,"getUserInfo :"+(easeUser==null?"null":JSON.toJSONString(easeUser)));
        return easeUser;
    }
    /**
     * 获取当前用户信息
     * @return
     */
    private EaseUser getCurrentUserInfo() {
        // Reads the self profile from preferences on first use. A parse failure is printed and
        // swallowed, leaving null, so the next call tries the read again.
        if(currentUserInfo==null) {
            try {
                String userInfo = P.getString(mianContext, SP_USERINFOHELPER_USERINFO_ME);
                currentUserInfo = JSON.parseObject(userInfo, EaseUser.class);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return currentUserInfo;
    }
    public void setCurrentUserInfo( String nickname , String avatarUrl)
    {
        EaseUser user =getCurrentUserInfo();
        // Both branches follow the same rule: an empty nickname or avatar leaves the stored value
        // alone, and the username is always set to the logged-in id. For example, a nickname of ""
        // with an avatar of "a.png" keeps the old nickname and replaces only the avatar.
        if(user==null)
        {
            user = new EaseUser();
            if(!TextUtils.isEmpty(nickname))
                user.setNickname(nickname);
            if(!TextUtils.isEmpty(avatarUrl))
                user.setAvatar(avatarUrl);
            user.setUsername(EMClient.getInstance().getCurrentUser());
        }
        else{
            if(!TextUtils.isEmpty(nickname))
                user.setNickname(nickname);
            if(!TextUtils.isEmpty(avatarUrl))
                user.setAvatar(avatarUrl);
            user.setUsername(EMClient.getInstance().getCurrentUser());
        }
        if(user!=null) {
            // Saved to preferences before it is cached in memory, so the self profile is still
            // there after a restart.
            P.putString(mianContext, SP_USERINFOHELPER_USERINFO_ME, JSON.toJSONString(user));
            this.currentUserInfo =user;
        }
    }
    /**
     * 获取本地缓存的用户列表
     * @return
     */
    public Map<String, EaseUser> getContactList() {
        // Loads only once, on the first call, and a null or empty stored string gives an empty
        // HashMap. If parsing throws, the error is printed and the field stays null, so the caller
        // receives null and the next call retries the parse.
        if (userinfoList == null) {
            String userInfo = P.getString(mianContext,SP_USERINFOHELPER_USERINFO);
            try {
                if (userInfo != null && !userInfo.equals("")) {

                    userinfoList = JSON.parseObject(userInfo, new TypeReference<Map<String, EaseUser>>() {
                    });
                } else {
                    userinfoList = new HashMap<String, EaseUser>();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        return userinfoList;
    }

    /**
     * 更新过期用户
     */
    public void updateTimeOutList()
    {
        // Only queues ids. Stale entries stay in the cache and keep being returned until a fetch
        // overwrites them. For example, an entry stamped 3,700,000 ms ago is past the 3,600,000 ms
        // limit and is queued.
        Collection<EaseUser> userList =getContactList().values();
        Iterator<EaseUser> iterator =userList.iterator();
        long currentTime = System.currentTimeMillis();
        while (iterator.hasNext())
        {
            EaseUser user = iterator.next();
            if(currentTime-user.getLastModifyTimestamp() > TIMEOUT_SLEEP_TIME)
            {
                if(fetchUserInfoList!=null)
                    fetchUserInfoList.addUserId(user.getUsername());
            }

        }
    }

    /**
     * 更新临时用户字段
     * @param userId
     * @param nickName
     * @param avatar
     */
    public void updateTempUser(String userId,String nickName, String avatar)
    {
        Map<String, EaseUser> userlist = getContactList();
        L.i(TAG,"updateTempUser userid:"+userId+"  nick:"+nickName+"   avatar:"+avatar);
        // A new id gets a placeholder profile and is queued for a full fetch. An existing entry
        // only has an empty nickname or avatar filled in, so values already fetched are never
        // replaced by these hints. The change is not saved to preferences here; it is saved with
        // the next updateUserList.
        if (userlist.get(userId)==null){
            EaseUser emuser = new EaseUser();
            emuser.setUsername(userId);
            emuser.setNickname(nickName);
            emuser.setAvatar(avatar);
            userlist.put(userId,emuser);
            if(fetchUserInfoList!=null)
                fetchUserInfoList.addUserId(userId);
        }
        else{
            EaseUser emuser =userlist.get(userId);
            if(TextUtils.isEmpty(emuser.getNickname())&&!TextUtils.isEmpty(nickName)){
                emuser.setNickname(nickName);
            }
            if(TextUtils.isEmpty(emuser.getAvatar())&&!TextUtils.isEmpty(avatar)){
                emuser.setAvatar(avatar);
            }
        }
    }
    /**
     * 查询到的用户信息进行更新
     */
    public void updateUserList(List<EaseUser> userEntities){

        // Reads the field directly, so getContactList must have loaded it first, as warpEMUserInfo
        // does before calling this. Existing objects are updated field by field, so anyone holding
        // an earlier EaseUser reference sees the new values. Fetched values replace stored ones
        // even when they are empty. New ids are inserted as given.
        if(userEntities==null)
            return;
        L.i(TAG,"updateUserList userEntities:"+ JSON.toJSONString(userEntities));
        for (EaseUser  emuser:userEntities)
        {
            String userId = emuser.getUsername();
            if(userinfoList.get(userId)!=null){
                EaseUser easeUser = userinfoList.get(userId);
                easeUser.setUsername(emuser.getUsername());
                easeUser.setNickname(emuser.getNickname());
                easeUser.setEmail(emuser.getEmail());
                easeUser.setAvatar(emuser.getAvatar());
                easeUser.setBirth(emuser.getBirth());
                easeUser.setGender(emuser.getGender());
                easeUser.setExt(emuser.getExt());
                easeUser.setSign(emuser.getSign());
                easeUser.setLastModifyTimestamp(emuser.getLastModifyTimestamp());
            }
            else{
                userinfoList.put(emuser.getUsername(),emuser);
            }
        }
        // 写入到本地
        try {
            // The whole map is serialised on every call, so each write grows with the size of the
            // cache.
            String jsonString = JSON.toJSONString(userinfoList);
            P.putString(mianContext,SP_USERINFOHELPER_USERINFO,jsonString);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public void stop(){

        // Only sets the flag. The loop ends after its current pass, which may include a 3-second
        // sleep, and the thread is neither interrupted nor joined.
        if(fetchUserRunnable !=null)
            fetchUserRunnable.setStop(true);
    }
    public boolean isStop(){

        // Reports stopped when init has never created a runner.
        return fetchUserRunnable ==null||fetchUserRunnable.isStop();
    }

    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000. updateTimeOutList re-queues entries
     * whose last update is older than this.
     */
    public final static int TIMEOUT_SLEEP_TIME = 60*60*1000;

}
