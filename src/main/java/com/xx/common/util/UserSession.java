/*
 * The signed-in user's session, kept in SharedPreferences so it survives restarts: token, user id,
 * name, phone and type, the user's projects and the chosen one, the launch screens and which one
 * shows next, and a few one-off states. init() also gives this installation its user code;
 * logout() forgets the user and opens the login screen.
 */
package com.xx.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xx.common.base.BaseApplication;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.LaunchScreenAppDto;
import com.xx.common.entity.ProjectAppDto;

import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;

public class UserSession {
    private static final UserSession INSTANCE = new UserSession();
    private final Gson gson = new Gson();

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getAppContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    private void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        editor.apply();
    }

    private <T> T read(String key, Type type) {
        String json = prefs().getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    /** Gives this installation a user code the first time the app runs. */
    public void init() {
        if (getUserCode() == null) {
            put("userCode", UUID.randomUUID().toString().replace("-", ""));
        }
    }

    public String getUserCode() {
        return prefs().getString("userCode", null);
    }

    public String getToken() {
        return prefs().getString("token", null);
    }

    public void setToken(String token) {
        put("token", token);
    }

    public int getUserId() {
        return prefs().getInt("userId", 0);
    }

    public void setUserId(int userId) {
        put("userId", userId);
    }

    public void setNickname(String nickname) {
        put("nickname", nickname);
    }

    public String getPhone() {
        return prefs().getString("phone", null);
    }

    public void setPhone(String phone) {
        put("phone", phone);
    }

    public void setUserType(int userType) {
        put("userType", userType);
    }

    public void setLlProductId(String llProductId) {
        put("llProductId", llProductId);
    }

    public void setLinglingId(String linglingId) {
        put("linglingId", linglingId);
    }

    public void setStarrides(boolean starrides) {
        put("starrides", starrides);
    }

    public DifferenceAppDto getDifference() {
        return read("difference", DifferenceAppDto.class);
    }

    public void setDifference(DifferenceAppDto difference) {
        put("difference", difference);
    }

    public void setProjects(List<ProjectAppDto> projects) {
        put("projects", projects);
    }

    public void setProjectIndex(int index) {
        put("projectIndex", index);
    }

    public ProjectAppDto getProject() {
        return read("project", ProjectAppDto.class);
    }

    public void setProject(ProjectAppDto project) {
        put("project", project);
    }

    /** Progress of the alias package install started from the main screen. */
    public void setInstallState(int state) {
        put("installState", state);
    }

    public boolean isDisclaimerConfirmed() {
        return prefs().getBoolean("disclaimerConfirmed", false);
    }

    /** Whether a screen must send the user to log in first. */
    public void setLoginRequired(boolean required) {
        put("loginRequired", required);
    }

    /** Forgets the signed-in user (this installation's user code stays) and opens the login screen. */
    public void logout() {
        String userCode = getUserCode();
        prefs().edit().clear().putString("userCode", userCode).apply();
        ARouter.getInstance().build("/base/login/LoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    public void setDisclaimerConfirmed(boolean confirmed) {
        put("disclaimerConfirmed", confirmed);
    }

    /** Keeps the launch screens the server sent (the value of the result). */
    public void saveLaunchScreens(KeyValueAppDto<String, List<LaunchScreenAppDto>> result) {
        put("launchScreens", result == null ? null : result.getValue());
    }

    public int getLaunchCount() {
        List<LaunchScreenAppDto> screens = launchScreens();
        return screens == null ? 0 : screens.size();
    }

    public int getLaunchIndex() {
        return prefs().getInt("launchIndex", 0);
    }

    public void setLaunchIndex(int index) {
        put("launchIndex", index);
    }

    /** The launch screen to show next, or null when none is kept. */
    public LaunchScreenAppDto getLaunchScreen() {
        List<LaunchScreenAppDto> screens = launchScreens();
        int index = getLaunchIndex();
        return screens == null || index < 0 || index >= screens.size() ? null : screens.get(index);
    }

    private List<LaunchScreenAppDto> launchScreens() {
        return read("launchScreens", new TypeToken<List<LaunchScreenAppDto>>() { }.getType());
    }
}
