package com.calvenia.aihstp.activitys.course.bean;

import java.util.List;

/**
 * A node of a course catalog (VoiceCatalogData.data): chapters have children, lessons have the
 * audio. The fields after children are filled in by the app as it walks the tree.
 */
public class VoiceCatalog {
    private String id;
    private String name;
    private int chargeType; //0 free, 1 login, 2 VIP or bought
    private int buyType; //1: this lesson is bought
    private long price; //分 (= 钻)
    private String imageFile; //lesson picture
    private String encryptFile; //URL of the DES-encrypted audio
    private long encryptFileSize;
    private String feature; //MD5 of the encrypted file
    private String encryptPassword; //the DES password, RSA-encrypted
    private List<VoiceCatalog> children;
    private String bookId; //local, from here on
    private String bookName;
    public String bookAuthor;
    public String bookImage;
    private String password; //decrypted encryptPassword
    private String downloadPlay = ""; //下载解密后地址
    private String downloadDecrypted = ""; //下载加密后的地址
    private int position; //depth in the tree
    public int positionIndex; //index among its siblings
    private List<String> catalogIdList; //ids from the root to here
    private List<Integer> catalogPositionList;
    private List<String> catalogTextList;
    public boolean isExpand;
    public boolean isFinish;
    public boolean isFirstLast;
    private boolean isCheckBuy; //chosen in CourseBuyA

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getChargeType() {
        return chargeType;
    }

    public int getBuyType() {
        return buyType;
    }

    public long getPrice() {
        return price;
    }

    public String getImageFile() {
        return imageFile;
    }

    public String getEncryptFile() {
        return encryptFile;
    }

    public long getEncryptFileSize() {
        return encryptFileSize;
    }

    public String getFeature() {
        return feature;
    }

    public String getEncryptPassword() {
        return encryptPassword;
    }

    public List<VoiceCatalog> getChildren() {
        return children;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getBookImage() {
        return bookImage;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDownloadPlay() {
        return downloadPlay;
    }

    public void setDownloadPlay(String downloadPlay) {
        this.downloadPlay = downloadPlay;
    }

    public String getDownloadDecrypted() {
        return downloadDecrypted;
    }

    public void setDownloadDecrypted(String downloadDecrypted) {
        this.downloadDecrypted = downloadDecrypted;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<String> getCatalogIdList() {
        return catalogIdList;
    }

    public void setCatalogIdList(List<String> catalogIdList) {
        this.catalogIdList = catalogIdList;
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

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isCheckBuy() {
        return isCheckBuy;
    }

    public void setCheckBuy(boolean isCheckBuy) {
        this.isCheckBuy = isCheckBuy;
    }
}
