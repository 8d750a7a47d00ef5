package com.weltevan.shared.resources;

import com.weltevan.shared.ui.AppKt$$ExternalSyntheticLambda15;

import kotlin.SynchronizedLazyImpl;

/**
 * Lazily created drawable resources.
 */
public abstract class Drawable0_commonMainKt {

    /**
     * Built on first read; SynchronizedLazyImpl locks so concurrent readers share one instance.
     */
    public static final SynchronizedLazyImpl mitzu_logo$delegate = new SynchronizedLazyImpl(new AppKt$$ExternalSyntheticLambda15(21));
}
