/*
 * Copies the three known entries of a result map into fields and exposes them through getters and
 * a one-line toString.
 */
package com.zalrimex.app.entity;

import java.util.Map;

/**
 * Result map of the Alipay SDK's payV2 call: resultStatus, result and memo.
 */
public class AlipayResultEntity {
    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResultEntity(Map<String, String> rawResult) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        // Keys are matched case-sensitively. Other keys are ignored, and a missing key leaves its
        // field null.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            } else if ("memo".equals(entry.getKey())) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // The order is status, memo, result, and null prints as null, so a map holding only
        // resultStatus=A gives resultStatus={A};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
