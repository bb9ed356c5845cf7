/*
 * Form screen that sends the server id, role name and role level, exactly as typed, to
 * KyzhLib.postUserInfo when the post button is tapped, then reports the outcome in a short toast:
 * a fixed text on success, or the SDK's own message on error.
 */
package com.tellerel.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.tellerel.sdk2.init.KyzhLib;
import com.tellerel.sdk2.listener.GuestLoginListener;

/**
 * User-info screen: posts the role's info, as typed, to the SDK.
 */
public class KyzhPostUserInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_user_info);
        EditText etServerId = findViewById(R.id.etServerId);
        EditText etRoleName = findViewById(R.id.etRoleName);
        EditText etRoleLevel = findViewById(R.id.etRoleLevel);
        // Field text is read when the button is clicked, not in onCreate, so later edits are what
        // gets sent, and empty fields are passed on unchecked.
        findViewById(R.id.btnPost).setOnClickListener(view -> KyzhLib.postUserInfo(etServerId.getText().toString(),
                etRoleName.getText().toString(), etRoleLevel.getText().toString(), new GuestLoginListener() {
                    @Override
                    public void success() {
                        Toast.makeText(KyzhPostUserInfoActivity.this, "上报成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void error(String msg) {
                        Toast.makeText(KyzhPostUserInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
