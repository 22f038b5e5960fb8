/*
 * Builds each request through the private get and post helpers, adds the call's parameters and
 * runs it with execute, so the answer reaches the caller's StringCallback rather than a return
 * value. The token is read again whenever a helper builds a request, so a login or logout affects
 * the next call without any reset. Cached GETs use the three-argument get, whose args string must
 * name every parameter that changes the answer; other GETs and all POSTs set no cache key. Some
 * requests also carry a tag, a fixed name OkGo can use to find and cancel them.
 */
package com.calvenia.aihstp.utils;

import com.calvenia.aihstp.Constants;
import com.calvenia.aihstp.beans.UserInfo;
import com.common.lib.okgo.OkGo;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.request.GetRequest;
import com.common.lib.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

/**
 * Every call to the app's server, at Constants.BaseUrl + path. Reads are GET, writes are POST
 * (form fields; files as multipart). Each call sends the login token in the "token" header
 * ("" when logged out). Calls taking a CacheMode get a cache key made of path and arguments.
 */
public class OKHttpUtil {

    /**
     * Looked up on every call, not kept, so the header always uses the token of the user stored at
     * that moment.
     */
    private static String token() {
        UserInfo userInfo = UserInfoUtil.getInstance().getUserInfo();
        return userInfo == null ? "" : userInfo.getToken();
    }

    /**
     * path is appended to the base URL as it is, so "/version" requests Constants.BaseUrl +
     * "/version".
     */
    private static GetRequest<String> get(String path) {
        return OkGo.<String>get(Constants.BaseUrl + path).headers("token", token());
    }

    /**
     * The cache key is path, "?" and args, e.g. "/home/ad" with args "" gives "/home/ad?". args
     * must cover every parameter that changes the answer, or two different requests would share
     * one cache entry.
     */
    private static GetRequest<String> get(String path, CacheMode mode, String args) {
        return get(path).cacheKey(path + "?" + args).cacheMode(mode);
    }

    /**
     * Same base URL and token header as get, but parameters added later go in the request body.
     */
    private static PostRequest<String> post(String path) {
        return OkGo.<String>post(Constants.BaseUrl + path).headers("token", token());
    }

    ///////////////////////////////////////////首页、消息//////////////////////////////////////////

    public static void getVersionInfo(StringCallback callback) {
        get("/version").execute(callback);
    }

    /**
     * args is "" because the request has no parameters, so this endpoint has a single cache entry.
     */
    public static void gethomeAD(CacheMode mode, StringCallback callback) {
        get("/home/ad", mode, "").execute(callback);
    }

    public static void getHomeBook(CacheMode mode, StringCallback callback) {
        get("/home/book", mode, "").execute(callback);
    }

    public static void gethome(CacheMode mode, StringCallback callback) {
        get("/home/school", mode, "").execute(callback);
    }

    /**
     * The args repeat the two parameters, so each page has its own entry: page 2 of 20 is cached
     * under "/message/list?page=2&pageSize=20".
     */
    public static void getMessageList(int page, int pageSize, CacheMode mode, StringCallback callback) {
        get("/message/list", mode, "page=" + page + "&pageSize=" + pageSize).tag("getMessageList")
                .params("page", page).params("pageSize", pageSize).execute(callback);
    }

    ///////////////////////////////////////////账号//////////////////////////////////////////

    public static void getUserInfo(StringCallback callback) {
        get("/user/info").tag("getUserInfo").execute(callback);
    }

    public static void getCode(String mobile, String mobilePrefix, StringCallback callback) {
        post("/user/sms/code").params("mobile", mobile).params("mobilePrefix", mobilePrefix).execute(callback);
    }

    public static void ssmLogin(String mobile, String smsCode, String uuidKey, String mobilePrefix, StringCallback callback) {
        post("/user/login/sms").params("mobile", mobile).params("smsCode", smsCode)
                .params("uuidKey", uuidKey).params("mobilePrefix", mobilePrefix).execute(callback);
    }

    /**
     * account and password go as plain form fields of the POST body.
     */
    public static void accountLogin(String account, String password, StringCallback callback) {
        post("/user/login/account").params("account", account).params("password", password).execute(callback);
    }

