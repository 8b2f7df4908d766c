/*
 * Club card that can travel in an Android Parcel: image, money and id.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ClubCardAppDto implements Parcelable {
    private String image;
    private String money;
    private int id;

    public ClubCardAppDto() {
    }

    /**
     * Reads image, money, then id, the same order writeToParcel writes them; the id comes last
     * here.
     */
    protected ClubCardAppDto(Parcel in) {
        image = in.readString();
        money = in.readString();
        id = in.readInt();
    }

    public String getImage() {
        return image;
    }

    public String getMoney() {
        return money;
    }

    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        // 0 declares no file descriptors among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(money);
        dest.writeInt(id);
    }

    /**
     * Static CREATOR that Android uses to rebuild cards; newArray returns an array of nulls of the
     * given size.
     */
    public static final Creator<ClubCardAppDto> CREATOR = new Creator<ClubCardAppDto>() {
        @Override
        public ClubCardAppDto createFromParcel(Parcel in) {
            return new ClubCardAppDto(in);
        }

        @Override
        public ClubCardAppDto[] newArray(int size) {
            return new ClubCardAppDto[size];
        }
    };
}
