/*
 * Public-field holder of filters and paging values; pageNo and pageSize are boxed, so unset values
 * stay null.
 */
package com.nordavex.kouyu.data.bean;

public class DynamicPageBody {


  public String dynamicTypeId;
  public String memberId;
  public String keyword;
  public String tagId;
  public String topicId;
  public Integer pageNo;
  public Integer pageSize;
  public String deviceId;
  public String deviceName;
  public String type;
}
