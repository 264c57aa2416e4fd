/*
 * Plain mutable pair of a text and a chosen flag; the no-argument constructor leaves str null and
 * isChose false.
 */
package com.lc.working.base;

/**
 * 可选中的文字项：str 为文字，isChose 为是否选中（弹窗选项、福利标签等）
 */
public class BaseBean {

    public boolean isChose;
    public String str;

    public BaseBean() {
    }

    public BaseBean(boolean isChose, String str) {
        this.isChose = isChose;
        this.str = str;
    }

}
