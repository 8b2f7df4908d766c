/*
 * Holds one club field's details (id, name, list image, size, capacity, price, purpose labels, two
 * image lists and share data) and carries them across an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The getters only read, so no member here changes a field after construction.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClubFieldAppDto implements Parcelable {
    private int id;
    private String name;
    private String listImage;
    private String size;
    private String capacity;
    private String price;
    private List<String> purposes;
    private List<String> topImages;
    private List<String> infoImages;
    private ShareAppDto share;

    public ClubFieldAppDto() {
    }

    /**
     * Reads the fields in exactly the sequence writeToParcel writes them. A Parcel carries no
     * field names, so a read moved or added without the matching write shifts every later value
     * into the wrong field.
     */
    protected ClubFieldAppDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        listImage = in.readString();
        size = in.readString();
        capacity = in.readString();
        price = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so a null list
        // stays null after the round trip instead of becoming empty.
        purposes = in.createStringArrayList();
        topImages = in.createStringArrayList();
        infoImages = in.createStringArrayList();
        // readValue returns whatever writeValue stored, including null. The cast assumes the
        // writing side held a ShareAppDto.
        share = (ShareAppDto) in.readValue(ClubFieldAppDto.class.getClassLoader());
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

    public String getSize() {
        return size;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getPrice() {
        return price;
    }

    public List<String> getPurposes() {
        return purposes;
    }

    public List<String> getTopImages() {
        return topImages;
    }

    public List<String> getInfoImages() {
        return infoImages;
    }

    public ShareAppDto getShare() {
        return share;
    }

    @Override
    public int describeContents() {
        // Zero reports no special contents, such as file descriptors, in the parcelled data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(listImage);
        dest.writeString(size);
        dest.writeString(capacity);
        dest.writeString(price);
        dest.writeStringList(purposes);
        dest.writeStringList(topImages);
        dest.writeStringList(infoImages);
        dest.writeValue(share);
    }

    /**
     * Parcel readers and typed-list calls, such as ClubFieldListAppDto's createTypedArrayList,
     * rebuild instances through this. newArray only allocates an empty array of the given size.
     */
    public static final Creator<ClubFieldAppDto> CREATOR = new Creator<ClubFieldAppDto>() {
        @Override
        public ClubFieldAppDto createFromParcel(Parcel in) {
            return new ClubFieldAppDto(in);
        }

        @Override
        public ClubFieldAppDto[] newArray(int size) {
            return new ClubFieldAppDto[size];
        }
    };
}
