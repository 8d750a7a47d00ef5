package com.weltevan.shared.ui.screens;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import com.weltevan.shared.AppState;
import com.weltevan.shared.i18n.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several unrelated bodies chosen by classId. The fields f$0..f$4 are cast differently
 * in each case, so every construction site must pass its objects in the order its case reads them.
 */
public final class PlansScreenKtExternalSyntheticLambda18 implements Function1 {
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final int $r8$classId;

    public PlansScreenKtExternalSyntheticLambda18(Object first, Object second, Object third, Object fourth, Object fifth, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$3 = fourth;
        this.f$4 = fifth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.$r8$classId) {
            case 0:
                KeyboardActionScope keyboardActionRunner = (KeyboardActionScope) arg;
                keyboardActionRunner.getClass();
                PlansScreenKt.giftCodeRowSubmit((AppState) this.f$0, (MutableState) this.f$1, (MutableState) this.f$2, (MutableState) this.f$3, (Strings) this.f$4);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
