/*
 * Response with code, msg and a data object of three strings, memberId, imToken and token, the
 * same fields LoginResponseBody's data carries; each may be null when absent.
 */
package com.nordavex.kouyu.data.bean;

public class FastLoginBody {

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

    public String getMemberId() {
      return memberId;
    }

    public String getImToken() {
      return imToken;
    }

    public String getToken() {
      return token;
    }
  }
}
