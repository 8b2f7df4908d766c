/*
 * An image entry with a url, a source url and a check flag, sent between Android components as a
 * Parcelable. The parcel constructor reads the fields in the same order that writeToParcel writes
 * them, and CREATOR rebuilds instances from that stream. Check is the only mutable state and
 * changes through setCheck.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageAppDto implements Parcelable {
    private String url;
    private String sourceUrl;
    private boolean check;

    public ImageAppDto() {
    }

    protected ImageAppDto(Parcel in) {
        url = in.readString();
        sourceUrl = in.readString();
        // The boolean is stored as one byte, so any nonzero byte reads as true, matching the 1 or
        // 0 written below.
        check = in.readByte() != 0;
    }

    public String getUrl() {
        return url;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(sourceUrl);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    public static final Creator<ImageAppDto> CREATOR = new Creator<ImageAppDto>() {
        @Override
        public ImageAppDto createFromParcel(Parcel in) {
            return new ImageAppDto(in);
        }

        @Override
        public ImageAppDto[] newArray(int size) {
            return new ImageAppDto[size];
        }
    };
}
