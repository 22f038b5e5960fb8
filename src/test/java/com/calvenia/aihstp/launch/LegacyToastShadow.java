package com.calvenia.aihstp.launch;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Host behaviour for an app that targets SDK 29: Android then gives a text toast its view (a LinearLayout holding
 * the message TextView), which ToastUtil styles. Robolectric's own toast has no view; this one has. Set for every
 * test and the launcher in robolectric.properties.
 */
@Implements(Toast.class)
public class LegacyToastShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        LinearLayout view = new LinearLayout(context);
        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        message.setText(text);
        view.addView(message);
        toast.setView(view);
        return toast;
    }

    @Implementation
    protected void setText(CharSequence s) {
        super.setText(s);
        if (getView() != null) {
            ((TextView) ((LinearLayout) getView()).getChildAt(0)).setText(s);
        }
    }
}
