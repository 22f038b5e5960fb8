/*
 * Gives activities the same setup as BaseActivity: AApplication registration for their lifetime,
 * 750-unit width scaling of resources and one-step fragment transaction helpers. It differs in
 * keeping the soft keyboard hidden when the window opens and making the status bar translucent
 * instead of light. Each helper works on the fragment manager of the activity argument, not
 * necessarily this one.
 */
package com.calvenia.aihstp;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.common.utils.QMUIStatusBarHelper;

public class BaseFragmentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AApplication.getInstance().addActivity(this);

        // ALWAYS_HIDDEN hides the keyboard whenever the window gains focus, even if an input field
        // takes focus on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        QMUIStatusBarHelper.translucent(this);//透明状态栏
    }
    @Override
    public Resources getResources() {
        //根据750的像素比来设置
        return AdaptScreenUtils.adaptWidth(super.getResources(), 750);
    }
    @Override
    protected void onDestroy() {
        // Unregisters before the base class tears the activity down.
        AApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }
    public void addFragment(AppCompatActivity activity, int layoutId, Fragment fragment){
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(layoutId,fragment);
        // The transaction is queued, not run at once, so the fragment is not yet findable by
        // getFragment right after this returns.
        fragmentTransaction.commit();
    }

    public void replaceFragment(AppCompatActivity activity, int layoutId, Fragment fragment){
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(layoutId,fragment);
        fragmentTransaction.commit();
    }

    public void hideFragment(AppCompatActivity activity, Fragment fragment){
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(fragment);
        fragmentTransaction.commit();
    }

    public void showFragment(AppCompatActivity activity, Fragment fragment){
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }

    public void removeFragment(AppCompatActivity activity, Fragment fragment){
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }

    public <T> T getFragment(AppCompatActivity activity, int layoutId){
        // Returns null if the container is empty; the cast is unchecked, so a mismatched T only
        // fails where the result is used.
        return (T) activity.getSupportFragmentManager().findFragmentById(layoutId);
    }
}
