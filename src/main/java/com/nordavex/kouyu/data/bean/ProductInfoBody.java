/*
 * Response with code, msg and one data object of five strings: name, img, productId, shopType and
 * state.
 */
package com.nordavex.kouyu.data.bean;

public class ProductInfoBody {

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
    private String name;
    private String img;
    private String productId;
    private String shopType;
    /**
     * shopType and state are Strings, so any code values are compared with equals, not ==.
     */
    private String state;

    public String getName() {
      return name;
    }

    public String getImg() {
      return img;
    }

    public String getProductId() {
      return productId;
    }

    public String getShopType() {
      return shopType;
    }

    public String getState() {
      return state;
    }
  }
}
