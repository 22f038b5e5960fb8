/*
 * Decides whether a course may play and reports the outcome through at most one VipPlayListener
 * callback: onDo to go ahead, or a login or recharge hint carrying a message and button text.
 * Course type 0 is free, 1 needs a logged-in user, and 2 needs a logged-in user with unexpired
 * membership. Any other course type triggers no callback at all.
 */
package com.calvenia.aihstp.activitys.course.util;

import com.calvenia.aihstp.utils.UserInfoUtil;

public class VipPlayUtil {
    /**
     * 根据课程类型，判断能否播放
     *
     * @param coursetype 课程的类型  0.免费 1.需登录 2.会员
     * @param type       1.字段是免费
     * @param vipPlayListener
     */
    public void VipPlay(int coursetype,int type, VipPlayListener vipPlayListener) {
        if (coursetype == 0) {
            vipPlayListener.onDo();
        }else  if (coursetype == 1) {
            if (UserInfoUtil.getInstance().getUserInfo() != null) {
                vipPlayListener.onDo();
            } else {
                vipPlayListener.onLoginHint("该课程要求登录账号！","登录");
            }
        } else if (coursetype == 2) {//会员课程
            if (UserInfoUtil.getInstance().getUserInfo() != null) {
                // For a logged-in user on a member course, type 1 skips the membership check; any
                // other type falls through to the expiry test.
                if (type == 1) {//字段返回1免费
                    vipPlayListener.onDo();
                }else {
                    // Expiry is compared with System.currentTimeMillis, so it is a millisecond
                    // timestamp; 0 or less means no membership and gives the top-up hint, while a
                    // past time gives the renewal hint. Example: expiry now+60000 plays, expiry
                    // now-1 asks to renew.
                    long viptime = UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate();
                    if (viptime > 0) {
                        long nowtime =System.currentTimeMillis();
                        if (viptime>nowtime) {
                            vipPlayListener.onDo();
                        }else {
                            vipPlayListener.onRechargeHint("会员课程,请先续费有声课程会员！","续费");
                        }
                    }else {
                        vipPlayListener.onRechargeHint("会员课程,请先充值有声课程会员！","充值");
                    }
                }
            } else {
                vipPlayListener.onLoginHint("该课程要求登录账号！","登录");
            }
        }
    }

    /**
     * Same decision as the three-argument form but without the free-field shortcut, so every
     * member course goes through the expiry check.
     */
    public void VipPlay(int coursetype, VipPlayListener vipPlayListener) {
          if (coursetype == 0) {
            vipPlayListener.onDo();
        }else  if (coursetype == 1) {
            if (UserInfoUtil.getInstance().getUserInfo() != null) {
                vipPlayListener.onDo();
            } else {
                vipPlayListener.onLoginHint("该课程要求登录账号！","登录");
            }
        } else if (coursetype == 2) {
            if (UserInfoUtil.getInstance().getUserInfo() != null) {
                long viptime = UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate();
                if (viptime > 0) {
                    long nowtime =System.currentTimeMillis();
                    if (viptime>nowtime) {
                        vipPlayListener.onDo();
                    }else {
                        vipPlayListener.onRechargeHint("会员课程,请先续费有声课程会员！","续费");
                    }
                }else {
                    vipPlayListener.onRechargeHint("会员课程,请先充值有声课程会员！","充值");
                }
            } else {
                vipPlayListener.onLoginHint("该课程要求登录账号！","登录");
            }
        }
    }

    public interface VipPlayListener {
        public void onDo();
        public void onLoginHint(String text, String btntext);
        public void onRechargeHint(String text, String btntext);
    }

}
