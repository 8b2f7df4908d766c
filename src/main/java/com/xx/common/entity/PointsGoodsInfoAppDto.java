/*
 * A goods item bought with points (id, type, name, money, value and two image url lists) that
 * moves between Android components as a Parcelable. writeToParcel and the parcel constructor walk
 * the fields in one shared order, and CREATOR connects them for the framework. A change to one
 * side must be matched on the other.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PointsGoodsInfoAppDto implements Parcelable {
    private int id;
    private String type;
    private String name;
    private String money;
    private int value;
    private List<String> images;
    private List<String> topImages;

    public PointsGoodsInfoAppDto() {
    }

    protected PointsGoodsInfoAppDto(Parcel in) {
        id = in.readInt();
        type = in.readString();
        name = in.readString();
        money = in.readString();
        value = in.readInt();
        // createStringArrayList pairs with writeStringList. A list written as null comes back
        // null, and any other list comes back as a new ArrayList with the same strings in the same
        // order.
        images = in.createStringArrayList();
        topImages = in.createStringArrayList();
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public int getValue() {
        return value;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getTopImages() {
        return topImages;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(money);
        dest.writeInt(value);
        dest.writeStringList(images);
        dest.writeStringList(topImages);
    }

    public static final Creator<PointsGoodsInfoAppDto> CREATOR = new Creator<PointsGoodsInfoAppDto>() {
        @Override
        public PointsGoodsInfoAppDto createFromParcel(Parcel in) {
            return new PointsGoodsInfoAppDto(in);
        }

        @Override
        public PointsGoodsInfoAppDto[] newArray(int size) {
            return new PointsGoodsInfoAppDto[size];
        }
    };
}
