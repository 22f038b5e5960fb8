/*
 * Wraps a course listing as a success flag plus a list of Course records, each a flat mutable bean
 * of Strings and ints reached only through getters and setters. Nothing here checks or derives
 * values: whatever is set is returned unchanged, so unset object fields read as null and unset int
 * fields read as 0. Getting and setting the list pass the same List reference, so a change made
 * through one side is seen through the other.
 */
package com.calvenia.aihstp.activitys.course.bean;

import java.util.List;

public class CourseData {

    /**
     * Defaults to false, so a CourseData that was created and never filled reports failure.
     */
    private boolean success;
    /**
     * Null until setList is called, so code that loops over getList has to handle null as well as
     * an empty list.
     */
    private List<Course> list;
    public boolean isSuccess() {
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
    public List<Course> getList() {
        return list;
    }
    public void setList(List<Course> list) {
        this.list = list;
    }
    /**
     * Static nested class, so a Course can be created without a CourseData instance; every field
     * is private and has exactly one getter and one setter, none with side effects.
     */
    public static class Course {

        /**
         * stop, nologinRead and isCharge are Strings rather than booleans, so any yes/no test on
         * them has to compare text, and null means the value was never set.
         */
        private String stop;
        private String createTime;
        /**
         * Kept as a String, so any arithmetic needs parsing first, and null or blank values have
         * to be handled by the caller.
         */
        private String money;
        /**
         * lessonCount, lessonNumber and lessonNum are three separate fields with their own
         * accessors; nothing keeps them in step, so setting one leaves the other two unchanged.
         */
        private int lessonCount;
        private String updateTime;
        private String resourceName;
        private int durationRead;
        private int radioNum;
        private String author;
        /**
         * An int id that was never set reads as 0, which cannot be told apart here from a real id
         * of 0.
         */
        private int id;
        private String resourceNo;
        private String showName;
        /**
         * totalDuration and durationRead are plain ints with no unit conversion in this class;
         * whatever value is stored is returned as is.
         */
        private int totalDuration;
        private String creator;
        private int turnToPageNum;
        private String nologinRead;
        private int userDown;
        private int rank;
        private int lessonNumber;
        private int biLevel;
        private int dispSort;
        /**
         * pptPageNum is independent of pptFile and ppt; nothing here checks the page count against
         * either String.
         */
        private int pptPageNum;
        private String pptFile;
        private String modifier;
        private int biNo;
        private String contentAbstract;
        private int isPageTurn;
        private String coverPicture;
        private String voice;
        private int lessonNum;
        private String ppt;
        private String isCharge;

        public int getLessonNum() {
            return lessonNum;
        }

        public void setLessonNum(int lessonNum) {
            this.lessonNum = lessonNum;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public void setCoverPicture(String coverPicture) {
            this.coverPicture = coverPicture;
        }

        /**
         * Named getIsPageTurn rather than isPageTurn because the field is an int, not a boolean.
         */
        public int getIsPageTurn() {
            return isPageTurn;
        }

        public void setIsPageTurn(int isPageTurn) {
            this.isPageTurn = isPageTurn;
        }

        public String getContentAbstract() {
            return contentAbstract;
        }

        public void setContentAbstract(String contentAbstract) {
            this.contentAbstract = contentAbstract;
        }

        public int getBiNo() {
            return biNo;
        }

        public void setBiNo(int biNo) {
            this.biNo = biNo;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public String getPptFile() {
            return pptFile;
        }

        public void setPptFile(String pptFile) {
            this.pptFile = pptFile;
        }

        public int getPptPageNum() {
            return pptPageNum;
        }

        public void setPptPageNum(int pptPageNum) {
            this.pptPageNum = pptPageNum;
        }

        public int getDispSort() {
            return dispSort;
        }

        public void setDispSort(int dispSort) {
            this.dispSort = dispSort;
        }

        public int getBiLevel() {
            return biLevel;
        }

        public void setBiLevel(int biLevel) {
            this.biLevel = biLevel;
        }

        public int getLessonNumber() {
            return lessonNumber;
        }

        public void setLessonNumber(int lessonNumber) {
            this.lessonNumber = lessonNumber;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserDown() {
            return userDown;
        }

        public void setUserDown(int userDown) {
            this.userDown = userDown;
        }

        public String getNologinRead() {
            return nologinRead;
        }

        public void setNologinRead(String nologinRead) {
            this.nologinRead = nologinRead;
        }

        public int getTurnToPageNum() {
            return turnToPageNum;
        }

        public void setTurnToPageNum(int turnToPageNum) {
            this.turnToPageNum = turnToPageNum;
        }

        public int getTotalDuration() {
            return totalDuration;
        }

        public void setTotalDuration(int totalDuration) {
            this.totalDuration = totalDuration;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getResourceNo() {
            return resourceNo;
        }

        public void setResourceNo(String resourceNo) {
            this.resourceNo = resourceNo;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getDurationRead() {
            return durationRead;
        }

        public void setDurationRead(int durationRead) {
            this.durationRead = durationRead;
        }

        public int getRadioNum() {
            return radioNum;
        }

        public void setRadioNum(int radioNum) {
            this.radioNum = radioNum;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getLessonCount() {
            return lessonCount;
        }

        public void setLessonCount(int lessonCount) {
            this.lessonCount = lessonCount;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getStop() {
            return stop;
        }

        public void setStop(String stop) {
            this.stop = stop;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPpt() {
            return ppt;
        }

        public void setPpt(String ppt) {
            this.ppt = ppt;
        }

        /**
         * Returns the raw String, so a caller cannot treat it as a boolean without comparing its
         * text.
         */
        public String getIsCharge() {
            return isCharge;
        }

        public void setIsCharge(String isCharge) {
            this.isCharge = isCharge;
        }
    }

}
