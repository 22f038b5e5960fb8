package com.calvenia.aihstp.activitys.book.bean;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SectionDB {
    /**
     * 书籍ID
     */
    private String bookId;
    /**
     * 书籍名称
     */
    private String bookName;
    /**
     * 章节ID
     */
    @Id
    private String catalogId;
    /**
     * 章节名称
     */
    private String catalogName;
    /**
     * 一级目录名称
     */
    private String firstCatalogName;
    /**
     * 章节付费类型
     */
    public String chargeType;
    /**
     * 章节购买类型
     */
    public int buyType;
    /**
     * 章节内容
     */
    @Convert(converter = SectionDBConverter.class, columnType = String.class)
    private Content content;

    @Generated(hash = 736796222)
    public SectionDB(String bookId, String bookName, String catalogId,
            String catalogName, String firstCatalogName, String chargeType,
            int buyType, Content content) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.catalogId = catalogId;
        this.catalogName = catalogName;
        this.firstCatalogName = firstCatalogName;
        this.chargeType = chargeType;
        this.buyType = buyType;
        this.content = content;
    }

    @Generated(hash = 1851738713)
    public SectionDB() {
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

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getFirstCatalogName() {
        return firstCatalogName;
    }

    public void setFirstCatalogName(String firstCatalogName) {
        this.firstCatalogName = firstCatalogName;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }
}
