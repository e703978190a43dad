/*
 * Reports connectivity: true only when an active network exists and is connected, so a null active
 * network gives false.
 */
package com.cx.tiantiantingshu.util;

import android.content.Context;
import android.net.*;

public class NetworkUtils {

    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
