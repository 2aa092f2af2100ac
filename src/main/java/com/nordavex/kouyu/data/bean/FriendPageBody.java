/*
 * Response with code, msg and a data list of entries holding otherId, nickname, noteName and
 * headimg.
 */
package com.nordavex.kouyu.data.bean;

import java.util.List;

public class FriendPageBody {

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
    private List<ListDTO> list;

    public List<ListDTO> getList() {
      return list;
    }

    public static class ListDTO {
      /**
       * The entry's only id field, named otherId here rather than id.
       */
      private String otherId;
      private String nickname;
      /**
       * May be null when absent; this class does not choose between it and nickname.
       */
      private String noteName;
      private String headimg;

      public String getOtherId() {
        return otherId;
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
    }
  }
}
