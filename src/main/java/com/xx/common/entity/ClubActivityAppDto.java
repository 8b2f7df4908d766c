/*
 * Club activity that can travel in an Android Parcel. It writes id, four strings, two string lists
 * and the share value, and the Parcel constructor reads them back in that same order.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClubActivityAppDto implements Parcelable {
    private int id;
    private String name;
    private String description;
    private String listImage;
    private String price;
    private List<String> topImages;
    private List<String> infoImages;
    private ShareAppDto share;

    public ClubActivityAppDto() {
    }

    /**
     * Field order here must match writeToParcel exactly, or every later value is read as the wrong
     * field.
     */
    protected ClubActivityAppDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        listImage = in.readString();
        price = in.readString();
        // Paired with writeStringList; each list is rebuilt as a new ArrayList of strings.
        topImages = in.createStringArrayList();
        infoImages = in.createStringArrayList();
        // Paired with writeValue, using this class's loader to load the share's class. writeValue
        // accepts only value types that Parcel supports, so ShareAppDto must be one of them.
        share = (ShareAppDto) in.readValue(ClubActivityAppDto.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getListImage() {
        return listImage;
    }

    public String getPrice() {
        return price;
    }

    public List<String> getTopImages() {
        return topImages;
    }

    public List<String> getInfoImages() {
        return infoImages;
    }

    public ShareAppDto getShare() {
        return share;
    }

    @Override
    public int describeContents() {
        // 0 declares no file descriptors among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(listImage);
        dest.writeString(price);
        dest.writeStringList(topImages);
        dest.writeStringList(infoImages);
        dest.writeValue(share);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray returns an array of
     * nulls.
     */
    public static final Creator<ClubActivityAppDto> CREATOR = new Creator<ClubActivityAppDto>() {
        @Override
        public ClubActivityAppDto createFromParcel(Parcel in) {
            return new ClubActivityAppDto(in);
        }

        @Override
        public ClubActivityAppDto[] newArray(int size) {
            return new ClubActivityAppDto[size];
        }
    };
}
