/*
 * Response with code, msg and a data list of bill entries.
 */
package com.nordavex.kouyu.data.bean;

import java.util.List;

public class BillPageBody {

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

    /**
     * One bill: type "1" reward, "2" invite reward, else post income; addsub "1" adds, else takes.
     */
    public static class ListDTO {
      /**
       * Kept as a String, so codes such as "1" are compared with equals.
       */
      private String type;
      private String addsub;
      /**
       * Boxed Integer, null when absent; unboxing a null throws NullPointerException.
       */
      private Integer money;
      /**
       * Raw string; nothing here parses it into a date.
       */
      private String createTime;

      public String getType() {
        return type;
      }

      public String getAddsub() {
        return addsub;
      }

      public Integer getMoney() {
        return money;
      }

      public String getCreateTime() {
        return createTime;
      }
    }
  }
}
