// Stand-in for GSYVideoPlayer's GSYVideoHelper (not the library): keeps the list player's state
// (position and tag being played, small window, full screen) and puts the stand-in player view into
// the row that plays; nothing is decoded or played.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public class GSYVideoHelper {

    /** The options of the list player: the url; the callbacks are never called. */
    public static class GSYVideoHelperBuilder {

        private String url;

        public GSYVideoHelperBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public GSYVideoHelperBuilder setVideoAllCallBack(GSYSampleCallBack callBack) {
            return this;
        }

        public String getUrl() {
            return url;
        }
    }

    private final NormalGSYVideoPlayer player;
    private GSYVideoHelperBuilder builder;
    private int playPosition = -1;
    private String playTag = "";
    private boolean small;
    private boolean full;

    public GSYVideoHelper(Context context) {
        this(context, new NormalGSYVideoPlayer(context));
    }

    public GSYVideoHelper(Context context, NormalGSYVideoPlayer player) {
        this.player = player;
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
        this.builder = builder;
    }

    public void setPlayPositionAndTag(int position, String tag) {
        playPosition = position;
        playTag = tag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTAG() {
        return playTag;
    }

    /** Shows the player in the row being played, and takes it out of any other row. */
    public void addVideoPlayer(int position, String tag, ViewGroup container) {
        if (player.getParent() == container) {
            container.removeView(player);
        }
        if (position == playPosition && playTag.equals(tag) && builder != null && builder.getUrl() != null) {
            detachPlayer();
            container.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Nothing is played: the player only waits in its row in its normal state. */
    public void startPlay() {
    }

    public void releaseVideoPlayer() {
        detachPlayer();
        playPosition = -1;
        playTag = "";
        small = false;
        full = false;
    }

    public boolean isSmall() {
        return small;
    }

    public boolean isFull() {
        return full;
    }

    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        small = true;
    }

    public void smallVideoToNormal() {
        small = false;
    }

    public void doFullBtnLogic() {
        full = !full;
    }

    private void detachPlayer() {
        if (player.getParent() instanceof ViewGroup) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
    }
}
