/*
 * Checks a resident ID number in four stages: its shape (18 characters or 15 digits), a two-digit
 * region prefix from a fixed list, a real birth date between 1900 and now, and, for 18 characters
 * only, the check character.
 */
package com.lc.working.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 居民身份证号码检查（GB 11643）：18 位（末位校验码可为 X）或旧的 15 位
 */
public class IDCard {

    /**
     * The commas on both ends let the contains check on ",NN," match whole two-digit codes only.
     */
    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 号码格式、地区码、出生日期和校验码都正确时为 true（不存在的日期为 false，不抛出）
     */
    public static boolean IDCardValidate(String id) throws ParseException {
        if (id == null) {
            return false;
        }
        String birthday;
        if (Pattern.matches("^\\d{17}[\\dX]$", id)) {
            birthday = id.substring(6, 14);
        } else if (Pattern.matches("^\\d{15}$", id)) {
            // A 15-digit number carries a two-digit year, which is read as 19xx.
            birthday = "19" + id.substring(6, 12);
        } else {
            return false;
        }
        if (!PROVINCES.contains("," + id.substring(0, 2) + ",")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects a date such as 19990230 instead of rolling it over, and parsing
        // with a ParsePosition returns null on failure.
        format.setLenient(false);
        Date date = format.parse(birthday, new ParsePosition(0));
        if (date == null) {
            return false;
        }
        Calendar earliest = Calendar.getInstance();
        earliest.set(1900, Calendar.JANUARY, 1);
        if (date.after(new Date()) || date.before(earliest.getTime())) {
            return false;
        }
        if (id.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a weighted sum of 189 gives 189 % 11 = 2, so the last character must be X, and
        // the pattern accepts only uppercase X.
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }
}
