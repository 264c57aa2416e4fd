/*
 * Holder for one crop flag; setCrop returns the same object so calls can be chained.
 */
package com.fenrilio.helper.entity;

/**
 * 选图后的裁剪设置（AppV4PictureActivity.getCrop）
 */
public class AppCrop {

    private boolean crop;

    public boolean isCrop() {
        return crop;
    }

    public AppCrop setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

}
