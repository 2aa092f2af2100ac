/*
 * Response with code, msg and a data list of slim item summaries: id, type, title, imgs,
 * createTime, authorNickname, ifRewardShow and buyPrice.
 */
package com.nordavex.kouyu.data.bean;

import java.util.List;

public class MyDynamicBody {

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
      private String id;
      /**
       * Boxed Integer; compare with equals or check for null before unboxing.
       */
      private Integer type;
      private String title;
      /**
       * One String, not a list of images.
       */
      private String imgs;
      private String createTime;
      private String authorNickname;
      /**
       * Boxed Boolean, null when absent.
       */
      private Boolean ifRewardShow;
      /**
       * A String; parse it before any arithmetic.
       */
      private String buyPrice;

      public String getId() {
        return id;
      }

      public Integer getType() {
        return type;
      }

      public String getTitle() {
        return title;
      }

      public String getImgs() {
        return imgs;
      }

      public String getCreateTime() {
        return createTime;
      }

      public String getAuthorNickname() {
        return authorNickname;
      }

      public Boolean getIfRewardShow() {
        return ifRewardShow;
      }

      public String getBuyPrice() {
        return buyPrice;
      }
    }
  }
}
