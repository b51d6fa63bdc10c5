package com.zalrimex.app.helper;

/**
 * 数值判断：服务端以整数表示的开关与金额是否有值
 */
public class NumberChecks {

    /**
     * True for a flag sent as an int when it is above zero.
     */
    public static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * True when an amount is not zero, so a discount row is shown only when there is a discount.
     */
    public static boolean hasValue(double value) {
        // Negative amounts also count as a value. Only exactly zero gives false.
        return value != 0;
    }
}
