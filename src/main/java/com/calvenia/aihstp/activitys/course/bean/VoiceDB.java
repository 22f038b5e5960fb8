/*
 * Holds three lists describing an album's catalog (positions, texts and ids) and implements
 * Parcelable so it can be nested inside a Voice parcel. VoiceDBConverter also turns it into JSON
 * with Gson, so both the parcel order and the field names shape how it is stored and passed
 * around.
 */
package com.calvenia.aihstp.activitys.course.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VoiceDB implements Parcelable{

    /**
     * Nothing here keeps the three lists the same length or in matching order; callers that index
     * them together must ensure that themselves.
     */
    private List<Integer> catalogPositionList;//专辑目录的所有位置
    private List<String>  catalogTextList;//专辑目录的所有文本
    private List<String>  catalogIdList;//专辑目录的所有Id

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

    public List<String> getCatalogIdList() {
        return catalogIdList;
    }

    public void setCatalogIdList(List<String> catalogIdList) {
        this.catalogIdList = catalogIdList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Integer list goes first and the two String lists after it; the Parcel constructor
        // reads them back in exactly this order.
        dest.writeList(catalogPositionList);
        dest.writeStringList(catalogTextList);
        dest.writeStringList(catalogIdList);
    }

    /**
     * Leaves all three lists null, so each getter returns null until its setter runs.
     */
    public VoiceDB() {
    }

    protected VoiceDB(Parcel in) {
        // catalogPositionList is always assigned a fresh ArrayList that readList then fills, while
        // the two String lists are whatever createStringArrayList builds from the parcel.
        in.readList(catalogPositionList= new ArrayList<Integer>(), Integer.class.getClassLoader());
        this.catalogTextList = in.createStringArrayList();
        this.catalogIdList = in.createStringArrayList();
    }

    public static final Creator<VoiceDB> CREATOR = new Creator<VoiceDB>() {
        @Override
        public VoiceDB createFromParcel(Parcel in) {
            return new VoiceDB(in);
        }

        @Override
        public VoiceDB[] newArray(int size) {
            return new VoiceDB[size];
        }
    };
}
