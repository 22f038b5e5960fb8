/*
 * Describes one purchasable VIP item, with its prices, book count, sort priority, a start and end
 * date, a discount string, a boolean flag and a UI selection state. It carries this item between
 * Android components as a Parcelable. The Parcel constructor must read each field in the same
 * order and with the same type as writeToParcel. The boolean travels as one byte, and chooseType
 * is parceled along with the item data. CREATOR rebuilds instances for the framework.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field has a getter and setter, and none of the setters checks its argument.
 */
public class VipBuy implements Parcelable {
    /*商品封面*/
    private String coverUrl;
    /**
     * number, price, storePrice and sortNum have no initializer, so each starts at 0.
     */
    private int number;
    /**
     * vipName, bookNumName, projectName and discount start as empty strings, while coverUrl, name,
     * vipId and id start as null.
     */
    private String vipName ="";
    private int freeClinic =0;
    /*单品价格*/
    private long price;
    private long storePrice;
    private int bookNum =0;
    private String name;
    private String vipId;
    /*优先级*/
    private int  sortNum;
    private String  id;
    private String bookNumName ="";
    private String projectName ="";
    /**
     * startDate and endDate are longs that start at 0 until set or read from a parcel.
     */
    private long startDate;
    private long endDate;
    private String discount ="";
    /**
     * Starts false and is parceled as a byte, since the write and read here go through writeByte
     * and readByte.
     */
    private boolean isCX =false;
    private long time =0;
    /*UI选择状态*/
    private int chooseType;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public int getFreeClinic() {
        return freeClinic;
    }

    public void setFreeClinic(int freeClinic) {
        this.freeClinic = freeClinic;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getStorePrice() {
        return storePrice;
    }

    public void setStorePrice(long storePrice) {
        this.storePrice = storePrice;
    }

    public int getBookNum() {
        return bookNum;
    }

    public void setBookNum(int bookNum) {
        this.bookNum = bookNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookNumName() {
        return bookNumName;
    }

    public void setBookNumName(String bookNumName) {
        this.bookNumName = bookNumName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public boolean isCX() {
        return isCX;
    }

    public void setCX(boolean CX) {
        isCX = CX;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }


    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }


    /**
     * Leaves every field at its initializer value, including chooseType at 0 and the four
     * uninitialized strings at null.
     */
    public VipBuy() {
    }

    /**
     * Initializer defaults are overwritten by the parcel values in writeToParcel's order, so a
     * string written as null comes back null.
     */
    protected VipBuy(Parcel in) {
        coverUrl = in.readString();
        number = in.readInt();
        vipName = in.readString();
        freeClinic = in.readInt();
        price = in.readLong();
        storePrice = in.readLong();
        bookNum = in.readInt();
        name = in.readString();
        vipId = in.readString();
        sortNum = in.readInt();
        id = in.readString();
        bookNumName = in.readString();
        projectName = in.readString();
        startDate = in.readLong();
        endDate = in.readLong();
        discount = in.readString();
        // Any nonzero byte becomes true; writeToParcel only ever writes 1 for true and 0 for
        // false.
        isCX = in.readByte() != 0;
        time = in.readLong();
        // chooseType is the last entry, matching the final writeInt in writeToParcel, so the UI
        // selection survives the trip.
        chooseType = in.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must pair one-to-one, in order and type, with a read in the Parcel
        // constructor above.
        dest.writeString(coverUrl);
        dest.writeInt(number);
        dest.writeString(vipName);
        dest.writeInt(freeClinic);
        dest.writeLong(price);
        dest.writeLong(storePrice);
        dest.writeInt(bookNum);
        dest.writeString(name);
        dest.writeString(vipId);
        dest.writeInt(sortNum);
        dest.writeString(id);
        dest.writeString(bookNumName);
        dest.writeString(projectName);
        dest.writeLong(startDate);
        dest.writeLong(endDate);
        dest.writeString(discount);
        // Encodes the boolean as 1 or 0, which the constructor turns back into a boolean.
        dest.writeByte((byte) (isCX ? 1 : 0));
        dest.writeLong(time);
        dest.writeInt(chooseType);
    }

    /**
     * The Android framework finds this static field by name to recreate VipBuy objects; newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<VipBuy> CREATOR = new Creator<VipBuy>() {
        @Override
        public VipBuy createFromParcel(Parcel in) {
            return new VipBuy(in);
        }

        @Override
        public VipBuy[] newArray(int size) {
            return new VipBuy[size];
        }
    };
}
