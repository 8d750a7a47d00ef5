package com.weltevan.shared

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// Logs any exception no inner try/catch handled and shows a generic error instead.
internal class AppStateExceptionHandler(private val state: AppState) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A failed call must not leave a screen busy.
        state.authBusy = false
        state.storeBusy = false
        System.err.println("WelteVan: unexpected error: $exception")
        exception.printStackTrace()
        // Wrapped so a failure while showing the error cannot throw out of the handler.
        runCatching { state.show(state.s.errUnknown, true) }
    }
}
