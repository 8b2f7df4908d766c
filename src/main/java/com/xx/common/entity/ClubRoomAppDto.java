/*
 * Holds one club room's data (id, name, list image, size, price, tag, tagText, a soldOut flag, two
 * image lists and share data) and moves it through an Android Parcel. writeToParcel and the Parcel
 * constructor handle the fields in one shared order, so both must change together. No member
 * changes a field after construction.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClubRoomAppDto implements Parcelable {
    private int id;
    private String name;
    private String listImage;
    private String size;
    private String price;
    private String tag;
    private String tagText;
    private boolean soldOut;
    private List<String> topImages;
    private List<String> infoImages;
    private ShareAppDto share;

    public ClubRoomAppDto() {
    }

    protected ClubRoomAppDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        listImage = in.readString();
        size = in.readString();
        price = in.readString();
        tag = in.readString();
        tagText = in.readString();
        // A boolean travels as one byte. Any non-zero byte reads back as true, so true goes to 1
        // and back to true, and false goes to 0 and back to false.
        soldOut = in.readByte() != 0;
        topImages = in.createStringArrayList();
        infoImages = in.createStringArrayList();
        // readValue gives back null when share was null on the writing side.
        share = (ShareAppDto) in.readValue(ClubRoomAppDto.class.getClassLoader());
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

    public String getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public String getTagText() {
        return tagText;
    }

    public boolean isSoldOut() {
        return soldOut;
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(listImage);
        dest.writeString(size);
        dest.writeString(price);
        dest.writeString(tag);
        dest.writeString(tagText);
        // Writes the byte that the constructor's readByte() != 0 test turns back into soldOut.
        dest.writeByte((byte) (soldOut ? 1 : 0));
        dest.writeStringList(topImages);
        dest.writeStringList(infoImages);
        dest.writeValue(share);
    }

    /**
     * Rebuilds a room through the protected constructor. newArray only allocates.
     */
    public static final Creator<ClubRoomAppDto> CREATOR = new Creator<ClubRoomAppDto>() {
        @Override
        public ClubRoomAppDto createFromParcel(Parcel in) {
            return new ClubRoomAppDto(in);
        }

        @Override
        public ClubRoomAppDto[] newArray(int size) {
            return new ClubRoomAppDto[size];
        }
    };
}
