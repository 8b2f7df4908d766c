/*
 * Parcelable form of share content (title, text, image URL, link URL), so it can travel in Android
 * Intents and Bundles. writeToParcel writes the four strings, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareEntity implements Parcelable {
    private String title;
    private String content;
    private String imgUrl;
    private String linkUrl;

    public ShareEntity() {
    }

    /**
     * Reads must keep the exact order writeToParcel writes (title, content, imgUrl, linkUrl);
     * changing either side alone swaps the fields after a round trip.
     */
    protected ShareEntity(Parcel in) {
        title = in.readString();
        content = in.readString();
        imgUrl = in.readString();
        linkUrl = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public int describeContents() {
        // Zero, since the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(imgUrl);
        dest.writeString(linkUrl);
    }

    /**
     * Parcelable requires this public static field named CREATOR so Android can rebuild instances
     * and arrays; renaming it breaks unparcelling.
     */
    public static final Creator<ShareEntity> CREATOR = new Creator<ShareEntity>() {
        @Override
        public ShareEntity createFromParcel(Parcel in) {
            return new ShareEntity(in);
        }

        @Override
        public ShareEntity[] newArray(int size) {
            return new ShareEntity[size];
        }
    };
}
