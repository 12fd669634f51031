package com.quadetro.tlpts.utils;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Age in whole years, as text such as "25岁", from a birthday ("1990-05-20", "1990/5/20",
 * "19900520") or a Chinese ID number (18 digits, or the old 15-digit form with a two-digit year).
 * Empty or unreadable input gives "".
 */
public class GetAgeUtils {
    private static final Pattern DATE = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2}).*");

    public static String getAgeByBirth(String birthday) {
        int[] ymd = parseBirth(birthday == null ? "" : birthday.trim());
        if (ymd == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        int age = year - ymd[0];
        // One year less until this year's birthday has come.
        if (month < ymd[1] || (month == ymd[1] && day < ymd[2])) {
            age--;
        }
        if (age < 0) {
            return "";
        }
        return age + "岁";
    }

    private static int[] parseBirth(String s) {
        String y, m, d;
        Matcher matcher = DATE.matcher(s);
        if (matcher.matches()) {
            y = matcher.group(1);
            m = matcher.group(2);
            d = matcher.group(3);
        } else if (s.matches("\\d{17}[\\dXx]")) {
            y = s.substring(6, 10);
            m = s.substring(10, 12);
            d = s.substring(12, 14);
        } else if (s.matches("\\d{15}")) {
            y = "19" + s.substring(6, 8);
            m = s.substring(8, 10);
            d = s.substring(10, 12);
        } else if (s.matches("\\d{8}")) {
            y = s.substring(0, 4);
            m = s.substring(4, 6);
            d = s.substring(6, 8);
        } else {
            return null;
        }
        int month = Integer.parseInt(m);
        int day = Integer.parseInt(d);
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return null;
        }
        return new int[]{Integer.parseInt(y), month, day};
    }
}
