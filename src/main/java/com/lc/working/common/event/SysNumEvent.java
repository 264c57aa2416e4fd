/*
 * Event carrying an integer count in msgNum, with the same shape as MessageNumEvent.
 */
package com.lc.working.common.event;

public class SysNumEvent {

    public int msgNum;

    public SysNumEvent(int msgNum) {
        this.msgNum = msgNum;
    }
}
