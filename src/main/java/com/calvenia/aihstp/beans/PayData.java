/*
 * Answer to a payment request: a code, a description text, and Pay. Pay is one flat bag for three
 * payment routes, so only the fields of the route used carry values, and the others stay null or 0
 * when the answer omits them. A caller must branch on the payment kind it requested before reading
 * fields; for example, after a WeChat request diamond and vipExpiredDate are 0 unless the answer
 * supplies them.
 */
package com.calvenia.aihstp.beans;

public class PayData {
    private int code;
    private String description;
    private Pay data;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Pay getData() {
        return data;
    }

    /**
     * WeChat fields (payment 1), Alipay payInfo (payment 2), or the new balance and VIP date
     * after a diamond payment (payment 3).
     */
    public static class Pay {
        private String orderId;
        private String appid;
        private String mch_id;
        private String prepay_id;
        private String packageValue;
        private String nonce_str;
        private String timestamp;
        private String sign;
        private String payInfo; //Alipay order string
        private long diamond; //balance after a diamond payment
        private long vipExpiredDate; //after a diamond payment for VIP

        public String getOrderId() {
            return orderId;
        }

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getPayInfo() {
            return payInfo;
        }

        public long getDiamond() {
            return diamond;
        }

        public long getVipExpiredDate() {
            return vipExpiredDate;
        }
    }
}
