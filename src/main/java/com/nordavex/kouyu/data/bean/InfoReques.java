/*
 * Gson target for a response made of a numeric code, a message and a nested DataDTO of account
 * details, counters and flags. Gson fills the private fields by reflection, using the Gson built
 * in NetBuilder with default field naming. Each field name must therefore match its JSON key
 * exactly; a renamed field is silently left null rather than failing the parse. All numbers and
 * flags are boxed, so a key missing from the JSON leaves null, and the getters return that null
 * unchanged.
 */
package com.nordavex.kouyu.data.bean;

public class InfoReques {

  /**
   * Integer rather than int: an absent code reads as null, so comparing it with == against an int
   * unboxes it and throws NullPointerException.
   */
  private Integer code;
  /**
   * Stays null when the response has no data object or holds JSON null, so check it before reading
   * any nested field.
   */
  private DataDTO data;
  private String msg;

  /**
   * Gson does not call these accessors when parsing; they exist for callers, and a setter changes
   * only this object.
   */
  public Integer getCode() {
    return code;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public DataDTO getData() {
    return data;
  }

  public void setData(DataDTO data) {
    this.data = data;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  /**
   * Static nested, so Gson can create it without an outer InfoReques instance. It carries one
   * account's profile strings, amounts and counters as Integer, preference and status flags as
   * Boolean, and linked-login identifiers.
   */
  public static class DataDTO {
    private String phone;
    private String nickname;
    private String headimg;
    private String signature;
    private String qrcode;
    private String sex;
    private String pid;
    private String loginPassword;
    /**
     * Integer fields accept only whole JSON numbers within int range; a value such as 1.5 makes
     * Gson fail the whole parse rather than round it.
     */
    private Integer balance;
    private Integer withdrawingMoney;
    private Integer withdrawnMoney;
    private Integer rewardMoney;
    private Integer beRewardMoney;
    private String payPassword;
    /**
     * Boolean fields hold null, not false, when the key is missing, so unboxing one in an if
     * condition throws; Boolean.TRUE.equals(value) treats null as false.
     */
    private Boolean payIfWithoutPwd;
    private String inviteCode;
    private Integer releaseMoney;
    private Integer registerMoneySum;
    private Integer releaseMoneySum;
    private Integer subordinateNum;
    private Integer dynamicNum;
    private Integer commentNum;
    private Integer beCommentNum;

    /**
     * This is only data from the response: NetBuilder sends whatever string is passed to
     * setUserToken, so this value does not affect requests until a caller passes it there.
     */
    private String token;
    private Boolean addIfVerify;
    private Boolean addPhone;
    private Boolean addShowId;
    private Boolean ifRegisterReward;
    private Boolean friendCircleRemind;
    private Boolean messageRemind;
    private Integer friendApplyNum;
    private Integer moneyNum;
    private Integer messageNum;
    private String chatImg;
    private String friendCircleImg;
    /**
     * state, sex and showId are plain strings; nothing here checks their values.
     */
    private String state;
    private String showId;
    private String cancelPhone;
    /**
     * Kept as an unparsed string; no date format is applied when it is read or written.
     */
    private String cancelDate;

    private String realName;
    private String idcard;
    private String wechatOpenId;
    private String wechatNickname;
    private String wechatHeadimgurl;
    private String appleOpenId;

    private Integer pregisterMoney;
    private Integer preleaseMoney;

    public String getPhone() {
      return phone;
    }

    public void setPhone(String phone) {
      this.phone = phone;
    }

    public String getNickname() {
      return nickname;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public String getHeadimg() {
      return headimg;
    }

    public void setHeadimg(String headimg) {
      this.headimg = headimg;
    }

    public String getSignature() {
      return signature;
    }

    public void setSignature(String signature) {
      this.signature = signature;
    }

    public String getShowId() {
      return showId;
    }

    public void setShowId(String showId) {
      this.showId = showId;
    }

    public String getSex() {
      return sex;
    }

    public void setSex(String sex) {
      this.sex = sex;
    }

    public String getLoginPassword() {
      return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
      this.loginPassword = loginPassword;
    }

    /**
     * Returns the boxed value as stored; assigning it to an int throws NullPointerException when
     * balance was absent from the response.
     */
    public Integer getBalance() {
      return balance;
    }

    public void setBalance(Integer balance) {
      this.balance = balance;
    }

    public Integer getWithdrawingMoney() {
      return withdrawingMoney;
    }

    public void setWithdrawingMoney(Integer withdrawingMoney) {
      this.withdrawingMoney = withdrawingMoney;
    }

    public Integer getWithdrawnMoney() {
      return withdrawnMoney;
    }

    public void setWithdrawnMoney(Integer withdrawnMoney) {
      this.withdrawnMoney = withdrawnMoney;
    }

    public Integer getRewardMoney() {
      return rewardMoney;
    }

    public void setRewardMoney(Integer rewardMoney) {
      this.rewardMoney = rewardMoney;
    }

    public Integer getBeRewardMoney() {
      return beRewardMoney;
    }

    public void setBeRewardMoney(Integer beRewardMoney) {
      this.beRewardMoney = beRewardMoney;
    }

    public String getPayPassword() {
      return payPassword;
    }

    public void setPayPassword(String payPassword) {
      this.payPassword = payPassword;
    }

    /**
     * Returns null, not false, when the key was absent, the same as every other Boolean getter
     * here.
     */
    public Boolean getPayIfWithoutPwd() {
      return payIfWithoutPwd;
    }

    public void setPayIfWithoutPwd(Boolean payIfWithoutPwd) {
      this.payIfWithoutPwd = payIfWithoutPwd;
    }

    public String getInviteCode() {
      return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
      this.inviteCode = inviteCode;
    }

    public Integer getReleaseMoney() {
      return releaseMoney;
    }

    public void setReleaseMoney(Integer releaseMoney) {
      this.releaseMoney = releaseMoney;
    }

    public Integer getRegisterMoneySum() {
      return registerMoneySum;
    }

    public void setRegisterMoneySum(Integer registerMoneySum) {
      this.registerMoneySum = registerMoneySum;
    }

    public Integer getReleaseMoneySum() {
      return releaseMoneySum;
    }

    public void setReleaseMoneySum(Integer releaseMoneySum) {
      this.releaseMoneySum = releaseMoneySum;
    }

    public Integer getSubordinateNum() {
      return subordinateNum;
    }

    public void setSubordinateNum(Integer subordinateNum) {
      this.subordinateNum = subordinateNum;
    }

    public Integer getDynamicNum() {
      return dynamicNum;
    }

    public void setDynamicNum(Integer dynamicNum) {
      this.dynamicNum = dynamicNum;
    }

    public Integer getCommentNum() {
      return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
      this.commentNum = commentNum;
    }

    public Integer getBeCommentNum() {
      return beCommentNum;
    }

    public void setBeCommentNum(Integer beCommentNum) {
      this.beCommentNum = beCommentNum;
    }

    public String getQrcode() {
      return qrcode;
    }

    public void setQrcode(String qrcode) {
      this.qrcode = qrcode;
    }

    public Boolean getAddIfVerify() {
      return addIfVerify;
    }

    public void setAddIfVerify(Boolean addIfVerify) {
      this.addIfVerify = addIfVerify;
    }

    public Boolean getAddPhone() {
      return addPhone;
    }

    public void setAddPhone(Boolean addPhone) {
      this.addPhone = addPhone;
    }

    public Boolean getAddShowId() {
      return addShowId;
    }

    public void setAddShowId(Boolean addShowId) {
      this.addShowId = addShowId;
    }

    public Boolean getFriendCircleRemind() {
      return friendCircleRemind;
    }

    public void setFriendCircleRemind(Boolean friendCircleRemind) {
      this.friendCircleRemind = friendCircleRemind;
    }

    public Boolean getMessageRemind() {
      return messageRemind;
    }

    public void setMessageRemind(Boolean messageRemind) {
      this.messageRemind = messageRemind;
    }

    public String getChatImg() {
      return chatImg;
    }

    public void setChatImg(String chatImg) {
      this.chatImg = chatImg;
    }

    public String getFriendCircleImg() {
      return friendCircleImg;
    }

    public void setFriendCircleImg(String friendCircleImg) {
      this.friendCircleImg = friendCircleImg;
    }

    public String getState() {
      return state;
    }

    public void setState(String state) {
      this.state = state;
    }

    public String getCancelPhone() {
      return cancelPhone;
    }

    public void setCancelPhone(String cancelPhone) {
      this.cancelPhone = cancelPhone;
    }

    public String getCancelDate() {
      return cancelDate;
    }

    public void setCancelDate(String cancelDate) {
      this.cancelDate = cancelDate;
    }

    public Boolean getIfRegisterReward() {
      return ifRegisterReward;
    }

    public void setIfRegisterReward(Boolean ifRegisterReward) {
      this.ifRegisterReward = ifRegisterReward;
    }

    /**
     * Returns the raw string from the response; an empty or missing token comes back as given,
     * with no check.
     */
    public String getToken() {
      return token;
    }

    public void setToken(String token) {
      this.token = token;
    }

    public String getRealName() {
      return realName;
    }

    public void setRealName(String realName) {
      this.realName = realName;
    }

    public String getIdcard() {
      return idcard;
    }

    public void setIdcard(String idcard) {
      this.idcard = idcard;
    }

    public String getWechatOpenId() {
      return wechatOpenId;
    }

    public void setWechatOpenId(String wechatOpenId) {
      this.wechatOpenId = wechatOpenId;
    }

    public String getWechatNickname() {
      return wechatNickname;
    }

    public void setWechatNickname(String wechatNickname) {
      this.wechatNickname = wechatNickname;
    }

    public String getWechatHeadimgurl() {
      return wechatHeadimgurl;
    }

    public void setWechatHeadimgurl(String wechatHeadimgurl) {
      this.wechatHeadimgurl = wechatHeadimgurl;
    }

    public String getAppleOpenId() {
      return appleOpenId;
    }

    public void setAppleOpenId(String appleOpenId) {
      this.appleOpenId = appleOpenId;
    }

    public Integer getFriendApplyNum() {
      return friendApplyNum;
    }

    public void setFriendApplyNum(Integer friendApplyNum) {
      this.friendApplyNum = friendApplyNum;
    }

    public Integer getMoneyNum() {
      return moneyNum;
    }

    public void setMoneyNum(Integer moneyNum) {
      this.moneyNum = moneyNum;
    }

    public Integer getMessageNum() {
      return messageNum;
    }

    public void setMessageNum(Integer messageNum) {
      this.messageNum = messageNum;
    }

    public Integer getPreleaseMoney() {
      return preleaseMoney;
    }

    public void setPreleaseMoney(Integer preleaseMoney) {
      this.preleaseMoney = preleaseMoney;
    }

    public Integer getPregisterMoney() {
      return pregisterMoney;
    }

    public void setPregisterMoney(Integer pregisterMoney) {
      this.pregisterMoney = pregisterMoney;
    }

    public String getPid() {
      return pid;
    }

    public void setPid(String pid) {
      this.pid = pid;
    }
  }
}
