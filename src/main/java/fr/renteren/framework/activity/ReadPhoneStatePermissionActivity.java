package fr.renteren.framework.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.ActivityCompat;

public class ReadPhoneStatePermissionActivity extends AbstractPermissionActivity {
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    protected void onStart() {
        super.onStart();

        ActivityCompat.requestPermissions(this,
                getPermissionList(),
                82);
    }

    @Override
    protected String[] getPermissionList() {
        return new String[]{"android.permission.READ_PHONE_STATE"};
    }
}
