/*
 * Holds a parsed collection-list answer: a result code and data.rows, a list of CourseCollect
 * items. Each item has book and catalog ids and names, an author, a cover address, and public
 * fields that the app sets itself.
 */
package com.calvenia.aihstp.activitys.course.bean;

import java.util.List;

public class CourseCollectData {
    private int code;
    /**
     * May be null when the answer has no data field, and rows inside it may be null in the same
     * way.
     */
    private CourseCollectInfo data;

    public int getCode() {
        return code;
    }

    public CourseCollectInfo getData() {
        return data;
    }

    /**
     * Nested under data, as the rows sit inside data in the answer.
     */
    public static class CourseCollectInfo {
        private List<CourseCollect> rows;

        public List<CourseCollect> getRows() {
            return rows;
        }

        public static class CourseCollect {
            private String id;
            private int type;
            private String bookId;
            private String bookName;
            private String bookCatalogId;
            private String bookCatalogName;
            /**
             * Has a getter but no setter, unlike the other fields, so only parsing fills it.
             */
            private String author;
            private String coverUrl;
            public List<CourseCollect> child; //local: the lessons grouped under a course row
            /**
             * These public fields have no accessors and are read and written directly.
             */
            public boolean isExpand;
            public int position;
            public int positionIndex;
            public int positionNum;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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

            public String getBookCatalogId() {
                return bookCatalogId;
            }

            public void setBookCatalogId(String bookCatalogId) {
                this.bookCatalogId = bookCatalogId;
            }

            public String getBookCatalogName() {
                return bookCatalogName;
            }

            public void setBookCatalogName(String bookCatalogName) {
                this.bookCatalogName = bookCatalogName;
            }

            public String getAuthor() {
                return author;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }
        }
    }
}
