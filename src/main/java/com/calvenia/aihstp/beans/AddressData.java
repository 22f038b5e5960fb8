/*
 * Status code plus a list of Address entries; getData returns null when the field is missing.
 */
package com.calvenia.aihstp.beans;

import com.calvenia.aihstp.activitys.vipbuy.bean.Address;

import java.util.List;

public class AddressData {
    private int code;
    private List<Address> data;

    public int getCode() {
        return code;
    }

    public List<Address> getData() {
        return data;
    }
}
