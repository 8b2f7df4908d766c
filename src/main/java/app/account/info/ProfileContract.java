/*
 * Declares the three roles of the profile screen: a view that renders user info, an avatar URL or
 * an error, an API layer whose requests report back through an ApiCallback, and the actions the
 * presenter exposes to the screen.
 */
package app.account.info;

import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.UserInfoAppDto;

import com.xx.common.net.callback.ApiCallback;

import okhttp3.MultipartBody;

public interface ProfileContract {

    interface ProfileView {

        void showError(String err);

        /**
         * 显示用户信息
         *
         * @param info 用户信息
         */
        void showUserInfo(UserInfoAppDto info);

        /**
         * 显示头像地址
         *
         * @param url 头像地址
         */
        void showAvatar(String url);
    }


    interface ProfileApi {

        void fetchUserInfo(ApiCallback<UserInfoAppDto> callback);

        void updateNickname(String nickname, ApiCallback<String> callback);

        void uploadAvatar(MultipartBody.Part file, ApiCallback<ImageAppDto> callback);
    }

    /**
     * Each action mirrors one ProfileApi method minus the callback, because the presenter supplies
     * the callback and routes the result to the view.
     */
    interface ProfileActions {

        void loadUserInfo();

        void updateNickname(String nickname);

        void uploadAvatar(MultipartBody.Part file);
    }
}
