/*
 * Response with code, msg and one data object: id, friendId, nickname, noteName, headimg and two
 * counts.
 */
package com.nordavex.kouyu.data.bean;

public class FindFriendInfoBody {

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
    private String id;
    /**
     * Kept apart from id; this class does not relate the two.
     */
    private String friendId;
    private String nickname;
    private String noteName;
    private String headimg;
    /**
     * rewardNum and dynamicNum are boxed Integers, null when absent; unboxing a null throws
     * NullPointerException.
     */
    private Integer rewardNum;
    private Integer dynamicNum;

    public String getId() {
      return id;
    }

    public String getFriendId() {
      return friendId;
    }

    public String getNickname() {
      return nickname;
    }

    public String getNoteName() {
      return noteName;
    }

    public String getHeadimg() {
      return headimg;
    }

    public Integer getRewardNum() {
      return rewardNum;
    }

    public Integer getDynamicNum() {
      return dynamicNum;
    }
  }
}
