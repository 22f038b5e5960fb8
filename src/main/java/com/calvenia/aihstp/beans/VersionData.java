/*
 * Update-check answer: a status code plus the latest Version with its number, release-notes text
 * and the package file's path. versionNo is an int, so it compares directly with the installed
 * versionCode, and fileUrl must be joined to the server base before any download.
 */
package com.calvenia.aihstp.beans;

public class VersionData {
    private int code;
    private Version data;

    public int getCode() {
        return code;
    }

    public Version getData() {
        return data;
    }

    public static class Version {
        private int versionNo; //compared with the app versionCode
        private String content;
        private String fileUrl; //apk path under the server base

        public int getVersionNo() {
            return versionNo;
        }

        public String getContent() {
            return content;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
