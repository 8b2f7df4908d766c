/*
 * Holds the detail of one goods item (id, name, category name, list image, price, freight price
 * and its SKU list) and parcels it with the SKUs nested. writeToParcel writes the scalar fields
 * first and the SKU list last, and the constructor reads them back in that order, rebuilding each
 * SKU with GoodsSKUAppDto.CREATOR.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsInfoAppDto implements Parcelable {
    private int id;
    private String name;
    private String categoryName;
    private String listImage;
    private String price;
    private String freightPrice;
    private List<GoodsSKUAppDto> skus;

    public GoodsInfoAppDto() {
    }

    protected GoodsInfoAppDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        categoryName = in.readString();
        listImage = in.readString();
        price = in.readString();
        freightPrice = in.readString();
        // Must stay last to mirror writeToParcel. A null skus list round-trips as null, while an
        // empty one comes back empty.
        skus = in.createTypedArrayList(GoodsSKUAppDto.CREATOR);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getListImage() {
        return listImage;
    }

    public String getPrice() {
        return price;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public List<GoodsSKUAppDto> getSkus() {
        return skus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(categoryName);
        dest.writeString(listImage);
        dest.writeString(price);
        dest.writeString(freightPrice);
        // Each SKU's own writeToParcel runs here, so a change to GoodsSKUAppDto's field order
        // reaches both sides without any change to this class.
        dest.writeTypedList(skus);
    }

    public static final Creator<GoodsInfoAppDto> CREATOR = new Creator<GoodsInfoAppDto>() {
        @Override
        public GoodsInfoAppDto createFromParcel(Parcel in) {
            return new GoodsInfoAppDto(in);
        }

        @Override
        public GoodsInfoAppDto[] newArray(int size) {
            return new GoodsInfoAppDto[size];
        }
    };
}
