/*
 * Stand-in for JPush's JPushInterface (not served by any registry): a push service, so a plain stand-in with no
 * network. The device never registers, so its registration id is empty; setting an alias only logs it.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    /** "" while the device is not registered with the push service, as here always. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Names this device by alias for pushes; sequence tells the caller's requests apart. */
    public static void setAlias(Context context, int sequence, String alias) {
        Log.i("JPushInterface", "setAlias " + sequence + ": " + alias + " (no push service)");
    }
}
