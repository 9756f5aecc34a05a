package com.fenvonor.bolezhicai.ui.mobPush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenvonor.bolezhicai.ui.launch.LaunchPageActivity;

/**
 * Hands a tapped push notification's payload to the launch page, which reads the ad in it: it
 * jumps straight to the ad when home is open, or starts the app and passes the ad on to home.
 */
public class PlayloadDelegate {

    public void playload(Context context, Bundle extras) {
        Intent intent = new Intent(context, LaunchPageActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (context instanceof Activity) {
            context.startActivity(intent);
            // The push landing page has nothing to show once the payload is handed on.
            ((Activity) context).finish();
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
