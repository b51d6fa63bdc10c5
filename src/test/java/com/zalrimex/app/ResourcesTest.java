/*
 * Checks under Robolectric that the io.pritatec.factory R class and the
 * com.wta.NewCloudApp.jiuwei207279 R class give app_name the same id, and that this id resolves to
 * "Zalrimex Shop".
 */
package com.zalrimex.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appNameKeepsTheIdThatCompiledCodeStates() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(io.pritatec.factory.R$string.app_name, com.wta.NewCloudApp.jiuwei207279.R.string.app_name);
        assertEquals("Zalrimex Shop", context.getString(io.pritatec.factory.R$string.app_name));
    }
}
