package com.weltevan.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.ui.screens.TermsContent
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.ui.theme.LocalMitzu

class AppContentLambda(
    val state: AppState,
    val classId: Int
) {

  /**
   * The middle argument is dropped; only state and classId are kept.
   */
  constructor(state: AppState, @Suppress("UNUSED_PARAMETER") ignored: Int, classId: Int) : this(state, classId)

  @Composable
  operator fun invoke() {
    // classId picks the composable to emit: 0 the app's frame, 8 the terms text.
    when (classId) {
      0 -> {
        val mitzu: MitzuColors = LocalMitzu.current
        // The accentSoft fill is drawn behind the column across the whole screen, before any
        // child draws.
        val modifier = Modifier.fillMaxSize().drawBehind { drawRect(mitzu.accentSoft) }
        // Column node filling the whole screen
        Column(modifier) {
          // Box taking the remaining column height, hosting the app content
          val boxModifier = Modifier.fillMaxWidth().weight(1.0f, true)
          Box(boxModifier) {
            // App content is composed inside the box, so it inherits the weighted full-width bounds.
            AppContent(state)
          }
        }
      }
      8 -> {
        TermsContent(
            state,
            Modifier.heightIn(max = 460.0f.dp).verticalScroll(rememberScrollState())
        )
      }
    }
  }
}
