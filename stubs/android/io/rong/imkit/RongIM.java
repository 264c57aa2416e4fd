// Stand-in for the RongCloud chat SDK (not served by any registry): only the members this app calls.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * Chat entry point. The app's backend replacement issues chat tokens of the form
 * "chat-" + userId; connect accepts exactly those. The user-info cache and the list of opened
 * conversations are kept in memory for the process.
 */
public class RongIM {

    /** Prefix of every chat token the backend replacement hands out. */
    private static final String TOKEN_PREFIX = "chat-";

    private static final RongIM INSTANCE = new RongIM();

    private static final Map<String, UserInfo> USER_CACHE = new HashMap<>();
    private static final List<Conversation> CONVERSATIONS = new ArrayList<>();
    private static UserInfo currentUserInfo;
    private static boolean messageAttachedUserInfo;

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Answers on the main looper, as the real service answers asynchronously: a token of the form
     * "chat-" + userId connects as that user, anything else is reported as an incorrect token.
     */
    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        if (callback == null) {
            return;
        }
        final String userId = (token != null && token.startsWith(TOKEN_PREFIX))
                ? token.substring(TOKEN_PREFIX.length()) : null;
        // The callback's onError is never called here; the real client reports connection failures
        // through it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(userId)) {
                    callback.onTokenIncorrect();
                } else {
                    callback.onSuccess(userId);
                }
            }
        });
    }

    /** Records the conversation and opens the stand-in's conversation screen. */
    public void startPrivateChat(Context context, String targetId, String title) {
        if (context == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        synchronized (CONVERSATIONS) {
            Conversation found = null;
            for (Conversation c : CONVERSATIONS) {
                if (c.getTargetId().equals(targetId)) {
                    found = c;
                    break;
                }
            }
            if (found == null) {
                CONVERSATIONS.add(new Conversation(targetId, title));
            } else {
                found.setConversationTitle(title);
            }
        }
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra(ConversationActivity.EXTRA_TARGET_ID, targetId);
        intent.putExtra(ConversationActivity.EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The conversations opened so far, oldest first. */
    public List<Conversation> getConversationList() {
        synchronized (CONVERSATIONS) {
            return new ArrayList<>(CONVERSATIONS);
        }
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        synchronized (USER_CACHE) {
            currentUserInfo = userInfo;
            if (userInfo != null && userInfo.getUserId() != null) {
                USER_CACHE.put(userInfo.getUserId(), userInfo);
            }
        }
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        // Only stored in this stub; the real SDK then attaches the current user's info to sent
        // messages.
        messageAttachedUserInfo = attached;
    }

    /** Replaces the cached entry of that user (and the current user when it is the same id). */
    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) {
            return;
        }
        synchronized (USER_CACHE) {
            USER_CACHE.put(userInfo.getUserId(), userInfo);
            if (currentUserInfo != null && userInfo.getUserId().equals(currentUserInfo.getUserId())) {
                currentUserInfo = userInfo;
            }
        }
    }

    /** The cached user info of userId, or null when nothing was told about that user. */
    public UserInfo getUserInfo(String userId) {
        synchronized (USER_CACHE) {
            return USER_CACHE.get(userId);
        }
    }
}
