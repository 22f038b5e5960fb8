package com.calvenia.aihstp.beans;

public class HomeSchoolData {
    private int code;
    private HomeSchool data;

    public int getCode() {
        return code;
    }

    public HomeSchool getData() {
        return data;
    }

    public static class HomeSchool {
        private String id; //sample book read in the reader; "" = none
        private String name;
        private String fileUrl; //pdf path under the server base; "" = none

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
