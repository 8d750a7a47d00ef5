/*
 * One object draws either the connection status line (id 0) or a language option (id 1). The
 * shared slots hold different values for each id.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.platform.ConnState

class HomeStatusLambda private constructor(
  private val classId: Int,
  private val subject: Any?,
  private val extra: Any?,
  private val flag: Boolean,
) {
  constructor(appState: AppState, connState: ConnState, flag: Boolean, changed: Int) :
    this(0, appState, connState, flag)

  /**
   * Here flag holds the selected state and extra holds the click handler, so invoke must cast them
   * to match id 1.
   */
  constructor(lang: Lang, selected: Boolean, onClick: () -> Unit, changed: Int) :
    this(1, lang, onClick, selected)

  @Suppress("UNCHECKED_CAST")
  @Composable
  operator fun invoke() {
    when (classId) {
      // Any id other than 0 draws the language option.
      0 -> StatusLine(subject as AppState, extra as ConnState, flag)
      else -> LanguageOption(subject as Lang, flag, extra as () -> Unit)
    }
  }
}
