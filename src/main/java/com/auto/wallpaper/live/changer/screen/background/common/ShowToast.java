/*
 * Shows a short toast, first cancelling the one this class showed last, so quick repeated calls
 * replace the message instead of queuing.
 */
package com.auto.wallpaper.live.changer.screen.background.common;

import android.content.Context;
import android.widget.Toast;

public class ShowToast {

    private static Toast toast;

    public static void show(Context context, String toastMsg) {

        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT);
        toast.show();
    }

}
