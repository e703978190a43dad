package com.cx.tiantiantingshu.cache;

import android.content.Context;

import java.io.File;

public class ACache {

    public static ACache get(Context context) {
        new File(context.getCacheDir(), "ACache").mkdirs();
        return new ACache();
    }
}
