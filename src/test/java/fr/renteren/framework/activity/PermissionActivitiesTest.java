package fr.renteren.framework.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import fr.renteren.Profiles;
import fr.renteren.framework.helpers.PermissionHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivitiesTest {

    private static final String SEND_SMS = "android.permission.SEND_SMS";
    private static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";

    private final Application app = RuntimeEnvironment.getApplication();

    private static void assertAsksAndFinishes(Class<? extends AbstractPermissionActivity> screen, int requestCode, String... permissions) {
        AbstractPermissionActivity activity = Robolectric.buildActivity(screen).setup().get();

        // activity_perm_req is the content view
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        assertArrayEquals(permissions, request.requestedPermissions);
        assertFalse(activity.isFinishing());

        activity.onRequestPermissionsResult(requestCode, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screensAskForTheirPermissionsAndFinishOnTheAnswer() {
        Profiles.turnOnLogProfiles();
        try {
            assertAsksAndFinishes(SendSmsPermissionActivity.class, 81, SEND_SMS);
        } finally {
            Profiles.restoreLogProfiles();
        }
        // the send_sms answer is logged as such, and not as a read_phone_state one
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AbstractPermissionActivity");
        assertTrue(logs.get(0).msg.contains("send_sms"));
        assertTrue(logs.get(1).msg.startsWith("Permission denied"));
        assertAsksAndFinishes(ReadPhoneStatePermissionActivity.class, 82, READ_PHONE_STATE);
        assertAsksAndFinishes(AllPermissionsActivity.class, 80, SEND_SMS, READ_PHONE_STATE,
                "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE", "android.permission.RECEIVE_SMS");
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private String nextStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void checkSendSmsPermissionStartsAScreenPerMissingPermission() {
        PermissionHelper.checkSendSmsPermission(activity);
        // the last started comes first
        assertEquals(ReadPhoneStatePermissionActivity.class.getName(), nextStarted());
        assertEquals(SendSmsPermissionActivity.class.getName(), nextStarted());

        shadowOf(app).grantPermissions(SEND_SMS);
        PermissionHelper.checkSendSmsPermission(activity);
        assertEquals(ReadPhoneStatePermissionActivity.class.getName(), nextStarted());
        assertNull(nextStarted());

        shadowOf(app).grantPermissions(READ_PHONE_STATE);
        PermissionHelper.checkSendSmsPermission(activity);
        assertNull(nextStarted());
    }

    @Test
    public void checkAllPermissionStartsTheAllPermissionsScreenWhileOneIsMissing() {
        for (String granted : new String[]{SEND_SMS, "android.permission.RECEIVE_SMS", "android.permission.READ_CONTACTS"}) {
            PermissionHelper.checkAllPermission(activity);
            assertEquals(AllPermissionsActivity.class.getName(), nextStarted());
            shadowOf(app).grantPermissions(granted);
        }
        PermissionHelper.checkAllPermission(activity);
        assertNull(nextStarted());
    }
}
