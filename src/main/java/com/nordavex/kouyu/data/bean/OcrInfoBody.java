/*
 * Response of a code, a msg and a data object whose only field is a String id.
 */
package com.nordavex.kouyu.data.bean;

public class OcrInfoBody {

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

  /** Sent back whole as the release's "ocrId". */
  public static class DataDTO {
    private String id;
  }
}
