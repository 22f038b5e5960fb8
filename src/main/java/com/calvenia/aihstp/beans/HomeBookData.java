/*
 * Status code plus a list of HomeBook items. HomeBook is a slimmer book shape than Book, with only
 * id, name and cover URL, no selection flags and no Parcelable support.
 */
package com.calvenia.aihstp.beans;

import java.util.List;

public class HomeBookData {
    private int code;
    private List<HomeBook> data;

    public int getCode() {
        return code;
    }

    public List<HomeBook> getData() {
        return data;
    }

    public static class HomeBook {
        private String id;
        private String name;
        private String coverUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }
    }
}
