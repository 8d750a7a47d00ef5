package com.weltevan.shared.ui.theme

/** Accent tones of the theme; [key] is the name stored in the "theme.style" setting. */
enum class ThemeStyle(val key: String) {
    OCEAN("ocean"),
    AURORA("aurora"),
    SUNSET("sunset"),
    ROSE("rose"),
    ROYAL("royal"),
    EMBER("ember"),
    GRAPHITE("graphite"),
    TEAL("teal"),
    LAVENDER("lavender"),
    SAND("sand"),
    BLOSSOM("blossom"),
    MIDNIGHT("midnight");

    /**
     * Declares no fields or methods, so it carries no state.
     */
    companion object
}
