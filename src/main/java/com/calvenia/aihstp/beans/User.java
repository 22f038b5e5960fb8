/*
 * Profile and account state of one user. Only vipExpiredDate and diamond have setters, so these
 * two can be changed in place on a held object after a payment, while every other field is
 * read-only. Names, avatars and sex come in two sets, the app's own and the WeChat ones prefixed
 * wx, and this class does not choose between them.
 */
package com.calvenia.aihstp.beans;

public class User {
    private String id;
    private String account;
    private String mobile;
    private String name;
    private String wxNickname;
    private String avatarUrl;
    private String wxHeadimgurl;
    private long vipExpiredDate; //会员到期时间, epoch ms; 0 = never a member
    private long diamond; //钻石余额 (1 钻 = 1 分)
    private String discountId; //agent discount code; "" = not an agent
    private String gender; //"1" male, "2" female, "3" secret
    private String wxSex;
    private String dateOfBirth;
    private String mail;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getWxNickname() {
        return wxNickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getWxHeadimgurl() {
        return wxHeadimgurl;
    }

    public long getVipExpiredDate() {
        return vipExpiredDate;
    }

    public void setVipExpiredDate(long vipExpiredDate) {
        this.vipExpiredDate = vipExpiredDate;
    }

    public long getDiamond() {
        return diamond;
    }

    /**
     * Diamonds count one to one with cents, so a balance of 1500 covers a price of 1500 分, which
     * is 15 yuan.
     */
    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public String getDiscountId() {
        return discountId;
    }

    public String getGender() {
        return gender;
    }

    public String getWxSex() {
        return wxSex;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getMail() {
        return mail;
    }
}
