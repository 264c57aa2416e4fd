// Stand-in for the RongCloud chat SDK (not served by any registry): only the members this app calls.
package io.rong.imlib;

/**
 * Holds the connection callback and error codes used by {@code RongIM.connect}.
 */
public class RongIMClient {

    /** Answer to a connect request. */
    public static abstract class ConnectCallback {
        /** The token was empty or does not stand for any user. */
        public abstract void onTokenIncorrect();

        /** Connected as the user the token stands for. */
        public abstract void onSuccess(String userId);

        /** The connection failed for another reason. */
        public abstract void onError(ErrorCode errorCode);
    }

    /** Connection error codes. */
    public enum ErrorCode {
        /**
         * Only UNKNOWN; the real enum has many codes.
         */
        UNKNOWN(-1);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
