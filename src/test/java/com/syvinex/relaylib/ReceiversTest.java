package com.syvinex.relaylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void renterenInstalledSendsTheEngineId() {
        // Robolectric matches manifest receivers by action alone: no package: data
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED));
        shadowOf(Looper.getMainLooper()).idle();

        RelayActivityTest.assertEngineIdSent(app);
    }

    @Test
    public void discoveryRequestIsAnsweredWithEngineIdPermissionsCountAndInstallTime() {
        PackageInfo packageInfo = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
            if (packageInfo.requestedPermissions[i].matches(".*(SEND_SMS|READ_PHONE_STATE)")) {
                packageInfo.requestedPermissionsFlags[i] |= PackageInfo.REQUESTED_PERMISSION_GRANTED;
            }
        }
        PrefManager.setSmsCount(3, app);
        PrefManager.setInstallTimestamp(1700000000L, app);

        app.sendBroadcast(new Intent("com.syvinex.DISCOVERY_REQUEST"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent answer = shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> intent.getComponent() != null
                        && "fr.renteren.framework.broadcastReceiver.DiscoveryResponseBReceiver".equals(intent.getComponent().getClassName()))
                .findFirst().get();
        assertEquals("fr.renteren", answer.getComponent().getPackageName());
        assertNotEquals(0, answer.getFlags() & Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        assertEquals(1, answer.getIntExtra("engine_id", -1));
        assertEquals("android.permission.SEND_SMS,android.permission.READ_PHONE_STATE", answer.getStringExtra("com.syvinex.GRANTED_PERMISSIONS"));
        assertEquals(3, answer.getIntExtra("com.syvinex.SMS_COUNT", -1));
        assertEquals(1700000000L, answer.getLongExtra("com.syvinex.INSTALL_TIMESTAMP", -1));
    }
}
