/*
 * Response with code, msg and one data object shaped like DnamicDetailsBody's data, except that
 * address and updateCount take the place of tagContent, evaluateLevel and additionalReview.
 */
package com.nordavex.kouyu.data.bean;

public class EssayDetailsBody {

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
    private String dynamicTypeId;
    private String title;
    private String showContent;
    private String hideContent;
    /**
     * One String, not a list of images.
     */
    private String imgs;
    /**
     * Free text kept as received; nothing here checks or formats it.
     */
    private String address;
    /**
     * Boxed Integer, null when absent; unboxing a null throws NullPointerException.
     */
    private Integer updateCount;
    /**
     * Raw string, not parsed into a date here.
     */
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

    public String getDynamicTypeId() {
      return dynamicTypeId;
    }

    public String getTitle() {
      return title;
    }

    public String getShowContent() {
      return showContent;
    }

    public String getHideContent() {
      return hideContent;
    }

    public String getImgs() {
      return imgs;
    }

    public String getAddress() {
      return address;
    }

    public Integer getUpdateCount() {
      return updateCount;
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
