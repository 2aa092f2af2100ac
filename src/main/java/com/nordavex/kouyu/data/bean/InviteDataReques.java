/*
 * Holds one server reply as nested plain objects: a status code and a message at the top, and a
 * data part with two summed amounts and a paged list of user-style records. Each level holds the
 * next by reference: InviteDataReques holds a DataDTO, which holds a DataListDTO, which holds a
 * List of ListDTO. No method computes, checks or copies anything. Each getter returns the stored
 * field and each setter replaces it. Reaching a record means calling getData(), getDataList() and
 * getList() in turn, and any of these may return null.
 */
package com.nordavex.kouyu.data.bean;

import java.util.List;

public class InviteDataReques {


    /**
     * code : 0
     * msg : 当前用户-用户信息
     */

    private Integer code;
    /**
     * The whole payload sits under this one field. It stays null until assigned, so a caller has
     * to check it before going on to getDataList().
     */
    private DataDTO data;
    /**
     * Free text kept beside code; nothing here ties its content to any particular code value.
     */
    private String msg;

    /**
     * Returns a boxed Integer, so the result is null when no code was set. A caller that compares
     * it with 0 unboxes it and needs it non-null first, since unboxing null throws
     * NullPointerException.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Returns the stored DataDTO itself, not a copy, so changes made through it are seen by every
     * holder of this reply.
     */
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
     * Data part of the reply: two summed amounts plus the paging wrapper. It is a static nested
     * class, so it can be created and filled without an outer InviteDataReques instance.
     */
    public static class DataDTO {
        /**
         * registerMoneySum : 125
         * releaseMoneySum : 26
         */

        private Integer registerMoneySum;
        /**
         * Kept as a boxed Integer like registerMoneySum, with no unit or conversion applied here;
         * null means the value was never set.
         */
        private Integer releaseMoneySum;
        /**
         * Wraps the page of records in its own object rather than a bare list, so a total count
         * can travel beside the page.
         */
        private DataListDTO dataList;

        /**
         * Returns the stored sum as given; nothing in this class adds up the records in dataList
         * to produce it.
         */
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

        /**
         * Returns the wrapper, not the list; the records themselves are one more getList() call
         * away, and either step may yield null.
         */
        public DataListDTO getDataList() {
            return dataList;
        }

        public void setDataList(DataListDTO dataList) {
            this.dataList = dataList;
        }

        /**
         * Paging wrapper. total and list are stored independently and nothing ties total to
         * list.size(), so a total of 4 can sit beside a list of any length, including an empty or
         * null one.
         */
        public static class DataListDTO {
            /**
             * total : 4
             */

            private Integer total;
            /**
             * Records stay in whatever order the list was filled. Nothing here sorts them or
             * removes duplicates.
             */
            private List<ListDTO> list;

            /**
             * Boxed, so null when unset. Use list.size() for how many records are actually held
             * and this value only for what the reply reports.
             */
            public Integer getTotal() {
                return total;
            }

            public void setTotal(Integer total) {
                this.total = total;
            }

            /**
             * Returns the live list, not a copy, so adding or removing through it changes this
             * object. It is null until a list is assigned.
             */
            public List<ListDTO> getList() {
                return list;
            }

            /**
             * Stores the caller's list by reference, so later changes the caller makes to that
             * list show up here as well.
             */
            public void setList(List<ListDTO> list) {
                this.list = list;
            }

            /**
             * One user-style record. Identity, profile, account-linking, money, counter and
             * setting values all sit flat on this class, with no nesting and no value derived from
             * another. Money values are Integer and times are raw strings.
             */
            public static class ListDTO {
                /**
                 * balance : 账户余额
                 *
                 */

                private String realName;
                private String idcard;
                private String cancelPhone;
                /**
                 * Date-like values in this class, this one and createTime, are plain strings. No
                 * parsing or format check happens here, so any text, empty or null, is accepted.
                 */
                private String cancelDate;

                private String wechatOpenId;
                private String wechatNickname;
                private String wechatHeadimgurl;
                private String phone;
                private String appleOpenId;
                private String showId;
                private String sex;
                private String loginPassword;
                /**
                 * Boolean flags in this class are boxed and so have three states: true, false, and
                 * null when never set. Unboxing a null one into a boolean throws
                 * NullPointerException.
                 */
                private Boolean addPhone;
                private Boolean addShowId;
                private String qrcode;
                /**
                 * Money-like fields in this class are Integer, so they hold whole numbers only, or
                 * null when absent. None is computed from another field, and no unit is applied
                 * here.
                 */
                private Integer withdrawingMoney;
                private Integer preleaseMoney;
                private Integer pregisterMoney;

                private Integer withdrawnMoney;
                /**
                 * Counters are kept exactly as supplied; nothing in this class increments them or
                 * checks them against each other.
                 */
                private Integer commentNum;
                private Integer beCommentNum;
                private String nickname;
                private String headimg;
                private String signature;

                private String state;

                private String token;
                private Boolean messageRemind;
                private Boolean addIfVerify;
                private Integer balance;
                /**
                 * Shares its name with DataDTO's releaseMoneySum, and registerMoneySum below does
                 * the same with DataDTO's field. Each record holds its own values, and nothing
                 * here sums the records into the DataDTO totals.
                 */
                private Integer releaseMoneySum;
                private Boolean payIfWithoutPwd;
                private String inviteCode;
                private Boolean friendCircleRemind;
                private String friendCircleImg;
                private Integer beRewardMoney;
                private Integer subordinateNum;
                private Integer registerMoneySum;

                private Boolean ifRegisterReward;

                private String createTime;
                private Integer releaseMoney;
                private Integer dynamicNum;
                private Integer rewardMoney;
                /**
                 * Identifiers in this class, such as id, pid and showId, are kept as strings with
                 * no numeric parsing, so a leading zero or non-digit text is preserved as given.
                 */
                private String id;
                private String payPassword;
                private String pid;
                private String chatImg;
                /**
                 * The accessors below follow no field order. Each one only reads or replaces its
                 * own field with no checks, so passing null to a setter is accepted and clears
                 * that value.
                 */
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
                 * Returns the boxed value. Check it for null before any arithmetic, because
                 * unboxing null throws.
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
                 * Returns Boolean, not boolean. Boolean.TRUE.equals(getPayIfWithoutPwd()) reads
                 * null as false without throwing.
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

                /**
                 * Returns this record's own value, separate from the one
                 * DataDTO.getRegisterMoneySum() returns for the whole reply.
                 */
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

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Returns the raw string. Callers that need a date must parse it themselves, in
                 * whatever format the source supplied.
                 */
                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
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

                /**
                 * pid and id are independent strings; nothing in this class looks up or links
                 * another record by pid.
                 */
                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }
            }
        }
    }
}
