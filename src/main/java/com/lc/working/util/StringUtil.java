/*
 * Static string helpers: an input filter pair for text fields, date formatting, a millisecond
 * timestamp and a lookup from parameter path codes to their Chinese field names.
 */
package com.lc.working.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 字符串操作
 */
public class StringUtil {
    /**
     * 获得长度限制过滤器（同时屏蔽空格输入）
     * @param length    规定长度
     */
    public static InputFilter[] getLengthFilter(int length){
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Drops an inserted chunk only when it is exactly one space; a paste such as "a b"
                // is accepted whole.
                if (source.equals(" ")) return "";
                return null;
            }
        };
        // The length limit comes first in the array, followed by the space filter.
        return new InputFilter[]{new InputFilter.LengthFilter(length), filter};
    }

    /**
     * 格式化时间
     * @param type  格式类型
     * @param date  时间
     */
    public static String getDate(String type, Date date) {
        // type is the SimpleDateFormat pattern, and the default locale applies; a new formatter is
        // made on each call.
        SimpleDateFormat sdf = new SimpleDateFormat(type);
        return sdf.format(date);
    }

    /**
     * 获取当前时间毫秒
     */
    public static String getMillis(){
        return System.currentTimeMillis()+"";
    }

    /**
     * 获取参数对应字段
     */
    public static String getPath(String path){
        // Codes outside "1" to "9" return this empty string.
        String request = "";
        switch (path) {
            case "1":
                request = "职位类型";
                break;
            case "2":
                request = "最低学历";
                break;
            case "3":
                request = "工作经验";
                break;
            case "4":
                request = "发展阶段";
                break;
            case "5":
                request = "福利标签";
                break;
            case "6":
                request = "公司类型";
                break;
            case "7":
                request = "公司规模";
                break;
            case "8":
                request = "营业期限";
                break;
            case "9":
                request = "年龄范围";
                break;

        }
        return request;
    }
}
