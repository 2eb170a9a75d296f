package fr.renteren.framework.activity;

import android.support.v4.app.ActivityCompat;

public class SendSmsPermissionActivity extends AbstractPermissionActivity {

    @Override
    protected void onStart() {
        super.onStart();

        ActivityCompat.requestPermissions(this,
                getPermissionList(),
                81);
    }

    @Override
    protected String[] getPermissionList() {
        return new String[]{"android.permission.SEND_SMS"};
    }

}
