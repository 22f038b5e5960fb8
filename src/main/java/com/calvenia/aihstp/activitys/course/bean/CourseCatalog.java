package com.calvenia.aihstp.activitys.course.bean;

import java.util.List;

/**
 * Tree node for a catalog whose child list holds nested catalogs. The download fields default to
 * empty strings, not null.
 */
public class CourseCatalog {
    public String catalogid;//目录id
    public String catalogName;//目录名
    public String download = "";//下载地址
    public String downloadPlay = "";//下载解密后地址
    public String downloadDecrypted = "";//下载加密后的地址
    public List<CourseCatalog> child;//子目录
    public boolean isExpand;//子目录是否展开
    public int position;//当前目录的位置
    public List<Integer> catalogPositionList;//所有目录位置
    public boolean isSelected;//是否选中
}
