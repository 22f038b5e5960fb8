/*
 * A book item that Android can pass between components as a Parcelable: four server strings plus
 * two local flags. The parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, so a new field must be added at the same place in both. Only isCheck has a setter;
 * checked and isCheckNOChange come from outside or from a parcel.
 */
package com.calvenia.aihstp.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class Book implements Parcelable {
    private String id;
    private String name;
    private String coverUrl;
    private String checked; //"1": preselected in the search book list
    private boolean isCheck; //local: chosen
    private boolean isCheckNOChange; //local: shown chosen, not changeable

    public Book() {
    }

    protected Book(Parcel in) {
        id = in.readString();
        name = in.readString();
        coverUrl = in.readString();
        checked = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        isCheck = in.readByte() != 0;
        isCheckNOChange = in.readByte() != 0;
    }

    /**
     * Parcelable requires this; Android uses CREATOR to rebuild Book objects and arrays from a
     * parcel.
     */
    public static final Creator<Book> CREATOR = new Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel in) {
            return new Book(in);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getChecked() {
        return checked;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean isCheckNOChange() {
        return isCheckNOChange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(coverUrl);
        dest.writeString(checked);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeByte((byte) (isCheckNOChange ? 1 : 0));
    }
}
