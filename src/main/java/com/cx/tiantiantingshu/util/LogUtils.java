/*
 * Writes msg to the debug log under one fixed tag.
 */
package com.cx.tiantiantingshu.util;

import android.util.Log;

public class LogUtils {
    public static void showLog(String msg) {
        Log.d("tiantiantingshu", msg);
    }
}
