package com.weltevan.shared.resources;

import com.weltevan.shared.ui.AppKt$$ExternalSyntheticLambda15;

import kotlin.SynchronizedLazyImpl;

/**
 * Lazily created font resources.
 */
public abstract class Font0_commonMainKt {

    /**
     * Each font is created on first read of its delegate. SynchronizedLazyImpl guards that read,
     * so concurrent callers share one instance. There is one delegate per family and weight.
     */
    public static final SynchronizedLazyImpl montserrat_bold$delegate = new SynchronizedLazyImpl(new AppKt$$ExternalSyntheticLambda15(22));
    public static final SynchronizedLazyImpl montserrat_medium$delegate = new SynchronizedLazyImpl(new AppKt$$ExternalSyntheticLambda15(23));
    public static final SynchronizedLazyImpl montserrat_regular$delegate = new SynchronizedLazyImpl(new AppKt$$ExternalSyntheticLambda15(24));
    public static final SynchronizedLazyImpl montserrat_semibold$delegate = new SynchronizedLazyImpl(new AppKt$$ExternalSyntheticLambda15(25));
    public static final SynchronizedLazyImpl vazirmatn_bold$delegate = new SynchronizedLazyImpl(new AppKt$$ExternalSyntheticLambda15(26));
    public static final SynchronizedLazyImpl vazirmatn_medium$delegate = new SynchronizedLazyImpl(new AppKt$$ExternalSyntheticLambda15(27));
    public static final SynchronizedLazyImpl vazirmatn_regular$delegate = new SynchronizedLazyImpl(new AppKt$$ExternalSyntheticLambda15(28));
}
