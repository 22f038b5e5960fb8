/*
 * Holds one purchase order as a flat, mutable set of fields, with a plain getter and setter for
 * each and no validation, and carries it between Android components as a Parcelable. The fields
 * cover order and trade ids, payment type, status, item and book details, shipping details,
 * amounts and dates. The Parcel constructor reads the fields in exactly the order and with exactly
 * the types that writeToParcel writes them. CREATOR is the hook the Android framework calls to
 * rebuild one Order, or an array of them, from a Parcel.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All 34 fields take part in parceling, so adding a field means adding it in the same position to
 * both the Parcel constructor and writeToParcel.
 */
public class Order implements Parcelable{

    /**
     * Starts at 0 and travels through the parcel as an int, as do commodityBook and status.
     */
    private int commodityFreeClinic =0;
    //订单类型
    private String orderType ;
    //订单ID
    private String orderId;
    /**
     * Like orderType, orderId and payType, this field has no initializer, so it is null on a new
     * Order until a setter or the Parcel constructor fills it.
     */
    private String type;
    //交易单号
    private String exchangeId="";
    //支付方法
    private String payType;
    private int commodityBook =0;
    //订单状态
    private int status;
    //商品名称
    private String commodityName="";
    private String commodityVipName="";
    //创建时间
    private long createDate;
    //商品封面
    private String commodityCoverUrl="";
    //图书名字
    private String commodityBookName="";
    //图书作者
    private String commodityBookAuthor="";
    //图书封面
    private String commodityBookCoverUrl="";
    //快递公司
    private String  expressCompany="";
    //快递单号
    private String courierNumber="";
    //省份
    private String arrveProvince="";
    //城市
    private String arrveCity="";
    //区
    private String arrveArea="";
    //详细地址
    private String arrveAddress="";
    //收件人
    private String arrveName="";
    //收件人手机
    private String  arrveMobile="";
    /**
     * These two default to empty strings, so a freshly constructed Order never returns null for
     * them unless a setter stores null.
     */
    private String commodityBookNumName="";
    private String commodityProjectName="";


    /*购买类型*/
    private String chargeType ="CHARGE" ;

    /**
     * This field sits between chargeType and expiredDate in the parcel layout; chargeType above
     * starts as CHARGE on a new Order.
     */
    private String friendMobile = "";
    /**
     * expiredDate, time and storeAmount are longs with no initializer, so each starts at 0.
     */
    private long expiredDate;
    private long time;
    private long storeAmount;
    /*支付金额*/
    private long payAmount;

    /*单品价格*/
    private long commodityStorePrice;
    /**
     * discountAmount and discountId are the last two entries in the parcel layout, so a new field
     * is easiest to add after them in both the read and the write lists.
     */
    private long discountAmount;
    private String discountId="";


    public int getCommodityFreeClinic() {
        return commodityFreeClinic;
    }

    public void setCommodityFreeClinic(int commodityFreeClinic) {
        this.commodityFreeClinic = commodityFreeClinic;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }


    public int getCommodityBook() {
        return commodityBook;
    }

