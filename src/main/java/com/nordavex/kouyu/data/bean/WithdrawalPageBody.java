/*
 * Response with code, msg and a data list of entries, each holding money, state and createTime.
 */
package com.nordavex.kouyu.data.bean;

import java.util.List;

public class WithdrawalPageBody {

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
     * One withdrawal request: the amount, its state and when it was made.
     */
    public static class ListDTO {
      /**
       * Boxed Integer, null when absent; unboxing a null throws NullPointerException.
       */
      private Integer money;
      /**
       * A String, so state values are compared with equals.
       */
      private String state;
      /**
       * Raw string, not parsed here.
       */
      private String createTime;

      public Integer getMoney() {
        return money;
      }

      public String getState() {
        return state;
      }

      public String getCreateTime() {
        return createTime;
      }
    }
  }
}