    public static void wechatLogin(String code, StringCallback callback) {
        post("/user/login/wechat").params("code", code).execute(callback);
    }

    public static void forgetPassword(String mobile, String password, String smsCode, String uuidKey, StringCallback callback) {
        post("/user/password/forget").params("mobile", mobile).params("password", password)
                .params("smsCode", smsCode).params("uuidKey", uuidKey).execute(callback);
    }

    public static void changePassword(String mobile, String password, String smsCode, String uuidKey, StringCallback callback) {
        post("/user/password/change").params("mobile", mobile).params("password", password)
                .params("smsCode", smsCode).params("uuidKey", uuidKey).execute(callback);
    }

    /**
     * sex "0".."3", birthday yyyy-MM-dd.
     */
    public static void editUserInfo(String name, String sex, String birthday, String mail, StringCallback callback) {
        post("/user/edit").params("name", name).params("sex", sex).params("birthday", birthday)
                .params("mail", mail).execute(callback);
    }

    public static void avatar(String path, StringCallback callback) {
        // new File(path) makes OkGo send the field as a multipart file; the file at path must
        // exist when the request is sent.
        post("/user/avatar").params("file", new File(path)).execute(callback);
    }

    /**
     * A GET, so mobile goes in the query string.
     */
    public static void searchUser(String mobile, StringCallback callback) {
        get("/user/search").params("mobile", mobile).execute(callback);
    }

    /**
     * No parameters: the only data identifying the user is the token header.
     */
    public static void removeVip(StringCallback callback) {
        post("/user/vip/remove").execute(callback);
    }

    /**
     * Like removeVip, this sends nothing but the token header.
     */
    public static void removeCatalog(StringCallback callback) {
        post("/user/catalog/remove").execute(callback);
    }

    /**
     * Images go as the files file0, file1, ...
     */
    public static void feedback(String content, String mobile, List<String> imagePaths, StringCallback callback) {
        // Kept in a variable so the loop can add one file field per image. imagePaths must be
        // non-null, and an empty list sends only content and mobile.
        PostRequest<String> request = post("/user/feedback").params("content", content).params("mobile", mobile);
        for (int i = 0; i < imagePaths.size(); i++) {
            request.params("file" + i, new File(imagePaths.get(i)));
        }
        request.execute(callback);
    }

    ///////////////////////////////////////////会员、钻石//////////////////////////////////////////

    public static void getVIPList(StringCallback callback) {
        get("/vip/list").execute(callback);
    }

    /**
     * payment 1 WeChat, 2 Alipay, 3 diamonds; userId "" buys for oneself.
     */
    public static void getPayInfo(String vipId, int payment, String userId, StringCallback callback) {
        // payment and the other ints go as form text, e.g. payment 3 is sent as "3".
        post("/vip/pay").params("vipId", vipId).params("payment", payment).params("userId", userId).execute(callback);
    }

    public static void payresult(String orderId, int payType, StringCallback callback) {
        get("/vip/pay/result").params("orderId", orderId).params("payType", payType).execute(callback);
    }

    public static void vipExchange(String code, String pushId, StringCallback callback) {
        post("/vip/exchange").params("code", code).params("pushId", pushId).execute(callback);
    }

    public static void getBuyRecorder(int page, int pageSize, StringCallback callback) {
        get("/vip/record").params("page", page).params("pageSize", pageSize).execute(callback);
    }

    /**
     * totalPrice in fen, which is also the number of diamonds.
     */
    public static void diamondPrepay(int payType, long totalPrice, StringCallback callback) {
        // A totalPrice of 600 asks for 600 diamonds at 6.00 yuan.
        post("/diamond/pay").params("payType", payType).params("totalPrice", totalPrice).execute(callback);
    }

    public static void diamondResult(String orderId, int payType, StringCallback callback) {
        get("/diamond/pay/result").params("orderId", orderId).params("payType", payType).execute(callback);
    }

    public static void getDiamondRecorder(int page, int pageSize, StringCallback callback) {
        get("/diamond/record").params("page", page).params("pageSize", pageSize).execute(callback);
    }

    ///////////////////////////////////////////套餐、订单//////////////////////////////////////////

    public static void getCommodity(StringCallback callback) {
        get("/commodity/list").execute(callback);
    }

