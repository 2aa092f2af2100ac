/*
 * Response with code, msg and a data list whose entries each hold one content string.
 */
package com.nordavex.kouyu.data.bean;

import java.util.List;

public class ReleaseTagsBody {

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
     * Null when absent; check before iterating.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
      return list;
    }

    public static class ListDTO {
      /**
       * May be null when absent.
       */
      private String content;

      public String getContent() {
        return content;
      }
    }
  }
}
