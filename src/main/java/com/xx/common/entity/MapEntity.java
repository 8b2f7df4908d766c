/*
 * A place with title, name, address, latitude and longitude that passes between Android components
 * as a Parcelable. writeToParcel writes the three strings and then the two doubles, and the parcel
 * constructor reads them back in exactly that order. Reordering one side without the other shifts
 * every value.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MapEntity implements Parcelable {
    private String title;
    private String name;
    private String address;
    /**
     * The coordinates are plain doubles, so an unset point reads as 0.0, 0.0 rather than null.
     */
    private double latitude;
    private double longitude;

    public MapEntity() {
    }

    protected MapEntity(Parcel in) {
        title = in.readString();
        name = in.readString();
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<MapEntity> CREATOR = new Creator<MapEntity>() {
        @Override
        public MapEntity createFromParcel(Parcel in) {
            return new MapEntity(in);
        }

        @Override
        public MapEntity[] newArray(int size) {
            return new MapEntity[size];
        }
    };
}
