/*
 * Exercises login, logout and VIP state end to end against LocalServer under Robolectric. setUp
 * points ApiHost at the server, resets the Retrofit and UserManager singletons so they use that
 * URL, and registers a LoginListener whose events are recorded in heard. smsLogin drives
 * PhoneLoginActivity through requesting a code, typing it and submitting. It uses waitFor to idle
 * the main looper until the network work has finished. The tests then check UserManager, KvStore,
 * MemberManager and what the server received.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.baselib.R;
import com.dorromex.baselib.uc.PhoneLoginActivity;
import com.dorromex.baselib.uc.UserInfoActivity;
import com.dorromex.baselib.uc.VipActivity;
import com.dorromex.baselib.uc.bean.UserBean;
import com.fennovel.xsbrowser.browser.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.login.listener.LoginListener;
import app.menu.MenuDialog;
import app.network.ApiHost;
import app.network.RetrofitClient;
import app.storage.KvStore;
import lib.browser.core.feature.MemberManager;
import stubs.server.LocalServer;

/** Login (one-tap, then SMS), logout and VIP state against the local server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String MOBILE = "13800000000";

    private LocalServer server;
    /**
     * Filled by the listener with "user <mobile>", "logout" or "message <text>", in the order the
     * events arrive.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiHost.PROPERTY, server.getBaseUrl());
        // Dropping the cached instances makes them rebuild with the server URL set just above.
        RetrofitClient.instance = null;
        UserManager.instance = null;
        KvStore.putBoolean("cache_key_is_first_load", false);
        // ARouter keeps the context of the first test's Application; routes without one start there.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        UserManager.getInstance().addLoginListener(new LoginListener() {
            @Override
            public void onUserChanged(UserBean user) {
                heard.add("user " + user.getMobile());
            }

            @Override
            public void onLogoutSuccess() {
                heard.add("logout");
            }

            @Override
            public void onMessage(String message) {
                heard.add("message " + message);
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ApiHost.PROPERTY);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Waits up to 100 rounds of 20 ms, about two seconds. It returns without failing when time
        // runs out and leaves the assertions to report it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent nextStarted() throws InterruptedException {
        Intent[] started = {null};
        // getNextStartedActivity removes the intent from the queue, so the array keeps the first
        // non-null one the lambda reads.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private PhoneLoginActivity smsLogin(String mobile) throws InterruptedException {
        PhoneLoginActivity page = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.et_phone_num)).setText(mobile);
        page.findViewById(R.id.tv_code_status).performClick();
        // Waits until the server has issued a code for this number.
        waitFor(() -> server.smsCode(mobile) != null);
        ((EditText) page.findViewById(R.id.et_sms)).setText(server.smsCode(mobile));
        server.readDataAs(LocalServer.SMS_LOGIN, "{\"mobile\":\"" + mobile + "\",\"code\":\"" + server.smsCode(mobile) + "\"}");
        page.findViewById(R.id.bt_login_submit).performClick();
        // Login is complete when the page finishes itself.
        waitFor(page::isFinishing);
        return page;
    }

    @Test
    public void theMenusLoginFallsBackToSmsLoginWhichStoresTheUserAndToken() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MenuDialog menu = new MenuDialog(activity, true);
        menu.show();
        // The menu's user item starts PhoneLoginActivity. The test checks that intent, then uses
        // its own page in smsLogin.
        menu.findViewById(com.fennovel.xsbrowser.R.id.user_info_item).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        server.readDataAs(LocalServer.SEND_SMS, "{\"mobile\":\"" + MOBILE + "\"}");
        PhoneLoginActivity page = smsLogin(MOBILE);

        assertTrue(page.isFinishing());
        assertTrue(UserManager.getInstance().isLoggedIn());
        // UserManager holds the uuid the server gave this mobile. KvStore holds the token and the
        // user info, and the listener's last event names the mobile.
        assertEquals(server.user(MOBILE).get("uuid").getAsString(), UserManager.getInstance().getUuid());
        assertNotNull(KvStore.getString("sp_key_uc_token"));
        assertTrue(KvStore.getString("sp_key_uc_user_info").contains(MOBILE));
        assertEquals("user " + MOBILE, heard.get(heard.size() - 1));
    }

    @Test
    public void whatTheBlankedCipherSendsIsRefusedAndNothingIsStored() throws Exception {
        PhoneLoginActivity page = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.et_phone_num)).setText("123");
        page.findViewById(R.id.tv_code_status).performClick();
        // An invalid number such as "123" is refused locally with a toast, and no send-SMS request
        // reaches the server.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received(LocalServer.SEND_SMS).isEmpty());

        ((EditText) page.findViewById(R.id.et_phone_num)).setText(MOBILE);
        ((EditText) page.findViewById(R.id.et_sms)).setText("123456");
        page.findViewById(R.id.bt_login_submit).performClick();
        waitFor(() -> !heard.isEmpty());

        // With no readDataAs set for this number, the login request's data field arrives empty.
        // The refusal reaches the listener as a message, the submit button is enabled again, and
        // nothing is stored.
        assertEquals("", server.received(LocalServer.SMS_LOGIN).get(0).form.get("data"));
        assertEquals("message 参数错误", heard.get(0));
        assertTrue(page.findViewById(R.id.bt_login_submit).isEnabled());
        assertFalse(page.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertNull(KvStore.getString("sp_key_uc_token"));
    }

    @Test
    public void logoutOnTheUserPageClearsTheUserAndToken() throws Exception {
        server.readDataAs(LocalServer.SEND_SMS, "{\"mobile\":\"" + MOBILE + "\"}");
        smsLogin(MOBILE);
        boolean[] member = {true};
        // Records the latest member state. It starts as true so the final assertion shows that
        // logout turned it false.
        MemberManager.getInstance().addMemberListener(new lib.browser.core.feature.MemberListener() {
            @Override
            public void onLoginStateChanged(boolean loggedIn) {
            }

            @Override
            public void onMemberStateChanged(boolean isMember) {
                member[0] = isMember;
            }

            @Override
            public void onVipTypeChanged(int vipType) {
            }

            @Override
            public void onRemainingDaysChanged(int day) {
            }
        });

        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The logged-in user's page shows 用户0000 for 13800000000.
        assertEquals("用户0000", ((android.widget.TextView) page.findViewById(R.id.tv_user_name)).getText().toString());
        page.findViewById(R.id.bt_logout).performClick();

        assertTrue(page.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertNull(KvStore.getString("sp_key_uc_token"));
        assertNull(KvStore.getString("sp_key_uc_user_info"));
        // Reset so the cleared state is read back from storage, not from memory.
        UserManager.instance = null;
        assertNull(UserManager.getInstance().getUserBean());
        assertEquals("logout", heard.get(heard.size() - 1));
        assertFalse(member[0]);
    }

    @Test
    public void vipFollowsTheServersAnswerAndAnUnpaidOrderGrantsNothing() throws Exception {
        String vip = "13900000001";
        // The server marks this number as VIP before login, so login alone makes both UserManager
        // and MemberManager report membership.
        server.setVip(vip, true);
        server.readDataAs(LocalServer.SEND_SMS, "{\"mobile\":\"" + vip + "\"}");
        smsLogin(vip);
        assertTrue(UserManager.getInstance().isVip());
        assertTrue(MemberManager.getInstance().isMember());

        UserManager.getInstance().logout();
        server.readDataAs(LocalServer.SEND_SMS, "{\"mobile\":\"" + MOBILE + "\"}");
        smsLogin(MOBILE);
        assertFalse(UserManager.getInstance().isVip());

        VipActivity page = Robolectric.buildActivity(VipActivity.class).setup().get();
        // Pay is pressed only after the page has loaded its product.
        waitFor(() -> page.productBean != null);
        server.readDataAs(LocalServer.CREATE_ORDER, "{\"product_id\":\"vip_month\",\"payment\":\"alipay\"}");
        page.findViewById(R.id.tv_pay).performClick();
        // An order that is created but not paid keeps status 0 on the server and gives the user no
        // VIP.
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.orders().get(0).get("status").getAsInt());
        assertFalse(UserManager.getInstance().isVip());
        assertFalse(MemberManager.getInstance().isMember());
    }
}
