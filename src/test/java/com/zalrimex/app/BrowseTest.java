package com.zalrimex.app;

import android.app.Activity;
import android.content.Intent;

import com.zalrimex.app.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Browsing from Main's tabs: home feed, categories, brands and a brand's detail. */
public class BrowseTest extends AppTestBase {

    @Test
    public void homeShowsBlocks() throws Exception {
        Activity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor("a while", () -> false);
    }
}
