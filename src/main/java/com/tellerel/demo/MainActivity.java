/*
 * A demo screen that wires six clickable views to the KyzhLib SDK. They cover login, a payment for
 * an amount the user types, logout, account logoff, a jump to another activity, and a debug dialog
 * that opens KyzhPayActivity with a URL. KyzhLib.init runs in onCreate before the click handlers
 * are reachable, because clicks are only delivered after onCreate returns. Every SDK result comes
 * back through an anonymous listener or lambda that shows a toast or writes a log line, so the
 * activity keeps no state from those results.
 */
package com.tellerel.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.tellerel.sdk2.init.KyzhLib;
import com.tellerel.sdk2.listener.AccountListener;
import com.tellerel.sdk2.listener.GuestLoginListener;
import com.tellerel.sdk2.listener.InitListener;
import com.tellerel.sdk2.listener.LogoutListener;
import com.tellerel.sdk2.listener.PayListener;
import com.tellerel.sdk2.ui.usercenter.pay.KyzhPayActivity;
import com.tellerel.sdk2.utils.ToastUtils;

public class MainActivity extends Activity {
    /**
     * These three values are read only once, as arguments to KyzhLib.init in onCreate.
     */
    private String APP_ID = "YOUR_APP_ID";
    private String LOGIN_KEY = "YOUR_LOGIN_KEY";
    private String PAY_KEY = "YOUR_PAY_KEY";
    private ImageView ivLogin;
    private ImageView ivLogOut;
    private ImageView ivPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ivLogin = findViewById(R.id.ivLogin);
        // ivPush stays a local variable because it needs only its click listener, unlike the three
        // views kept in fields.
        ImageView ivPush = findViewById(R.id.ivPush);
        ivLogOut = findViewById(R.id.ivLogout);
        ivPay = findViewById(R.id.ivPay);
        ivPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, KyzhPostUserInfoActivity.class));
            }
        });
        // The two true flags are passed to the SDK unchanged. Only the success callback reacts,
        // with a long toast.
        KyzhLib.init(this, APP_ID, LOGIN_KEY, PAY_KEY, true, true, new InitListener() {
            @Override
            public void success() {
                ToastUtils.showL(MainActivity.this, "初始化成功");
            }

            @Override
            public void error() {

            }
        });
        ivLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login starts only on click, after init has been requested. On success the
                // account name and id are joined with spaces and logged at error level.
                KyzhLib.startLogin(new AccountListener() {
                    @Override
                    public void success(String accountName, String accountId) {
                        ToastUtils.showCustomToast(MainActivity.this, "CP端收到回调：登录成功");
                        Log.e("success: ", accountName + "   " + accountId);

                    }

                    @Override
                    public void error(String msg) {
                        ToastUtils.showCustomToast(MainActivity.this, "CP端收到回调：登录失败");
                        // The failure message is logged under the same "success: " tag as the
                        // success path.
                        Log.e("success: ", msg);
                    }
                });
            }
        });
        ivPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new EditText is built on each click because an Android view can have only one
                // parent, and a second dialog would fail to attach an already attached view.
                final EditText editText = new EditText(MainActivity.this);
                AlertDialog.Builder inputDialog = new AlertDialog.Builder(MainActivity.this);
                inputDialog.setTitle("请输入金额").setView(editText).setCancelable(false)
                        .setNegativeButton("取消", (d, i) -> {
                            d.dismiss();
                        })
                        .setPositiveButton("确定", (d, i) -> {
                            d.dismiss();
                            // The amount is passed as raw text with no parsing, so empty input
                            // reaches startPay as an empty string.
                            String amount = editText.getText().toString();
                            // The other literal arguments are passed to the SDK exactly as
                            // written. Success shows the returned order id, while failure ignores
                            // the message and shows a fixed toast.
                            KyzhLib.startPay(MainActivity.this, "32131231", "54", amount, "555", "支付", new PayListener() {
                                @Override
                                public void success(String orderId) {
                                    Toast.makeText(MainActivity.this, "支付成功,订单号为" + orderId, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void error(String msg) {
                                    Toast.makeText(MainActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }).create().show();
            }
        });
        ivLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout success shows a toast saying the account can now be switched, and failure
                // shows the SDK's own message.
                KyzhLib.logOut(new LogoutListener() {
                    @Override
                    public void success() {
                        Log.e("TAG", "success: ");
                        Toast.makeText(MainActivity.this, "登出成功,可用于切换账号", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void error(String msg) {
                        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // A LogoutListener is registered through setChangeAmountListener. Only its success
        // callback acts, printing a line to standard output.
        KyzhLib.setChangeAmountListener(new LogoutListener() {
            @Override
            public void success() {
                System.out.println("悬浮球点了退出，游戏cp执行切换账号");
            }

            @Override
            public void error(String msg) {

            }
        });
        findViewById(R.id.ivLogoff).setOnClickListener(v -> logoff());
        findViewById(R.id.tv_jump_h5).setOnClickListener(view -> {
            // One Intent is built per click and shared by the neutral and positive buttons. Each
            // button sets both extras before starting the activity, so the intent never carries
            // stale values.
            Intent intent = new Intent(this, KyzhPayActivity.class);
            final EditText editText = new EditText(this);
            AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
            inputDialog.setTitle("Debug Mode").setView(editText).setCancelable(false)
                    .setNegativeButton("取消", (d, i) -> {
                        d.dismiss();
                    })
                    .setNeutralButton("竖屏", (d, i) -> {
                        d.dismiss();
                        // The portrait button sets isSlideFromBottom to true, while the landscape
                        // button sets it to false.
                        intent.putExtra("isSlideFromBottom", true);
                        intent.putExtra("targetUrl", editText.getText().toString());
                        startActivity(intent);
                    })
                    .setPositiveButton("横屏", (d, i) -> {
                        d.dismiss();
                        intent.putExtra("isSlideFromBottom", false);
                        intent.putExtra("targetUrl", editText.getText().toString());
                        startActivity(intent);
                    }).create().show();
        });
    }

    private void logoff() {
        // Logoff goes through LogoffAmount with a GuestLoginListener, and either outcome is
        // reported as a short toast.
        KyzhLib.LogoffAmount(new GuestLoginListener() {
            @Override
            public void success() {
                Toast.makeText(MainActivity.this, "注销成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void error(String msg) {
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        // Only the superclass behaviour runs here.
        super.onResume();
    }

}
