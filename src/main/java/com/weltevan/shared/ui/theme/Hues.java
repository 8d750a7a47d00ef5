/*
 * Holds seven float settings as a value object. Equality compares each field with Float.compare,
 * and hashCode folds the same fields in the same order with a multiply-by-31 chain. toString
 * prints every field by name, so two instances built from equal numbers behave as the same map
 * key.
 */
package com.weltevan.shared.ui.theme;

/** Hue and saturation values used to build the theme colours. */
public final class Hues {
    public final float accent;
    public final float accentSat;
    public final float secondary;
    public final float tertiary;
    public final float cta;
    public final float bg;
    public final float bgSat;

    /**
     * Parameters come in a different order from the fields: bg and bgSat come first, accent and
     * accentSat last. Positional callers must follow this signature, not the field list.
     */
    public Hues(float bg, float bgSat, float secondary, float tertiary, float cta, float accent, float accentSat) {
        this.accent = accent;
        this.accentSat = accentSat;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.cta = cta;
        this.bg = bg;
        this.bgSat = bgSat;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Hues)) {
            return false;
        }
        Hues hues = (Hues) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal objects always hash alike.
        if (Float.compare(accent, hues.accent) != 0) {
            return false;
        }
        if (Float.compare(accentSat, hues.accentSat) != 0) {
            return false;
        }
        if (Float.compare(secondary, hues.secondary) != 0) {
            return false;
        }
        if (Float.compare(tertiary, hues.tertiary) != 0) {
            return false;
        }
        if (Float.compare(cta, hues.cta) != 0) {
            return false;
        }
        if (Float.compare(bg, hues.bg) != 0) {
            return false;
        }
        return Float.compare(bgSat, hues.bgSat) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(accent) * 31;
        result = (Float.hashCode(accentSat) + result) * 31;
        result = (Float.hashCode(secondary) + result) * 31;
        result = (Float.hashCode(tertiary) + result) * 31;
        result = (Float.hashCode(cta) + result) * 31;
        result = (Float.hashCode(bg) + result) * 31;
        return Float.hashCode(bgSat) + result;
    }

    @Override
    public final String toString() {
        return "Hues(accent=" + accent + ", accentSat=" + accentSat + ", secondary=" + secondary
                + ", tertiary=" + tertiary + ", cta=" + cta + ", bg=" + bg + ", bgSat=" + bgSat + ")";
    }
}
