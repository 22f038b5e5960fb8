package zzres;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvenia.aihstp.MainActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.UserInfo;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.common.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Throwaway (res helper): opens every screen, inflates every layout, reports resource errors. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResScreensCheck {
    static final String SHOTS = System.getProperty("res.shots", "");
    List<String> bad = new ArrayList<>();
    Activity host;

    interface Starter { void run() throws Exception; }

    static <T> T j(String json, Class<T> c) { return GsonUtils.parseJSON(json, c); }
    static <T> ArrayList<T> jl(String json, TypeToken<ArrayList<T>> t) { return GsonUtils.parseJSONArray(json, t.getType()); }

    void open(String name, Starter s) {
        try {
            s.run();
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, i).setup();
            shadowOf(Looper.getMainLooper()).idle();
            shot(name, ac.get().getWindow().getDecorView());
            System.out.println("RES-OK " + name);
            ac.pause().stop().destroy();
        } catch (Throwable t) {
            report(name, t);
        }
    }

    void report(String name, Throwable t) {
        StringBuilder sb = new StringBuilder("RES-FAIL " + name + ": ");
        for (Throwable c = t; c != null; c = c.getCause()) sb.append(c).append(" <- ");
        StackTraceElement[] st = t.getStackTrace();
        for (int k = 0; k < Math.min(6, st.length); k++) sb.append("\n      at ").append(st[k]);
        Throwable root = t; while (root.getCause() != null) root = root.getCause();
        if (root != t) { st = root.getStackTrace(); for (int k = 0; k < Math.min(6, st.length); k++) sb.append("\n      root at ").append(st[k]); }
        bad.add(sb.toString());
        System.out.println(sb);
    }

    void shot(String name, View root) throws Exception {
        if (SHOTS.isEmpty() || root.getWidth() == 0) return;
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream os = new FileOutputStream(SHOTS + "/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, os); }
    }

    @Test
    public void openAll() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ServiceController<com.calvenia.aihstp.services.VoicePlayService> svc =
                Robolectric.buildService(com.calvenia.aihstp.services.VoicePlayService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, com.calvenia.aihstp.services.VoicePlayService.class),
                svc.get().onBind(new Intent(app, com.calvenia.aihstp.services.VoicePlayService.class)));
        // logged out: the start screen and its tabs
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity m = main.get();
        shot("main_home_loggedout", m.getWindow().getDecorView());
        try { m.findViewById(R.id.llTabMine).performClick(); shadowOf(Looper.getMainLooper()).idle(); shot("main_mine_loggedout", m.getWindow().getDecorView()); }
        catch (Throwable t) { report("MainActivity/mine", t); }
        host = m;
        // every layout of the app, inflated in an activity context
        for (Field f : R.layout.class.getFields()) {
            String n = f.getName();
            if (n.startsWith("abc_") || n.startsWith("design_") || n.startsWith("mtrl_") || n.startsWith("material_")
                    || n.startsWith("notification_") || n.startsWith("select_dialog") || n.startsWith("support_")
                    || n.startsWith("custom_dialog") || n.startsWith("test_") || n.startsWith("text_view_") || n.startsWith("cube_")
                    || n.startsWith("brvah_") || n.startsWith("banner") || n.startsWith("app_updater") || n.startsWith("activity_utils")
                    || n.startsWith("utils") || n.startsWith("permissionx") || n.startsWith("layout_tab") || n.startsWith("ptr_")) continue;
            try {
                ViewGroup parent = n.startsWith("layout_countdown") ? new LinearLayout(m) : new FrameLayout(m);
                LayoutInflater.from(m).inflate(f.getInt(null), parent, n.startsWith("layout_countdown"));
            } catch (Throwable t) { report("inflate " + n, t); }
        }
        // dialogs
        try { new com.calvenia.aihstp.widgets.DialogCommonHint(m).setContent("x").show(); } catch (Throwable t) { report("DialogCommonHint", t); }
        try { new com.calvenia.aihstp.widgets.DialogUpdata(m).show(); } catch (Throwable t) { report("DialogUpdata", t); }
        try { new com.calvenia.aihstp.widgets.PayDialog(m).setMoney("1.00").show(); } catch (Throwable t) { report("PayDialog", t); }
        try { new com.calvenia.aihstp.widgets.BookDownloadProgressDialog(m).show(); } catch (Throwable t) { report("BookDownloadProgressDialog", t); }
        try { new com.calvenia.aihstp.widgets.CourseReadSetDialog(m, (com.calvenia.aihstp.widgets.CourseReadSetDialog.DialogListener) null).show(); } catch (Throwable t) { report("CourseReadSetDialog", t); }
        try { new com.calvenia.aihstp.widgets.CustomPermissionDialog(m, "x", new ArrayList<String>()).show(); } catch (Throwable t) { report("CustomPermissionDialog", t); }

        // logged in from here on
        UserInfo ui = j("{\"token\":\"t\",\"user\":{\"id\":\"5\",\"account\":\"13800000000\",\"mobile\":\"13800000000\",\"name\":\"张三\","
                + "\"wxNickname\":\"\",\"avatarUrl\":\"\",\"wxHeadimgurl\":\"\",\"vipExpiredDate\":0,\"diamond\":100,\"discountId\":\"AB12CD34\","
                + "\"gender\":\"1\",\"wxSex\":\"\",\"dateOfBirth\":\"2000-01-01\",\"mail\":\"a@b.example\"}}", UserInfo.class);
        UserInfoUtil.getInstance().setUserInfo(ui);
        try {
            m.findViewById(R.id.llTabMine).performClick(); shadowOf(Looper.getMainLooper()).idle(); shot("main_mine", m.getWindow().getDecorView());
            m.findViewById(R.id.llTabMessage).performClick(); shadowOf(Looper.getMainLooper()).idle(); shot("main_message", m.getWindow().getDecorView());
            m.findViewById(R.id.llTabHome).performClick(); shadowOf(Looper.getMainLooper()).idle(); shot("main_home", m.getWindow().getDecorView());
        } catch (Throwable t) { report("MainActivity tabs", t); }

        final com.calvenia.aihstp.beans.BookDetail bd = j("{\"id\":\"1\",\"name\":\"伤寒论\",\"author\":\"张仲景\",\"coverUrl\":\"\"}", com.calvenia.aihstp.beans.BookDetail.class);
        final com.calvenia.aihstp.beans.VIPData.VIP vip = j("{\"id\":\"v1\",\"name\":\"年卡有声课程VIP\",\"storePrice\":100,\"price\":200,\"daysPrice\":\"0.3\",\"additionalDays\":10}", com.calvenia.aihstp.beans.VIPData.VIP.class);
        final String vipBuyJson = "{\"id\":\"c1\",\"name\":\"套餐\",\"vipName\":\"VIP\",\"bookNumName\":\"2本\",\"projectName\":\"\",\"coverUrl\":\"\",\"discount\":\"\",\"storePrice\":100,\"price\":200,\"bookNum\":2,\"chooseType\":1,\"startDate\":0,\"endDate\":9999999999999}";
        final com.calvenia.aihstp.activitys.vipbuy.bean.VipBuy vb = j(vipBuyJson, com.calvenia.aihstp.activitys.vipbuy.bean.VipBuy.class);
        final ArrayList<com.calvenia.aihstp.beans.Book> books = jl("[{\"id\":\"b1\",\"name\":\"书一\",\"coverUrl\":\"\"}]", new TypeToken<ArrayList<com.calvenia.aihstp.beans.Book>>() {});
        final com.calvenia.aihstp.activitys.vipbuy.bean.Order order = j("{\"orderId\":\"o1\",\"payType\":\"WECHAT\",\"orderType\":\"COMMODITY\",\"status\":0,\"storeAmount\":100,\"payAmount\":100,\"discountAmount\":0,"
                + "\"commodityName\":\"套餐\",\"commodityBookCoverUrl\":\"\",\"commodityBookName\":\"书一\",\"commodityBookAuthor\":\"\",\"commodityVipName\":\"\",\"commodityBookNumName\":\"\",\"commodityProjectName\":\"\","
                + "\"discountId\":\"\",\"arrveProvince\":\"\",\"arrveCity\":\"\",\"arrveArea\":\"\",\"arrveAddress\":\"\",\"arrveName\":\"\",\"arrveMobile\":\"\",\"chargeType\":\"\",\"exchangeId\":\"\"}",
                com.calvenia.aihstp.activitys.vipbuy.bean.Order.class);
        final ArrayList<com.calvenia.aihstp.activitys.vipbuy.bean.Audio> audios = new ArrayList<>();
        final ArrayList<com.calvenia.aihstp.activitys.course.bean.CourseBuy> cbs = jl("[{\"id\":\"l1\",\"name\":\"第1课\",\"money\":100}]", new TypeToken<ArrayList<com.calvenia.aihstp.activitys.course.bean.CourseBuy>>() {});
        final com.calvenia.aihstp.activitys.vipbuy.bean.Address addr = j("{\"id\":\"a1\",\"name\":\"张三\",\"mobile\":\"13800000000\",\"provinceName\":\"\",\"cityName\":\"\",\"areaName\":\"\",\"address\":\"路1号\",\"provinceCode\":\"\",\"cityCode\":\"\",\"areaCode\":\"\"}", com.calvenia.aihstp.activitys.vipbuy.bean.Address.class);
        final Activity h = host;

        open("AboutA", () -> com.calvenia.aihstp.activitys.mine.AboutA.start(h));
        open("LoginA", () -> com.calvenia.aihstp.activitys.mine.LoginA.start(h, 0));
        open("MemberRechargeA", () -> com.calvenia.aihstp.activitys.mine.MemberRechargeA.start(h));
        open("MemberRechargeHelpA", () -> com.calvenia.aihstp.activitys.mine.MemberRechargeHelpA.start(h, vip, 1, 1001));
        open("MineWalletA", () -> com.calvenia.aihstp.activitys.mine.MineWalletA.start(h));
        open("PasswordChangeA", () -> com.calvenia.aihstp.activitys.mine.PasswordChangeA.start(h));
        open("PasswordForgetA", () -> com.calvenia.aihstp.activitys.mine.PasswordForgetA.start(h));
        open("PasswordForgetEditA", () -> com.calvenia.aihstp.activitys.mine.PasswordForgetEditA.start(h, "u", "1234", "13800000000"));
        open("PersonaSexlEditA", () -> com.calvenia.aihstp.activitys.mine.PersonaSexlEditA.start(h, 1, 10003));
        open("PersonalInfoA", () -> com.calvenia.aihstp.activitys.mine.PersonalInfoA.start(h));
        open("PersonalEditA", () -> com.calvenia.aihstp.activitys.mine.PersonalEditA.start(h, "张三", 1, 10001));
        open("SettingA", () -> com.calvenia.aihstp.activitys.mine.SettingA.start(h));
        open("TripRecorderA", () -> com.calvenia.aihstp.activitys.mine.TripRecorderA.start(h));
        open("CollectA", () -> com.calvenia.aihstp.activitys.mine.CollectA.start(h));
        open("BuyRecorderA", () -> com.calvenia.aihstp.activitys.mine.BuyRecorderA.start(h));
        open("DiamondRecorderA", () -> com.calvenia.aihstp.activitys.mine.DiamondRecorderA.start(h));
        open("FeedbackA", () -> com.calvenia.aihstp.activitys.mine.FeedbackA.start(h));
        open("DownloadListA", () -> com.calvenia.aihstp.activitys.mine.download.DownloadListA.start(h));
        open("DownloadDetailA", () -> com.calvenia.aihstp.activitys.mine.download.DownloadDetailA.start(h, new ArrayList<com.calvenia.aihstp.activitys.course.bean.Voice>()));
        open("SearchA", () -> com.calvenia.aihstp.activitys.search.SearchA.start(h));
        open("VipBuyActivity", () -> com.calvenia.aihstp.activitys.vipbuy.VipBuyActivity.start(h));
        open("BookChooseListA", () -> com.calvenia.aihstp.activitys.vipbuy.BookChooseListA.start(h, vb));
        open("VipBuyPayA", () -> com.calvenia.aihstp.activitys.vipbuy.VipBuyPayA.start(h, vb, books));
        open("VipBuyPayHelpA", () -> com.calvenia.aihstp.activitys.vipbuy.VipBuyPayHelpA.start(h, vb, books));
        open("AddressListA", () -> com.calvenia.aihstp.activitys.vipbuy.AddressListA.start(h));
        open("AddressEditA", () -> com.calvenia.aihstp.activitys.vipbuy.AddressEditA.start(h, 1, addr, vb, books));
        open("OrderListA", () -> com.calvenia.aihstp.activitys.vipbuy.OrderListA.start(h));
        open("OrderDetailA", () -> com.calvenia.aihstp.activitys.vipbuy.OrderDetailA.start(h, "o1", true));
        open("OrderPayA", () -> com.calvenia.aihstp.activitys.vipbuy.OrderPayA.start(h, order, books, audios));
        open("VipConvertA", () -> com.calvenia.aihstp.activitys.vipbuy.VipConvertA.start(h, "CODE1234"));
        open("PreferentialAgencyA", () -> com.calvenia.aihstp.activitys.vipbuy.PreferentialAgencyA.start(h));
        open("PreferentialApplyA", () -> com.calvenia.aihstp.activitys.vipbuy.PreferentialApplyA.start(h));
        open("PromotionCharA", () -> com.calvenia.aihstp.activitys.vipbuy.PromotionCharA.start(h));
        open("PromotionRecordA", () -> com.calvenia.aihstp.activitys.vipbuy.PromotionRecordA.start(h));
        open("ReadBookA", () -> com.calvenia.aihstp.activitys.book.ReadBookA.start(h, "1", ""));
        open("BookReadA", () -> com.calvenia.aihstp.activitys.book.BookReadA.start(h, "1", ""));
        open("BookMarkerEditA", () -> com.calvenia.aihstp.activitys.book.BookMarkerEditA.start(h));
        open("CourseListA", () -> com.calvenia.aihstp.activitys.course.CourseListA.start(h));
        open("CourseOrderA", () -> com.calvenia.aihstp.activitys.course.CourseOrderA.start(h));
        open("CourseDetailA", () -> com.calvenia.aihstp.activitys.course.CourseDetailA.start(h, "1"));
        open("CourseReadA", () -> com.calvenia.aihstp.activitys.course.CourseReadA.start(h, "1", "伤寒论", "张仲景", "", ""));
        open("CourseBuyA", () -> com.calvenia.aihstp.activitys.course.CourseBuyA.start(h, bd));
        open("CourseBuyPayA", () -> com.calvenia.aihstp.activitys.course.CourseBuyPayA.start(h, bd, cbs, 100));
        open("WebViewA", () -> com.calvenia.aihstp.WebViewA.start(h, "用户协议", "http://app-host.example:9000/app/user/protocol.html"));
        open("MobilePrefixA", () -> com.calvenia.aihstp.mobileprefix.MobilePrefixA.startForResult(h, 5000));
        main.pause().stop().destroy();
        System.out.println("RES-SUMMARY " + bad.size() + " problem(s)");
        for (String b : bad) System.out.println(b);
    }
}
