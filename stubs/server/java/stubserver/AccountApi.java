package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static stubserver.ApiServer.FAILED;
import static stubserver.ApiServer.ok;

/**
 * Accounts, logins and tokens, SMS codes (the SMS gateway is outside: each code is printed on the console), profiles
 * and avatars, passwords, messages, version info and the home page. Seeded from data/accounts.json.
 */
public class AccountApi {

    /** One account; {@link #user()} is the User JSON that the app reads. */
    public static class Account {
        public String id, account, mobile, password, token = "";
        public String name = "", wxNickname = "", avatarUrl = "", wxHeadimgurl = "", discountId = "";
        public String gender = "3", wxSex = "", dateOfBirth = "", mail = "";
        public long vipExpiredDate, diamond;
        /** Ids of the lessons and sections that this account bought. */
        public final Set<String> bought = new HashSet<>();

        public Map<String, Object> user() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("account", account);
            m.put("mobile", mobile);
            m.put("name", name);
            m.put("wxNickname", wxNickname);
            m.put("avatarUrl", avatarUrl);
            m.put("wxHeadimgurl", wxHeadimgurl);
            m.put("vipExpiredDate", vipExpiredDate);
            m.put("diamond", diamond);
            m.put("discountId", discountId);
            m.put("gender", gender);
            m.put("wxSex", wxSex);
            m.put("dateOfBirth", dateOfBirth);
            m.put("mail", mail);
            return m;
        }

