/*
 * Holds one club food item (id, name, ename, list image, price, tag, tagText, a carCount, two
 * image lists and share data) and parcels it. writeToParcel and the Parcel constructor walk the
 * eleven fields in the same order. carCount is the only field with a setter, so it is the only
 * value callers can change after the object is built or unparcelled.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClubFoodAppDto implements Parcelable {
    private int id;
    private String name;
    private String ename;
    private String listImage;
    private String price;
    private String tag;
    private String tagText;
    private int carCount;
    private List<String> topImages;
    private List<String> infoImages;
    private ShareAppDto share;

    public ClubFoodAppDto() {
    }

    /**
     * Reads mirror writeToParcel one for one. The two readInt calls sit at positions one and
     * eight, so a read moved across either of them would pull an int where a string was written,
     * or the reverse.
     */
    protected ClubFoodAppDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        ename = in.readString();
        listImage = in.readString();
        price = in.readString();
        tag = in.readString();
        tagText = in.readString();
        carCount = in.readInt();
        topImages = in.createStringArrayList();
        infoImages = in.createStringArrayList();
        // A null share survives the round trip because writeValue records a null marker that
        // readValue turns back into null.
        share = (ShareAppDto) in.readValue(ClubFoodAppDto.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEname() {
        return ename;
    }

    public String getListImage() {
        return listImage;
    }

    public String getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public String getTagText() {
        return tagText;
    }

    public int getCarCount() {
        return carCount;
    }

    /**
     * Stores the value as given with no range check. A changed count is carried along the next
     * time the object is written to a Parcel.
     */
    public void setCarCount(int carCount) {
        this.carCount = carCount;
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(ename);
        dest.writeString(listImage);
        dest.writeString(price);
        dest.writeString(tag);
        dest.writeString(tagText);
        dest.writeInt(carCount);
        dest.writeStringList(topImages);
        dest.writeStringList(infoImages);
        dest.writeValue(share);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor. newArray only allocates.
     */
    public static final Creator<ClubFoodAppDto> CREATOR = new Creator<ClubFoodAppDto>() {
        @Override
        public ClubFoodAppDto createFromParcel(Parcel in) {
            return new ClubFoodAppDto(in);
        }

        @Override
        public ClubFoodAppDto[] newArray(int size) {
            return new ClubFoodAppDto[size];
        }
    };
}
