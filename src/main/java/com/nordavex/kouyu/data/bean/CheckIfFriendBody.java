/*
 * Response whose data holds one boxed friend flag; data or the flag may be null, so
 * Boolean.TRUE.equals(getFriend()) is the null-proof test.
 */
package com.nordavex.kouyu.data.bean;

public class CheckIfFriendBody {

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
    private Boolean friend;

    public Boolean getFriend() {
      return friend;
    }
  }
}
