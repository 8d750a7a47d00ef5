/*
 * Holds the VPN status for the UI in shared static slots: a connection state that starts at Idle,
 * a rolling log list, and two volatile target slots.
 */
package com.weltevan.app;

import com.weltevan.shared.platform.ConnState;
import com.weltevan.shared.platform.ConnectTarget;
import com.weltevan.shared.platform.LogEntry;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** In-process live surface of the VPN service for the UI.*/
public abstract class VpnBus {

    public static final MutableStateFlow<ConnState> state = StateFlowKt.MutableStateFlow(ConnState.Idle.INSTANCE);

    public static final MutableStateFlow<List<LogEntry>> logs = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    // keeps only the newest 1500 entries
    public static void log(String level, String message) {
        LogEntry entry = new LogEntry(System.currentTimeMillis(), level, message);
        // Each call builds a new list and replaces the flow value; at 1500 entries, appending
        // makes 1501 and takeLast drops the oldest.
        logs.setValue(CollectionsKt.takeLast(CollectionsKt.plus(logs.getValue(), entry), 1500));
    }

    /**
     * Volatile, so a write on one thread is seen by reads on others.
     */
    public static volatile ConnectTarget active;

    public static volatile ConnectTarget pending;

}
