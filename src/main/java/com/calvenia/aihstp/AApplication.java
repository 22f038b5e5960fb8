package com.calvenia.aihstp;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.common.lib.okgo.OkGo;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class AApplication extends Application {

    private static AApplication instance;

    /**
     * Open activities, added by BaseActivity.onCreate and removed in onDestroy, so that exitApp
     * can close them all.
     */
    private final List<Activity> activityList = new ArrayList<>();

    /**
     * App settings from the server; AboutA shows its copyright line when present.
     */
    public Setting setting;

    public static AApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        OkGo.getInstance().init(this);
        // Screens create their IWXAPI without registering it; the app is registered with WeChat once here.
        WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true).registerApp(Constants.WX_APP_ID);
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 完全退出: finishes every open activity.
     */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    public void logE(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static class Setting {
        private String copyright;

        public String getCopyright() {
            return copyright;
        }
    }
}
