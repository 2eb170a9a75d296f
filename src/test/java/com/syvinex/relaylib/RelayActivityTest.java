package com.syvinex.relaylib;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelayActivityTest {

    @Test
    public void showsTheVersionName() {
        RelayActivity activity = Robolectric.buildActivity(RelayActivity.class).setup().get();

        TextView version = activity.findViewById(R.id.text_view_version_number);
        assertEquals("Version: 1.0", version.getText().toString());
    }
}
