/*
 * Runs one AppState action per kind when invoked as a no-argument function, so an instance can
 * serve directly as a click handler. Most kinds only set state.page or state.tab. Others call
 * loading, session, TOTP, connection or link-opening methods on the same state. Kinds 2 and 3
 * clear the page before switching tabs.
 */
package com.weltevan.shared.ui.screens

import com.weltevan.shared.AppState
import com.weltevan.shared.Page
import com.weltevan.shared.Tab
import com.weltevan.shared.beginTotpSetup
import com.weltevan.shared.checkOrderNow

class PagesLambda3(
  private val state: AppState,
  val kind: Int,
) : Function0<Unit> {

  override fun invoke() {
    // Some kinds act the same way. 6 and 15 both load sessions, 10, 19 and 20 all open
    // Telegram, 14 and 23 both open tickets, and 17 and any unlisted value both open About.
    when (kind) {
      0 -> {
        state.page = Page.NONE
      }
      1 -> {
        state.revokeOtherSessions()
      }
      2 -> {
        state.page = Page.NONE
        state.tab = Tab.HOME
      }
      3 -> {
        state.page = Page.NONE
        // Switches to the plans tab and then starts loading the store.
        state.tab = Tab.PLANS
        state.loadStore()
      }
      4 -> {
        // A missing order or a null code makes this kind do nothing.
        val code = state.order?.code
        if (code != null) {
          state.checkOrderNow(code)
        }
      }
      5 -> {
        state.connect()
      }
      6 -> {
        state.loadSessions()
      }
      7 -> {
        state.beginTotpSetup()
      }
      8 -> {
        state.disableTotp()
      }
      9 -> {
        // Unlike kinds 14 and 23, this sets the tickets page and also loads the tickets.
        state.page = Page.TICKETS
        state.loadTickets()
      }
      10 -> {
        state.openTelegram()
      }
      11 -> {
        // Brand support link, falling back to the configured one
        val support = state.brand.support
        state.platform.openUrl(if (support.isBlank()) state.config.support else support)
      }
      12 -> {
        val brandWebsite = state.brandWebsite
        // A blank brandWebsite opens a fixed address instead.
        state.platform.openUrl(if (brandWebsite.isBlank()) "https://vpn-provider.example" else brandWebsite)
      }
      13 -> {
        state.page = Page.TERMS
      }
      14 -> {
        state.page = Page.TICKETS
      }
      15 -> {
        state.loadSessions()
      }
      16 -> {
        state.onBack()
      }
      17 -> {
        state.page = Page.ABOUT
      }
      18 -> {
        state.loadStore()
      }
      19 -> {
        state.openTelegram()
      }
      20 -> {
        state.openTelegram()
      }
      21 -> {
        state.tab = Tab.ACCOUNT
      }
      22 -> {
        state.page = Page.INBOX
      }
      23 -> {
        state.page = Page.TICKETS
      }
      24 -> {
        state.page = Page.SPLIT_TUNNEL
      }
      25 -> {
        state.page = Page.LOGS
      }
      26 -> {
        state.page = Page.SERVER_ADDRESS
      }
      27 -> {
        state.page = Page.SPEED_TEST
      }
      28 -> {
        state.page = Page.APPEARANCE
      }
      else -> {
        state.page = Page.ABOUT
      }
    }
  }
}
