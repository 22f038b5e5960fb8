package com.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPFUtilsTest {

    @Test
    public void eachTypeComesBackAsPut() {
        Context context = RuntimeEnvironment.getApplication();
        SPFUtils.put(context, "s", "abc");
        SPFUtils.put(context, "i", 7);
        SPFUtils.put(context, "b", true);
        SPFUtils.put(context, "f", 1.5f);
        SPFUtils.put(context, "l", 1700000000000L);
        assertEquals("abc", SPFUtils.get(context, "s", ""));
        assertEquals(7, SPFUtils.get(context, "i", 0));
        assertEquals(true, SPFUtils.get(context, "b", false));
        assertEquals(1.5f, SPFUtils.get(context, "f", 0f));
        assertEquals(1700000000000L, SPFUtils.get(context, "l", 0L));
        assertEquals("none", SPFUtils.get(context, "missing", "none"));
    }
}
