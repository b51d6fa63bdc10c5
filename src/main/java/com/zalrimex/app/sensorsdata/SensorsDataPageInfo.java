package com.zalrimex.app.sensorsdata;

/**
 * 神策数据—页面信息接口
 */
public interface SensorsDataPageInfo {
    // 事件当前页面ID
    int getSensorsDataPageId();

    /**
     * 事件来源上一个页面ID
     */
    int getSensorsDataReferPageId();
}
