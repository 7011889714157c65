/*
 * Four business areas, each carrying a fixed display label.
 */
package com.mibevo.tourism.seller.utils.analytics;

public enum DataBusinessType {
    HOME("首页"),
    MESSAGE("消息"),
    TOOL("工具"),
    MINE("我的");

    private final String value;

    DataBusinessType(String value) {
        this.value = value;
    }

    /**
     * Returns the label given to the constant at declaration.
     */
    public final String getValue() {
        return value;
    }
}
