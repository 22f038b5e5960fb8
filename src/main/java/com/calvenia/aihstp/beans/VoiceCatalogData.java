/*
 * Status code plus a list of VoiceCatalog entries.
 */
package com.calvenia.aihstp.beans;

import com.calvenia.aihstp.activitys.course.bean.VoiceCatalog;

import java.util.List;

public class VoiceCatalogData {
    private int code;
    private List<VoiceCatalog> data;

    public int getCode() {
        return code;
    }

    public List<VoiceCatalog> getData() {
        return data;
    }
}
