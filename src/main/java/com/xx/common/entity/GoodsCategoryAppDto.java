/*
 * Holds a goods category with id, name, image and a list of child categories of the same type,
 * forming a tree, and parcels the whole tree. writeTypedList calls each child's writeToParcel in
 * turn, and the constructor rebuilds the children through this class's own CREATOR, so parcelling
 * recurses once per level of the tree.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsCategoryAppDto implements Parcelable {
    private int id;
    private String name;
    private String image;
    private List<GoodsCategoryAppDto> childs;

    public GoodsCategoryAppDto() {
    }

    protected GoodsCategoryAppDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        // A null child list comes back null, because createTypedArrayList returns null for a null
        // list from writeTypedList. An empty list comes back empty.
        childs = in.createTypedArrayList(GoodsCategoryAppDto.CREATOR);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<GoodsCategoryAppDto> getChilds() {
        return childs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeTypedList(childs);
    }

    public static final Creator<GoodsCategoryAppDto> CREATOR = new Creator<GoodsCategoryAppDto>() {
        @Override
        public GoodsCategoryAppDto createFromParcel(Parcel in) {
            return new GoodsCategoryAppDto(in);
        }

        @Override
        public GoodsCategoryAppDto[] newArray(int size) {
            return new GoodsCategoryAppDto[size];
        }
    };
}
