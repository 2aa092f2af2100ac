/*
 * Public-field holder of one dynamicId plus member and device identifiers.
 */
package com.nordavex.kouyu.data.bean;

public class DnamicDetailsModel {
  public String dynamicId;
  public String memberId;
  public String deviceId;
  public String deviceName;

}
