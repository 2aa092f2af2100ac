package com.nordavex.kouyu.data.bean;

public class BillPageModel {

  /**
   * memberId : 0
   * deviceId :
   * deviceName :
   * type : 0
   * yearMonth :
   * pageNo : 1
   * pageSize : 10
   */

  public String memberId;
  public String deviceId;
  public String deviceName;
  public String type;
  public String yearMonth;
  public Integer pageNo;
  public Integer pageSize;

}
