/*
 * Starts a purchase of the captured plan through AppState.buy: id 0 pays by "wallet" and any other
 * id pays by "card", and both pass null as the third argument.
 */
package com.weltevan.shared.ui.screens;

import androidx.compose.runtime.MutableState;
import com.weltevan.shared.AppState;
import com.weltevan.shared.model.Plan;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlansScreenKtExternalSyntheticLambda23 implements Function0 {
    public final AppState f$0;
    public final Plan f$1;
    public final MutableState f$2;
    public final int $r8$classId;

    public PlansScreenKtExternalSyntheticLambda23(AppState appState, Plan plan, MutableState mutableState, int classId) {
        this.$r8$classId = classId;
        this.f$0 = appState;
        this.f$1 = plan;
        this.f$2 = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The state is read when the action runs, not when it is built, so the latest
                // string is the one that gets passed.
                this.f$0.buy(this.f$1, "wallet", null, (String) this.f$2.getValue());
                break;
            default:
                this.f$0.buy(this.f$1, "card", null, (String) this.f$2.getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
