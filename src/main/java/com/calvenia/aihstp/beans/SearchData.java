/*
 * Paged search answer: a code, then DataBean, whose Rows each locate one hit by book id and
 * catalog id and carry the text needed to show it. Access depends on chargeType, status and
 * bookType, which are all raw values, and this class makes no decision from them; for example, a
 * row with chargeType "2" and status 2 is a paid item that has already been bought.
 */
package com.calvenia.aihstp.beans;

import java.util.List;

public class SearchData {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Rows> rows;

        public List<Rows> getRows() {
            return rows;
        }

        public static class Rows {
            private String bookId;
            private String bookCatalogId;
            private String bookName;
            private String catalogName;
            private String content; //the section text around the hit
            private String chargeType; //"0" free, "1" login, "2" VIP or bought
            /**
             * status is an int while chargeType is a String, so compare them with 2 and "2"
             * respectively.
             */
            private int status; //2: bought
            private String bookType; //"AUDIO" for a course
            private String author;
            private String coverUrl;

            public String getBookId() {
                return bookId;
            }

            public String getBookCatalogId() {
                return bookCatalogId;
            }

            public String getBookName() {
                return bookName;
            }

            public String getCatalogName() {
                return catalogName;
            }

            public String getContent() {
                return content;
            }

            public String getChargeType() {
                return chargeType;
            }

            public int getStatus() {
                return status;
            }

            public String getBookType() {
                return bookType;
            }

            public String getAuthor() {
                return author;
            }

            public String getCoverUrl() {
                return coverUrl;
            }
        }
    }
}
