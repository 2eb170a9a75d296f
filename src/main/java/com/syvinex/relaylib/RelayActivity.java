package com.syvinex.relaylib;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import fr.renteren.Profiles;
import fr.renteren.framework.helpers.ManifestUtil;

import java.util.Arrays;

/**
 * Relay screen. It shows the version, asks for the SMS and phone-state permissions, records the
 * first-launch time, and opens the core app from its logo.
 */
public class RelayActivity extends AppCompatActivity {

//  PRIVATE ================================================================================================================================================================================

    private static final String TAG = RelayActivity.class.getSimpleName();

    private static final int REQUEST_PERMISSIONS_CODE = 83;

//  OVERRIDE ===============================================================================================================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView textViewVersionNumber = findViewById(R.id.text_view_version_number);
        textViewVersionNumber.setText("Version: " + ManifestUtil.getAppVersionName(this,this.getPackageName()));

        int sendSmsPermissionVerify = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.SEND_SMS);
        int readPhoneNumberPermissionVerify = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);

        // Both permissions are requested even if one is already granted. The result arrays then
        // always hold SEND_SMS at index 0 and READ_PHONE_STATE at index 1.
        if(sendSmsPermissionVerify != PackageManager.PERMISSION_GRANTED || readPhoneNumberPermissionVerify != PackageManager.PERMISSION_GRANTED){
            String[] permissions = new String[] {Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE};
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS_CODE);
        }

        // store timestamp on install
        long timestamp = PrefManager.getInstallTimestamp(this);
        // This is written only while the stored value is 0, so it keeps the first launch. Clearing
        // app data resets it.
        if (timestamp == 0) {
            if (Profiles.INFO) Log.i(TAG, "Install timestamp is 0. Going to create it for the first time.");

            // Milliseconds are divided down to seconds, for example 1234567 ms becomes 1234 s.
            timestamp = System.currentTimeMillis() / 1000L;
            PrefManager.setInstallTimestamp(timestamp, this);
        }
    }

    @Override
    protected void onStart() {

        super.onStart();

        // This runs on every onStart, and each time it replaces the previous listener.
        View viewRenteRenLogo = findViewById(R.id.renterenLogo);
        viewRenteRenLogo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.setClassName(AppSpeaker.PKG, AppSpeaker.MAIN_ACTIVITY);

                // check if the main app is installed, otherwise show a message
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null)
                {
                    startActivity(intent);
                    // The engine id is sent after opening the core app so it can register this
                    // relay.
                    AppSpeaker.sendMyEngineId(getApplicationContext());
                } else {
                    Snackbar.make(view, "Please install renteren app", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {

        super.onResume();
        if (Profiles.INFO) Log.i(TAG, "Inside on resume");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Profiles.INFO) Log.i(TAG, "onRequestPermissionsResult. Permissions: " + Arrays.toString(permissions));

        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

            if (Profiles.INFO) Log.i(TAG, "Permission for relays was granted. Granted results: " + Arrays.toString(grantResults));

            // The engine id is sent only when both permissions are granted. A cancelled request
            // gives empty arrays and lands in the else branch.
            AppSpeaker.sendMyEngineId(getApplicationContext());
        } else {

            // permission denied, boo! Disable the
            // functionality that depends on this permission.
            if (Profiles.INFO) Log.i(TAG, "Permission denied, boo! Disable the functionality that depends on this permission.");
        }
    }

//  Override menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // no options menu is shown
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true consumes the item without doing anything.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
