/*
 * Status code plus the list of VIP plans. Each VIP is Parcelable so a chosen plan can be handed to
 * another screen, and its constructor reads id, name, price, storePrice, daysPrice and
 * additionalDays in the same order that writeToParcel writes them. Prices are whole cents in
 * longs, so a storePrice of 9900 stands for 99 yuan, while daysPrice is already text.
 */
package com.calvenia.aihstp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VIPData {
    private int code;
    private List<VIP> data;

    public int getCode() {
        return code;
    }

    public List<VIP> getData() {
        return data;
    }

    public static class VIP implements Parcelable {
        private String id;
        private String name;
        private long price; //原价, 分
        private long storePrice; //现价, 分
        private String daysPrice; //每天价格, 元, shown as is
        private int additionalDays; //赠送天数

        public VIP() {
        }

        protected VIP(Parcel in) {
            id = in.readString();
            name = in.readString();
            // Typed reads must match the writes; reading a long field with readInt would shift
            // every later field.
            price = in.readLong();
            storePrice = in.readLong();
            daysPrice = in.readString();
            additionalDays = in.readInt();
        }

        public static final Creator<VIP> CREATOR = new Creator<VIP>() {
            @Override
            public VIP createFromParcel(Parcel in) {
                return new VIP(in);
            }

            @Override
            public VIP[] newArray(int size) {
                return new VIP[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getPrice() {
            return price;
        }

        public long getStorePrice() {
            return storePrice;
        }

        public String getDaysPrice() {
            return daysPrice;
        }

        public int getAdditionalDays() {
            return additionalDays;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeLong(price);
            dest.writeLong(storePrice);
            dest.writeString(daysPrice);
            dest.writeInt(additionalDays);
        }
    }
}
