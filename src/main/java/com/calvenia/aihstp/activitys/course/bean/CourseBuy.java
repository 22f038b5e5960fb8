/*
 * Carries one purchasable item, its id, name and price in 分, between screens as a Parcelable.
 */
package com.calvenia.aihstp.activitys.course.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseBuy implements Parcelable {
    private String id;
    private String name;
    private long money; //分

    public CourseBuy() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them (id, name, money); changing only one
     * side misreads the parcel.
     */
    protected CourseBuy(Parcel in) {
        id = in.readString();
        name = in.readString();
        money = in.readLong();
    }

    /**
     * Used by Android to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<CourseBuy> CREATOR = new Creator<CourseBuy>() {
        @Override
        public CourseBuy createFromParcel(Parcel in) {
            return new CourseBuy(in);
        }

        @Override
        public CourseBuy[] newArray(int size) {
            return new CourseBuy[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeLong(money);
    }
}
