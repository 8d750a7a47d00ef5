/*
 * Immutable value for an installed app, equal and hashed on all three fields, so the same package
 * under two labels counts as two entries.
 */
package com.weltevan.shared.platform;

/**
 * An installed app: its package name, display label and whether it is a game.
 */
public final class InstalledApp {

    public InstalledApp(String packageName, String label, boolean isGame) {
        this.packageName = packageName;
        this.label = label;
        this.isGame = isGame;
    }

    public final String packageName;

    public final String label;

    public final boolean isGame;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InstalledApp)) return false;
        InstalledApp other = (InstalledApp) o;
        // Both strings must be non-null, because equals and hashCode call methods on them
        // directly.
        return packageName.equals(other.packageName)
                && label.equals(other.label)
                && isGame == other.isGame;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order; the game flag adds
        // Boolean.hashCode, which is 1231 for true or 1237 for false.
        int result = packageName.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + Boolean.hashCode(isGame);
        return result;
    }

    @Override
    public String toString() {
        return "InstalledApp(packageName=" + packageName + ", label=" + label + ", isGame=" + isGame + ")";
    }
}
