/*
 * Keeps the cached launch-screen list up to date and preloads the current launch image on an
 * IntentService worker thread. A list passed in the "image" extra is cached directly; without it
 * the list is requested from the server for the current project, and the result reaches the same
 * caching step from the callback.
 */
package com.xx.hwt.homepage;

import android.app.IntentService;
import android.content.Intent;
import android.os.SystemClock;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.LaunchScreenAppDto;
import com.xx.common.entity.ProjectAppDto;

import androidx.annotation.Nullable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.UserSession;

import java.util.List;
import com.bumptech.glide.Glide;

public class ImageService extends IntentService {


    public ImageService() {
        super("ImageService");
    }

    private void fetchImages() {
        ProjectAppDto project = UserSession.getInstance().getProject();
        // enqueue is asynchronous, so onHandleIntent may return before this callback runs.
        ServiceLocator.getInstance().getApiService().getLaunchScreen("android", project.getType(), project.getId())
                .enqueue(new ApiCallbackAdapter<>(new ApiCallback<KeyValueAppDto<String, List<LaunchScreenAppDto>>>() {
            @Override
            public void onSuccess(KeyValueAppDto<String, List<LaunchScreenAppDto>> result) {
                cacheAndShow(result);
            }

            // Failures are ignored, leaving the saved list and index unchanged.
            @Override
            public void onError(int responseCode, String errorMsg) {
            }
        }));
    }

    private void cacheAndShow(KeyValueAppDto<String, List<LaunchScreenAppDto>> result) {
        if (result == null) {
            return;
        }
        UserSession.getInstance().saveLaunchScreens( result);
        int startIndex = UserSession.getInstance().getLaunchIndex();
        int adSize = UserSession.getInstance().getLaunchCount();
        int nextIndex = startIndex + 1;
        // Advances the rotation index with wraparound: with index 2 and 3 cached screens, 3 is out
        // of range and becomes 0; a negative result also resets to 0.
        if(nextIndex< 0 || nextIndex >= adSize) nextIndex =0;
        UserSession.getInstance().setLaunchIndex(nextIndex);

        //预加载首页图片
        LaunchScreenAppDto item = UserSession.getInstance().getLaunchScreen();
        // Glide preload fetches the image into its cache without showing it.
        if (item != null) {
            Glide.with(ImageService.this)
                    .load(item.getImage())
                    .preload();
        }
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        KeyValueAppDto<String, List<LaunchScreenAppDto>> result = (KeyValueAppDto<String, List<LaunchScreenAppDto>>) intent.getSerializableExtra("image");
        if (result != null) {
            cacheAndShow(result);
        } else {
            fetchImages();
        }
        // Holds the worker thread for two seconds before the intent counts as handled.
        SystemClock.sleep(2000);
    }
}
