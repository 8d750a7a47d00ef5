package com.weltevan.app;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.widget.RemoteViews;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.weltevan.shared.AppState;
import com.weltevan.shared.i18n.Strings;
import com.weltevan.shared.model.Profile;
import com.weltevan.shared.platform.ConnState;

import java.util.Arrays;

/**
 * The home-screen connect tile. Shows Connected/Connecting/Disconnected with the selected location;
 * the button toggles the VPN through a broadcast, or opens the app when it can't. Tapping the card
 * opens the app.
 */
public final class ConnectWidget extends AppWidgetProvider {

    /**
     * Redraws every requested widget id with the same current state.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        render(context, manager, ids);
    }

    /**
     * Builds one RemoteViews from the live VPN state and pushes it to all given ids.
     */
    public static void render(Context context, AppWidgetManager manager, int[] ids) {
        MitzuApplication app = MitzuApplication.Companion.getInstance();
        AppState state = app.getState();
        Strings s = state.getS();
        ConnState conn = VpnBus.state.getValue();
        boolean connected = conn instanceof ConnState.Connected;
        // The button counts as on while connecting too, but the dot turns on only once connected.
        boolean live = connected || conn instanceof ConnState.Connecting;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_connect);
        String status;
        String target;
        if (connected) {
            status = s.getStatusConnected();
        } else if (conn instanceof ConnState.Connecting) {
            status = s.getStatusConnecting();
        } else {
            status = s.getStatusDisconnected();
        }
        views.setTextViewText(R.id.widget_status, status);
        if (connected) {
            target = ((ConnState.Connected) conn).getTarget();
        } else if (conn instanceof ConnState.Connecting) {
            target = ((ConnState.Connecting) conn).getTarget();
        } else {
            // When idle, the detail line shows the selected location, or the tap-to-connect hint
            // if there is no profile or title.
            Profile profile = state.getSelectedProfile();
            target = profile != null ? state.profileTitle(profile) : null;
            if (target == null) {
                target = s.getTapToConnect();
            }
        }
        views.setTextViewText(R.id.widget_detail, target);
        views.setInt(R.id.widget_button, "setBackgroundResource", live ? R.drawable.widget_button_on : R.drawable.widget_button_off);
        views.setInt(R.id.widget_dot, "setBackgroundResource", connected ? R.drawable.widget_dot_on : R.drawable.widget_dot_off);
        // the button toggles in place when a VPN grant exists already; otherwise (not signed in
        // / no consent yet) it opens the app so the user can sign in or grant.
        // the rest of the card always opens the app.
        boolean canToggleInBackground = state.isLoggedIn() && (VpnService.prepare(context) == null);
        PendingIntent buttonIntent;
        if (canToggleInBackground) {
            Intent intent = new Intent(context, ConnectWidget.Toggle.class);
            // Request codes 1, 2 and 3 differ because PendingIntent matching ignores extras, so a
            // shared code would overwrite the "toggle" extra.
            buttonIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            buttonIntent = openApp(2, context, "toggle");
        }
        views.setOnClickPendingIntent(R.id.widget_button, buttonIntent);
        views.setOnClickPendingIntent(R.id.widget_root, openApp(3, context, null));
        manager.updateAppWidget(ids, views);
    }

    public static PendingIntent openApp(int requestCode, Context context, String action) {
        // A new task is needed because this starts from outside an activity.
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (action != null) {
            intent.putExtra("com.weltevan.app.OPEN", action);
        }
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Long-press shortcuts of the app icon: each opens MainActivity with the OPEN action it handles.
     */
    public static void publishShortcuts(MitzuApplication app) {
        Strings s = app.getState().getS();
        ShortcutManagerCompat.setDynamicShortcuts(app, Arrays.asList(
                shortcut(app, "toggle", s.getShortcutToggle(), R.drawable.shortcut_toggle, "toggle"),
                shortcut(app, "locations", s.getLocations(), R.drawable.shortcut_locations, "locations"),
                shortcut(app, "speedtest", s.getSpeedTest(), R.drawable.shortcut_speedtest, "speedtest"),
                shortcut(app, "plans", s.getPlans(), R.drawable.shortcut_plans, "plans")));
    }

    /**
     * Launcher shortcut that opens MainActivity with the same OPEN extra key as openApp; shortcut
     * intents must carry an action, hence VIEW.
     */
    private static ShortcutInfoCompat shortcut(MitzuApplication context, String id, String shortLabel, int drawableRes, String action) {
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, id);
        builder.setShortLabel(shortLabel);
        builder.setIcon(IconCompat.createWithResource(context, drawableRes));
        Intent intent = new Intent(context, MainActivity.class).setAction(Intent.ACTION_VIEW);
        intent.putExtra("com.weltevan.app.OPEN", action);
        return builder.setIntent(intent).build();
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
