/*
 * Holds app-wide fixed values: server addresses, local storage folders, a paging size and links to
 * share and static html pages, all read directly as static fields.
 */
package com.calvenia.aihstp;

import android.os.Environment;

public class Constants {
    public static final boolean isTest=false;
    public static final String BaseUrl = "http://app.example:9000/app";
    public static final String ImageUrl = "http://app.example:9000/app";
    public static final String VoiceUrl = "http://app.example:9000/app";
    /**
     * Paths are computed once when the class is first loaded, from the external storage root, and
     * each ends with a slash so file names can be appended directly.
     */
    public static final String EnvironmentPath= Environment.getExternalStorageDirectory().getAbsolutePath()+"/aihstp/";
    public static final String CachePath= Environment.getExternalStorageDirectory().getAbsolutePath()+"/aihstp/glidecache/";
    public static final String DownloadBooks= Environment.getExternalStorageDirectory().getAbsolutePath()+"/aihstp/books/";
    public static final String DownloadVoices= Environment.getExternalStorageDirectory().getAbsolutePath()+"/aihstp/voices/";
    /**
     * Unlike the other folders, this one sits under a separate root beside aihstp.
     */
    public static final String DownloadDecryptedVoices= Environment.getExternalStorageDirectory().getAbsolutePath()+"/zvoices/voices/";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final int pageSize = 20;

    /**
     * Ends with id=, so callers append an item id to form the full share link.
     */
    public static final String ShareUrl = "http://app.example:9000/app/user/share?type=ANDROID&id=";
    /**
     * Ends with ?, so a query string is appended after it.
     */
    public static final String ShareOrder = "http://app.example:9000/app/user/share/friend?";
    public static final String XY = "http://app.example:9000/app/user/protocol.html";
    public static final String YS = "http://app.example:9000/app/user/private.html";
    public static final String CZXY = "http://app.example:9000/app/user/diamond.html";

}
