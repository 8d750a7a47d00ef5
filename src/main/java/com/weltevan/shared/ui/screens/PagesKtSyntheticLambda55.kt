/*
 * Runs one of three tap actions. classId 0 copies the held list to the clipboard, one item per
 * line. The other ids launch a coroutine that builds a subscription link from the server's
 * branding and stores it in state.subUrl. Those two differ only in the confirmation message.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import kotlinx.coroutines.launch

class PagesKtSyntheticLambda55(
    private val arg0: AppState,
    private val arg1: Strings,
    private val arg2: MutableState<*>,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                val state = arg0
                val strings = arg1
                val lines = arg2

            // Each item goes through toString, so non-String entries are copied in string form. An
            // empty list copies an empty string.
            state.platform.copyToClipboard((lines.value as List<*>).joinToString("\n") { it.toString() })
            state.show(strings.copied, false)
            }
            1 -> {
                val state = arg0
                val strings = arg1
                val busy = arg2 as MutableState<Boolean>

            state.scope.launch {
                // busy is raised inside the coroutine and lowered after the try, so it covers both
                // the success path and the ApiError path.
                busy.value = true
                try {
                    // When the server has no branding, h is empty and the blank check reports
                    // errTryAgain instead of storing a link.
                    val h = Unified.branding(state.serverUrl)?.let { SubLinks.hiddifySubUrl(it, state.token, state.platform.appVersion) } ?: ""
                    if (h.isBlank()) state.show(strings.errTryAgain)
                    else { state.subUrl = h; state.version++; state.show(strings.subCreated) }
                } catch (e: ApiError) { state.handleApiError(e, strings) }
                busy.value = false
            }
            }
            else -> {
                val state = arg0
                val strings = arg1
                val busy = arg2 as MutableState<Boolean>

            state.scope.launch {
                busy.value = true
                try {
                    val h = Unified.branding(state.serverUrl)?.let { SubLinks.hiddifySubUrl(it, state.token, state.platform.appVersion) } ?: ""
                    if (h.isBlank()) state.show(strings.errTryAgain)
                    else { state.subUrl = h; state.version++; state.show(strings.subRegenerated) }
                } catch (e: ApiError) { state.handleApiError(e, strings) }
                busy.value = false
            }
            }
        }
    }

}
