/*
 * Groups a name and list image with a list of ClubFieldAppDto entries and parcels the whole group.
 * The entries are written with writeTypedList and rebuilt through ClubFieldAppDto.CREATOR, so each
 * one runs that class's own write and read order inside this parcel.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClubFieldListAppDto implements Parcelable {
    private String name;
    private String listImage;
    private List<ClubFieldAppDto> fields;

    public ClubFieldListAppDto() {
    }

    protected ClubFieldListAppDto(Parcel in) {
        name = in.readString();
        listImage = in.readString();
        // Must be read after name and listImage because writeToParcel writes the list last. A null
        // list written by writeTypedList comes back as null.
        fields = in.createTypedArrayList(ClubFieldAppDto.CREATOR);
    }

    public String getName() {
        return name;
    }

    public String getListImage() {
        return listImage;
    }

    public List<ClubFieldAppDto> getFields() {
        return fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(listImage);
        dest.writeTypedList(fields);
    }

    public static final Creator<ClubFieldListAppDto> CREATOR = new Creator<ClubFieldListAppDto>() {
        @Override
        public ClubFieldListAppDto createFromParcel(Parcel in) {
            return new ClubFieldListAppDto(in);
        }

        @Override
        public ClubFieldListAppDto[] newArray(int size) {
            return new ClubFieldListAppDto[size];
        }
    };
}
