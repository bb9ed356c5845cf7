// Stand-in for the unshipped account-and-payment SDK.
package com.tellerel.sdk2.listener;

public interface LogoutListener {
    void success();

    void error(String msg);
}
