/*
 * Plain holder of three public strings that callers fill directly; it has no logic.
 */
package com.nordavex.kouyu.data.bean;

public class CertificationModel {
  public String realName;
  public String idcard;
  public String code;
}
