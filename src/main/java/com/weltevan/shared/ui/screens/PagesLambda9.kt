package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
) {

    // The platform argument is not used.
    constructor(strings: Strings, platform: AndroidPlatform, state: AppState) : this(strings, state, 6)

    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> {
                    SettingRow(
                        strings.bypassIran,
                        strings.bypassIranDesc,
                        Icons.globe,
                        null,
                        { PagesLambda13(state, 6)() },
                    )
            }
            
            1 -> {
                    // One chip per entry, in list order; an empty list draws nothing.
                    FreeCore.TRANSPORTS.forEach { t ->
                        val label: String
                        // Ids without a mapping are shown as the raw id.
                        when (t) {
                            "wg" -> label = "WireGuard"
                            "masque" -> label = "MASQUE · QUIC"
                            "masque-h2" -> label = "MASQUE · TCP"
                            "gool" -> label = strings.transportDoubleWg
                            "mim" -> label = strings.transportDoubleMasque
                            "psiphon" -> label = strings.transportRelay
                            else -> label = t
                        }
                        // Exact match, so a freeTransport that is not in the list leaves every
                        // chip unselected.
                        val selected = t == state.freeTransport
                        // The click is rebuilt when either the state instance or the transport id
                        // differs, so a chip does not keep a handler bound to another transport.
                        val onClick = remember(state, t) { OrderPageLambda0(state, t, 1) }
                        OptionChip(label, selected, null, onClick)
                    }
            }
            
            2 -> {
                    // Each handler is remembered and rebuilt when the state instance changes.
                    val checkClick = remember(state) { SupportPagesLambda1(state, 1) }
                    SettingRow(strings.checkForUpdates, null, Icons.Update, checkClick)
                    if (!state.brandTelegram.isBlank()) {
                        Divider()
                        val telegramChannel = strings.telegramChannel
                        // A blank handle becomes null, so no empty subtitle is passed.
                        val subtitle = telegramHandle(state.brandTelegram).ifBlank { null }
                        val telegramIcon = Icons.telegram
                        val telegramClick = remember(state) { PagesLambda3(state, 10) }
                        SettingRow(telegramChannel, subtitle, telegramIcon, telegramClick)
                    }
                    // Brand support wins, and config support is the fallback when the brand value
                    // is blank. The row shows if either is non-blank, for example a blank brand
                    // value with a non-blank config value.
                    if (state.brand.support.ifBlank { state.config.support }
                            .isNotBlank()
                    ) {
                        Divider()
                        val support = strings.support
                        val supportIcon = Icons.User
                        val supportClick = remember(state) { PagesLambda3(state, 11) }
                        SettingRow(support, null, supportIcon, supportClick)
                    }
                    Divider()
                    val website = strings.website
                    val websiteText = state.brandWebsite.removePrefix("https://")
                    val websiteIcon = Icons.globe
                    val websiteClick = remember(state) { PagesLambda3(state, 12) }
                    SettingRow(website, websiteText, websiteIcon, websiteClick)
            }
            
            3 -> {
                    val speedTest = strings.speedTest
                    val speedTestDesc = strings.speedTestDesc
                    val speedIcon = Icons.speed
                    val onClick = remember(state) { PagesLambda3(state, 27) }
                    SettingRow(speedTest, speedTestDesc, speedIcon, onClick)
            }

            4 -> {
                    val inbox = strings.inbox
                    val inboxIcon = Icons.Bell
                    val inboxClick = remember(state) { PagesLambda3(state, 22) }
                    SettingRow(
                        inbox, null, inboxIcon, inboxClick,
                        { PagesLambda13(state, 7)() },
                    )
                    Divider()
                    val tickets = strings.tickets
                    val ticketsDesc = strings.ticketsDesc
                    val ticketsIcon = Icons.Chat
                    val ticketsClick = remember(state) { PagesLambda3(state, 23) }
                    SettingRow(
                        tickets, ticketsDesc, ticketsIcon, ticketsClick,
                        { PagesLambda13(state, 8)() },
                    )
            }

            5 -> {
                    val connectionLogs = strings.connectionLogs
                    val logsIcon = Icons.Logs
                    val logsClick = remember(state) { PagesLambda3(state, 25) }
                    SettingRow(connectionLogs, null, logsIcon, logsClick)
                    Divider()
                    val serverAddress = strings.serverAddress
                    val serverAddressHint = strings.serverAddressHint
                    val serverIcon = Icons.Server
                    val serverClick = remember(state) { PagesLambda3(state, 26) }
                    SettingRow(serverAddress, serverAddressHint, serverIcon, serverClick)
            }
            
            else -> {
                    val about = strings.about
                    // The version suffix is a literal joined after the localized label with one
                    // space.
                    val versionText = strings.version + " 1.2.4"
                    val infoIcon = Icons.Info
                    val aboutClick = remember(state) { PagesLambda3(state, 29) }
                    SettingRow(about, versionText, infoIcon, aboutClick)
                    Divider()
                    val checkForUpdates = strings.checkForUpdates
                    val updateIcon = Icons.Update
                    // In this card the update and Telegram clicks come from SupportPagesLambda1,
                    // like the update row of case 2.
                    val updateClick = remember(state) { SupportPagesLambda1(state, 1) }
                    SettingRow(
                        checkForUpdates, null, updateIcon, updateClick,
                        { PagesLambda13(state, 13)() },
                    )
                    Divider()
                    val telegramChannel = strings.telegramChannel
                    val joinTelegram = strings.joinTelegram
                    val telegramIcon = Icons.telegram
                    val telegramClick = remember(state) { SupportPagesLambda1(state, 2) }
                    SettingRow(telegramChannel, joinTelegram, telegramIcon, telegramClick)
            }
        }
    }
}
