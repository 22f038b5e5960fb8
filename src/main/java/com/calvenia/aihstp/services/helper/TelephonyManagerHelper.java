/*
 * Listens for phone call state and forwards idle, ringing and off-hook transitions to a listener
 * supplied at init. getInstance returns one shared instance. init registers it with the system,
 * and release unregisters and discards it, so release needs a prior init.
 */
package com.calvenia.aihstp.services.helper;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class TelephonyManagerHelper {

    private static TelephonyManagerHelper mTelephonyManagerHelper;

    public TelephonyManager mTelephonyManager;
    public PhoneStateListener mPhoneStateListener;
    public boolean isTelPuse;
    private TelephonyManagerHelperListner mTelephonyManagerHelperListner;

    private TelephonyManagerHelper() {

    }

    public static TelephonyManagerHelper getInstance() {
        if (mTelephonyManagerHelper == null) {
            synchronized (TelephonyManagerHelper.class) {
                if (mTelephonyManagerHelper == null)
                    mTelephonyManagerHelper = new TelephonyManagerHelper();
            }
        }
        return mTelephonyManagerHelper;
    }

    public void init(Context context, TelephonyManagerHelperListner mTelephonyManagerHelperListner) {
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Inside this listener the name mTelephonyManagerHelperListner resolves to the init
        // parameter, captured by the anonymous class, not to the same-named field, which init
        // never assigns.
        mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_IDLE) { //挂断电话
                    if (mTelephonyManagerHelperListner != null) mTelephonyManagerHelperListner.onCallIDLE();
                } else if (state == TelephonyManager.CALL_STATE_RINGING) { //来电
                    if (mTelephonyManagerHelperListner != null) mTelephonyManagerHelperListner.onCALLRINGING();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) { //接听电话
                    if (mTelephonyManagerHelperListner != null) mTelephonyManagerHelperListner.onCALLOFFHOOK();
                }
            }
        };
        // LISTEN_CALL_STATE limits callbacks to call-state changes; the listener stays registered
        // until release.
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void release() {
        // LISTEN_NONE with the same listener object stops its updates; the fields are then cleared
        // and the singleton dropped, so the next getInstance needs init again.
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        mPhoneStateListener = null;
        mTelephonyManager = null;
        mTelephonyManagerHelper = null;
    }

    public interface TelephonyManagerHelperListner {
        void onCallIDLE();

        void onCALLOFFHOOK();

        void onCALLRINGING();
    }
}
