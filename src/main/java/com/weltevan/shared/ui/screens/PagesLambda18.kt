/*
 * Supplies two parameterless callbacks in one Function0 class, chosen by classId. Branch 0
 * validates a username, password and confirmation held in MutableState delegates and starts a
 * coroutine on the AppState scope; the other branch refreshes a SaveableHolder and re-registers
 * its entry when the registry or key it belongs to changed.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateInstallUpdate1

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
    // Set before validation, so it is true even when the checks below fail.
    `$submitted$delegate`.value = true
    // All three must hold: a non-empty username, a password of at least 6 characters and an exact
    // match with the confirmation; e.g. password "abc12" (5 characters) starts nothing.
    if (`$username$delegate`.value.length > 0 && `$password$delegate`.value.length >= 6 && `$confirm$delegate`.value == `$password$delegate`.value) {
      // The values are read at the moment of submit, so the coroutine gets plain strings, not the
      // delegates.
      `$state`.scope.launch(block = AppStateInstallUpdate1(`$state`, `$onComplete`, `$username$delegate`.value, `$password$delegate`.value, null))
    }
  }
  else ->  { val `$holder`=arg0 as SaveableHolder; val `$saver`=arg1 as Saver<Any, Any>; val `$registry`=arg2 as SaveableStateRegistry; val `$key`=arg3 as String; val `$value`=arg4; val `$inputs`=arg5 as Array<Any>
      // The registered entry is outdated once the registry or the key changed
      var entryIsOutdated = false
      // The registry is compared by identity, the key by equality.
      if (`$holder`.registry !== `$registry`) {
        `$holder`.registry = `$registry`
        entryIsOutdated = true
      }
      if (`$holder`.key != `$key`) {
        `$holder`.key = `$key`
        entryIsOutdated = true
      }
      // Saver, value and inputs are replaced on every call, whatever the checks above found.
      `$holder`.saver = `$saver`
      `$holder`.value = `$value`
      `$holder`.inputs = `$inputs`
      val entry = `$holder`.entry
      // With no entry yet, nothing is registered here, even when the registry or key changed.
      if (entry != null && entryIsOutdated) {
        entry.unregister()
        `$holder`.entry = null
        // Runs only after the holder's registry and key were replaced above.
        `$holder`.register()
      }
    }
  }
}
}
