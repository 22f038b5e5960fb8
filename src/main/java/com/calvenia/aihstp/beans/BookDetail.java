/*
 * A mutable Parcelable that carries a book's id, name, author and cover URL between screens.
 * Unlike Book, every field has a setter, so a caller can build one by hand before handing it on.
 * The parcel constructor reads the four strings in the same order writeToParcel writes them, and
 * reordering either side would silently swap fields.
 */
package com.calvenia.aihstp.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The book or course handed to CourseBuyA and CourseBuyPayA (not the answer of getBookDetail,
 * which is BookDetailData.BookDetail).
 */
public class BookDetail implements Parcelable {
    private String id;
    private String name;
    private String author;
    private String coverUrl;

    public BookDetail() {
    }

    protected BookDetail(Parcel in) {
        id = in.readString();
        name = in.readString();
        author = in.readString();
        coverUrl = in.readString();
    }

    /**
     * Android uses this to rebuild instances; newArray only allocates, leaving every slot null.
     */
    public static final Creator<BookDetail> CREATOR = new Creator<BookDetail>() {
        @Override
        public BookDetail createFromParcel(Parcel in) {
            return new BookDetail(in);
        }

        @Override
        public BookDetail[] newArray(int size) {
            return new BookDetail[size];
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(author);
        dest.writeString(coverUrl);
    }
}
