/*
 * Keeps session and app state in the default MMKV store through static save/get pairs, one key per
 * value. Objects and lists are stored as Gson JSON strings and parsed on read, while phone,
 * password, token, expiry, ids and flags are stored directly. The default home id has its own key,
 * which is written whenever user info or a default home is saved; the stored default-home object
 * serves as a fallback. logout clears the session and home keys but keeps the saved account,
 * consent flag, cid, city list and list-type setting.
 */
package com.brimeno.yx485.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.util.LogUtils;
import com.brimeno.yx485.bean.DefHomeRoomBean;
import com.brimeno.yx485.bean.HomeBase;
import com.brimeno.yx485.bean.PersonBean;
import com.brimeno.yx485.login.LoginAccountBean;
import com.brimeno.yx485.login.LoginReplyBean;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LocalCache {

    /**
     * Shared by every method and created once in the static initializer when the class loads. MMKV
     * therefore has to be initialized before this class is first used.
     */
    private static final MMKV mLocalDB;
    private static final String key_phone = "phone";
    private static final String key_password = "password";

    private static final String TAG = "LocalCache";
    private static final String key_token = "token";
    private static final String key_user_info = "userInfo";
    private static final String key_expires_time = "expiresTime";
    private static final String key_home_id = "homeId";
    private static final String KEY_HOME_LIST = "home_list";

    private static final String KEY_DEFAULT_HOME = "default_home";

    static {
        mLocalDB = MMKV.defaultMMKV();
    }

    public static void saveLoginAccount(String phone, String password) {
        mLocalDB.encode(key_phone, phone);
        mLocalDB.encode(key_password, password);
    }

    public static LoginAccountBean getLoginAccount() {
        LoginAccountBean loginAccountBean = new LoginAccountBean();
        // Missing keys decode to empty strings, so the bean is never null, and its fields stay
        // empty until an account has been saved.
        loginAccountBean.phone = mLocalDB.decodeString(key_phone, "");
        loginAccountBean.password = mLocalDB.decodeString(key_password, "");

        return loginAccountBean;
    }

    public static void saveLoginInfo(LoginReplyBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }

        // Stores the token with its type in front, e.g. type Bearer and token abc123 become
        // "Bearer abc123", so the value can be sent as-is.
        String tokenInfo = String.format("%s %s", dataBean.token_type, dataBean.access_token);
        mLocalDB.encode(key_token, tokenInfo);
        // verifyLoginState later compares this value with the current time in epoch seconds.
        mLocalDB.encode(key_expires_time, dataBean.expires_at);
    }

    public static String getToken() {
        return mLocalDB.decodeString(key_token, "");
    }

    public static boolean verifyLoginState() {
        if (TextUtils.isEmpty(getToken())) {
            return false;
        }
        // Logged in means a non-empty token and an expiry later than now, measured in seconds. A
        // missing expiry decodes as 0 and counts as expired. Example: expiry 1000 with the clock
        // at 999500 ms gives 1000 > 999, so the login is still valid.
        return mLocalDB.decodeLong(key_expires_time, 0) > (System.currentTimeMillis() / 1000);
    }

    public static void saveUserInfo(PersonBean.UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // Also refreshes the separate default-home-id key; an empty id there is ignored, so the
        // earlier id is kept.
        saveDefaultHomeId(userInfo.default_home_id);

        Gson gson = new Gson();
        String json = gson.toJson(userInfo);
        mLocalDB.encode(key_user_info, json);
    }

    public static void saveDefaultHomeId(String defaultHomeId) {
        // An empty id is skipped rather than clearing the key; only clearHomeCache removes it.
        if (TextUtils.isEmpty(defaultHomeId)) {
            return;
        }
        mLocalDB.encode(key_home_id, defaultHomeId);
    }

    public static String getDefaultHomeId() {
        String defaultHomeId = mLocalDB.decodeString(key_home_id, "");
        // When the id key is empty, falls back to the id of the stored default-home object. If
        // neither is stored, the result is an empty string.
        if (TextUtils.isEmpty(defaultHomeId)) {
            HomeBase defaultHome = getDefaultHome();
            if (defaultHome != null) {
                defaultHomeId = defaultHome.getId();
            }
        }
        LogUtils.d(defaultHomeId);
        return defaultHomeId;
    }

    public static PersonBean.UserInfo getUserInfo() {
        String json = mLocalDB.decodeString(key_user_info, "");
        // Returns null when nothing is stored or when the stored JSON fails to parse into
        // UserInfo.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        PersonBean.UserInfo userInfo = null;
        try {
            Gson gson = new Gson();
            userInfo = gson.fromJson(json, PersonBean.UserInfo.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "getUserInfo: ", e);
        }
        return userInfo;
    }
    private static final String key_cityList = "cityList";

    public static void saveCityList(List<DefHomeRoomBean.DataBean.CityInfo> cityList) {
        // Null or empty lists are not written, so a list stored earlier survives.
        if (cityList == null || cityList.isEmpty()) {
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(cityList);
        LogUtils.d("saveCityList:" + json);
        mLocalDB.encode(key_cityList, json);
    }

    public static List<DefHomeRoomBean.DataBean.CityInfo> getCityList() {
        List<DefHomeRoomBean.DataBean.CityInfo> cityList = new ArrayList<>();
        String json = mLocalDB.decodeString(key_cityList, "");
        if (TextUtils.isEmpty(json)) {
            return cityList;
        }
        Type listType = new TypeToken<List<DefHomeRoomBean.DataBean.CityInfo>>() {
        }.getType();
        // The TypeToken keeps the element type, so Gson builds CityInfo objects rather than
        // generic maps. With nothing stored, the method returns a new empty list instead.
        return new Gson().fromJson(json, listType);
    }

    public static void logout() {
        mLocalDB.removeValueForKey(key_expires_time);
        mLocalDB.removeValueForKey(key_token);
        mLocalDB.removeValueForKey(key_user_info);
        clearHomeCache();
    }

    private static final String key_cid = "cid";

    public static void saveCid(String cid) {
        LogUtils.d("saveCid: " + cid);
        mLocalDB.encode(key_cid, cid);
    }

    public static String getCid() {
        return mLocalDB.decodeString(key_cid, "");
    }

    public static void saveDefaultHome(HomeBase home) {
        if (home == null) {
            return;
        }
        // The id key is written first, so getDefaultHomeId can find the id without parsing this
        // object.
        saveDefaultHomeId(home.getId());
        String json = new Gson().toJson(home);
        mLocalDB.encode(KEY_DEFAULT_HOME, json);
    }

    public static HomeBase getDefaultHome() {
        String json = mLocalDB.decodeString(KEY_DEFAULT_HOME, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, HomeBase.class);
    }

    public static void saveHomeList(List<HomeBase> homeList) {
        // Only null is skipped; an empty list is stored as "[]" and reads back as an empty list.
        if (homeList == null) {
            return;
        }
        String json = new Gson().toJson(homeList);
        mLocalDB.encode(KEY_HOME_LIST, json);
    }

    public static List<HomeBase> getHomeList() {
        String json = mLocalDB.decodeString(KEY_HOME_LIST, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        Type listType = new TypeToken<List<HomeBase>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public static void saveAgree() {
        mLocalDB.encode("agree", true);
    }

    public static boolean isAgree() {
        // Defaults to false, so consent counts as given only after saveAgree has run.
        return mLocalDB.decodeBool("agree", false);
    }

    public static void saveDeviceListType(int type) {
        mLocalDB.encode("deviceListType", type);
    }

    public static int getDeviceListType() {
        // Returns 1 until a type has been saved.
        return mLocalDB.decodeInt("deviceListType", 1);
    }

    /**
     * Removes all three home keys, so getDefaultHomeId returns an empty string until a home is
     * saved again.
     */
    public static void clearHomeCache() {
        mLocalDB.removeValueForKey(KEY_HOME_LIST);
        mLocalDB.removeValueForKey(KEY_DEFAULT_HOME);
        mLocalDB.removeValueForKey(key_home_id);
    }
}
