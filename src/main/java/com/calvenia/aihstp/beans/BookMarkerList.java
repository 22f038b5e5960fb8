/*
 * Paged bookmark answer: a code, then Data, whose Rows each tie a bookmark to a book id and a
 * catalog id and carry the book name, author, cover and section name for display. Rows also hold a
 * local isCheck flag, which has the only setter in the class, so the selection state lives on the
 * row objects themselves, and a newly built row starts unselected.
 */
package com.calvenia.aihstp.beans;

import java.util.List;

public class BookMarkerList {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Rows> rows;

        public List<Rows> getRows() {
            return rows;
        }

        public static class Rows {
            private String id;
            private String bookId;
            private String bookCatalogId;
            private String content; //text snippet the bookmark points at
            private String bookName;
            private String bookCatalogName;
            private String author;
            private String coverUrl;
            private long updateDate;
            private boolean isCheck; //local: chosen for deletion

            public String getId() {
                return id;
            }

            public String getBookId() {
                return bookId;
            }

            public String getBookCatalogId() {
                return bookCatalogId;
            }

            public String getContent() {
                return content;
            }

            public String getBookName() {
                return bookName;
            }

            public String getBookCatalogName() {
                return bookCatalogName;
            }

            public String getAuthor() {
                return author;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public boolean isCheck() {
                return isCheck;
            }

            /**
             * Sets only this row's flag and clears no other row, so several rows can be selected
             * at once.
             */
            public void setCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }
        }
    }
}
