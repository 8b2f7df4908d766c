/*
 * Address that can travel in an Android Parcel. It writes id, userName, telphone, city, cityId and
 * address, and reads them back in that same order with matching int, string and long calls.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressAppDto implements Parcelable {
    private int id;
    private String userName;
    private String telphone;
    private String city;
    /**
     * cityId is a long, written with writeLong and read with readLong. Using an int call on either
     * side would shift every field after it.
     */
    private long cityId;
    private String address;

    public AddressAppDto() {
    }

    /**
     * Must mirror writeToParcel field for field. Reading a string where an int was written
     * misaligns the rest of the parcel.
     */
    protected AddressAppDto(Parcel in) {
        id = in.readInt();
        userName = in.readString();
        telphone = in.readString();
        city = in.readString();
        cityId = in.readLong();
        address = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getCity() {
        return city;
    }

    public long getCityId() {
        return cityId;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        // 0 declares no file descriptors among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(userName);
        dest.writeString(telphone);
        dest.writeString(city);
        dest.writeLong(cityId);
        dest.writeString(address);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<AddressAppDto> CREATOR = new Creator<AddressAppDto>() {
        @Override
        public AddressAppDto createFromParcel(Parcel in) {
            return new AddressAppDto(in);
        }

        @Override
        public AddressAppDto[] newArray(int size) {
            return new AddressAppDto[size];
        }
    };
}