    public void setCommodityBook(int commodityBook) {
        this.commodityBook = commodityBook;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityVipName() {
        return commodityVipName;
    }

    public void setCommodityVipName(String commodityVipName) {
        this.commodityVipName = commodityVipName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getCommodityCoverUrl() {
        return commodityCoverUrl;
    }

    public void setCommodityCoverUrl(String commodityCoverUrl) {
        this.commodityCoverUrl = commodityCoverUrl;
    }

    public String getCommodityBookName() {
        return commodityBookName;
    }

    public void setCommodityBookName(String commodityBookName) {
        this.commodityBookName = commodityBookName;
    }

    public String getCommodityBookAuthor() {
        return commodityBookAuthor;
    }

    public void setCommodityBookAuthor(String commodityBookAuthor) {
        this.commodityBookAuthor = commodityBookAuthor;
    }

    public String getCommodityBookCoverUrl() {
        return commodityBookCoverUrl;
    }

    public void setCommodityBookCoverUrl(String commodityBookCoverUrl) {
        this.commodityBookCoverUrl = commodityBookCoverUrl;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getCourierNumber() {
        return courierNumber;
    }

    public void setCourierNumber(String courierNumber) {
        this.courierNumber = courierNumber;
    }

    public String getArrveProvince() {
        return arrveProvince;
    }

    public void setArrveProvince(String arrveProvince) {
        this.arrveProvince = arrveProvince;
    }

    public String getArrveCity() {
        return arrveCity;
    }

    public void setArrveCity(String arrveCity) {
        this.arrveCity = arrveCity;
    }

    public String getArrveArea() {
        return arrveArea;
    }

    public void setArrveArea(String arrveArea) {
        this.arrveArea = arrveArea;
    }

    public String getArrveAddress() {
        return arrveAddress;
    }

    public void setArrveAddress(String arrveAddress) {
        this.arrveAddress = arrveAddress;
    }

    public String getArrveName() {
        return arrveName;
    }

    public void setArrveName(String arrveName) {
        this.arrveName = arrveName;
    }

    public String getArrveMobile() {
        return arrveMobile;
    }

    public void setArrveMobile(String arrveMobile) {
        this.arrveMobile = arrveMobile;
    }

    public String getCommodityBookNumName() {
        return commodityBookNumName;
    }

    public void setCommodityBookNumName(String commodityBookNumName) {
        this.commodityBookNumName = commodityBookNumName;
    }

    public String getCommodityProjectName() {
        return commodityProjectName;
    }

    public void setCommodityProjectName(String commodityProjectName) {
        this.commodityProjectName = commodityProjectName;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getFriendMobile() {
        return friendMobile;
    }

    public void setFriendMobile(String friendMobile) {
        this.friendMobile = friendMobile;
    }

    public long getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(long expiredDate) {
        this.expiredDate = expiredDate;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getStoreAmount() {
        return storeAmount;
    }

    public void setStoreAmount(long storeAmount) {
        this.storeAmount = storeAmount;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public long getCommodityStorePrice() {
        return commodityStorePrice;
    }

    public void setCommodityStorePrice(long commodityStorePrice) {
        this.commodityStorePrice = commodityStorePrice;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    /**
     * Leaves every field at its initializer value: numbers at 0, most strings empty, chargeType at
     * CHARGE, and orderType, orderId, type and payType null.
     */
    public Order() {
    }

    /**
     * Field initializers run first and are then overwritten by the parcel values. A string written
     * as null therefore comes back as null, not as its empty default. Reading in any order other
     * than writeToParcel's would shift every later value into the wrong field.
     */
    protected Order(Parcel in) {
        // Reads the first value in the layout, an int, matching the first writeInt in
        // writeToParcel.
        commodityFreeClinic = in.readInt();
        orderType = in.readString();
        orderId = in.readString();
        type = in.readString();
        exchangeId = in.readString();
        payType = in.readString();
        commodityBook = in.readInt();
        status = in.readInt();
        commodityName = in.readString();
        commodityVipName = in.readString();
        // createDate is read as a long; reading it as an int would misalign every later field.
        createDate = in.readLong();
        commodityCoverUrl = in.readString();
        commodityBookName = in.readString();
        commodityBookAuthor = in.readString();
        commodityBookCoverUrl = in.readString();
        expressCompany = in.readString();
        courierNumber = in.readString();
        arrveProvince = in.readString();
        arrveCity = in.readString();
        arrveArea = in.readString();
        arrveAddress = in.readString();
        arrveName = in.readString();
        arrveMobile = in.readString();
        commodityBookNumName = in.readString();
        commodityProjectName = in.readString();
        // Overwrites the CHARGE default with whatever was parceled, including null.
        chargeType = in.readString();
        friendMobile = in.readString();
        expiredDate = in.readLong();
        time = in.readLong();
        storeAmount = in.readLong();
        payAmount = in.readLong();
        commodityStorePrice = in.readLong();
        discountAmount = in.readLong();
        // Reads the last value in the layout, matching the final writeString in writeToParcel.
        discountId = in.readString();
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only primitives and strings, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must pair one-to-one, in order and type, with a read in the Parcel
        // constructor.
        dest.writeInt(commodityFreeClinic);
        dest.writeString(orderType);
        dest.writeString(orderId);
        dest.writeString(type);
        dest.writeString(exchangeId);
        dest.writeString(payType);
        dest.writeInt(commodityBook);
        dest.writeInt(status);
        dest.writeString(commodityName);
        dest.writeString(commodityVipName);
        dest.writeLong(createDate);
        dest.writeString(commodityCoverUrl);
        dest.writeString(commodityBookName);
        dest.writeString(commodityBookAuthor);
        dest.writeString(commodityBookCoverUrl);
        dest.writeString(expressCompany);
        dest.writeString(courierNumber);
        dest.writeString(arrveProvince);
        dest.writeString(arrveCity);
        dest.writeString(arrveArea);
        dest.writeString(arrveAddress);
        dest.writeString(arrveName);
        dest.writeString(arrveMobile);
        dest.writeString(commodityBookNumName);
        dest.writeString(commodityProjectName);
        dest.writeString(chargeType);
        dest.writeString(friendMobile);
        dest.writeLong(expiredDate);
        dest.writeLong(time);
        dest.writeLong(storeAmount);
        dest.writeLong(payAmount);
        dest.writeLong(commodityStorePrice);
        dest.writeLong(discountAmount);
        // Writes the last entry in the layout; any field appended after it needs a matching read
        // after discountId.
        dest.writeString(discountId);

    }

    /**
     * The Android framework finds this static field by name to recreate Order objects from a
     * Parcel.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the framework
            // fills them in.
            return new Order[size];
        }
    };
}
