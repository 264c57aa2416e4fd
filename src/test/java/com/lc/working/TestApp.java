package com.lc.working;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.lc.working.base.BaseApplication;

import java.io.File;

/** Robolectric runs this instead of BaseApplication (robolectric.properties): adapts the host only. */
public class TestApp extends BaseApplication {
    @Override
    public void onCreate() {
        // Robolectric leaves nativeLibraryDir null; SoLoader.init (inside Fresco.initialize) does new File(it).
        getApplicationInfo().nativeLibraryDir = new File(getApplicationInfo().dataDir, "lib").getPath();
        super.onCreate();
        // Fresco's default keeps fetched bytes in native memory (an Android-only library): use Java-heap buffers.
        Fresco.shutDown();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());
    }
}
