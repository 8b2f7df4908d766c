/*
 * A service entry (id, name, list image, price, subsidy, address, description and a list of
 * ActivityCourseInfoAppDto.Item) that passes between Android components as a Parcelable. The
 * parcel constructor reads the int, the six strings and then the list, in the same order that
 * writeToParcel writes them.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeServiceAppDto implements Parcelable {
    private int id;
    private String name;
    private String listImage;
    private String price;
    private String subsidy;
    private String address;
    private String description;
    private List<ActivityCourseInfoAppDto.Item> items;

    public PrivilegeServiceAppDto() {
    }

    protected PrivilegeServiceAppDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        listImage = in.readString();
        price = in.readString();
        subsidy = in.readString();
        address = in.readString();
        description = in.readString();
        // The list is created before readList fills it. A list written as null comes back empty,
        // so items is non-null after unparceling even if it was null before.
        items = new ArrayList<>();
        in.readList(items, ActivityCourseInfoAppDto.Item.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getListImage() {
        return listImage;
    }

    public String getPrice() {
        return price;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public List<ActivityCourseInfoAppDto.Item> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(listImage);
        dest.writeString(price);
        dest.writeString(subsidy);
        dest.writeString(address);
        dest.writeString(description);
        // writeList sends each element through writeValue, so every element must be of a type
        // Parcel can write. On the read side, the Item class loader is used to rebuild them.
        dest.writeList(items);
    }

    public static final Creator<PrivilegeServiceAppDto> CREATOR = new Creator<PrivilegeServiceAppDto>() {
        @Override
        public PrivilegeServiceAppDto createFromParcel(Parcel in) {
            return new PrivilegeServiceAppDto(in);
        }

        @Override
        public PrivilegeServiceAppDto[] newArray(int size) {
            return new PrivilegeServiceAppDto[size];
        }
    };
}
