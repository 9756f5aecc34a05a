package com.fenvonor.bolezhicai.utils;

import java.math.BigDecimal;

/**
 * Exact money arithmetic on floats through BigDecimal; results keep two decimals.
 */
public class CalcUtils {

    /**
     * type is "add", "subtract", "multiply" or "divide".
     */
    public static float calcFloatValue(float a, float b, String type) {
        BigDecimal x = new BigDecimal(Float.toString(a));
        BigDecimal y = new BigDecimal(Float.toString(b));
        BigDecimal result;
        switch (type) {
            case "add":
                result = x.add(y);
                break;
            case "subtract":
                result = x.subtract(y);
                break;
            case "multiply":
                result = x.multiply(y);
                break;
            case "divide":
                result = x.divide(y, 2, BigDecimal.ROUND_HALF_UP);
                break;
            default:
                throw new IllegalArgumentException(type);
        }
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
