package com.weltevan.app;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The home-screen connect tile. Shows Connected/Connecting/Disconnected with the selected location;
 * the button toggles the VPN through a broadcast, or opens the app when it can't. Tapping the card
 * opens the app.
 */
public final class ConnectWidget extends AppWidgetProvider {

    public static final ConnectWidget$Companion Companion = new ConnectWidget$Companion();

    public static void render(Context context, AppWidgetManager manager, int[] ids) {
        ConnectWidget$Companion.render(context, manager, ids);
    }

    public static void publishShortcuts(MitzuApplication app) {
        ConnectWidget$Companion.publishShortcuts(app);
    }

    /**
     * Redraws every requested widget id with the same current state.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        ConnectWidget$Companion.render(context, manager, ids);
    }

    /**
     * Target of the widget button's broadcast, used only when the toggle can run without opening
     * the app.
     */
    public static final class Toggle extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Toggles through the shared app state, so the widget and the app stay in step.
            MitzuApplication app = MitzuApplication.Companion.getInstance();
            app.getState().toggle();
        }

    }
}
