/*
 * Draws four separate pieces of Compose UI from one Function3 object, chosen by the classId that
 * the constructor fixes. The pieces are a pair of icon buttons in a row, a welcome column that
 * adapts to the available height, a toolbar with ping, reload and close buttons, and two settings
 * rows for appearance and language. Each branch casts its scope, composer and changed-flags
 * arguments, then either emits UI or calls skipToGroupEnd when the composer may reuse the previous
 * output. Click handlers are cached in the composer's slot table and rebuilt only when appState or
 * another captured input changes. appState, the shared MutableState flag, strings and colors are
 * all fixed at construction and read on every invocation.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SwitchKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateAction
import com.weltevan.shared.AppStateSetter
import com.weltevan.shared.AppStateTransition
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.ModelsKt
import com.weltevan.shared.ui.AppIconContent
import com.weltevan.shared.ui.AppToggleAction
import com.weltevan.shared.ui.components.FlagKt
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.ui.theme.ThemeAction
import com.weltevan.shared.ui.theme.ThemeKt

import kotlinx.coroutines.sync.`SemaphoreAndMutexImpl$$ExternalSyntheticLambda0`

// Shared composable content for several pages; classId selects which content is drawn.
class PagesLambda41 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors, which differ only in parameter order: (appState, flag,
     * strings, colors) gives 0, (strings, colors, appState, flag) gives 1, (appState, colors,
     * strings, flag) gives 2 and (strings, appState, colors, flag) gives 3. Any value other than
     * 0, 1 or 2 falls to the settings-rows branch.
     */
    val classId: Int
    val appState: AppState
    /**
     * Shared with the actions built here: branch 2 clears it to null on close, and branches 0, 1
     * and 3 pass it into their click actions.
     */
    val flag: MutableState<Any?>
    val strings: Strings
    val colors: MitzuColors

    /**
     * Parameter order (appState, flag, strings, colors) selects branch 0, the two icon buttons
     * placed in a RowScope.
     */
    constructor(appState: AppState, flag: MutableState<Any?>, strings: Strings, colors: MitzuColors) {
        classId = 0
        this.appState = appState
        this.flag = flag
        this.strings = strings
        this.colors = colors
    }

    /**
     * Always returns Unit. The scope must match the branch: RowScope for 0 and 2,
     * BoxWithConstraintsScopeImpl for 1 and ColumnScopeInstance otherwise. Any other type makes
     * the cast throw ClassCastException before anything is emitted.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Base modifier for the spacers and size modifiers below, and for the plain link row.
        val emptyModifier = Modifier.Companion
        when (classId) {
            0 -> {
                scope as RowScope
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // The body runs unless the composer is allowed to skip. For example, changed = 16
                // gives 16 and 0x11 = 16, so the second argument is false and the composer may
                // skip; changed = 0 gives 0, which is not 16, so the body always runs.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Uses the non-short-circuit or, so every changed() call runs and records its
                    // value in the slot table. With || a later key would not be stored, and the
                    // next comparison would read the wrong slot.
                    val firstChanged = composer.changedInstance(appState) or composer.changed(flag) or
                            composer.changed(strings)
                    // The handler lives in the slot table: it is reused as is unless one of the
                    // keys changed or the slot is still empty on first composition.
                    var onFirstClick = composer.rememberedValue()
                    if (firstChanged || onFirstClick == Composer.Companion.Empty) {
                        onFirstClick = PagesAction(appState, strings, flag, 0)
                        composer.updateRememberedValue(onFirstClick)
                    }
                    ButtonKt.IconButton(onFirstClick as Function0<Any?>, null, false, null, null,
                            Expect_jvmKt.rememberComposableLambda(-922420303, AppIconContent(strings, colors, 11), composer),
                            composer, 1572864, 62)
                    // The second button depends only on appState, so it is the only key checked
                    // before the ThemeAction is rebuilt.
                    val secondChanged = composer.changedInstance(appState)
                    var onSecondClick = composer.rememberedValue()
                    if (secondChanged || onSecondClick == Composer.Companion.Empty) {
                        onSecondClick = ThemeAction(27, appState)
                        composer.updateRememberedValue(onSecondClick)
                    }
                    ButtonKt.IconButton(onSecondClick as Function0<Any?>, null, false, null, null,
                            Expect_jvmKt.rememberComposableLambda(2053798106, AppIconContent(strings, colors, 12), composer),
                            composer, 1572864, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Branch 1 needs the bounded constraints and density of a BoxWithConstraints so it
                // can size itself to the screen height.
                val boxScope = scope as BoxWithConstraintsScopeImpl
                val composer = composerArg as GapComposer
                var changed = changedArg as Int
                val constraints = boxScope.constraints
                val density = boxScope.density
                // When bits 1–2 of changed are 0, the caller did not report whether the scope
                // changed, so the composer is asked directly: 4 marks it as changed and 2 as the
                // same.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(boxScope)) 4 else 2)
                }
                // Skipping needs (changed and 0x13) to equal 18. For example, changed = 18 (scope
                // the same, plus bit 16) gives 18, so the composer may skip; changed = 2 gives 2,
                // so the body runs.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Compact layouts for screens lower than 800dp and 690dp
                    val shortScreen = Dp.compareTo_0680j_4(if (Constraints.getHasBoundedHeight_impl(constraints))
                        density.toDp_u2uoSUM(Constraints.getMaxHeight_impl(constraints))
                    else Float.POSITIVE_INFINITY, 800f) < 0
                    // An unbounded height becomes positive infinity, so neither this flag nor
                    // shortScreen is set. For example, a 1500px maximum height at density 2 is
                    // 750dp, which gives shortScreen true and veryShortScreen false.
                    val veryShortScreen = Dp.compareTo_0680j_4(if (Constraints.getHasBoundedHeight_impl(constraints))
                        density.toDp_u2uoSUM(Constraints.getMaxHeight_impl(constraints))
                    else Float.POSITIVE_INFINITY, 690f) < 0
                    // The column is at most 440dp wide but fills up to that width, scrolls
                    // vertically with a remembered scroll state, and gets 22dp horizontal padding
                    // and 10dp or 18dp vertical padding. The padding comes after scroll in the
                    // chain, so it is applied to the scrolled content.
                    val widthLimited = SizeKt.`widthIn_VpY3zN4$default`(emptyModifier, 440f)
                    val fillWidth = SizeKt.FillWholeMaxWidth
                    val columnModifier = OffsetKt.padding_VpY3zN4(ImageKt.`scroll$default`(widthLimited.then(fillWidth),
                            ImageKt.rememberScrollState(composer), true), 22f, if (shortScreen) 10f else 18f)
                    val top = OffsetKt.Top
                    // The outer column stacks from the top and centers each child horizontally.
                    // The layout node it opens stays open until the last composer.end(true) at the
                    // end of this branch.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.CenterHorizontally, composer, 48)
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnNodeModifier = AbsoluteAlignment.materializeModifier(composer, columnModifier)
                    // Layout nodes are emitted in a fixed order: start a reusable node, create it
                    // on first insert or reuse the existing one, set the measure policy,
                    // composition locals and key hash, reconcile, and set the modifier last. The
                    // same sequence repeats for every row and column below, and each one must be
                    // closed by its own end(true).
                    composer.startReusableNode()
                    val nodeConstructor = LayoutNode.Constructor
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.set_impl(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater.set_impl(composer, columnHash, setKeyHash)
                    Updater.reconcile_impl(composer)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.set_impl(composer, columnNodeModifier, setModifier)

                    val centerVertically = Alignment.CenterVertically
                    // A full-width row with its children pushed to the end: the language chip, an
                    // 8dp gap, then the theme chip. It is closed at the end(true) after the theme
                    // chip.
                    val chipRowPolicy = RowKt.rowMeasurePolicy(OffsetKt.End, centerVertically, composer, 54)
                    val chipRowHash = composer.compositeKeyHashCode.hashCode()
                    val chipRowLocals = composer.currentCompositionLocalScope()
                    val chipRowModifier = AbsoluteAlignment.materializeModifier(composer, fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, chipRowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, chipRowLocals, setLocals)
                    Updater.set_impl(composer, chipRowHash, setKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, chipRowModifier, setModifier)
                    val languageName = appState.lang.nativeName
                    val translateIcon = Icons.Translate
                    var onLanguageClick = composer.rememberedValue()
                    // Built once and never rebuilt, because no key is checked: the action captures
                    // only flag.
                    if (onLanguageClick == Composer.Companion.Empty) {
                        onLanguageClick = AppToggleAction(flag, 12)
                        composer.updateRememberedValue(onLanguageClick)
                    }
                    PagesKt.ChipButton(languageName, translateIcon, onLanguageClick as Function0<Any?>, composer, 384)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(emptyModifier, 8f))
                    // Sun is shown while dark theme is active and Moon otherwise. The handler is
                    // keyed on darkTheme, so the toggle always captures the current mode.
                    val darkTheme = ThemeKt.isDarkTheme(appState.themeMode, composer)
                    val themeIcon = if (darkTheme) Icons.Sun else Icons.Moon
                    val themeChanged = composer.changedInstance(appState) or composer.changed(darkTheme)
                    var onThemeClick = composer.rememberedValue()
                    if (themeChanged || onThemeClick == Composer.Companion.Empty) {
                        onThemeClick = AuthScreenToggle(appState, darkTheme, 0)
                        composer.updateRememberedValue(onThemeClick)
                    }
                    PagesKt.ChipButton(null, themeIcon, onThemeClick as Function0<Any?>, composer, 6)
                    composer.end(true)

                    // The spacing shrinks on short screens. In the 750dp example, the gaps are 4dp
                    // above the logo and 8dp below it, and the logo is 66dp; below 690dp the logo
                    // is 54dp, and at 800dp or more it is 84dp.
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(emptyModifier, if (shortScreen) 4f else 18f))
                    FlagKt.BrandLogo_Kz89ssw(if (veryShortScreen) 54f else if (shortScreen) 66f else 84f, null, null,
                            composer, 0, 6)
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(emptyModifier, if (!shortScreen) 14f else 8f))
                    val welcomeTitle = strings.welcomeTitle
                    val themeLocal = MaterialThemeKt._localMaterialTheme
                    val titleStyle: TextStyle
                    // The two typography choices open replace groups with different keys, so
                    // switching between them replaces the group instead of reusing mismatched
                    // slots. Each group is closed by end(false).
                    if (veryShortScreen) {
                        composer.startReplaceGroup(859834864)
                        titleStyle = (composer.consume(themeLocal) as MaterialTheme.Values).typography.titleLarge
                    } else {
                        composer.startReplaceGroup(859836179)
                        titleStyle = (composer.consume(themeLocal) as MaterialTheme.Values).typography.headlineSmall
                    }
                    composer.end(false)
                    TextKt.Text_Nvy7gAk(welcomeTitle, null, colors.text, 0L, null, null, 0L, TextAlign(3), 0L,
                            0, false, 0, 0, titleStyle, composer, 0, 0, 130042)
                    // The subtitle and its 4dp spacer appear only when the height is at least
                    // 690dp. The empty else group keeps the group structure the same on both
                    // paths.
                    if (!veryShortScreen) {
                        composer.startReplaceGroup(885237559)
                        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(emptyModifier, 4f))
                        val welcomeSubtitle = strings.welcomeSubtitle
                        val subtitleStyle = (composer.consume(themeLocal) as MaterialTheme.Values).typography.bodyMedium
                        TextKt.Text_Nvy7gAk(welcomeSubtitle, null, colors.textMuted, 0L, null, null, 0L,
                                TextAlign(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 130042)
                    } else {
                        composer.startReplaceGroup(880797212)
                    }
                    composer.end(false)
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(emptyModifier, if (shortScreen) 12f else 20f))
                    // The maintenance banner and its 14dp spacer appear only when the config
                    // enables maintenance. Its body text is looked up with the current language
                    // code.
                    if (appState.config.maintenance.enabled) {
                        composer.startReplaceGroup(885551248)
                        PagesKt.Banner_jB83MbM(Icons.Warning, strings.maintenanceTitle,
                                ModelsKt.localized(appState.config.maintenance.text, appState.lang.code),
                                colors.warning, colors.warningSoft, null, composer, 0, 32)
                        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(emptyModifier, 14f))
                    } else {
                        composer.startReplaceGroup(880797212)
                    }
                    composer.end(false)
                    val authMode = appState.authMode
                    // The transition spec depends on nothing, so it is stored once.
                    // AnimatedContent animates between auth modes under the label "auth", and its
                    // content receives appState and shortScreen.
                    var transition = composer.rememberedValue()
                    if (transition == Composer.Companion.Empty) {
                        transition = AppStateTransition(19)
                        composer.updateRememberedValue(transition)
                    }
                    AnimatedContentKt.AnimatedContent(authMode, null, transition as Function1<Any?, Any?>, null, "auth", null,
                            Expect_jvmKt.rememberComposableLambda(23659202,
                            MainScreenContent(appState, shortScreen, 1), composer), composer, 1597824)
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(emptyModifier, if (shortScreen) 6f else 18f))

                    // A centered row holding two link buttons separated by a middle-dot text in
                    // the faint color. It is closed at the end(true) after the second link.
                    val linkRowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Center, centerVertically, composer, 54)
                    val linkRowHash = composer.compositeKeyHashCode.hashCode()
                    val linkRowLocals = composer.currentCompositionLocalScope()
                    val linkRowModifier = AbsoluteAlignment.materializeModifier(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, linkRowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, linkRowLocals, setLocals)
                    Updater.set_impl(composer, linkRowHash, setKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, linkRowModifier, setModifier)
                    val serverAddress = strings.serverAddress
                    // Each link action is keyed only on appState, so the actions are rebuilt only
                    // when a new AppState instance arrives.
                    val serverChanged = composer.changedInstance(appState)
                    var onServerClick = composer.rememberedValue()
                    if (serverChanged || onServerClick == Composer.Companion.Empty) {
                        onServerClick = AppStateAction(appState, 17)
                        composer.updateRememberedValue(onServerClick)
                    }
                    FlagKt.LinkButton(serverAddress, onServerClick as Function0<Any?>, null, composer, 0)
                    TextKt.Text_Nvy7gAk("\u00b7", null, colors.textFaint, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 6, 0, 262138)
                    val telegramChannel = strings.telegramChannel
                    val telegramChanged = composer.changedInstance(appState)
                    var onTelegramClick = composer.rememberedValue()
                    if (telegramChanged || onTelegramClick == Composer.Companion.Empty) {
                        onTelegramClick = AppStateAction(appState, 18)
                        composer.updateRememberedValue(onTelegramClick)
                    }
                    FlagKt.LinkButton(telegramChannel, onTelegramClick as Function0<Any?>, null, composer, 0)
                    composer.end(true)

                    // The proxy block is composed only when the config lists at least one proxy
                    // link. Otherwise an empty replace group keeps the slot structure aligned.
                    if (!appState.config.proxy.links.isEmpty()) {
                        composer.startReplaceGroup(886766138)
                        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(emptyModifier, 10f))
                        // Read from preferences on every recomposition, with false used when the
                        // key is absent. The same value drives both the switch state and the row's
                        // click handler.
                        val proxyEnabled = appState.prefs.bool("proxy.enabled", false)
                        // The full-width row is clipped to 14dp rounded corners before the
                        // surfaceAlt background is drawn, so the background follows the rounded
                        // shape.
                        val proxyBackground = ImageKt.background_bw27NRU(ClipKt.clip(fillWidth,
                                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(14f)), colors.surfaceAlt,
                                BrushKt.RectangleShape)
                        val proxyChanged = composer.changedInstance(appState) or composer.changed(proxyEnabled)
                        var onProxyClick = composer.rememberedValue()
                        if (proxyChanged || onProxyClick == Composer.Companion.Empty) {
                            onProxyClick = AuthScreenToggle(appState, proxyEnabled, 1)
                            composer.updateRememberedValue(onProxyClick)
                        }
                        // Padding is applied after clickable, so the 14dp and 10dp insets sit
                        // inside the touch area and the whole rounded row responds to clicks.
                        val proxyRowModifier = OffsetKt.padding_VpY3zN4(ImageKt.`clickable_oSLSa3U$default`(proxyBackground,
                                false, null, onProxyClick as Function0<Any?>, 15), 14f, 10f)
                        val proxyRowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start, centerVertically, composer, 48)
                        val proxyRowHash = composer.compositeKeyHashCode.hashCode()
                        val proxyRowLocals = composer.currentCompositionLocalScope()
                        val proxyRowNodeModifier = AbsoluteAlignment.materializeModifier(composer, proxyRowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set_impl(composer, proxyRowPolicy, setMeasurePolicy)
                        Updater.set_impl(composer, proxyRowLocals, setLocals)
                        Updater.set_impl(composer, proxyRowHash, setKeyHash)
                        Updater.reconcile_impl(composer)
                        Updater.set_impl(composer, proxyRowNodeModifier, setModifier)
                        // Weight 1 with fill lets the label column take all the remaining width,
                        // so the trailing switch keeps its own size.
                        val textWeight = LayoutWeightElement(1f, true)
                        val textColumnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Start, composer, 0)
                        val textColumnHash = composer.compositeKeyHashCode.hashCode()
                        val textColumnLocals = composer.currentCompositionLocalScope()
                        val textColumnModifier = AbsoluteAlignment.materializeModifier(composer, textWeight)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set_impl(composer, textColumnPolicy, setMeasurePolicy)
                        Updater.set_impl(composer, textColumnLocals, setLocals)
                        Updater.set_impl(composer, textColumnHash, setKeyHash)
                        Updater.reconcile_impl(composer)
                        Updater.set_impl(composer, textColumnModifier, setModifier)
                        val proxyServerLabel = strings.proxyServerLabel
                        val labelStyle = (composer.consume(themeLocal) as MaterialTheme.Values).typography.titleSmall
                        TextKt.Text_Nvy7gAk(proxyServerLabel, null, colors.text, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, labelStyle, composer, 0, 0, 131066)
                        val proxyServerDesc = strings.proxyServerDesc
                        val descStyle = (composer.consume(themeLocal) as MaterialTheme.Values).typography.labelSmall
                        TextKt.Text_Nvy7gAk(proxyServerDesc, null, colors.textMuted, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, descStyle, composer, 0, 0, 131066)
                        // Closes the text column node; the spacer and switch that follow belong to
                        // the proxy row.
                        composer.end(true)
                        OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(emptyModifier, 10f))
                        // The switch gets its own setter, separate from the row's click action,
                        // and it is rebuilt only when appState changes.
                        val switchChanged = composer.changedInstance(appState)
                        var onProxyChange = composer.rememberedValue()
                        if (switchChanged || onProxyChange == Composer.Companion.Empty) {
                            onProxyChange = AppStateSetter(appState, 6)
                            composer.updateRememberedValue(onProxyChange)
                        }
                        SwitchKt.Switch(proxyEnabled, onProxyChange as Function1<Any?, Any?>, null, false, null,
                                composer, 0, 124)
                        composer.end(true)
                    } else {
                        composer.startReplaceGroup(880797212)
                    }
                    // Closes the proxy replace group, then the outer scrolling column node opened
                    // at the start of this branch.
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                scope as RowScope
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // Branch 2 draws a toolbar row: the ping control, then reload, then close.
                if (composer.shouldExecute(1 and changed, (changed and 0x11) != 16)) {
                // While a ping is running, an 18dp accent-colored spinner with a 2dp stroke takes
                // the ping button's place. Both cases use separate replace groups, so switching
                // between them swaps the subtree.
                if (appState.pinging) {
                composer.startReplaceGroup(-959595598)
                ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeKt.size_3ABfNKs(emptyModifier, 18f), colors.accent, 2f, 0L, 0, 0f, composer, 390, 56)
                composer.end(false)
                } else {
                composer.startReplaceGroup(-959472063)
                val pingChanged = composer.changedInstance(appState)
                var onPing = composer.rememberedValue()
                if (pingChanged || onPing == Composer.Companion.Empty) {
                // Calls appState.pingServers directly. The lambda is rebuilt whenever appState
                // changes, so it never calls a stale instance.
                onPing = { appState.pingServers() }
                composer.updateRememberedValue(onPing)
                }
                ButtonKt.IconButton(onPing as Function0<Any?>, null, false, null, null, Expect_jvmKt.rememberComposableLambda(1531336057, AppIconContent(strings, colors, 5), composer), composer, 1572864, 62)
                composer.end(false)
                }
                val reloadChanged = composer.changedInstance(appState)
                var onReload = composer.rememberedValue()
                if (reloadChanged || onReload == Composer.Companion.Empty) {
                // Reloads the configuration first and then refreshes the data, in that order.
                onReload = {
                appState.reloadConfig()
                appState.refreshData()
                }
                composer.updateRememberedValue(onReload)
                }
                ButtonKt.IconButton(onReload as Function0<Any?>, null, false, null, null, Expect_jvmKt.rememberComposableLambda(2019963549, AppIconContent(strings, colors, 6), composer), composer, 1572864, 62)
                var onClose = composer.rememberedValue()
                if (onClose == Composer.Companion.Empty) {
                // Close clears the shared flag. It is built once because flag is the only value it
                // captures.
                onClose = { flag.value = null }
                composer.updateRememberedValue(onClose)
                }
                ButtonKt.IconButton(onClose as Function0<Any?>, null, false, null, null, Expect_jvmKt.rememberComposableLambda(-1668278394, AppIconContent(strings, colors, 7), composer), composer, 1572870, 62)
                } else {
                composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The default branch draws two setting rows separated by a divider, placed in a
                // ColumnScope.
                scope as ColumnScopeInstance
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val appearance = strings.appearance
                    val themeName = PagesKt.themeName(strings, appState.themeStyle)
                    // Maps the theme mode's ordinal: 0 gives the system label, 1 light and 2 dark.
                    // Any other ordinal throws NoWhenBranchMatchedException.
                    val modeName = when (appState.themeMode.ordinal) {
                        0 -> strings.themeSystem
                        1 -> strings.themeLight
                        2 -> strings.themeDark
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Joins the theme name and the mode label with two spaces, a middle dot and
                    // two spaces, and shows the result as the row's summary.
                    val appearanceSummary = themeName + "  \u00b7  " + modeName
                    val paletteIcon = Icons.Palette
                    val appearanceChanged = composer.changedInstance(appState)
                    var onAppearanceClick = composer.rememberedValue()
                    if (appearanceChanged || onAppearanceClick == Composer.Companion.Empty) {
                        // Rebuilt only when appState changes. The row's trailing content is built
                        // from colors.
                        onAppearanceClick = PagesNavigateAction(appState, 28)
                        composer.updateRememberedValue(onAppearanceClick)
                    }
                    FlagKt.SettingRow(appearance, appearanceSummary, paletteIcon, onAppearanceClick as Function0<Any?>,
                            Expect_jvmKt.rememberComposableLambda(224970047,
                            `SemaphoreAndMutexImpl$$ExternalSyntheticLambda0`(7, colors), composer), composer,
                            24576, 0)
                    FlagKt.Divider(null, composer, 0)
                    val language = strings.language
                    val languageName = appState.lang.nativeName
                    val translateIcon = Icons.Translate
                    var onLanguageClick = composer.rememberedValue()
                    // Built once with only flag captured, like the close action in branch 2.
                    if (onLanguageClick == Composer.Companion.Empty) {
                        onLanguageClick = AppToggleAction(flag, 21)
                        composer.updateRememberedValue(onLanguageClick)
                    }
                    // The language row shows the current language's native name as its summary,
                    // and its trailing content is built from appState.
                    FlagKt.SettingRow(language, languageName, translateIcon, onLanguageClick as Function0<Any?>,
                            Expect_jvmKt.rememberComposableLambda(-1997289482,
                            PagesRowTrailing(appState, 12), composer), composer, 27648, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Parameter order (appState, colors, strings, flag) selects branch 2, the ping, reload and
     * close toolbar.
     */
    constructor(appState: AppState, colors: MitzuColors, strings: Strings, flag: MutableState<Any?>) {
        classId = 2
        this.appState = appState
        this.colors = colors
        this.strings = strings
        this.flag = flag
    }

    /**
     * Parameter order (strings, appState, colors, flag) selects classId 3, which falls through to
     * the settings-rows branch.
     */
    constructor(strings: Strings, appState: AppState, colors: MitzuColors, flag: MutableState<Any?>) {
        classId = 3
        this.strings = strings
        this.appState = appState
        this.colors = colors
        this.flag = flag
    }

    /**
     * Parameter order (strings, colors, appState, flag) selects branch 1, the height-adaptive
     * welcome column.
     */
    constructor(strings: Strings, colors: MitzuColors, appState: AppState, flag: MutableState<Any?>) {
        classId = 1
        this.strings = strings
        this.colors = colors
        this.appState = appState
        this.flag = flag
    }
}
