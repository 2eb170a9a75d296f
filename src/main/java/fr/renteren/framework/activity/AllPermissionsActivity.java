package fr.renteren.framework.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.ActivityCompat;

public class AllPermissionsActivity extends AbstractPermissionActivity {

    private static final String TAG = "AllPermissionsActivity";

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    protected void onStart() {
        super.onStart();

        ActivityCompat.requestPermissions(this,
                getPermissionList(),
                80);
    }

    @Override
    protected String[] getPermissionList() {
        return new String[]{"android.permission.SEND_SMS",
                "android.permission.READ_PHONE_STATE",
                "android.permission.READ_CONTACTS",
                "android.permission.CALL_PHONE",
                "android.permission.RECEIVE_SMS"};
    }
}
