package com.calvenia.aihstp.activitys.mine;

import android.graphics.Bitmap;

import com.calvenia.aihstp.launch.AppTestCase;
import com.calvenia.aihstp.utils.OKHttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;

import org.json.JSONObject;

import stubserver.AccountApi;

/** Base of the account jobs' tests: new accounts made through the app's own calls, and the SMS codes the server sent. */
abstract class AccountTestCase extends AppTestCase {

    /** A mobile number that no account has yet. */
    static String newMobile() {
        return "137" + String.format("%08d", System.nanoTime() / 1000 % 100000000L);
    }

    /** The code that the server sent to the mobile (it prints it where the SMS gateway would send it). */
    String codeSentTo(String mobile) {
        for (AccountApi.SmsCode sent : server.accounts.smsCodes.values()) {
            if (sent.mobile.equals(mobile)) {
                return sent.code;
            }
        }
        throw new AssertionError("no code sent to " + mobile);
    }

    /** Registers the mobile by SMS code and sets its password, as LoginA and PasswordForgetEditA do; the app stays logged out. */
    void register(String mobile, String password) throws Exception {
        String key = new JSONObject(call(cb -> OKHttpUtil.getCode(mobile, "86", cb))).getJSONObject("data").getString("uuidKey");
        call(cb -> OKHttpUtil.ssmLogin(mobile, codeSentTo(mobile), key, "86", cb));
        String resetKey = new JSONObject(call(cb -> OKHttpUtil.getCode(mobile, "86", cb))).getJSONObject("data").getString("uuidKey");
        call(cb -> OKHttpUtil.forgetPassword(mobile, password, codeSentTo(mobile), resetKey, cb));
    }

    /** A PNG file for the device's camera to take (AppDriver.camera). */
    static Path picture() throws Exception {
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        try (OutputStream os = new FileOutputStream(file)) {
            Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file.toPath();
    }

}
