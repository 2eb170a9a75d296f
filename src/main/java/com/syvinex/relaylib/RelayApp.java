package com.syvinex.relaylib;

import android.app.Application;

import com.bugsnag.android.Bugsnag;

public class RelayApp extends Application {

//  OVERRIDE ===============================================================================================================================================================================

    @Override
    public void onCreate() {

        super.onCreate();
        // This runs in Application.onCreate, so error reporting starts before any activity,
        // service or receiver of this app.
        Bugsnag.init(this);
    }
}
