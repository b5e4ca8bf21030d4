package com.example.shengnuoxun.shenghuo5g.ui.pay;

import java.util.Map;

/**
 * 文件名：PayResult
 * The result map that Alipay's PayTask gives back.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    /** "9000" when the payment succeeded. */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