        public boolean isVip() {
            return vipExpiredDate > System.currentTimeMillis();
        }
    }

    /** A code sent by SMS, found by the uuidKey that the app sends back with it. */
    public static class SmsCode {
        public final String mobile, code;
        final long expires = System.currentTimeMillis() + 5 * 60 * 1000;

        SmsCode(String mobile, String code) {
            this.mobile = mobile;
            this.code = code;
        }
    }

    /** A system message (TabMessageF), newest first. */
    static class Message {
        String title, content;
        long createDate;
    }

    /** What a user sent through FeedbackA. */
    public static class Feedback {
        public String userId, content, mobile;
        public List<byte[]> files = new ArrayList<>();
    }

    final ApiServer server;
    public final List<Account> accounts = new CopyOnWriteArrayList<>();
    /** Codes sent and not yet used, by uuidKey. */
    public final Map<String, SmsCode> smsCodes = new ConcurrentHashMap<>();
    public final List<Feedback> feedback = new CopyOnWriteArrayList<>();
    /** Uploaded avatars by file name, served under /app/files/avatar/. */
    final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final JsonObject home;
    private final SecureRandom random = new SecureRandom();

    AccountApi(ApiServer server) throws Exception {
        this.server = server;
        for (Account a : ApiServer.GSON.fromJson(server.readJson("accounts.json"), Account[].class)) {
            accounts.add(a);
        }
        home = server.readJson("home.json").getAsJsonObject();
        messages.addAll(Arrays.asList(ApiServer.GSON.fromJson(server.readJson("messages.json"), Message[].class)));
        messages.sort(Comparator.comparingLong(m -> -m.createDate));

        server.route("/version", call -> ok(home.get("version")));
        server.route("/home/ad", call -> ok(home.get("ads")));
        server.route("/home/school", call -> ok(home.get("school")));
        server.route("/home/book", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (BookApi.Book b : server.books.courses) {
                list.add(b.brief());
            }
            return ok(list);
        });
        server.route("/message/list", call -> {
            call.requireUser();
            return ok(ApiServer.page(messages, call.intParam("page", 1), call.intParam("pageSize", 20)));
        });

        server.route("/user/info", call -> ok(call.requireUser().user()));
        server.route("/user/sms/code", this::sendCode);
        server.route("/user/login/sms", call -> {
            String mobile = call.param("mobile");
            checkCode(call.param("uuidKey"), mobile, call.param("smsCode"));
            Account a = byMobile(mobile);
            if (a == null) {
                a = new Account();
                a.id = String.valueOf(10001 + accounts.size());
                a.account = mobile;
                a.mobile = mobile;
                a.password = "";
                a.name = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
                accounts.add(a);
            }
            return login(a);
        });
        server.route("/user/login/account", call -> {
            String account = call.param("account");
            Account a = null;
            for (Account x : accounts) {
                if (account.equals(x.account) || account.equals(x.mobile)) {
                    a = x;
                }
            }
            if (a == null || a.password.isEmpty() || !a.password.equals(call.param("password"))) {
                throw new ApiServer.Fail(FAILED, "账号或密码错误");
            }
            return login(a);
        });
        // WeChat sign-in is an outside service that this stand-in does not reach.
        server.route("/user/login/wechat", call -> {
            throw new ApiServer.Fail(FAILED, "暂不支持微信登录,请使用手机号登录");
        });
        server.route("/user/password/forget", call -> {
            String mobile = call.param("mobile");
            Account a = byMobile(mobile);
            if (a == null) {
                throw new ApiServer.Fail(FAILED, "该手机号未注册");
            }
            checkCode(call.param("uuidKey"), mobile, call.param("smsCode"));
            setPassword(a, call.param("password"));
            return ok(null);
        });
        server.route("/user/password/change", call -> {
            String mobile = call.param("mobile");
            checkCode(call.param("uuidKey"), mobile, call.param("smsCode"));
            Account a = byMobile(mobile);
            if (a == null) {
                throw new ApiServer.Fail(FAILED, "该手机号未注册");
            }
            setPassword(a, call.param("password"));
            return ok(null);
        });
        server.route("/user/edit", call -> {
            Account a = call.requireUser();
            a.name = call.param("name");
            a.gender = call.param("sex");
            a.dateOfBirth = call.param("birthday");
            a.mail = call.param("mail");
            return ok(a.user());
        });
        server.route("/user/avatar", call -> {
            Account a = call.requireUser();
            byte[] file = call.files.get("file");
            if (file == null || file.length == 0) {
                throw new ApiServer.Fail(FAILED, "请选择头像图片");
            }
            String name = a.id + "-" + System.currentTimeMillis() + (file[0] == (byte) 0x89 ? ".png" : ".jpg");
            avatars.put(name, file);
            a.avatarUrl = "/files/avatar/" + name;
            return ok(a.user());
        });
        server.route("/files/avatar/*", call -> {
            String path = call.exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            byte[] file = avatars.get(name);
            if (file == null) {
                throw new java.io.FileNotFoundException(path);
            }
            return new ApiServer.Raw(name.endsWith(".png") ? "image/png" : "image/jpeg", file);
        });
        server.route("/user/search", call -> {
            call.requireUser();
            Account a = byMobile(call.param("mobile"));
            return ok(a == null ? null : a.user());
        });
        // SettingA's two test actions: take back the membership, and take back the bought lessons and sections.
        server.route("/user/vip/remove", call -> {
            call.requireUser().vipExpiredDate = 0;
            return ok(null);
        });
        server.route("/user/catalog/remove", call -> {
            call.requireUser().bought.clear();
            return ok(null);
        });
        server.route("/user/feedback", call -> {
            Feedback f = new Feedback();
            f.userId = call.requireUser().id;
            f.content = call.param("content");
            f.mobile = call.param("mobile");
            if (f.content.trim().isEmpty()) {
                throw new ApiServer.Fail(FAILED, "请填写反馈内容");
            }
            for (int i = 0; call.files.containsKey("file" + i); i++) {
                f.files.add(call.files.get("file" + i));
            }
            feedback.add(f);
            System.out.println("[feedback] from " + f.userId + ": " + f.content + " (" + f.files.size() + " picture(s))");
            return ok(null);
        });
    }

    private Object sendCode(ApiServer.Call call) {
        String mobile = call.param("mobile");
        if (mobile.isEmpty()) {
            throw new ApiServer.Fail(FAILED, "请输入手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String uuidKey = UUID.randomUUID().toString().replace("-", "");
        smsCodes.put(uuidKey, new SmsCode(mobile, code));
        System.out.println("[sms] code " + code + " to " + call.param("mobilePrefix") + "-" + mobile);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uuidKey", uuidKey);
        return ok(data);
    }

    /** Uses up the code sent under uuidKey; fails when it is unknown, expired, or for another mobile. */
    private void checkCode(String uuidKey, String mobile, String code) {
        SmsCode sent = smsCodes.get(uuidKey);
        if (sent == null || sent.expires < System.currentTimeMillis() || !sent.mobile.equals(mobile) || !sent.code.equals(code)) {
            throw new ApiServer.Fail(FAILED, "验证码错误或已失效");
        }
        smsCodes.remove(uuidKey);
    }

    /** A new password ends the current login. */
    private void setPassword(Account a, String password) {
        if (password.isEmpty()) {
            throw new ApiServer.Fail(FAILED, "请输入新密码");
        }
        a.password = password;
        a.token = "";
    }

    /** UserInfo {token, user}; a fresh token, so the account's earlier one stops working. */
    private Object login(Account a) {
        a.token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("token", a.token);
        info.put("user", a.user());
        return ok(info);
    }

    public Account byMobile(String mobile) {
        for (Account a : accounts) {
            if (mobile.equals(a.mobile)) {
                return a;
            }
        }
        return null;
    }

    public Account byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Account a : accounts) {
            if (token.equals(a.token)) {
                return a;
            }
        }
        return null;
    }
}
