/*
 * Maps an integer id to one UI action on an AppState, running it inside with(state) so each branch
 * reads and writes that state's fields directly. Most branches set page, tab, auth fields or
 * dialog holders. A few call AppState methods such as postponeUpdate, connectVpn, authCall or
 * pingAll. Branch 8 picks an update build for the device ABI and starts an install coroutine on
 * the state's scope.
 */
package com.weltevan.shared

import kotlinx.coroutines.launch

/**
 * Action callbacks for [AppState]: navigation, dialog dismissal, update install and
 * similar UI actions. A single class with a branching `invoke` stands in for the
 * separate lambdas; [id] selects the action. Ids 0 and 1 return a value, the rest
 * return [Unit].
 */
internal class AppStateActions(
    private val state: AppState,
    private val id: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        with(state) {
            when (id) {
                0 -> return lang.code
                1 -> return config.apiHosts
                2 -> fullAd = null
                // Postponing is skipped while an install is running; id 10 postpones without that
                // check.
                3 -> if (!updating) postponeUpdate()
                4 -> { deviceInUse = null; replaceRetry = null }
                5 -> notePrompt?.let {
                    // The profile id is read before notePrompt is cleared, and selectProfile runs
                    // only when it differs from the current selection, so connectVpn acts on the
                    // prompted profile.
                    val pid = it.profileId
                    notePrompt = null
                    if (selectedProfileId != pid) selectProfile(pid)
                    connectVpn(true)
                }
                6 -> { deviceInUse = null; replaceRetry = null }
                7 -> notePrompt = null
                8 -> if (!updating && config.update.url.isNotBlank()) {
                    val update = config.update
                    val picked = if (update.variants.isEmpty()) {
                        update
                    } else {
                        val abi = platform.primaryAbi.lowercase()
                        // Preferred variants for the device ABI, best match first
                        val preference = when (abi) {
                            "arm64-v8a" -> listOf("arm64-v8a", "armeabi-v7a", "universal")
                            "armeabi-v7a" -> listOf("armeabi-v7a", "universal")
                            "x86_64" -> listOf("x86_64", "universal")
                            else -> listOf("universal")
                        }
                        // Takes the first preference name that has a case-insensitive key match.
                        // For example, on an arm64-v8a device with variants keyed "Universal" and
                        // "x86_64", both arm names miss and "Universal" is picked; with no match
                        // at all the base update is used.
                        preference.firstNotNullOfOrNull { name ->
                            update.variants.entries
                                .firstOrNull { entry -> entry.key.equals(name, ignoreCase = true) }
                                ?.value
                        }?.let {
                            // Blank or non-positive variant fields inherit the base values, so a
                            // variant with size 0 keeps update.size.
                            update.copy(
                                url = it.url.ifBlank { update.url },
                                sha256 = it.sha256.ifBlank { update.sha256 },
                                size = if (it.size > 0) it.size else update.size,
                            )
                        } ?: update
                    }
                    // updating is set before launching, so a repeated tap hits the guard above and
                    // starts no second install.
                    updating = true
                    updateError = null
                    updateProgress = 0f
                    scope.launch { installUpdate(update, picked) }
                }
                9 -> replaceRetry?.let { retry ->
                    deviceInUse = null
                    replaceRetry = null
                    // The retry lambda is captured before replaceRetry is nulled, so clearing the
                    // dialog state does not lose it.
                    authCall { retry() }
                }
                10 -> postponeUpdate()
                11 -> notePrompt = null
                12 -> page = Page.TWO_FACTOR
                13 -> page = Page.CHANGE_PASSWORD
                14 -> page = Page.DEVICES
                15 -> tab = Tab.PLANS
                16 -> tab = Tab.PLANS
                17 -> page = Page.SERVER_ADDRESS
                18 -> openTelegram()
                19 -> page = Page.NONE
                20 -> page = Page.NONE
                21 -> { authError = null; authMode = AuthMode.SIGN_IN }
                23 -> { authError = null; authMode = AuthMode.SIGN_IN }
                24 -> page = Page.NONE
                25 -> page = Page.TERMS
                26 -> { authError = null; authMode = AuthMode.QR }
                27 -> pingAll(null)
                28 -> selectDns("custom")
                else -> tab = Tab.PLANS
            }
        }
        return Unit
    }
}
