package com.calvenia.aihstp.utils.pay;

import java.util.Map;

/**
 * Alipay's answer to PayTask.payV2: resultStatus "9000" is a paid order, result is the signed
 * text that the server verifies.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
