/*
 * Status code plus the full top-level Province list.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

import java.util.List;

public class ProvinceData {
    private int code;
    private List<Province> data;

    public int getCode() {
        return code;
    }

    public List<Province> getData() {
        return data;
    }
}
