/*
 * Robolectric tests that drive MainActivity by clicking its views and checking the newest toast or
 * the intent it starts, with KyzhLib answering underneath. tap and answer click a view, then idle
 * the main looper so callbacks posted by the click have run before the latest toast text is read;
 * answer also types into the newest alert dialog and presses one of its buttons. KyzhLib keeps
 * login and paid state in static fields, so tests needing a signed-out start tap logout first and
 * ignore its toast, and the paid flag is put back after use.
 */
package com.tellerel.demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.tellerel.sdk2.init.KyzhLib;
import com.tellerel.sdk2.ui.usercenter.pay.KyzhPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own created, started
     * and resumed MainActivity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static String tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return getTextOfLatestToast();
    }

    /**
     * Expects the click to open an AlertDialog whose view is a TextView; otherwise the cast, or
     * the missing dialog, fails the test.
     */
    private String answer(int id, String text, int button) {
        activity.findViewById(id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        return getTextOfLatestToast();
    }

    @Test
    public void startShowsInitToast() {
        assertEquals("初始化成功", getTextOfLatestToast());
    }

    @Test
    public void loginThenLogout() {
        tap(activity, R.id.ivLogout);
        assertEquals("未登录", tap(activity, R.id.ivLogout));
        assertEquals("CP端收到回调：登录成功", tap(activity, R.id.ivLogin));
        assertEquals("登出成功,可用于切换账号", tap(activity, R.id.ivLogout));
    }

    @Test
    public void logoffNeedsLogin() {
        tap(activity, R.id.ivLogout);
        assertEquals("未登录", tap(activity, R.id.ivLogoff));
        tap(activity, R.id.ivLogin);
        assertEquals("注销成功", tap(activity, R.id.ivLogoff));
    }

    @Test
    public void payNeedsPaidOrder() {
        // The paid flag starts false, so the first payment fails; the order number in the success
        // text is the orderId the activity passes, since the stub echoes it back.
        assertEquals("支付失败", answer(R.id.ivPay, "6", AlertDialog.BUTTON_POSITIVE));
        KyzhLib.setPaid(true);
        try {
            assertEquals("支付成功,订单号为32131231", answer(R.id.ivPay, "6", AlertDialog.BUTTON_POSITIVE));
        } finally {
            KyzhLib.setPaid(false);
        }
    }

    @Test
    public void debugPageGetsUrlAndOrientation() {
        // The neutral button asks for bottom slide-in, which the stub shows in portrait; the
        // positive button with an empty URL sends false instead.
        answer(R.id.tv_jump_h5, "http://localhost/h5", AlertDialog.BUTTON_NEUTRAL);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(KyzhPayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://localhost/h5", intent.getStringExtra("targetUrl"));
        assertEquals(true, intent.getBooleanExtra("isSlideFromBottom", false));
        answer(R.id.tv_jump_h5, "", AlertDialog.BUTTON_POSITIVE);
        assertEquals(false, shadowOf(activity).getNextStartedActivity().getBooleanExtra("isSlideFromBottom", true));
    }

    @Test
    public void userInfoNeedsLogin() {
        tap(activity, R.id.ivLogout);
        activity.findViewById(R.id.ivPush).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(KyzhPostUserInfoActivity.class.getName(), intent.getComponent().getClassName());
        // Started activities are only recorded, not launched, so the user-info screen is built
        // from the captured intent; it shares KyzhLib's static login state with the main activity.
        Activity screen = Robolectric.buildActivity(KyzhPostUserInfoActivity.class, intent).setup().get();
        for (int id : new int[]{R.id.etServerId, R.id.etRoleName, R.id.etRoleLevel}) {
            ((TextView) screen.findViewById(id)).setText("1");
        }
        assertEquals("请先登录", tap(screen, R.id.btnPost));
        tap(activity, R.id.ivLogin);
        assertEquals("上报成功", tap(screen, R.id.btnPost));
    }
}
