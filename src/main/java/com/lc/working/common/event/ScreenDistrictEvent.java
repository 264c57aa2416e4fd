/*
 * Event that holds an area and a street chosen as a district filter.
 */
package com.lc.working.common.event;

/**
 * 地区筛选
 */
public class ScreenDistrictEvent {
    public String street;
    public String area;

    /**
     * Parameters come as area then street, the reverse of the order the fields are declared in.
     */
    public ScreenDistrictEvent(String area, String street) {
        this.street = street;
        this.area = area;
    }
}
