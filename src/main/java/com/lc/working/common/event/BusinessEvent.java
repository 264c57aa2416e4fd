/*
 * Event that pairs an id with display text; both default to empty strings, and the constructor
 * overwrites them.
 */
package com.lc.working.common.event;

public class BusinessEvent {
    public String id = "";
    public String text = "";

    public BusinessEvent(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
