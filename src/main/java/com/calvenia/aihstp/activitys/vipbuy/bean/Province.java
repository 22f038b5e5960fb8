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

        public static class Area {
            private String areaName;
            private String areaCode;

            public String getAreaName() {
                return areaName;
            }

            public String getAreaCode() {
                return areaCode;
            }
        }
    }
}
