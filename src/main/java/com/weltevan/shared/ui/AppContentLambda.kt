/*
 * Builds the composable body for one screen or dialog, chosen by classId, and exposes it as a
 * two-argument function that Compose can call with a composer and a changed bitmask. The untyped
 * invoke casts its arguments and forwards to the typed invoke, which switches on classId from 0 to
 * 20, and any other value shows SplashScreen. Most branches call one screen function with the
 * shared AppState. Slot 0 instead emits a full-size column with a painted background and a
 * weighted box inside it that hosts AppContent. Slot 8 puts TermsContent in a height-capped
 * scroll.
 */
package com.weltevan.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.FillWholeMaxSize
import androidx.compose.foundation.layout.FillWholeMaxWidth
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.dp
import androidx.core.os.AppContent
import androidx.core.os.MitzuApp
import androidx.core.os.NoteDialog
import androidx.core.os.UpdateDialog
import com.weltevan.shared.AppState
import com.weltevan.shared.ui.screens.AuthScreen
import com.weltevan.shared.ui.screens.AutoRow
import com.weltevan.shared.ui.screens.FeatureCarousel
import com.weltevan.shared.ui.screens.FreeOptions
import com.weltevan.shared.ui.screens.HomeBanners
import com.weltevan.shared.ui.screens.HomeScreen
import com.weltevan.shared.ui.screens.LanguageScreen
import com.weltevan.shared.ui.screens.MainScreen
import com.weltevan.shared.ui.screens.QrForm
import com.weltevan.shared.ui.screens.SplashScreen
import com.weltevan.shared.ui.screens.SplitAndroidApps
import com.weltevan.shared.ui.screens.SplitSites
import com.weltevan.shared.ui.screens.TermsContent
import com.weltevan.shared.ui.screens.TotpForm
import com.weltevan.shared.ui.screens.GiftCodeRow
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.ui.theme.getMitzu

class AppContentLambda(
    val state: AppState,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

  /**
   * Accepts an extra Int and drops it, so an instance built this way behaves exactly like one
   * built with only state and classId.
   */
  constructor(state: AppState, @Suppress("UNUSED_PARAMETER") ignored: Int, classId: Int) : this(state, classId)

  /**
   * Both casts are unchecked, so a p1 that is not a GapComposer or a p2 that is not an Int throws
   * ClassCastException. The result is always Unit.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    invoke(p1 as GapComposer, p2 as Int)
    return Unit
  }

  /**
   * Cases 1 and 5 both show NoteDialog, and cases 10 and 13 both show HomeBanners, so either id of
   * a pair renders the same content.
   */
  operator fun invoke(composer: GapComposer, changed: Int) {
    when (classId) {
      0 -> {
        // The body runs only when shouldExecute allows it. For example, changed = 2 gives (2 and
        // 3) == 2, so the second argument is false. Changed = 0 gives true.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val mitzu: MitzuColors = getMitzu(composer)
          // drawBehind paints accentSoft over the column's full bounds before its children draw,
          // so the colour sits behind all content.
          val modifier = FillWholeMaxSize.drawBehind { drawRect(mitzu.accentSoft) }
          // Column node filling the whole screen
          val columnPolicy: ColumnMeasurePolicy =
              columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
          val columnKeyHash = composer.compositeKeyHashCode.hashCode()
          val columnLocals: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
          val columnModifier = AbsoluteAlignment.materializeModifier(composer, modifier)
          composer.startReusableNode()
          // createNode while inserting and useNode otherwise must match the composer's state, or
          // the node tree and slot table fall out of step.
          if (composer.inserting) {
            composer.createNode(LayoutNode.Constructor)
          } else {
            composer.useNode()
          }
          // The measure policy, composition locals and key hash are written before reconcile_impl,
          // and the modifier after it. The box node repeats the same order.
          Updater.set_impl(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
          Updater.set_impl(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
          Updater.set_impl(composer, columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
          Updater.reconcile_impl(composer)
          Updater.set_impl(composer, columnModifier, ComposeUiNode.SetModifier)
          composer.startReplaceGroup(155888712)
          // Closes the replace group at once, so it holds nothing.
          composer.end(false)
          // Box taking the remaining column height, hosting the app content
          val boxModifier = FillWholeMaxWidth.then(LayoutWeightElement(1.0f, true))
          // TopStart places the box's children at its top-left corner. The false flag leaves the
          // box's minimum constraints unpassed to those children.
          val boxPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val boxKeyHash = composer.compositeKeyHashCode.hashCode()
          val boxLocals: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
          val boxMaterialized = AbsoluteAlignment.materializeModifier(composer, boxModifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(LayoutNode.Constructor)
          } else {
            composer.useNode()
          }
          Updater.set_impl(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
          Updater.set_impl(composer, boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
          Updater.set_impl(composer, boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
          Updater.reconcile_impl(composer)
          Updater.set_impl(composer, boxMaterialized, ComposeUiNode.SetModifier)
          AppContent(state, composer, 0)
          // The first end(true) closes the box node and the second closes the column. The box is a
          // child of the column because it was opened before the column closed.
          composer.end(true)
          composer.end(true)
        } else {
          // When skipped, the nodes emitted earlier stay as they were.
          composer.skipToGroupEnd()
        }
      }
      1 -> {
        NoteDialog(state, composer, Updater.updateChangedFlags(1))
        }
      2 -> {
        UpdateDialog(state, composer, Updater.updateChangedFlags(1))
        }
      3 -> {
        MitzuApp(state, composer, Updater.updateChangedFlags(9))
        }
      4 -> {
        AppContent(state, composer, Updater.updateChangedFlags(1))
        }
      5 -> {
        NoteDialog(state, composer, Updater.updateChangedFlags(1))
        }
      6 -> {
        TotpForm(state, composer, Updater.updateChangedFlags(1))
        }
      7 -> {
        QrForm(state, composer, Updater.updateChangedFlags(1))
        }
      8 -> {
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // heightIn comes before verticalScroll, so the visible area is capped at 460dp and
          // taller terms content scrolls. rememberScrollState keeps the scroll position across
          // recompositions.
          TermsContent(
              state,
              Modifier.heightIn(max = 460.0f.dp).verticalScroll(rememberScrollState(composer)),
              composer,
              0
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      9 -> {
        AuthScreen(state, composer, Updater.updateChangedFlags(1))
        }
      10 -> {
        HomeBanners(state, composer, Updater.updateChangedFlags(1))
        }
      11 -> {
        FeatureCarousel(state, composer, Updater.updateChangedFlags(1))
        }
      12 -> {
        HomeScreen(state, composer, Updater.updateChangedFlags(1))
        }
      13 -> {
        HomeBanners(state, composer, Updater.updateChangedFlags(1))
        }
      14 -> {
        LanguageScreen(state, composer, Updater.updateChangedFlags(1))
        }
      15 -> {
        AutoRow(state, composer, Updater.updateChangedFlags(1))
        }
      16 -> {
        FreeOptions(state, composer, Updater.updateChangedFlags(1))
        }
      17 -> {
        MainScreen(state, composer, Updater.updateChangedFlags(1))
        }
      18 -> {
        SplitSites(state, composer, Updater.updateChangedFlags(1))
        }
      19 -> {
        SplitAndroidApps(state, composer, Updater.updateChangedFlags(1))
        }
      20 -> {
        GiftCodeRow(state, composer, Updater.updateChangedFlags(1))
        }
      else -> {
        SplashScreen(state, composer, Updater.updateChangedFlags(1))
        }
    }
  }
}
