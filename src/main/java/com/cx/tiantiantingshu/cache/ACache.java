/*
 * get ignores its context and returns a new ACache on each call.
 */
package com.cx.tiantiantingshu.cache;

import android.content.Context;

public class ACache {

    public static ACache get(Context context) {
        return new ACache();
    }
}
