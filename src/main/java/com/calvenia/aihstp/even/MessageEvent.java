/*
 * Holds one string for EventBus, set at construction and only read afterwards; MessageEventEnum
 * lists the message names the app posts, and each constant's name is the string carried.
 */
package com.calvenia.aihstp.even;

public class MessageEvent {

    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public enum MessageEventEnum {
        RefreshLoginSucess,//登录成功
        RefreshUserInfo,//刷新用户信息
        RefreshBookOrder,//课程排序改变
        RefreshCollectBookMarker,//书签改变
        RefreshDelDownloadSucess,//删除下载
        RefreshAddressList,//刷新收货地址列表
        RefreshOrderList,//刷新订单列表
        RefreshOrderDetail,//刷新订单详情
        CourseBuySucess//购买课程成功
    }
}
