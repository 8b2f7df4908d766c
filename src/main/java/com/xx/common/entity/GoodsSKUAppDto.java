/*
 * Holds one SKU of a goods item (a boxed Long id, sku text, image, price and count) and parcels it
 * as part of GoodsInfoAppDto's SKU list. count has a setter, so callers can change it in place.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsSKUAppDto implements Parcelable {
    /**
     * Boxed, so the id can be null. It is parcelled with writeValue, which carries a null id,
     * where writeLong could not take a null Long.
     */
    private Long id;
    private String sku;
    private String image;
    private String price;
    private int count;

    public GoodsSKUAppDto() {
    }

    protected GoodsSKUAppDto(Parcel in) {
        // readValue returns the Long or null that writeValue stored. It must come first because
        // writeToParcel writes id first.
        id = (Long) in.readValue(GoodsSKUAppDto.class.getClassLoader());
        sku = in.readString();
        image = in.readString();
        price = in.readString();
        count = in.readInt();
    }

    public Long getId() {
        return id;
    }

    public String getSku() {
        return sku;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(sku);
        dest.writeString(image);
        dest.writeString(price);
        dest.writeInt(count);
    }

    public static final Creator<GoodsSKUAppDto> CREATOR = new Creator<GoodsSKUAppDto>() {
        @Override
        public GoodsSKUAppDto createFromParcel(Parcel in) {
            return new GoodsSKUAppDto(in);
        }

        @Override
        public GoodsSKUAppDto[] newArray(int size) {
            return new GoodsSKUAppDto[size];
        }
    };
}
