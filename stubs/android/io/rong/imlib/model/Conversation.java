// Stand-in for the RongCloud chat SDK (not served by any registry): a conversation opened through
// RongIM.startPrivateChat, as listed by the stand-in's conversation list.
package io.rong.imlib.model;

/** A private conversation with one target user. */
public class Conversation {
    private final String targetId;
    private String conversationTitle;

    public Conversation(String targetId, String conversationTitle) {
        this.targetId = targetId;
        this.conversationTitle = conversationTitle;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }
}
