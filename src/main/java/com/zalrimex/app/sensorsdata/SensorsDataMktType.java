/*
 * Holds fixed lookup tables from integer codes to the display labels for marketing template
 * attributes: image quality, template type, title type and product count. Each map is filled by an
 * instance initializer block when its static field is set.
 */
package com.zalrimex.app.sensorsdata;

import java.util.HashMap;

/**
 * 神策数据-营销
 */
public class SensorsDataMktType {
    /**
     * 模板展示方式
     */
    // 图片质量
    public static final HashMap<Integer, String> imageQualityNames = new HashMap<Integer, String>() {
        {
            // Only codes 1 and 2 have entries, so get returns null for any other value, including
            // 0.
            put(1, "低图");
            put(2, "高图");
        }
    };

    // 模板类型
    public static final HashMap<Integer, String> templateTypeNames = new HashMap<Integer, String>() {
        {
            put(1, "⼀⾏⼀张");
            put(2, "⼀⾏⼆张");
            put(3, "⼀⾏三张");
            put(4, "⼀⾏四张");
            put(5, "⼀⾏⼀张通栏");
            put(6, "⼀⼤⼆⼩");
            put(7, "⼀⼤四⼩");
            put(8, "⼤图滑动");
            put(9, "⼩图滑动");
        }
    };

    // 标题类型
    public static final HashMap<Integer, String> titleTypeNames = new HashMap<Integer, String>() {
        {
            put(1, "⽂本标题");
            put(2, "图⽚标题");
        }
    };

    // 商品个数
    public static final HashMap<Integer, String> productCountNames = new HashMap<Integer, String>() {
        {
            put(1, "⼀⾏⼀个");
            put(2, "⼀⾏⼆个");
            put(3, "⼀⾏三个");
            put(4, "⼀⾏多个");
        }
    };
}
