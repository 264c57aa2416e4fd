/*
 * Event that carries a unit plus minimum and maximum bounds as strings for a price filter.
 */
package com.lc.working.common.event;

/**
 * 兼职筛选价格
 */
public class ScreenPartPriceEvent {
    public String min;
    public String max;
    public String unit;

    /**
     * Arguments arrive as unit, min, max and are stored as given, without being parsed into
     * numbers.
     */
    public ScreenPartPriceEvent(String unit, String min, String max) {
        this.min = min;
        this.max = max;
        this.unit = unit;
    }
}
