package fr.renteren.framework.helpers;

import android.content.Context;
import android.content.pm.PackageManager;

public class ManifestUtil {

    public static String getAppVersionName(Context context, String packageName){
        if(context != null){
            try {
                return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // Unknown package: no version name
            }
        }
        return null;
    }
}
