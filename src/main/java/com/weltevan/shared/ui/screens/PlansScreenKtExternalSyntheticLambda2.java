/*
 * Three click actions for plans, notices and tickets: id 0 puts a plan into a state, 1 opens a
 * notice, and any other id opens a ticket.
 */
package com.weltevan.shared.ui.screens;

import com.weltevan.shared.AppState;
import com.weltevan.shared.model.Notice;
import com.weltevan.shared.model.Plan;
import com.weltevan.shared.model.Ticket;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * A zero-argument action whose body is chosen by classId. first and second are cast differently in each
 * case.
 */
public final class PlansScreenKtExternalSyntheticLambda2 implements Function0<Unit> {
    public final int classId;
    public final Object first;
    public final Object second;

    public PlansScreenKtExternalSyntheticLambda2(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                ((MutableState) this.second).setValue((Plan) this.first);
                return unit;
            case 1:
                AppState appState = (AppState) this.first;
                Notice n = (Notice) this.second;
                int id = n.getId();
                boolean read = n.getRead();
                String link = n.getLink();
                // Only unread notices are marked, passed as a one-element id list, and marking
                // happens before any navigation.
                if (!read) {
                    appState.markNoticesRead(CollectionsKt.listOf(Integer.valueOf(id)));
                }
                // The prefix match is case-sensitive: "ticket:42" opens ticket 42, while
                // "ticket:abc" or "Ticket:42" opens nothing.
                if (StringsKt.startsWith(link, "ticket:", false)) {
                    Integer intOrNull = StringsKt.toIntOrNull(StringsKt.removePrefix(link, "ticket:"));
                    if (intOrNull != null) {
                        appState.openTicket(intOrNull.intValue());
                    }
                } else if (StringsKt.startsWith(link, "http://", false) || StringsKt.startsWith(link, "https://", false)) {
                    // Only http and https links reach openUrl; any other link opens nothing, but
                    // the notice is still marked read.
                    appState.getPlatform().openUrl(link);
                }
                return unit;
            default:
                // Every id other than 0 and 1 lands here and opens the captured ticket by its id.
                AppState state = (AppState) this.first;
                state.openTicket(((Ticket) this.second).getId());
                return unit;
        }
    }
}
