/*
 * Robolectric tests check that every generated resource id resolves back to its own entry name and
 * that the installed package reports the build's version name.
 */
package com.lordavia.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdFindsItsResource() throws Exception {
        // Each nested type of R, such as R.string, holds static int ids, so getInt(null) reads
        // them without an instance.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // For example, R.string.activity_name must resolve to the entry name
                // "activity_name".
                assertEquals(field.getName(), context.getResources().getResourceEntryName(field.getInt(null)));
            }
        }
        assertEquals("App", context.getString(R.string.activity_name));
    }

    @Test
    public void installedAppCarriesBuildConfig() throws Exception {
        // Flags of 0 request only the basic package info, which is enough to read versionName.
        assertEquals(BuildConfig.VERSION_NAME, context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0).versionName);
    }
}
