/*
 * Public-field holder of member and device identifiers, with no logic or checks.
 */
package com.nordavex.kouyu.data.bean;

public class InfoModel {


  /**
   * memberId : 0
   * deviceName :
   * deviceId :
   */

  public String memberId;
  public String deviceName;
  public String deviceId;


}
