/*
 * Process-wide mutable statics that any code can read or overwrite; the strings start empty and
 * Balance starts at 0, so a read before they are filled gets those values, not null.
 */
package com.nordavex.kouyu.base;

/**
 * The signed-in user's data from /member/getInfo, and the place chosen for an essay.
 */
public class AppConsts {
    public static String ShowId = "";
    public static String Headimg = "";
    public static String Nickname = "";
    public static String Sex = "";
    public static String Signature = "";
    public static String Phone = "";
    public static String Idcard = "";
    public static String PayPassword = "";
    public static String Qrcode = "";
    /**
     * Boxed Integer, so it can be assigned null.
     */
    public static Integer Balance = 0;
    public static String WechatOpenId = "";
    public static String WechatNickname = "";
    public static String RealName = "";
    public static String InviteCode = "";
    public static String ADDRESS = "";
}
