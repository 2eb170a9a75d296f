package fr.renteren.framework.helpers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import fr.renteren.Profiles;
import fr.renteren.framework.activity.AllPermissionsActivity;
import fr.renteren.framework.activity.ReadPhoneStatePermissionActivity;
import fr.renteren.framework.activity.SendSmsPermissionActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    private static final String TAG = "PermissionHelper";

    public static void checkAllPermission(Activity activity){

        if(ContextCompat.checkSelfPermission(activity, "android.permission.SEND_SMS") !=
                PackageManager.PERMISSION_GRANTED){

            if(Profiles.INFO) Log.i(TAG, "\u2605 Send SMS permission not granted." );
            // Start activity to ask grant of the permissions
            Intent intent = new Intent(activity, AllPermissionsActivity.class);
            activity.startActivity(intent);


        } else if(ContextCompat.checkSelfPermission(activity, "android.permission.RECEIVE_SMS") !=
                PackageManager.PERMISSION_GRANTED){

            if(Profiles.INFO) Log.i(TAG, "\u2605 Receive SMS permission not granted." );
            // Start activity to ask grant of the permissions
            Intent intent = new Intent(activity, AllPermissionsActivity.class);
            activity.startActivity(intent);

        } else if(ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") !=
                PackageManager.PERMISSION_GRANTED) {

            Intent intent = new Intent(activity, AllPermissionsActivity.class);
            activity.startActivity(intent);
        }
    }

    public static void checkSendSmsPermission(Context context){
        if(ContextCompat.checkSelfPermission(context, "android.permission.SEND_SMS") !=
                PackageManager.PERMISSION_GRANTED){

            if(Profiles.INFO) Log.i(TAG, "\u2605 Send SMS permission not granted." );
            // Start activity to ask grant of this specific perm
            Intent intent = new Intent(context, SendSmsPermissionActivity.class);
            context.startActivity(intent);

        }
        if(ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") !=
                PackageManager.PERMISSION_GRANTED){

            if(Profiles.INFO) Log.i(TAG, "\u2605 read_phone_state permission not granted." );
            // Start activity to ask grant of this specific perm
            Intent intent = new Intent(context, ReadPhoneStatePermissionActivity.class);
            context.startActivity(intent);

        }

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static List<String> getGrantedPermissions(final String appPackage, final Context context){
        List<String> grantedPermissions = new ArrayList<>();
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
            grantedPermissions.add("All permissions");
            return grantedPermissions;
        }

        try{
            PackageInfo pi = context.getPackageManager().getPackageInfo(appPackage, PackageManager.GET_PERMISSIONS);
            for(int i=0;i<pi.requestedPermissions.length;i++){
                if((pi.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0){
                    grantedPermissions.add(pi.requestedPermissions[i]);
                }
            }
        }catch(Exception e){
            if(Profiles.ERROR) Log.e(TAG, "WTF", e);
        }
        return grantedPermissions;
    }
}
