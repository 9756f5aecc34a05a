package com.fenvonor.bolezhicai.utils;

public class NumberUtils {

    /**
     * Drops trailing zeros after the decimal point: "12.50" gives "12.5", "12.0" gives "12".
     */
    public static String removeZero(String number) {
        if (number == null || !number.contains(".")) {
            return number;
        }
        return number.replaceAll("0+$", "").replaceAll("\\.$", "");
    }
}
