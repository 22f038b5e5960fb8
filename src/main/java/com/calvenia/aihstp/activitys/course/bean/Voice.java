/*
 * Describes one audio entry of a book's catalog (ids, names, author, cover, three download
 * locations and a nested VoiceDB of catalog lists) and implements Parcelable so it can be written
 * to and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor form a pair:
 * nine Strings in a fixed order followed by the VoiceDB, and reading must mirror writing exactly.
 * CREATOR is the hook Android uses to rebuild instances, one at a time or as arrays.
 */
package com.calvenia.aihstp.activitys.course.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Voice implements Parcelable{

    private String catalogid;//目录id
    private String catalogName;//目录名
    /**
     * The "" defaults on bookId and the three download fields only hold after the no-arg
     * constructor; the other two constructors overwrite them, so these fields can still be null.
     */
    private String bookId= "";//书籍id
    private String bookName;//书籍名
    private String bookAuthor;//当前录播所属书籍作者
    private String bookImage;//当前录播所属书籍封面
    private String download= "";//下载地址
    private String downloadPlay= "";//下载解密后地址
    private String downloadDecrypted= "";//下载加密后的地址
    private VoiceDB voiceDB;//音频广播数据库表

    public Voice() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; adding, removing or moving a field
     * in one method but not the other shifts every later value into the wrong field.
     */
    protected Voice(Parcel in) {
        catalogid = in.readString();
        catalogName = in.readString();
        bookId = in.readString();
        bookName = in.readString();
        bookAuthor = in.readString();
        bookImage = in.readString();
        download = in.readString();
        downloadPlay = in.readString();
        downloadDecrypted = in.readString();
        // Passes VoiceDB's class loader so the nested object can be found and rebuilt through
        // VoiceDB.CREATOR.
        voiceDB = in.readParcelable(VoiceDB.class.getClassLoader());
    }

    /**
     * Takes ten arguments, nine of them Strings in field order; the compiler cannot catch two
     * swapped String arguments.
     */
    public Voice(String catalogid, String catalogName, String bookId, String bookName, String bookAuthor, String bookImage, String download,
            String downloadPlay, String downloadDecrypted, VoiceDB voiceDB) {
        this.catalogid = catalogid;
        this.catalogName = catalogName;
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookAuthor = bookAuthor;
        this.bookImage = bookImage;
        this.download = download;
        this.downloadPlay = downloadPlay;
        this.downloadDecrypted = downloadDecrypted;
        this.voiceDB = voiceDB;
    }

    /**
     * Required by the Parcelable contract; newArray only allocates an array of null slots of the
     * given size.
     */
    public static final Creator<Voice> CREATOR = new Creator<Voice>() {
        @Override
        public Voice createFromParcel(Parcel in) {
            return new Voice(in);
        }

        @Override
        public Voice[] newArray(int size) {
            return new Voice[size];
        }
    };

    public String getCatalogid() {
        return this.catalogid;
    }
    public void setCatalogid(String catalogid) {
        this.catalogid = catalogid;
    }
    public String getCatalogName() {
        return this.catalogName;
    }
    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }
    public String getBookId() {
        return this.bookId;
    }
    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
    public String getBookName() {
        return this.bookName;
    }
    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookAuthor() {
        return this.bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getBookImage() {
        return this.bookImage;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public String getDownload() {
        return this.download;
    }
    public void setDownload(String download) {
        this.download = download;
    }
    public String getDownloadPlay() {
        return this.downloadPlay;
    }
    public void setDownloadPlay(String downloadPlay) {
        this.downloadPlay = downloadPlay;
    }
    public String getDownloadDecrypted() {
        return this.downloadDecrypted;
    }
    public void setDownloadDecrypted(String downloadDecrypted) {
        this.downloadDecrypted = downloadDecrypted;
    }
    public VoiceDB getVoiceDB() {
        return this.voiceDB;
    }
    public void setVoiceDB(VoiceDB voiceDB) {
        this.voiceDB = voiceDB;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(catalogid);
        dest.writeString(catalogName);
        dest.writeString(bookId);
        dest.writeString(bookName);
        dest.writeString(bookAuthor);
        dest.writeString(bookImage);
        dest.writeString(download);
        dest.writeString(downloadPlay);
        dest.writeString(downloadDecrypted);
        // Written last with the same flags, and it must stay last to match the read order in the
        // Parcel constructor.
        dest.writeParcelable(voiceDB,flags);
    }

    /**
     * Returns 0, so no special contents are flagged; none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
