// Stand-in for the QQ open SDK share keys (not served by any registry): only the members this app calls.
package com.tencent.connect.share;

/** Bundle keys and values of a Qzone share. */
public final class QzoneShare {
    public static final String SHARE_TO_QZONE_KEY_TYPE = "req_type";
    /** A share with text and pictures. */
    public static final int SHARE_TO_QZONE_TYPE_IMAGE_TEXT = 1;

    private QzoneShare() {
    }
}
