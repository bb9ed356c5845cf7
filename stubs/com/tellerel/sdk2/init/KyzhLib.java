// Stand-in for the unshipped account-and-payment SDK.
package com.tellerel.sdk2.init;

import android.app.Activity;

import com.tellerel.sdk2.listener.AccountListener;
import com.tellerel.sdk2.listener.GuestLoginListener;
import com.tellerel.sdk2.listener.InitListener;
import com.tellerel.sdk2.listener.LogoutListener;
import com.tellerel.sdk2.listener.PayListener;

public class KyzhLib {
    private static boolean initialised, paid;
    private static int lastAccountId;
    private static String accountId;
    private static String[] userInfo;
    private static LogoutListener changeAmountListener;

    public static void init(Activity activity, String appId, String loginKey, String payKey, boolean flag1, boolean flag2, InitListener listener) {
        initialised = true;
        listener.success();
    }

    public static void startLogin(AccountListener listener) {
        if (!initialised) {
            listener.error("SDK未初始化");
            return;
        }
        if (accountId == null) accountId = String.valueOf(++lastAccountId);
        listener.success("游客" + accountId, accountId);
    }

    private static boolean signOut() {
        boolean signedIn = accountId != null;
        accountId = null;
        userInfo = null;
        return signedIn;
    }

    public static void logOut(LogoutListener listener) {
        if (signOut()) listener.success(); else listener.error("未登录");
    }

    public static void LogoffAmount(GuestLoginListener listener) {
        if (signOut()) listener.success(); else listener.error("未登录");
    }

    public static void setChangeAmountListener(LogoutListener listener) {
        changeAmountListener = listener;
    }

    public static void postUserInfo(String serverId, String roleName, String roleLevel, GuestLoginListener listener) {
        if (accountId == null) {
            listener.error("请先登录");
            return;
        }
        userInfo = new String[]{serverId, roleName, roleLevel};
        listener.success();
    }

    public static void startPay(Activity activity, String orderId, String productId, String amount, String roleId, String productName, PayListener listener) {
        if (paid) listener.success(orderId); else listener.error("未支付");
    }

    // For tests only.
    public static void setPaid(boolean paid) {
        KyzhLib.paid = paid;
    }
}
