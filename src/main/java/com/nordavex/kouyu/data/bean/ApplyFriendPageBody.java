/*
 * Response with code, msg and a data list of entries holding id, nickname and headimg, the entry
 * shape of AppendFriendSearchBody without its friend flag.
 */
package com.nordavex.kouyu.data.bean;

import java.util.List;

public class ApplyFriendPageBody {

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
    /**
     * Null when data carries no list, so check before iterating.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
      return list;
    }

    public static class ListDTO {
      private String id;
      private String nickname;
      private String headimg;

      public String getId() {
        return id;
      }

      public String getNickname() {
        return nickname;
      }

      public String getHeadimg() {
        return headimg;
      }
    }
  }
}
