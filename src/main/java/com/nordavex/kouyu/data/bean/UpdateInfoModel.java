/*
 * Carries one user's editable profile fields as public Strings; any left unset stay null.
 */
package com.nordavex.kouyu.data.bean;

/**
 * Describe:保存信息请求
 */
public class UpdateInfoModel {

    public String id;
    public String phone;
    public String nickname;
    public String headimg;
    public String signature;
    public String sex;
}
