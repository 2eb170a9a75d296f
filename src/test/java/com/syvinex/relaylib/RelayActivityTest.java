package com.syvinex.relaylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.bugsnag.android.Bugsnag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RelayActivityTest {

    private static final String[] PERMISSIONS = {Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE};

    private final Application app = RuntimeEnvironment.getApplication();

    private RelayActivity startGranted() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        return start();
    }

    private RelayActivity start() {
        return Robolectric.buildActivity(RelayActivity.class).setup().get();
    }

    /** Asserts that renteRen's MultipurposeIServiceBridge was started with this relay's engine id. */
    static void assertEngineIdSent(Application app) {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName("fr.renteren", AppSpeaker.MULTIPURPOSE_ISERVICE_BRIDGE), intent.getComponent());
        assertEquals("install", intent.getStringExtra("PURPOSE"));
        assertEquals(1, intent.getIntExtra("engine_id", -1));
    }

    @Test
    public void appStartsBugsnag() {
        assertEquals(RelayApp.class, app.getClass());
        assertNotNull(Bugsnag.getClient());
    }

    @Test
    public void showsToolbarAndVersionAndAsksForMissingPermissions() {
        RelayActivity activity = start();

        assertNotNull(activity.getSupportActionBar());
        TextView version = activity.findViewById(R.id.text_view_version_number);
        assertEquals("Version: 1.0", version.getText().toString());
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);

        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS);
        assertNotNull(shadowOf(start()).getLastRequestedPermission());

        assertNull(shadowOf(startGranted()).getLastRequestedPermission());
    }

    @Test
    public void storesTheInstallTimeOnFirstStartOnly() {
        long before = System.currentTimeMillis() / 1000L;
        start();
        long stored = PrefManager.getInstallTimestamp(app);
        assertNotEquals(0, stored);
        assertEquals(before, stored, 1);

        PrefManager.setInstallTimestamp(42L, app);
        start();
        assertEquals(42L, PrefManager.getInstallTimestamp(app));
    }

    @Test
    public void logoTapOpensRenterenAndSendsEngineIdWhenInstalled() {
        ComponentName main = new ComponentName("fr.renteren", AppSpeaker.MAIN_ACTIVITY);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        RelayActivity activity = startGranted();

        activity.findViewById(R.id.renterenLogo).performClick();

        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
        assertEngineIdSent(app);
    }

    @Test
    public void logoTapAsksToInstallRenterenWhenMissing() {
        RelayActivity activity = startGranted();

        activity.findViewById(R.id.renterenLogo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView message = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Please install renteren app", message.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void permissionAnswerSendsEngineIdOnlyWhenGranted() {
        RelayActivity activity = startGranted();

        activity.onRequestPermissionsResult(83, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(app).getNextStartedService());
        activity.onRequestPermissionsResult(83, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(app).getNextStartedService());

        activity.onRequestPermissionsResult(83, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEngineIdSent(app);
    }
}
