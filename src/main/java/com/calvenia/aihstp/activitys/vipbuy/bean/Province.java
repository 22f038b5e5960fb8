/*
 * Three-level region tree: each Province holds Cities and each City holds Areas, with every level
 * carrying a name and a code. Each level's toString returns only its name, so the code never shows
 * in the displayed text, and a null name gives a null string.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

import java.util.List;

public class Province {
    private String provinceName;
    private String provinceCode;
    private List<City> cityList;

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public List<City> getCityList() {
        return cityList;
    }

    /** The picker's wheel shows each item's text. */
    @Override
    public String toString() {
        return provinceName;
    }

    /**
     * Second level of the tree; areaList is the third level and stays null unless the source
     * supplies it.
     */
    public static class City {
        private String cityName;
        private String cityCode;
        private List<Area> areaList;

        public String getCityName() {
            return cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public List<Area> getAreaList() {
            return areaList;
        }

        @Override
        public String toString() {
            return cityName;
        }

        /**
         * Leaf of the tree, with no child list.
         */
        public static class Area {
            private String areaName;
            private String areaCode;

            public String getAreaName() {
                return areaName;
            }

            public String getAreaCode() {
                return areaCode;
            }

            @Override
            public String toString() {
                return areaName;
            }
        }
    }
}
