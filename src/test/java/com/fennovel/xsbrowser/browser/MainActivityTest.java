/*
 * Robolectric tests of MainActivity's start-up and navigation. launch builds the activity through
 * resume and then drains the main looper. launchAgreed first stores the first-load flag as false,
 * so the home page opens without the agreement dialog. homePage reads the home fragment from the
 * current window's navigator. The tests cover agreeing and rejecting the first-launch agreement,
 * the home page's bottom bar and tab, back leaving the app, the "/browser/homepage" route, and a
 * URL sent through BrowserCallbackManager opening as a web page.
 */
package com.fennovel.xsbrowser.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.homepage.HomepageFragment;
import com.fennovel.xsbrowser.browser.tabs.hometab.NoNewsHomeTabFragment;
import com.fennovel.xsbrowser.browser.web.WebPageFragmentTemp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.BaseApp;
import app.agreement.AgreementDialog;
import app.agreement.SecondAgreementDialog;
import app.listener.BrowserCallbackManager;
import app.storage.KvStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup only runs the lifecycle, so this drains anything it posted, such as showing the
        // dialog or adding the first tab.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private MainActivity launchAgreed() {
        KvStore.putBoolean("cache_key_is_first_load", false);
        return launch();
    }

    private HomepageFragment homePage(MainActivity activity) {
        return activity.currentWindow().navigator.homeFragment;
    }

    @Test
    public void firstLaunchShowsTheAgreementAndAgreeingOpensTheHomePage() {
        // Each test starts from a fresh app state, so the first launch has not yet been recorded.
        assertTrue(BaseApp.getInstance().isFirstLaunch());
        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        // No tab exists until the agreement is accepted.
        assertTrue(activity.tabManager.getTabs().isEmpty());

        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertFalse(BaseApp.getInstance().isFirstLaunch());
        // Agreeing both records the launch and creates exactly one tab, which shows the home page.
        assertEquals(1, activity.tabManager.getTabs().size());
        assertTrue(homePage(activity).isVisible());
    }

    @Test
    public void rejectingTwiceLeavesTheApp() {
        MainActivity activity = launch();
        // Cancelling the first dialog does not close the app; it opens a second agreement dialog
        // instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof SecondAgreementDialog);
        second.findViewById(R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
        // A full rejection does not record the launch, so the agreement would be asked again on
        // the next start.
        assertTrue(BaseApp.getInstance().isFirstLaunch());
    }

    @Test
    public void theHomePageShowsItsBottomBarAndTheHomeTab() {
        MainActivity activity = launchAgreed();
        HomepageFragment home = homePage(activity);
        ViewGroup bar = home.getView().findViewById(R.id.bottom_navigation_bar);
        // With no ad places configured the bar holds home and menu, home selected.
        assertEquals(2, bar.getChildCount());
        // Index 0 is the home item, and it starts selected.
        assertTrue(bar.getChildAt(0).isSelected());
        Fragment tab = home.getChildFragmentManager().findFragmentById(R.id.frame_home_content);
        assertTrue(tab instanceof NoNewsHomeTabFragment);
        assertTrue(tab.isVisible());
    }

    @Test
    public void backOnTheHomePageLeavesTheApp() {
        MainActivity activity = launchAgreed();
        // On the home page with nothing to go back to, back finishes the activity instead of
        // navigating.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHomePageRouteFindsTheMainActivity() throws InterruptedException {
        // Navigates with the application context, so the started intent is recorded on the
        // application's shadow, which is read below.
        ARouter.getInstance().build("/browser/homepage").navigation(RuntimeEnvironment.getApplication());
        Intent started = null;
        // ARouter runs its interceptors on its own thread, then starts the activity on the main one.
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aUrlNotifiedToTheCallbackManagerOpensInTheCurrentWindow() {
        MainActivity activity = launchAgreed();
        // A local address is used, and only the fragment switch is checked, not the page contents.
        BrowserCallbackManager.getInstance().notifyUrlSelected("http://127.0.0.1:9/page.html");
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.currentWindow().navigator.currentFragment;
        assertTrue(page instanceof WebPageFragmentTemp);
        assertTrue(page.isVisible());
        // The web page replaces the home fragment in view, so the home fragment is no longer
        // visible.
        assertFalse(homePage(activity).isVisible());
        View web = page.getView();
        assertNotNull(web);
    }
}
