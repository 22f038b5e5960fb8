/*
 * Paged history of VIP purchases: a code, then BuyRecorder rows with the plan name, how the plan
 * was obtained and paid, its price and dates. chargeType and payType are free strings, so a caller
 * must compare them with the expected names itself, because the class maps nothing to enums. The
 * price and both dates are plain longs with no unit conversion here.
 */
package com.calvenia.aihstp.beans;

import java.util.List;

public class BuyRecorderData {
    private int code;
    private BuyRecorderInfo data;

    public int getCode() {
        return code;
    }

    public BuyRecorderInfo getData() {
        return data;
    }

    public static class BuyRecorderInfo {
        private List<BuyRecorder> rows;

        public List<BuyRecorder> getRows() {
            return rows;
        }

        public static class BuyRecorder {
            private String vipName;
            private String chargeType; //CHARGE, EXCHANGE or SHARE
            private String payType; //DIAMOND, WECHAT or ALIPAY
            private long vipStorePrice;
            private long afterExpiryDate;
            private long createDate;

            public String getVipName() {
                return vipName;
            }

            public String getChargeType() {
                return chargeType;
            }

            public String getPayType() {
                return payType;
            }

            public long getVipStorePrice() {
                return vipStorePrice;
            }

            public long getAfterExpiryDate() {
                return afterExpiryDate;
            }

            public long getCreateDate() {
                return createDate;
            }
        }
    }
}
