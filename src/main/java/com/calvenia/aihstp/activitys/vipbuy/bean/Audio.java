/*
 * Parcelable audio item with a name, a sort number and a price in fen. The parcel constructor
 * reads a string, an int and a long in the same order writeToParcel writes them.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Audio implements Parcelable {
    private String name;
    private int sortNum;
    private long price; //分

    public Audio() {
    }

    protected Audio(Parcel in) {
        name = in.readString();
        sortNum = in.readInt();
        // readLong pairs with writeLong; reading the price as an int would misalign the rest of
        // the parcel.
        price = in.readLong();
    }

    public static final Creator<Audio> CREATOR = new Creator<Audio>() {
        @Override
        public Audio createFromParcel(Parcel in) {
            return new Audio(in);
        }

        @Override
        public Audio[] newArray(int size) {
            return new Audio[size];
        }
    };

    public String getName() {
        return name;
    }

    public int getSortNum() {
        return sortNum;
    }

    public long getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(sortNum);
        dest.writeLong(price);
    }
}
