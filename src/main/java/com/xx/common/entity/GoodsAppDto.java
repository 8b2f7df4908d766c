/*
 * Holds one goods item (id, name, description, list image, price, original price and hot tag) and
 * parcels it. Every field but id is a string. writeToParcel and the Parcel constructor handle the
 * fields in the same fixed order. GoodsIndexAppDto, GoodsPopularityAppDto and
 * FamilyHeadlinesInfoAppDto hold lists of this type.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsAppDto implements Parcelable {
    private int id;
    private String name;
    private String description;
    private String listImage;
    private String price;
    private String originalPrice;
    private String hotTag;

    public GoodsAppDto() {
    }

    /**
     * Six readString calls follow one readInt. Because the strings carry no labels, a change to
     * the write order in writeToParcel would shift text between fields without any error, for
     * example moving price into originalPrice.
     */
    protected GoodsAppDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        listImage = in.readString();
        price = in.readString();
        originalPrice = in.readString();
        hotTag = in.readString();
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

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getHotTag() {
        return hotTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(listImage);
        dest.writeString(price);
        dest.writeString(originalPrice);
        dest.writeString(hotTag);
    }

    /**
     * Rebuilds goods items through the protected constructor. newArray only allocates an array of
     * the given length.
     */
    public static final Creator<GoodsAppDto> CREATOR = new Creator<GoodsAppDto>() {
        @Override
        public GoodsAppDto createFromParcel(Parcel in) {
            return new GoodsAppDto(in);
        }

        @Override
        public GoodsAppDto[] newArray(int size) {
            return new GoodsAppDto[size];
        }
    };
}
