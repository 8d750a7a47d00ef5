package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.weltevan.shared.AppState
import com.weltevan.shared.Page
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Notice
import com.weltevan.shared.model.Ticket
import com.weltevan.shared.model.TicketMessage
import com.weltevan.shared.ui.AppKtExternalSyntheticLambda41
import com.weltevan.shared.ui.components.LinkButton

// Several composable bodies share this class; classId selects which one runs.
class PagesLambda8 private constructor(
    private val first: Any?,
    private val second: Any?,
    private val classId: Int,
) {

    /**
     * Pairs with case 1, which reads strings and a MutableState.
     */
    constructor(strings: Strings, state: MutableState<*>) : this(strings, state, 1)

    // The first argument is not used.
    constructor(unused: Int, classId: Int, first: Any?, second: Any?) : this(first, second, classId)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> {
                val state = first as AppState
                val page = second as Page
                PageHost(state, page)
            }
            
            1 -> {
                val strings = first as Strings
                val state = second as MutableState<Any?>
                // Built once on first composition and kept after that; no change check replaces
                // it later, unlike the settings rows.
                val details = remember { AppKtExternalSyntheticLambda41(state, 19) }
                LinkButton(
                    strings.close,
                    { details() },
                )
            }
            
            2 -> {
                val label = first as String
                val value = second as String
                SmallValue(label, value)
            }
            
            3 -> {
                val state = first as AppState
                val tag = second as String
                StatusPill(state, tag)
            }
            
            4 -> {
                val state = first as AppState
                val notice = second as Notice
                NoticeRow(
                    state, notice,
                )
            }
            
            5 -> {
                val state = first as AppState
                val ticket = second as Ticket
                TicketRow(state, ticket)
            }
            
            else -> {
                val state = first as AppState
                val message = second as TicketMessage
                MessageBubble(
                    state, message,
                )
            }
        }
    }

}
