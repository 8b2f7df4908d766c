/*
 * Payment data (from, id, price) set once in the constructor and passed between Android components
 * as a Parcelable. Both sides write and read in the order from, id, price.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentEntity implements Parcelable {
    private int from;
    private Integer id;
    private String price;

    public PaymentEntity(int from, Integer id, String price) {
        this.from = from;
        this.id = id;
        this.price = price;
    }

    protected PaymentEntity(Parcel in) {
        from = in.readInt();
        // readValue pairs with writeValue so that a null id survives the trip, which a plain
        // readInt could not do. The cast expects the written value to be an Integer or null.
        id = (Integer) in.readValue(PaymentEntity.class.getClassLoader());
        price = in.readString();
    }

    public int getFrom() {
        return from;
    }

    public Integer getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(from);
        dest.writeValue(id);
        dest.writeString(price);
    }

    public static final Creator<PaymentEntity> CREATOR = new Creator<PaymentEntity>() {
        @Override
        public PaymentEntity createFromParcel(Parcel in) {
            return new PaymentEntity(in);
        }

        @Override
        public PaymentEntity[] newArray(int size) {
            return new PaymentEntity[size];
        }
    };
}
