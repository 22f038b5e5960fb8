package com.calvenia.aihstp.mobileprefix;

/**
 * One country or region in the phone prefix menu (CenterMenuAdapter). MobilePrefixA builds the
 * list and hands back mobilePrefix as the result extra "code".
 */
public class Prefix {

    public Prefix(String country, String mobilePrefix) {
        this.country = country;
        this.mobilePrefix = mobilePrefix;
    }

    private String country;
    private String mobilePrefix; //without "+", e.g. "852"

    public String getCountry() {
        return country;
    }

    public String getMobilePrefix() {
        return mobilePrefix;
    }
}
