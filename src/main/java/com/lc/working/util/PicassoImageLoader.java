/*
 * Adapts the image picker's ImageLoader to Picasso, loading each local file path scaled to fit
 * inside the requested width and height.
 */
package com.lc.working.util;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * 图片选择器用 Picasso 加载本地图片
 */
public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Picasso.with(activity)
                .load(new File(path))
                .resize(width, height)
                .centerInside()
                .into(imageView);
    }

    /**
     * Left empty, so a cache clear from the picker does nothing here.
     */
    @Override
    public void clearMemoryCache() {
    }
}
