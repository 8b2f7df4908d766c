// Stand-in for GSYVideoPlayer's GSYVideoManager (not the library): nothing plays here, so there is
// nothing to release.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    private GSYVideoManager() {
    }

    public static void releaseAllVideos() {
    }
}
