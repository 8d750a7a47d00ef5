/*
 * Runs one of seven composable calls, picked by classId, and casts the two captured values to the
 * types that branch needs. p1 must be the GapComposer in every branch, or the cast throws
 * ClassCastException. p2 is cast to Int and read only in branch 1. Every other branch rebuilds its
 * composable from the captured arguments with flags from updateChangedFlags(1), while branch 1
 * decides by itself whether to emit or skip.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import com.weltevan.shared.AppState
import com.weltevan.shared.Page
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Notice
import com.weltevan.shared.model.Ticket
import com.weltevan.shared.model.TicketMessage
import com.weltevan.shared.ui.AppLambda41
import com.weltevan.shared.ui.components.LinkButton

// Several composable bodies share this class; classId selects which one runs.
class PagesLambda8 private constructor(
    private val first: Any?,
    private val second: Any?,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the branch-1 instance, so the first value must be Strings and the second a
     * MutableState.
     */
    constructor(strings: Strings, state: MutableState<*>) : this(strings, state, 1)

    // The first argument is not used.
    constructor(unused: Int, classId: Int, first: Any?, second: Any?) : this(first, second, classId)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val state = first as AppState
                val page = second as Page
                // p2 is not read here; the flags passed on come from updateChangedFlags(1).
                PageHost(state, page, p1 as GapComposer, Updater.updateChangedFlags(1))
            }
            
            1 -> {
                val strings = first as Strings
                val state = second as MutableState<*>
                val composer = p1 as GapComposer
                val changedValue = p2 as Int
                // The LinkButton is emitted only when shouldExecute allows it for the bits of
                // changedValue; otherwise the whole group is skipped.
                if (composer.shouldExecute(changedValue and 1, changedValue and 3 != 2)) {
                    LinkButton(
                        strings.close,
                        composer.rememberedValue().let { details ->
                            if (details === Composer.Empty) {
                                AppLambda41(state, 19).also { b ->
                                    composer.updateRememberedValue(b)
                                }
                            } else {
                                details
                            }
                        } as Function0<Unit>,
                        null,
                        composer, 48 /* 0x00000030 */
                    )
                } else {
                    // Reuses what the previous composition emitted for this group and moves the
                    // composer past it.
                    composer.skipToGroupEnd()
                }
            }
            
            2 -> {
                val label = first as String
                val value = second as String
                SmallValue(label, value, p1 as GapComposer, Updater.updateChangedFlags(1))
            }
            
            3 -> {
                val state = first as AppState
                val tag = second as String
                StatusPill(state, tag, p1 as GapComposer, Updater.updateChangedFlags(1))
            }
            
            4 -> {
                val state = first as AppState
                val notice = second as Notice
                val composer = p1 as GapComposer
                NoticeRow(
                    state, notice, composer,
                    Updater.updateChangedFlags(1)
                )
            }
            
            5 -> {
                val state = first as AppState
                val ticket = second as Ticket
                val composer = p1 as GapComposer
                TicketRow(state, ticket, composer, Updater.updateChangedFlags(1))
            }
            
            else -> {
                val state = first as AppState
                val message = second as TicketMessage
                MessageBubble(
                    state, message,
                    p1 as GapComposer, Updater.updateChangedFlags(1)
                )
            }
        }
        // Every branch ends here with Unit, so the result carries no value.
        return Unit
    }

}
