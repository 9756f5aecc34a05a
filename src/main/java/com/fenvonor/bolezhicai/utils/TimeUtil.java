/*
 * Formats Date values into fixed patterns, parses one timestamp pattern back into a Date, maps a
 * year-month string to a display label, and computes an age in whole years. Each method builds its
 * own SimpleDateFormat or Calendar per call, so the class keeps no shared state.
 */
package com.fenvonor.bolezhicai.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    public static String getTime(Date date) {
        /*Format:2019-08*/
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    public static String getTimeHasDay(Date date) {
        /*Format:2019-08-01*/
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String getCurrentTime(String chooseTime) {
        String currentTime = "";
        final Calendar c = Calendar.getInstance();
        //获取年份
        int year = c.get(Calendar.YEAR);
        //获取月份2019-07
        int month = c.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so the month is incremented and padded to two digits
        // (index 6 gives "07") to form the current yyyy-MM text. A chooseTime equal to it, or
        // equal to "2099-01", returns the literal 至今; any other value comes back unchanged.
        if ((year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : String.valueOf(month + 1))).equals(chooseTime) || chooseTime.equals("2099-01")) {
            currentTime = "至今";
        } else {
            currentTime = chooseTime;
        }
        return currentTime;
    }


    /**
     * 得到年龄
     *
     * @param birthDay birthDay
     * @return age
     */
    public static int getAge(String birthDay) throws IllegalArgumentException, ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // parse throws ParseException when the text does not start with a yyyy-MM-dd date, and a
        // birth date after now is rejected next with IllegalArgumentException.
        Date birthDate = sdf.parse(birthDay);
        Calendar cal = Calendar.getInstance();
        if (cal.getTime().before(birthDate)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        //当前年份
        int yearNow = cal.get(Calendar.YEAR);
        //当前月份
        int monthNow = cal.get(Calendar.MONTH);
        //当前日期
        int dayNow = cal.get(Calendar.DAY_OF_MONTH);
        // The current year, month and day must be read before setTime, because the same Calendar
        // is then reused for the birth date.
        cal.setTime(birthDate);
        //出生当年的年份
        int yearBirth = cal.get(Calendar.YEAR);
        //出生当年的月份
        int monthBirth = cal.get(Calendar.MONTH);
        //出生时候的日期
        int dayBirth = cal.get(Calendar.DAY_OF_MONTH);
        //用当年年份减去出生年份得到age，若当前月份小于出生月份或月份相等但天还没到则age-1
        int age = yearNow - yearBirth;
        // The year difference drops by one while this year's birthday is still ahead. For example,
        // birth month 5 day 20 against today month 5 day 10 gives the difference minus one, and a
        // later current month keeps the full difference.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayNow < dayBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    public static String getTimeyyyy(Date date) {
        // From here on the formatters return an empty string for a null date.
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy").format(date);
    }

    public static String getTimeyyyyMM(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy.MM").format(date);
    }

    public static String getTimeyyyyMMdd(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy.MM.dd").format(date);
    }

    public static String getTimeStr(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static Date getDateyyyyMMddHHmmss(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The ParsePosition overload returns null instead of throwing when the text does not
        // match, so both empty and malformed input yield null.
        return sdf.parse(date, new ParsePosition(0));
    }
}
