package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState

import com.weltevan.shared.AppState
import com.weltevan.shared.changePassword

import kotlinx.coroutines.launch

class PagesLambda18(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val classId: Int,
) : Function0<Unit> {
    override fun invoke() {
  when (classId) {
  0 -> { val `$state`=arg0 as AppState; val `$onComplete`=arg1 as Function0<Unit>; val `$submitted$delegate`=arg2 as MutableState<Boolean>; val `$username$delegate`=arg3 as MutableState<String>; val `$password$delegate`=arg4 as MutableState<String>; val `$confirm$delegate`=arg5 as MutableState<String>
    // This is set before validation, so it is true even when the checks below fail.
    `$submitted$delegate`.value = true
    // Submission needs a non-empty username, a password of at least 6 characters and an identical
    // confirmation. For example, "abc12" has 5 characters and launches nothing.
    if (`$username$delegate`.value.length > 0 && `$password$delegate`.value.length >= 6 && `$confirm$delegate`.value == `$password$delegate`.value) {
      `$state`.scope.launch { `$state`.changePassword(`$username$delegate`.value, `$password$delegate`.value, `$onComplete`) }
    }
  }
  }
}
}
