/*
 * Status code plus a nested read-only BookDetail with name, author, cover URL and introduction.
 * Inside this class the name BookDetail means the nested type, which shadows the top-level
 * Parcelable of the same name in this package.
 */
package com.calvenia.aihstp.beans;

public class BookDetailData {
    private int code;
    private BookDetail data;

    public int getCode() {
        return code;
    }

    public BookDetail getData() {
        return data;
    }

    public static class BookDetail {
        private String name;
        private String author;
        private String coverUrl;
        private String introduction;

        public String getName() {
            return name;
        }

        public String getAuthor() {
            return author;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
