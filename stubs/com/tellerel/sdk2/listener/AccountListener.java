// Stand-in for the unshipped account-and-payment SDK.
package com.tellerel.sdk2.listener;

public interface AccountListener {
    void success(String accountName, String accountId);

    void error(String msg);
}
