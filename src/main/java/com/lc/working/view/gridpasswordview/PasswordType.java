package com.lc.working.view.gridpasswordview;

/**
 * TEXTWEB has no comment or branch shown here.
 */
public enum PasswordType {

    NUMBER, // 数字密码

    TEXT,   // 密码

    TEXTVISIBLE,  // 文本可见

    TEXTWEB
}
