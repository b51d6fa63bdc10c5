package com.zalrimex.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zalrimex.app.view.activity.MessageListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class T6DebugTest extends AppTestBase {
    static void dump(View v, String ind) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        System.out.println("DBG " + ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + (lp == null ? "" : " lp=" + lp.width + "," + lp.height + " " + lp.getClass().getName()));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void dumpList() throws Exception {
        signIn();
        Activity list = start(MessageListActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra("flag", 2));
        waitFor("rows", () -> findText(list.getWindow().getDecorView(), "Welcome coupon") != null);
        dump(list.getWindow().getDecorView(), "");
    }
}
