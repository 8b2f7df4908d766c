/*
 * Room that can travel in an Android Parcel. writeToParcel writes id, communityName, roomName and
 * electricityType, and the Parcel constructor reads them back in that same order.
 */
package com.xx.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Room implements Parcelable {
    private int id;
    private String communityName;
    private String roomName;
    private String electricityType;

    public Room() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering one side without the other
     * shifts every value, so a string would be read where an int is expected.
     */
    protected Room(Parcel in) {
        id = in.readInt();
        communityName = in.readString();
        roomName = in.readString();
        electricityType = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getElectricityType() {
        return electricityType;
    }

    @Override
    public int describeContents() {
        // 0 declares no file descriptors among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(communityName);
        dest.writeString(roomName);
        dest.writeString(electricityType);
    }

    /**
     * Android looks up this static CREATOR to rebuild Room from a Parcel; newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };
}
