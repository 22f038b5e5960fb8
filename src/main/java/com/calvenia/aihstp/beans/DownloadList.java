package com.calvenia.aihstp.beans;

/**
 * Empty holder whose nested Download class is non-static, so creating one requires an enclosing
 * DownloadList instance.
 */
public class DownloadList {

    public class Download {
    }
}
