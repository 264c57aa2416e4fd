/*
 * Wraps the private "working" SharedPreferences file with typed getters and setters for login,
 * location and guide state, plus a search history. Strings read back as "" when missing, and null
 * is stored as "", so the string getters never return null. Integers default to 0 and the guide
 * flag defaults to false. Every write uses apply, which updates memory at once and saves to disk
 * in the background. The history is one newline-separated string, newest first.
 */
package com.lc.working.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存在本地的登录状态、定位和搜索记录
 */
public class BasePreferences {

    private final SharedPreferences preferences;

    public BasePreferences(Context context) {
        preferences = context.getSharedPreferences("working", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return preferences.getString(key, "");
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value == null ? "" : value).apply();
    }

    public String getUserID() {
        return get("user_id");
    }

    public void setUserID(String userID) {
        put("user_id", userID);
    }

    public String getToken() {
        return get("token");
    }

    public void setToken(String token) {
        put("token", token);
    }

    /**
     * 1 求职者，2 企业，0 未登录
     */
    public int getUserType() {
        return preferences.getInt("user_type", 0);
    }

    public void setUserType(int userType) {
        preferences.edit().putInt("user_type", userType).apply();
    }

    public String getPhoneNum() {
        return get("phone");
    }

    public void setPhoneNum(String phone) {
        put("phone", phone);
    }

    public int getCompanyCheck() {
        return preferences.getInt("company_check", 0);
    }

    public void setCompanyCheck(int check) {
        preferences.edit().putInt("company_check", check).apply();
    }

    public String getCom_Is_pass() {
        return get("com_is_pass");
    }

    public void setCom_Is_pass(String isPass) {
        put("com_is_pass", isPass);
    }

    public String getIsGrab() {
        return get("is_grab");
    }

    public void setIsGrab(String isGrab) {
        put("is_grab", isGrab);
    }

    public String getLocationCity() {
        return get("location_city");
    }

    public void setLocationCity(String city) {
        put("location_city", city);
    }

    public void setLocationProvince(String province) {
        put("location_province", province);
    }

    public String getLATITUDE() {
        return get("latitude");
    }

    public void setLATITUDE(String latitude) {
        put("latitude", latitude);
    }

    public String getLONGITUDE() {
        return get("longitude");
    }

    public void setLONGITUDE(String longitude) {
        put("longitude", longitude);
    }

    /**
     * 定位到的省份
     */
    public String getLOCATION_Province() {
        return get("location_province");
    }

    public boolean readIsGuide() {
        return preferences.getBoolean("is_guide", false);
    }

    public void saveIsGuide(boolean isGuide) {
        preferences.edit().putBoolean("is_guide", isGuide).apply();
    }

    /**
     * 搜索记录，最新的在前
     */
    public List<String> getHistory() {
        List<String> list = new ArrayList<>();
        // Blank segments are skipped, so both the trailing newline written by putHistory and an
        // empty stored value produce no entries; "b\na\n" gives [b, a].
        for (String item : get("history").split("\n")) {
            if (!item.equals("")) list.add(item);
        }
        return list;
    }

    /**
     * 记下一条搜索，重复的移到最前，最多保留 max 条
     */
    public void putHistory(String text, int max) {
        // Blank input is ignored; other text is stored untrimmed, so "java" and " java" become
        // separate entries.
        if (text == null || text.trim().equals("")) return;
        List<String> list = getHistory();
        // Entries are unique, so removing the equal one and inserting at 0 moves a repeat to the
        // front: [b, a] plus "a" becomes [a, b].
        list.remove(text);
        list.add(0, text);
        while (list.size() > max) list.remove(list.size() - 1);
        // The loop above drops the oldest entries beyond max, and max 0 keeps none. Text
        // containing a newline would read back as several entries.
        StringBuilder builder = new StringBuilder();
        for (String item : list) builder.append(item).append('\n');
        put("history", builder.toString());
    }

    public void clearHistory() {
        put("history", "");
    }

    /**
     * 退出登录：清除登录状态，引导页和搜索记录保留
     */
    public void clear() {
        boolean guide = readIsGuide();
        String history = get("history");
        // The editor applies clear before the puts in the same commit whatever the call order, so
        // the guide flag and the history survive while every other key is removed.
        preferences.edit().clear().putBoolean("is_guide", guide).putString("history", history).apply();
    }

}
