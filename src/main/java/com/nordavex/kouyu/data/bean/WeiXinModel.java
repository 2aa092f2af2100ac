/*
 * Response with code, msg and a data object that adds nickname, headerimg and openid to the
 * memberId, imToken and token of LoginResponseBody's data.
 */
package com.nordavex.kouyu.data.bean;

public class WeiXinModel {

  private Integer code;
  private DataDTO data;
  private String msg;

  public Integer getCode() {
    return code;
  }

  public DataDTO getData() {
    return data;
  }

  public String getMsg() {
    return msg;
  }

  public static class DataDTO {
    private String memberId;
    private String imToken;
    private String token;
    private String nickname;
    /**
     * Spelled headerimg, not headimg as in the other beans; read it through getHeaderimg.
     */
    private String headerimg;
    private String openid;

    public String getMemberId() {
      return memberId;
    }

    public String getImToken() {
      return imToken;
    }

    public String getToken() {
      return token;
    }

    public String getNickname() {
      return nickname;
    }

    public String getHeaderimg() {
      return headerimg;
    }

    public String getOpenid() {
      return openid;
    }
  }
}
