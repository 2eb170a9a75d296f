package fr.renteren.framework;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogHelper {

    public static ProgressDialog showDialog(String title, String msg, String buttonText, DialogInterface.OnClickListener listener, Context ctx) {
        ProgressDialog alert = new ProgressDialog(ctx);
        alert.setTitle(title);
        alert.setMessage(msg);
        alert.setCancelable(false);
        alert.setButton(DialogInterface.BUTTON_NEGATIVE, buttonText, listener);
        alert.show();
        return alert;
    }
}
