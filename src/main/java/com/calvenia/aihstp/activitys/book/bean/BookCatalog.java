/*
 * Holds one entry of a book's table of contents and can be passed between Android components as a
 * Parcelable. Besides id, name and the charge and buy types read by the catalog list adapter, it
 * carries display state such as position level, expansion and line flags. It also carries lists of
 * positions, texts and ids, and nested children that are themselves BookCatalog objects.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order, with
 * booleans packed as single bytes.
 */
package com.calvenia.aihstp.activitys.book.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BookCatalog implements Parcelable {
    public int maginLeft;
    public boolean isHideLine;
    private String id;
    private String name;
    /**
     * Kept as text; the list adapter parses it as an integer and treats an unparsable value as 0.
     */
    public String chargeType;
    public int buyType = 0;
    public int price = 0;
    /**
     * Depth level the list adapter uses for indent, row height and text size, with separate cases
     * for 0, 1, and 2 or more.
     */
    public int position;
    public int positionIndex;
    private List<Integer> catalogPositionList;
    private List<String> catalogTextList;
    private List<String> catalogIdList;
    public boolean isFirstLast;
    public boolean isFinish;
    public boolean isExpand;
    /**
     * Child entries can nest to any depth; each is parcelled recursively through writeList.
     */
    private List<BookCatalog> children;

    /**
     * Reads fields in the order writeToParcel wrote them; reordering either side alone misreads
     * every later field.
     */
    protected BookCatalog(Parcel in) {
        maginLeft = in.readInt();
        isHideLine = in.readByte() != 0;
        id = in.readString();
        name = in.readString();
        chargeType = in.readString();
        buyType = in.readInt();
        price = in.readInt();
        position = in.readInt();
        positionIndex = in.readInt();
        // readList fills a fresh ArrayList, so this field and children are non-null after
        // unparcelling even if null was written, while the two string lists come back null in that
        // case.
        catalogPositionList = new ArrayList<>();
        in.readList(catalogPositionList, Integer.class.getClassLoader());
        catalogTextList = in.createStringArrayList();
        catalogIdList = in.createStringArrayList();
        isFirstLast = in.readByte() != 0;
        isFinish = in.readByte() != 0;
        isExpand = in.readByte() != 0;
        children = new ArrayList<>();
        // Children are rebuilt with BookCatalog's class loader, which runs CREATOR again for each
        // nested entry.
        in.readList(children, BookCatalog.class.getClassLoader());
    }

    /**
     * Required by Parcelable; Android uses it to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<BookCatalog> CREATOR = new Creator<BookCatalog>() {
        @Override
        public BookCatalog createFromParcel(Parcel in) {
            return new BookCatalog(in);
        }

        @Override
        public BookCatalog[] newArray(int size) {
            return new BookCatalog[size];
        }
    };

    /**
     * Used to build entries directly, with every field left at its default.
     */
    public BookCatalog() {
    }


    public int getMaginLeft() {
        return maginLeft;
    }

    public void setMaginLeft(int maginLeft) {
        this.maginLeft = maginLeft;
    }

    public boolean isHideLine() {
        return isHideLine;
    }

    public void setHideLine(boolean hideLine) {
        isHideLine = hideLine;
    }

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

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    public List<Integer> getCatalogPositionList() {
        return catalogPositionList;
    }

    public void setCatalogPositionList(List<Integer> catalogPositionList) {
        this.catalogPositionList = catalogPositionList;
    }

    public List<String> getCatalogTextList() {
        return catalogTextList;
    }

    public void setCatalogTextList(List<String> catalogTextList) {
        this.catalogTextList = catalogTextList;
    }

    public List<String> getCatalogIdList() {
        return catalogIdList;
    }

    public void setCatalogIdList(List<String> catalogIdList) {
        this.catalogIdList = catalogIdList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<BookCatalog> getChildren() {
        return children;
    }

    public void setChildren(List<BookCatalog> children) {
        this.children = children;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isFirstLast() {
        return isFirstLast;
    }

    public void setFirstLast(boolean firstLast) {
        isFirstLast = firstLast;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maginLeft);
        dest.writeByte((byte) (isHideLine ? 1 : 0));
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(chargeType);
        dest.writeInt(buyType);
        dest.writeInt(price);
        dest.writeInt(position);
        dest.writeInt(positionIndex);
        dest.writeList(catalogPositionList);
        dest.writeStringList(catalogTextList);
        dest.writeStringList(catalogIdList);
        dest.writeByte((byte) (isFirstLast ? 1 : 0));
        dest.writeByte((byte) (isFinish ? 1 : 0));
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeList(children);
    }
}
