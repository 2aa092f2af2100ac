/*
 * Response with code, msg and a data list of plain strings rather than entry objects; the list may
 * be null.
 */
package com.nordavex.kouyu.data.bean;

import java.util.List;

public class UpLoadFilesReques {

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
    private List<String> list;

    public List<String> getList() {
      return list;
    }
  }
}
