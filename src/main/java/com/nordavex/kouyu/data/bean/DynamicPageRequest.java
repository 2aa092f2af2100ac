/*
 * Holds a code, a msg and a data list of item summaries. Each entry has the fields of
 * DnamicDetailsBody's data except hideContent, tagContent, evaluateLevel and additionalReview, and
 * adds an Integer type.
 */
package com.nordavex.kouyu.data.bean;

import java.util.List;

public class DynamicPageRequest {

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
       * Boxed Integer, null when absent; compare with equals or check for null before unboxing.
       */
      private Integer type;
      private String dynamicTypeId;
      private String title;
      private String showContent;
      private String imgs;
      private String createTime;
      private String authorId;
      private String authorNickname;
      private String authorHeadimg;
      /**
       * Boxed flags, null when absent.
       */
      private Boolean ifRewardShow;
      private Boolean ifBuy;
      /**
       * A String, so it must be parsed before any arithmetic.
       */
      private String buyPrice;

      public String getId() {
        return id;
      }

      public Integer getType() {
        return type;
      }

      public String getDynamicTypeId() {
        return dynamicTypeId;
      }

      public String getTitle() {
        return title;
      }

      public String getShowContent() {
        return showContent;
      }

      public String getImgs() {
        return imgs;
      }

      public String getCreateTime() {
        return createTime;
      }

      public String getAuthorId() {
        return authorId;
      }

      public String getAuthorNickname() {
        return authorNickname;
      }

      public String getAuthorHeadimg() {
        return authorHeadimg;
      }

      public Boolean getIfRewardShow() {
        return ifRewardShow;
      }

      public Boolean getIfBuy() {
        return ifBuy;
      }

      public String getBuyPrice() {
        return buyPrice;
      }
    }
  }
}
