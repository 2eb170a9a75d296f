package fr.renteren.framework.activity;

import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import fr.renteren.Profiles;
import fr.renteren.renterenLib.R;

public abstract class AbstractPermissionActivity extends AppCompatActivity {
    private static final String TAG = "AbstractPermissionActivity";

    @Override
    protected void onStart() {
        super.onStart();

        setContentView(R.layout.activity_perm_req);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        switch (requestCode) {
            case 81: {
                if(Profiles.DEBUG) Log.i(TAG, "Find below permission request result for send_sms perm..");
                break;
            }
            case 82: {
                if(Profiles.DEBUG) Log.i(TAG, "Find below permission request result for read_phone_state perm..");
            }

        }

        if (grantResults.length > 0 && grantResults[0]
                == PackageManager.PERMISSION_GRANTED) {
            if(Profiles.DEBUG) Log.i(TAG, "Permission was granted");
        } else {
            if(Profiles.DEBUG) Log.i(TAG, "Permission denied, boo! Disable the " +
                    "functionality that depends on this permission.");
        }
        finish();
    }

    abstract String[] getPermissionList();

}
