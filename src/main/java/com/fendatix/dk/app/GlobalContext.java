/*
 * Application subclass that acts as the process-wide singleton and the store for login data.
 * onCreate records the instance, initialises xUtils, the analytics agent and JPush, and sets the
 * Retrofit base URL from ApiUrls. Token and uid live only in the named ACache. The member object
 * is kept in memory and mirrored to the cache as JSON, so it can be restored from there; banners
 * are held in memory only. getInstance returns null until onCreate has run.
 */
package com.fendatix.dk.app;

import android.app.Application;
import android.app.Notification;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.fendatix.common.api.RetrofitFactory;
import com.fendatix.dk.api.ApiUrls;
import com.fendatix.dk.bean.BannerImageBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.google.gson.Gson;
import com.sgcc.evs.ego.R;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.velvaro.quick.android.cache.ACache;

import java.util.List;

import org.json.JSONObject;
import org.xutils.x;

/**
 * 全局Application
 */
public final class GlobalContext extends Application {

    private static GlobalContext instance = null;

    private static String tokenKey = "hanloon_user_token";

    private static String uidKey = "hanloon_user_uid";

    private static String cacheName = "hanloon_cache";

    private static String memberKey = "hanloon_member";

    private static String bannersKey = "hanloon_banners";

    private MemberInfoBean member = null;

    private List<BannerImageBean> banners = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the first onCreate call stores the instance and initialises xUtils; the remaining
        // setup below runs on every call.
        if (instance == null) {
            synchronized (GlobalContext.class) {
                if (instance == null) {
                    instance = this;
                }
            }
            x.Ext.init(this);
        }
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.updateOnlineConfig(this);
        AnalyticsConfig.enableEncrypt(true);
        // Push setup failures are caught and printed, so they do not stop the base URL from being
        // set below.
        try{
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
            initPush();
        }catch(Exception ex){
            ex.printStackTrace();
        }

        // The endpoint names in ApiUrls are relative, so this base is what they are resolved
        // against.
        RetrofitFactory.setBaseUrl(ApiUrls.BASE_URL);

    }

    /**
     * 初始化推送服务
     */
    void initPush(){
        //JPush 相关
        BasicPushNotificationBuilder builder=new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable=R.mipmap.login_logo;
        builder.notificationFlags=Notification.FLAG_AUTO_CANCEL;
        builder.notificationDefaults=Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE
                | Notification.DEFAULT_LIGHTS;
        // Registers the builder under id 1. Notifications that ask for builder 1 get the logo
        // icon, auto-cancel on tap, and the default sound, vibration and lights.
        JPushInterface.setPushNotificationBuilder(1,builder);
    }

    public void setBanners(List<BannerImageBean> banners) {
        this.banners = banners;
    }

    public List<BannerImageBean> getBanners() {
        return banners;
    }

    /**
     * Keeps the field and the cache in step: a non-null member is stored as JSON, and null removes
     * the entry. Cache errors are printed, and the in-memory value is kept either way.
     */
    public void setMember(MemberInfoBean member) {
        this.member = member;
        try {
            if (member != null) {
                getInstance().getCache().put(memberKey, (new Gson()).toJson(member));
            } else {
                getInstance().getCache().remove(memberKey);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Falls back to the cached JSON only while the field is null, then keeps the parsed object.
     * With no cache entry it returns null.
     */
    public MemberInfoBean getMember() {
        if (member == null) {
            JSONObject obj = getInstance().getCache().getAsJSONObject(memberKey);
            if (obj != null) {
                member = new Gson().fromJson(obj.toString(), MemberInfoBean.class);
            }
        }
        return member;
    }

    public static GlobalContext getInstance() {
        return instance;
    }

    /**
     * Looks the cache up by name on every call instead of holding a reference.
     */
    public ACache getCache() {
        return ACache.get(getInstance(), cacheName);
    }

    public String getToken() {
        return getInstance().getCache().getAsString(tokenKey);
    }

    public void setToken(String token) {
        // Token and uid are stored with the same lifetime value, 2592000, passed to the cache.
        getInstance().getCache().put(tokenKey, token, 2592000);
    }

    public void clearToken() {
        getInstance().getCache().remove(tokenKey);
    }

    public String getUid() {
        return getInstance().getCache().getAsString(uidKey);
    }

    public void setUid(String uid) {
        getInstance().getCache().put(uidKey, uid, 2592000);
    }

    public void clearUid() {
        getInstance().getCache().remove(uidKey);
    }
}