    public static void getcommodityBookList(CacheMode mode, StringCallback callback) {
        get("/commodity/books", mode, "").execute(callback);
    }

    /**
     * A GET that checks a discount code against the chosen commodity and books;
     * getCommodityPayInfo takes the code as discountCode once it is verified.
     */
    public static void extensionVerify(String commodityId, String code, int chooseType, String bookIds, StringCallback callback) {
        get("/commodity/extension/verify").params("commodityId", commodityId).params("code", code)
                .params("chooseType", chooseType).params("bookIds", bookIds).execute(callback);
    }

    /**
     * userId "" buys for oneself; discountCode "" when none was verified.
     */
    public static void getCommodityPayInfo(String commodityId, int payment, String bookIds, String addressId, String userId, String discountCode, StringCallback callback) {
        // Sends all six fields even when they are empty, e.g. userId "" for a self-purchase, so
        // the server always gets every key.
        post("/commodity/pay").params("commodityId", commodityId).params("payment", payment).params("bookIds", bookIds)
                .params("addressId", addressId).params("userId", userId).params("discountCode", discountCode).execute(callback);
    }

    /**
     * Checks a commodity order at /order/pay/result, while payresult and diamondResult use their
     * own paths.
     */
    public static void commodityPayresult(String orderId, int payType, StringCallback callback) {
        get("/order/pay/result").params("orderId", orderId).params("payType", payType).execute(callback);
    }

    public static void getOrderList(int page, int pageSize, StringCallback callback) {
        get("/order/list").params("page", page).params("pageSize", pageSize).execute(callback);
    }

    public static void getOrderDetail(String orderId, StringCallback callback) {
        get("/order/detail").params("orderId", orderId).execute(callback);
    }

    public static void getOrderPayInfo(String orderId, int payment, StringCallback callback) {
        // Pays an order that already exists, so only orderId and payment are sent, not the
        // commodity fields.
        post("/order/pay").params("orderId", orderId).params("payment", payment).execute(callback);
    }

    public static void sureOrder(String orderId, StringCallback callback) {
        post("/order/sure").params("orderId", orderId).execute(callback);
    }

    public static void cancleOrder(String orderId, StringCallback callback) {
        post("/order/cancel").params("orderId", orderId).execute(callback);
    }

    ///////////////////////////////////////////收货地址//////////////////////////////////////////

    public static void getDefaultAddress(StringCallback callback) {
        get("/address/default").execute(callback);
    }

    public static void getAddressList(StringCallback callback) {
        get("/address/list").execute(callback);
    }

    /**
     * addressId "" adds a new address.
     */
    public static void editAddress(String name, String mobile, String provinceCode, String cityCode, String areaCode, String address, String addressId, StringCallback callback) {
        // All seven fields go every time; the same call both adds and edits, and addressId decides
        // which.
        post("/address/edit").params("name", name).params("mobile", mobile).params("provinceCode", provinceCode)
                .params("cityCode", cityCode).params("areaCode", areaCode).params("address", address)
                .params("addressId", addressId).execute(callback);
    }

    public static void deleteAddress(String addressId, StringCallback callback) {
        post("/address/delete").params("addressId", addressId).execute(callback);
    }

    public static void setDefaultAddress(String addressId, StringCallback callback) {
        post("/address/default/set").params("addressId", addressId).execute(callback);
    }

    public static void getCityInfo(StringCallback callback) {
        get("/address/city").execute(callback);
    }

    ///////////////////////////////////////////优惠代理//////////////////////////////////////////

    public static void applyAgency(String name, String mobile, StringCallback callback) {
        post("/agency/apply").params("name", name).params("mobile", mobile).execute(callback);
    }

    /**
     * start and end as yyyy-MM.
     */
    public static void saleMonth(String start, String end, StringCallback callback) {
        get("/agency/sale/month").params("start", start).params("end", end).execute(callback);
    }

    /**
     * start and end as yyyy.
     */
    public static void saleYear(String start, String end, StringCallback callback) {
        get("/agency/sale/year").params("start", start).params("end", end).execute(callback);
    }

    /**
     * Paged like the other record lists, with page and pageSize only and no cache key.
     */
    public static void getPromotionRecord(int page, int pageSize, StringCallback callback) {
        get("/agency/record").params("page", page).params("pageSize", pageSize).execute(callback);
    }

