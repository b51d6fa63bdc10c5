package com.zalrimex.app.t2dbg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Dump {
    public static void dump(View v, String indent) {
        String name = v.getClass().getSimpleName();
        String id = v.getId() != View.NO_ID ? safeName(v) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (v instanceof android.widget.ImageView) text += " drawable=" + ((android.widget.ImageView) v).getDrawable();
        System.out.println(indent + name + " " + id + " tag=" + v.getTag() + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "] vis=" + v.getVisibility() + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
    static String safeName(View v) { try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "#" + v.getId(); } }
}
