/*
 * Serves as one shared parameter bag for many different requests. Each caller fills only the
 * public fields its call needs, and every String field it leaves alone stays null. The presenters
 * build a fresh instance per call and pass it straight to the API service.
 */
package com.nordavex.kouyu.data.bean;

/**
 * Describe:登录请求参数model
 */
public class LoginModel {

    //手机号
    public String phone;
    public String nickname;
    public String headerimg;
    public String password;

    public String code;//	短信验证码

    public String openid;
    public String wxOpenid;
    public String wxNickname;

    public String memberId;
    public String money;
    public String aliPhone;
    public String aliName;
    public String aliCode;
    public String payPassword;
    public String inviteCode;
    public String strId;
    public String deviceId;
    public String deviceName;
    public String dynamicTypeId;

    public String imgs;
    public String dynamicId;
    public String content;
    public String type;
    /**
     * pageNo, pageSize and shopType are primitive ints, so when a caller leaves them unset they
     * stay 0 rather than null.
     */
    public int pageNo;
    public int pageSize;

    public String keyword;
    public String articleId;
    public String friendId;
    public String otherId;
    public String url;

    public String state;
    public String remarks;
    public String applyId;
    public String loginToken;
    public String loginType;
    public String note;
    public int shopType;
}