    ///////////////////////////////////////////搜索//////////////////////////////////////////

    public static void getSearchBook(CacheMode mode, StringCallback callback) {
        get("/search/books", mode, "").execute(callback);
    }

    /**
     * bookIds comma-joined; code 1004 when there are no more results.
     */
    public static void homeSearch(String content, String bookIds, int page, int pageSize, StringCallback callback) {
        get("/search").params("content", content).params("bookIds", bookIds).params("page", page)
                .params("pageSize", pageSize).execute(callback);
    }

    ///////////////////////////////////////////书籍、课程//////////////////////////////////////////

    /**
     * type "AUDIO" lists the courses.
     */
    public static void getBookList(String type, CacheMode mode, StringCallback callback) {
        get("/book/list", mode, "type=" + type).params("type", type).execute(callback);
    }

    /**
     * bookId is in both the args and the parameters, so each book has its own cache entry, e.g.
     * "/book/detail?bookId=12".
     */
    public static void getBookDetail(String bookId, CacheMode mode, StringCallback callback) {
        get("/book/detail", mode, "bookId=" + bookId).params("bookId", bookId).execute(callback);
    }

    /**
     * The catalog of a book (type 0).
     */
    public static void getBookCatalog(String bookId, CacheMode mode, StringCallback callback) {
        get("/book/catalog", mode, "bookId=" + bookId + "&type=0").params("bookId", bookId).params("type", 0).execute(callback);
    }

    /**
     * type 1: the lessons of a course.
     */
    public static void getBookCatalog(String bookId, int type, StringCallback callback) {
        get("/book/catalog").params("bookId", bookId).params("type", type).execute(callback);
    }

    /**
     * Same endpoint as the lesson catalog call, but cached. The key ends in "&type=1", so it never
     * overwrites the type 0 book catalog entry of the same book.
     */
    public static void getVoiceCatalogCache(String bookId, CacheMode mode, StringCallback callback) {
        get("/book/catalog", mode, "bookId=" + bookId + "&type=1").tag("getVoiceCatalogCache")
                .params("bookId", bookId).params("type", 1).execute(callback);
    }

    /**
     * Cached under "/book/catalog/content?catalogId=" plus the id; getCatalogContents asks the
     * same endpoint without a cache key or tag.
     */
    public static void getTextCache(String catalogId, CacheMode mode, StringCallback callback) {
        get("/book/catalog/content", mode, "catalogId=" + catalogId).tag("getTextCache")
                .params("catalogId", catalogId).execute(callback);
    }

    public static void getCatalogContents(String catalogId, StringCallback callback) {
        get("/book/catalog/content").params("catalogId", catalogId).execute(callback);
    }

    /**
     * type 0 a book bookmark (content: a snippet), 1 a lesson favourite (content "").
     */
    public static void collectBook(String bookId, String catalogId, int type, String content, StringCallback callback) {
        // The same endpoint stores both bookmarks and lesson favourites, told apart by type.
        post("/collect/add").params("bookId", bookId).params("catalogId", catalogId).params("type", type)
                .params("content", content).execute(callback);
    }

    /**
     * type 2 the book bookmarks, 1 the lesson favourites.
     */
    public static void getBookFavorite(int type, CacheMode mode, StringCallback callback) {
        get("/collect/list", mode, "type=" + type).params("type", type).execute(callback);
    }

    /**
     * id: one bookmark id, or several comma-joined.
     */
    public static void delBookMarker(String id, StringCallback callback) {
        // Several ids go as one comma-joined string in a single request, e.g. "3,7".
        post("/collect/delete").params("id", id).execute(callback);
    }

    /**
     * ids: the lesson ids, comma-joined.
     */
    public static void extensionVerifyCourse(String ids, String code, StringCallback callback) {
        get("/course/extension/verify").params("ids", ids).params("code", code).execute(callback);
    }

    /**
     * ids uses the same comma-joined form as extensionVerifyCourse.
     */
    public static void getCoursePayInfo(String ids, int payment, String discountCode, StringCallback callback) {
        post("/course/pay").params("ids", ids).params("payment", payment).params("discountCode", discountCode).execute(callback);
    }
}
