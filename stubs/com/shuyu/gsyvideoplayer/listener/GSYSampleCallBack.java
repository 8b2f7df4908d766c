// Stand-in for GSYVideoPlayer's GSYSampleCallBack (not the library): the player callbacks the app
// overrides, all empty. The stand-in player never plays, so none is called.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onClickStartIcon(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }

    public void onQuitSmallWidget(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }

    public void onComplete(String url, Object... objects) {
    }
}
