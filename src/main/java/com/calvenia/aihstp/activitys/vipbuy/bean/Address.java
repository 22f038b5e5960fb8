/*
 * Parcelable shipping address holding the contact name and mobile, province, city and area (each
 * as a name and a code), the street address and a status flag. The parcel constructor must read in
 * exactly the order writeToParcel writes, ten strings and then the int status, so adding or moving
 * a field means changing both methods.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Address implements Parcelable {
    private String id;
    private String name;
    private String mobile;
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String areaName;
    private String areaCode;
    private String address;
    private int status; //1: the default address

    /**
     * Leaves every string null and status 0; the class has no setters.
     */
    public Address() {
    }

    protected Address(Parcel in) {
        id = in.readString();
        name = in.readString();
        mobile = in.readString();
        provinceName = in.readString();
        provinceCode = in.readString();
        cityName = in.readString();
        cityCode = in.readString();
        areaName = in.readString();
        areaCode = in.readString();
        address = in.readString();
        status = in.readInt();
    }

    /**
     * CREATOR is the static field the Parcelable contract requires, used to rebuild an Address
     * from a parcel and to create typed arrays.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(provinceName);
        dest.writeString(provinceCode);
        dest.writeString(cityName);
        dest.writeString(cityCode);
        dest.writeString(areaName);
        dest.writeString(areaCode);
        dest.writeString(address);
        // Status is written last as an int, matching the readInt at the end of the parcel
        // constructor.
        dest.writeInt(status);
    }
}
