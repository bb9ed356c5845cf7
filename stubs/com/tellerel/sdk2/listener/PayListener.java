// Stand-in for the unshipped account-and-payment SDK.
package com.tellerel.sdk2.listener;

public interface PayListener {
    void success(String orderId);

    void error(String msg);
}
