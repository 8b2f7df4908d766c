/*
 * Holds one gift card offer (id, image, price string and count) and moves it through an Android
 * Parcel. writeToParcel writes an int, a string, a string and an int, and the Parcel constructor
 * reads the same four kinds in the same order. CREATOR connects Parcel readers to that
 * constructor.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftCardAppDto implements Parcelable {
    private int id;
    private String image;
    private String price;
    private int count;

    public GiftCardAppDto() {
    }

    /**
     * Order must mirror writeToParcel. Swapping the two readString calls would silently swap image
     * and price, since both are strings and no error would occur.
     */
    protected GiftCardAppDto(Parcel in) {
        id = in.readInt();
        image = in.readString();
        price = in.readString();
        count = in.readInt();
    }

    public int getId() {
        return id;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(image);
        dest.writeString(price);
        dest.writeInt(count);
    }

    public static final Creator<GiftCardAppDto> CREATOR = new Creator<GiftCardAppDto>() {
        @Override
        public GiftCardAppDto createFromParcel(Parcel in) {
            return new GiftCardAppDto(in);
        }

        @Override
        public GiftCardAppDto[] newArray(int size) {
            return new GiftCardAppDto[size];
        }
    };
}
