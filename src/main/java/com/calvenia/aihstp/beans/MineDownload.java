/*
 * A mutable holder filled field by field through setters. num and size are not derived from voices
 * here, so whoever builds the object must keep them consistent with the list, for example num 3
 * for three Voice rows. size is a String, so it holds ready-made text rather than a byte count.
 */
package com.calvenia.aihstp.beans;

import com.calvenia.aihstp.activitys.course.bean.Voice;

import java.util.List;

/**
 * One downloaded course on the download list, built from its Voice rows.
 */
public class MineDownload {
    private String courseId;
    private String courseName;
    private String courseImage;
    private String author;
    private int num;
    private String size;
    private List<Voice> voices;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public List<Voice> getVoices() {
        return voices;
    }

    public void setVoices(List<Voice> voices) {
        this.voices = voices;
    }
}
