/*
 * Runs one AppState loading call picked by classId and never uses the scope argument.
 */
package com.weltevan.shared.ui.screens

import com.weltevan.shared.AppState
import kotlinx.coroutines.CoroutineScope

class PageLoadEffect(private val state: AppState,private val classId:Int)  : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Id 2 calls refreshAll(true), and any id other than 0 to 4, negatives included, loads
        // tickets.
        when (classId) {
            0->{
                state.loadSessions()
            }
            1->{
                state.loadSub()
            }
            2->{
                state.refreshAll(true)
            }
            3->{
                state.loadStore()
            }
            4->{
                state.loadNotices()
            }
            else->{ state.loadTickets()
            }
        }


    }
}
