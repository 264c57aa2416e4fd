/*
 * Event that carries a display label and maps it to a path code in its constructor.
 */
package com.lc.working.common.event;

public class PathEvent {

    public String str;

    public String path;

    public PathEvent(String str) {
        this.str = str;
        // "全部" maps to "", "兼职" to "1" and "全职" to "2". Any other label leaves path null, and a
        // null label makes the switch throw a NullPointerException.
        switch (this.str) {
            case "全部":
                path = "";
                break;
            case "兼职":
                path = "1";
                break;
            case "全职":
                path = "2";
                break;
        }
    }
}
