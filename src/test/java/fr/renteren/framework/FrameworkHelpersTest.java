package fr.renteren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.SubscriptionManager;
import android.widget.Button;

import fr.renteren.core.AlarmHelperCommon;
import fr.renteren.framework.activity.ReadPhoneStatePermissionActivity;
import fr.renteren.framework.helpers.ManifestUtil;
import fr.renteren.framework.helpers.NtfcHelper;
import fr.renteren.framework.helpers.PermissionHelper;
import fr.renteren.framework.helpers.PrefsHelper;
import fr.renteren.framework.helpers.notification.NtfcFramework;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class FrameworkHelpersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void simCountAndSlotsComeFromTheActiveSubscriptions() throws Exception {
        assertEquals(0, SimHelper.getSimSlotsInfo(app).length());

        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(8).setSimSlotIndex(1).setNumber("+33600000001")
                        .setCarrierName("Orange").setDisplayName("Work").buildSubscriptionInfo());

        assertEquals(2, SimHelper.getSimCounts(app));
        JSONArray slots = SimHelper.getSimSlotsInfo(app);
        assertEquals(2, slots.length());
        JSONObject slot = slots.getJSONObject(1);
        assertEquals(8, slot.getInt("subscriptionId"));
        assertEquals(1, slot.getInt("simSlotIndex"));
        assertEquals("+33600000001", slot.getString("number"));
        assertEquals("Orange", slot.getString("carrierName"));
        assertEquals("Work", slot.getString("displayName"));
    }

    @Test
    public void updatePrefStoresEachTypeItKnows() {
        Set<String> set = new HashSet<>(Arrays.asList("a", "b"));
        PrefsHelper.updatePref("boolean", true, app);
        PrefsHelper.updatePref("string", "text", app);
        PrefsHelper.updatePref("long", 5L, app);
        PrefsHelper.updatePref("double", 1.5d, app);
        PrefsHelper.updatePref("int", 3, app);
        PrefsHelper.updatePref("set", set, app);
        PrefsHelper.updatePref("float", 1.5f, app);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        assertTrue(preferences.getBoolean("boolean", false));
        assertEquals("text", preferences.getString("string", null));
        assertEquals(5L, preferences.getLong("long", 0));
        assertEquals("1.5", preferences.getString("double", null));
        assertEquals(3, preferences.getInt("int", 0));
        assertEquals(set, preferences.getStringSet("set", null));
        assertFalse(preferences.contains("float"));
    }

    @Test
    public void updatePrefsStoresEachPairAndNothingOnBadInput() {
        PrefsHelper.updatePrefs(new String[]{"a", "b"}, new Object[]{"x", 2}, app);
        PrefsHelper.updatePref(null, "x", app);
        PrefsHelper.updatePref("c", null, app);
        PrefsHelper.updatePrefs(new String[]{"d", "e"}, new Object[]{"x"}, app);
        PrefsHelper.updatePrefs(null, new Object[]{"x"}, app);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(2, preferences.getAll().size());
        assertEquals("x", preferences.getString("a", null));
        assertEquals(2, preferences.getInt("b", 0));
    }

    @Test
    public void cancelNotificationRemovesIt() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NtfcHelper.showReadPhoneStatePermissionRequired(app);
        Intent opened = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(ReadPhoneStatePermissionActivity.class.getName(), opened.getComponent().getClassName());

        NtfcFramework.cancelNotification(NtfcFramework.NOTIFICATION_ID_OF_SMS_SENT, app);
        assertEquals(1, shadowOf(manager).size());
        NtfcFramework.cancelNotification(0, app);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void showDialogShowsANonCancelableDialogWithItsNegativeButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] clicked = {false};

        ProgressDialog dialog = DialogHelper.showDialog("Sending", "Please wait", "Stop", (d, which) -> clicked[0] = true, activity);

        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Sending", shadowOf(dialog).getTitle().toString());
        assertEquals("Please wait", shadowOf(dialog).getMessage().toString());
        Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Stop", negative.getText().toString());
        negative.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clicked[0]);
    }

    @Test
    public void cancelAlarmCancelsItsPendingIntent() {
        PendingIntent alarm = PendingIntent.getBroadcast(app, 0, new Intent("fr.renteren.ALARM"), PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmHelperCommon.cancelAlarm("fr.renteren.ALARM", app);

        assertTrue(shadowOf(alarm).isCanceled());
        assertNull(PendingIntent.getBroadcast(app, 0, new Intent("fr.renteren.ALARM"), PendingIntent.FLAG_NO_CREATE));
    }

    @Test
    public void versionNameAndGrantedPermissionsOfAPackage() {
        assertEquals("1.0", ManifestUtil.getAppVersionName(app, app.getPackageName()));
        assertNull(ManifestUtil.getAppVersionName(app, "fr.unknown"));

        assertEquals(Collections.emptyList(), PermissionHelper.getGrantedPermissions(app.getPackageName(), app));
        PackageInfo packageInfo = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        packageInfo.requestedPermissionsFlags[2] |= PackageInfo.REQUESTED_PERMISSION_GRANTED;
        assertEquals(Collections.singletonList(packageInfo.requestedPermissions[2]), PermissionHelper.getGrantedPermissions(app.getPackageName(), app));
        assertEquals(Collections.emptyList(), PermissionHelper.getGrantedPermissions("fr.unknown", app));
    }
}
