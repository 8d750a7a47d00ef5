package com.weltevan.shared.ui.components;

import java.util.Collections;
import java.util.Map;

/**
 * Data for the globe: the land points and the per-country entries. Both start
 * empty until they are filled in.
 */
public abstract class GlobeData {
    /**
     * volatile publishes reassignments across threads, not edits to contents.
     */
    public static volatile float[] land = new float[0];
    public static volatile Map<String, String> countries = Collections.emptyMap();
}
