/*
 * Mutable event holder with four string fields, all starting empty; senders fill in the ones they
 * need.
 */
package com.lc.working.common.event;

public class ElseAskEvent {
    public String edu = "";
    public String eduID = "";
    public String exp = "";
    public String stage = "";
}
