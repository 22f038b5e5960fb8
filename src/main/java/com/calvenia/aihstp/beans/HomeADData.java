/*
 * Status code plus the list of HomeAD banner items.
 */
package com.calvenia.aihstp.beans;

import java.util.List;

public class HomeADData {
    private int code;
    private List<HomeAD> data;

    public int getCode() {
        return code;
    }

    public List<HomeAD> getData() {
        return data;
    }
}
