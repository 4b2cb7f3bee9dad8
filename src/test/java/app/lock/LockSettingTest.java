/*
 * Drives LockSettingActivity under Robolectric: setting and clearing a four-digit password, the
 * input rules, and the unlock page requested when the app returns after a long absence. setUp
 * drops AppLockStore's cached instance so each test reads stored state afresh, and tearDown clears
 * what the test stored. Tests also reset the instance partway through, to show a value was written
 * to storage and not only held in memory.
 */
package app.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.xsbrowser.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.prefs.SpUtils;

/** The app lock settings page and the number password rules. */
@RunWith(RobolectricTestRunner.class)
public class LockSettingTest {

    @Before
    public void setUp() {
        AppLockStore.instance = null;
    }

    @After
    public void tearDown() {
        AppLockStore.getInstance().clear();
    }

    /**
     * Fills both fields and presses save, the same path a user takes. The outcome shows as the
     * state text or as a toast.
     */
    private static void type(LockSettingActivity page, String password, String confirm) {
        ((EditText) page.findViewById(R.id.et_lock_password)).setText(password);
        ((EditText) page.findViewById(R.id.et_lock_password_confirm)).setText(confirm);
        page.findViewById(R.id.bt_lock_save).performClick();
    }

    @Test
    public void theLockRouteOpensThePageThatSetsAndClearsTheNumberPassword() throws Exception {
        // The start can come after navigation returns, so the loop waits up to 50 rounds of 20 ms
        // for the started intent.
        ARouter.getInstance().build("/browser/lockSetting").navigation(RuntimeEnvironment.getApplication());
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(LockSettingActivity.class.getName(), started.getComponent().getClassName());

        LockSettingActivity page = Robolectric.buildActivity(LockSettingActivity.class, started).setup().get();
        TextView state = page.findViewById(R.id.tv_lock_state);
        assertEquals("未设置密码", state.getText().toString());
        type(page, "2580", "2580");
        assertEquals("已设置数字密码", state.getText().toString());
        // Reset so getInstance reloads from storage, which shows 2580 was persisted.
        AppLockStore.instance = null;
        assertEquals("2580", AppLockStore.getInstance().getNumberPassword());

        page.findViewById(R.id.bt_lock_clear).performClick();
        assertEquals("未设置密码", state.getText().toString());
        assertFalse(AppLockStore.getInstance().hasNumberPassword());
    }

    @Test
    public void aNumberPasswordIsFourDigitsTypedTwiceAndNullNeverReplacesOne() {
        LockSettingActivity page = Robolectric.buildActivity(LockSettingActivity.class).setup().get();
        // Three digits and a letter both get the four-digit toast, and mismatched entries get the
        // mismatch toast. None of these store a password.
        type(page, "258", "258");
        assertEquals("请输入4位数字密码", ShadowToast.getTextOfLatestToast());
        type(page, "25a0", "25a0");
        assertEquals("请输入4位数字密码", ShadowToast.getTextOfLatestToast());
        type(page, "2580", "2581");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(AppLockStore.getInstance().hasNumberPassword());

        AppLockStore.getInstance().setNumberPassword("2580");
        // Passing null leaves the existing password in place. An empty string clears it, and the
        // cleared state survives a reload.
        AppLockStore.getInstance().setNumberPassword(null);
        assertTrue(AppLockStore.getInstance().hasNumberPassword());
        AppLockStore.getInstance().setNumberPassword("");
        AppLockStore.instance = null;
        assertFalse(AppLockStore.getInstance().hasNumberPassword());
        // checkNumberPassword returns null for a valid matching pair, meaning there is no error
        // message.
        assertNull(LockSettingActivity.checkNumberPassword("0000", "0000"));
    }

    @Test
    public void theAppComingBackHalfAnHourAfterItWasLeftAsksForTheNumberPassword() {
        ActivityController<LockSettingActivity> app = Robolectric.buildActivity(LockSettingActivity.class).setup();
        type(app.get(), "2580", "2580");
        // A trip to the background that just happened starts no activity.
        app.pause().stop().restart().resume();
        assertNull(shadowOf(app.get()).getNextStartedActivity());

        app.pause().stop();
        // Moving the stored leave time 31 minutes back puts the absence past half an hour, so
        // resume starts the lock page with EXTRA_UNLOCK set.
        SpUtils.putLong("sp_key_leave_app_time", System.currentTimeMillis() - 31 * 60 * 1000L);
        app.restart().resume();
        Intent asked = shadowOf(app.get()).getNextStartedActivity();
        assertTrue(asked.getBooleanExtra(LockSettingActivity.EXTRA_UNLOCK, false));
        LockSettingActivity lock = Robolectric.buildActivity(LockSettingActivity.class, asked).setup().get();
        EditText password = lock.findViewById(R.id.et_lock_password);
        // On the unlock page, an empty field and a wrong code each give a toast and leave the page
        // open; the right code finishes it.
        lock.findViewById(R.id.bt_lock_save).performClick();
        assertEquals("请输入数字密码", ShadowToast.getTextOfLatestToast());
        password.setText("2581");
        lock.findViewById(R.id.bt_lock_save).performClick();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
        password.setText("2580");
        lock.findViewById(R.id.bt_lock_save).performClick();
        assertTrue(lock.isFinishing());
    }
}
