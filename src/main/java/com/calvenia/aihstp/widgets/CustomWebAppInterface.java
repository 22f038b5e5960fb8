/*
 * Gives page JavaScript, through a WebView bridge, one method, getText. It copies the given string
 * to the clipboard as plain text and echoes it in a short toast.
 */
package com.calvenia.aihstp.widgets;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class CustomWebAppInterface {
    Context mContext;

    /** Instantiate the interface and set the context */
    CustomWebAppInterface(Context c) {
        mContext = c;
    }

    /**
     * Without this annotation, scripts cannot call the method on API 17 and later.
     */
    @JavascriptInterface
    public void getText(String text){
        ClipboardManager clipboard = (ClipboardManager)
                mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("simple text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();

    }
}
