package com.weltevan.shared.i18n;

import kotlin.math.MathKt$$ExternalSyntheticBUOutline0;

public final class Strings$Companion {
    /** Strings for the given language, picked by its position in {@link Lang}. */
    public static Strings of(Lang lang) {
        // Picks by ordinal, so reordering or inserting Lang constants changes which instance each
        // language gets. A null lang throws NullPointerException. Ordinals past 9 fall to the
        // default.
        switch (lang.ordinal()) {
            case 0:
                return ArStrings.INSTANCE_FOR_LANG_0;
            case 1:
                return FaStrings.INSTANCE;
            case 2:
                return FaStrings.INSTANCE_FOR_LANG_2;
            case 3:
                return ArStrings.INSTANCE_FOR_LANG_3;
            case 4:
                return ArStrings.INSTANCE_FOR_LANG_4;
            case 5:
                return ArStrings.INSTANCE;
            case 6:
                return ArStrings.INSTANCE_FOR_LANG_6;
            case 7:
                return ArStrings.INSTANCE_FOR_LANG_7;
            case 8:
                return ArStrings.INSTANCE_FOR_LANG_8;
            case 9:
                return ArStrings.INSTANCE_FOR_LANG_9;
            default:
                MathKt$$ExternalSyntheticBUOutline0.m$1();
                return null;
        }
    }
}
