/*
 * Event carrying an integer message count in msgNum, set once at construction.
 */
package com.lc.working.common.event;

public class MessageNumEvent {
    public int msgNum;

    public MessageNumEvent(int msgNum) {
        this.msgNum = msgNum;
    }
}
