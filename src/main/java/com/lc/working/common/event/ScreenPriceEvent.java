/*
 * Event that carries a label plus minimum and maximum price bounds as strings.
 */
package com.lc.working.common.event;

/**
 * 筛选价格
 */
public class ScreenPriceEvent {
    public String min;
    public String max;
    public String str;

    /**
     * str comes first; min and max are kept as unparsed strings.
     */
    public ScreenPriceEvent(String str, String min, String max) {
        this.min = min;
        this.max = max;
        this.str = str;
    }
}
