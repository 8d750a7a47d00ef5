/*
 * Emits the body of one settings card, chosen by classId, as SettingRow calls separated by Divider
 * calls, all built from the captured Strings and AppState. Each branch casts p2 to the composer
 * and p3 to the Int change flags, and never reads p1. A branch either emits its rows or calls
 * skipToGroupEnd when shouldExecute returns false. Click handlers are PagesLambda3 or
 * SupportPagesLambda1 instances kept in remembered slots. Some rows also get trailing composable
 * content wrapped by rememberComposableLambda under a fixed key.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import com.weltevan.app.AndroidPlatform
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.SettingRow
import com.weltevan.shared.ui.components.Divider
import com.weltevan.shared.util.telegramHandle
import com.weltevan.shared.vpn.FreeCore

// Several settings card bodies share this class; classId selects which one runs.
class PagesLambda9(
    private val strings: Strings,
    private val state: AppState,
    private val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    // The platform argument is not used.
    constructor(strings: Strings, platform: AndroidPlatform, state: AppState) : this(strings, state, 6)

    /**
     * A p2 that is not a GapComposer, or a p3 that is not an Int, fails at the cast before
     * anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            0 -> {
                val composer = p2 as GapComposer
                val intValue = p3 as Int
                // Every branch uses this execute-or-skip check; a false result leads to
                // skipToGroupEnd, which keeps the rows emitted for this group last time.
                if (composer.shouldExecute(intValue and 1, intValue and 0x00000011 != 16)) {
                    // This row gets null where other rows take a click lambda, and its trailing
                    // content is PagesLambda13(state, 6).
                    SettingRow(
                        strings.bypassIran,
                        strings.bypassIranDesc,
                        Icons.Globe,
                        null,
                        Expect_jvmKt.rememberComposableLambda(1699150152, PagesLambda13(state, 6), composer),
                        composer, 24576, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            
            2 -> {
                val composer = p2 as GapComposer
                val intValue = p3 as Int
                if (composer.shouldExecute(intValue and 1, intValue and 0x00000011 != 16)) {
                    // A handler is rebuilt when state is a different instance from the last
                    // composition, or when the slot is still Composer.Empty on first composition.
                    // Otherwise the stored PagesLambda3 is reused; the same pattern repeats for
                    // every row below.
                    val checkChanged = composer.changedInstance(state)
                    var checkClick = composer.rememberedValue()
                    if (checkChanged || checkClick === Composer.Empty) {
                        checkClick = PagesLambda3(state, 8)
                        composer.updateRememberedValue(checkClick)
                    }
                    SettingRow(strings.checkForUpdates, null, Icons.Update, checkClick as Function0<Unit>, null, composer, 48 /* 0x00000030 */, 16)
                    // The Telegram row and its leading divider appear only when brandTelegram is
                    // not blank.
                    if (!state.brandTelegram.isBlank()) {
                        // Each optional block sits in its own replace group, so showing or hiding
                        // it does not shift the remembered slots read by the rows after it.
                        composer.startReplaceGroup(1526867314)
                        Divider(null, composer, 0)
                        val telegramChannel = strings.telegramChannel
                        // A handle that comes back blank becomes null, so null rather than an
                        // empty string is passed as the subtitle.
                        val subtitle = telegramHandle(state.brandTelegram).ifBlank { null }
                        val telegramIcon = Icons.Telegram
                        val telegramChanged = composer.changedInstance(state)
                        var telegramClick = composer.rememberedValue()
                        if (telegramChanged || telegramClick === Composer.Empty) {
                            telegramClick = PagesLambda3(state, 10)
                            composer.updateRememberedValue(telegramClick)
                        }
                        SettingRow(telegramChannel, subtitle, telegramIcon, telegramClick as Function0<Unit>, null, composer, 0, 16)
                    } else {
                        // The absent case still opens a group under a different key, so the
                        // end(false) below always has a matching start.
                        composer.startReplaceGroup(1496101023)
                    }
                    composer.end(false)
                    // Support falls back to config.support when brand.support is blank, so a blank
                    // brand value with a non-blank config value still shows the row.
                    if (state.brand.support.ifBlank { state.config.support }
                            .isNotBlank()
                    ) {
                        composer.startReplaceGroup(1527123064)
                        Divider(null, composer, 0)
                        val support = strings.support
                        val supportIcon = Icons.User
                        val supportChanged = composer.changedInstance(state)
                        var supportClick = composer.rememberedValue()
                        if (supportChanged || supportClick === Composer.Empty) {
                            supportClick = PagesLambda3(state, 11)
                            composer.updateRememberedValue(supportClick)
                        }
                        SettingRow(support, null, supportIcon, supportClick as Function0<Unit>, null, composer, 48 /* 0x00000030 */, 16)
                    } else {
                        // This uses the same placeholder key as the Telegram check, keeping start
                        // and end paired.
                        composer.startReplaceGroup(1496101023)
                    }
                    composer.end(false)
                    // The website row is always emitted, whatever the two checks above decided.
                    Divider(null, composer, 0)
                    val website = strings.website
                    val websiteText = state.brandWebsite.removePrefix("https://")
                    val websiteIcon = Icons.Globe
                    val websiteChanged = composer.changedInstance(state)
                    var websiteClick = composer.rememberedValue()
                    if (websiteChanged || websiteClick === Composer.Empty) {
                        websiteClick = PagesLambda3(state, 12)
                        composer.updateRememberedValue(websiteClick)
                    }
                    SettingRow(website, websiteText, websiteIcon, websiteClick as Function0<Unit>, null, composer, 0, 16)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            
            3 -> {
                val composer = p2 as GapComposer
                val intValue = p3 as Int
                if (composer.shouldExecute(intValue and 1, intValue and 0x00000011 != 16)) {
                    val speedTest = strings.speedTest
                    val speedTestDesc = strings.speedTestDesc
                    val speedIcon = Icons.Speed
                    val changed = composer.changedInstance(state)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = PagesLambda3(state, 27)
                        composer.updateRememberedValue(onClick)
                    }
                    SettingRow(speedTest, speedTestDesc, speedIcon, onClick as Function0<Unit>, null, composer, 0, 16)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val composer = p2 as GapComposer
                val intValue = p3 as Int
                if (composer.shouldExecute(
                        intValue and 1,
                        intValue and 0x00000011 != 16
                    )
                ) {
                    val inbox = strings.inbox
                    val inboxIcon = Icons.Bell
                    val inboxChanged = composer.changedInstance(state)
                    var inboxClick = composer.rememberedValue()
                    if (inboxChanged || inboxClick === Composer.Empty) {
                        // The inbox and tickets rows each pair a click handler with trailing
                        // content from PagesLambda13, ids 7 and 8.
                        inboxClick = PagesLambda3(state, 22)
                        composer.updateRememberedValue(inboxClick)
                    }
                    SettingRow(
                        inbox, null, inboxIcon, inboxClick as Function0<Unit>,
                        Expect_jvmKt.rememberComposableLambda(-1093132603, PagesLambda13(state, 7), composer),
                        composer, 24624, 0
                    )
                    Divider(null, composer, 0)
                    val tickets = strings.tickets
                    val ticketsDesc = strings.ticketsDesc
                    val ticketsIcon = Icons.Chat
                    // Remembered slots are read by position. Wrapping one of these rows in a
                    // condition without its own replace group, as branch 2 does, would let the
                    // next row pick up the wrong stored handler.
                    val ticketsChanged = composer.changedInstance(state)
                    var ticketsClick = composer.rememberedValue()
                    if (ticketsChanged || ticketsClick === Composer.Empty) {
                        ticketsClick = PagesLambda3(state, 23)
                        composer.updateRememberedValue(ticketsClick)
                    }
                    SettingRow(
                        tickets, ticketsDesc, ticketsIcon, ticketsClick as Function0<Unit>,
                        Expect_jvmKt.rememberComposableLambda(-2085793860, PagesLambda13(state, 8), composer),
                        composer, 24576, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val composer = p2 as GapComposer
                val intValue = p3 as Int
                if (composer.shouldExecute(
                        intValue and 1,
                        intValue and 0x00000011 != 16
                    )
                ) {
                    // Composer.Empty is read once into a local and compared against both
                    // remembered slots in this branch.
                    val empty = Composer.Empty
                    val connectionLogs = strings.connectionLogs
                    val logsIcon = Icons.Logs
                    val logsChanged = composer.changedInstance(state)
                    var logsClick = composer.rememberedValue()
                    if (logsChanged || logsClick === empty) {
                        logsClick = PagesLambda3(state, 25)
                        composer.updateRememberedValue(logsClick)
                    }
                    // The logs row gets no subtitle, while the server row below shows
                    // serverAddressHint.
                    SettingRow(connectionLogs, null, logsIcon, logsClick as Function0<Unit>, null, composer, 48 /* 0x00000030 */, 16)
                    Divider(null, composer, 0)
                    val serverAddress = strings.serverAddress
                    val serverAddressHint = strings.serverAddressHint
                    val serverIcon = Icons.Server
                    val serverChanged = composer.changedInstance(state)
                    var serverClick = composer.rememberedValue()
                    if (serverChanged || serverClick === empty) {
                        serverClick = PagesLambda3(state, 26)
                        composer.updateRememberedValue(serverClick)
                    }
                    SettingRow(serverAddress, serverAddressHint, serverIcon, serverClick as Function0<Unit>, null, composer, 0, 16)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            
            else -> {
                // This branch runs for every classId not matched above, including 1 and the 6 set
                // by the secondary constructor.
                val composer = p2 as GapComposer
                val intValue = p3 as Int
                if (composer.shouldExecute(intValue and 1, intValue and 0x00000011 != 16)) {
                    val about = strings.about
                    // The version figure is a literal appended after the localized label, so
                    // changing what the About row shows means editing it here.
                    val versionText = strings.version + " 1.2.4"
                    val infoIcon = Icons.Info
                    val aboutChanged = composer.changedInstance(state)
                    var aboutClick = composer.rememberedValue()
                    if (aboutChanged || aboutClick === Composer.Empty) {
                        aboutClick = PagesLambda3(state, 29)
                        composer.updateRememberedValue(aboutClick)
                    }
                    SettingRow(about, versionText, infoIcon, aboutClick as Function0<Unit>, null, composer, 0, 16)
                    Divider(null, composer, 0)
                    val checkForUpdates = strings.checkForUpdates
                    val updateIcon = Icons.Update
                    val updateChanged = composer.changedInstance(state)
                    var updateClick = composer.rememberedValue()
                    if (updateChanged || updateClick === Composer.Empty) {
                        // Unlike the other branches, the update and Telegram handlers here are
                        // SupportPagesLambda1 instances, with ids 1 and 2.
                        updateClick = SupportPagesLambda1(state, 1)
                        composer.updateRememberedValue(updateClick)
                    }
                    // This update row also carries trailing content, PagesLambda13(state, 13),
                    // remembered under its own key.
                    SettingRow(
                        checkForUpdates, null, updateIcon, updateClick as Function0<Unit>,
                        Expect_jvmKt.rememberComposableLambda(1354633978, PagesLambda13(state, 13), composer),
                        composer, 24624, 0
                    )
                    Divider(null, composer, 0)
                    val telegramChannel = strings.telegramChannel
                    val joinTelegram = strings.joinTelegram
                    val telegramIcon = Icons.Telegram
                    val telegramChanged = composer.changedInstance(state)
                    var telegramClick = composer.rememberedValue()
                    if (telegramChanged || telegramClick === Composer.Empty) {
                        telegramClick = SupportPagesLambda1(state, 2)
                        composer.updateRememberedValue(telegramClick)
                    }
                    // Here the Telegram row is always shown with the joinTelegram text, with no
                    // brandTelegram check as in branch 2.
                    SettingRow(telegramChannel, joinTelegram, telegramIcon, telegramClick as Function0<Unit>, null, composer, 0, 16)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch yields Unit, so the return value carries nothing.
        return Unit
    }
}
