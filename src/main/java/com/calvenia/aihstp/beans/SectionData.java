/*
 * Answer for a lesson's sections: a code, a description text, the Section list, and Attributes
 * whose one flag shows favourite status; when the flag is absent it defaults to false.
 */
package com.calvenia.aihstp.beans;

import com.calvenia.aihstp.activitys.book.bean.Section;

import java.util.List;

public class SectionData {
    private int code;
    private String description;
    private List<Section> data;
    private Attributes attributes;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public List<Section> getData() {
        return data;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public static class Attributes {
        private boolean collect; //the lesson is in the favourites

        public boolean isCollect() {
            return collect;
        }
    }
}
