package com.weltevan.shared

import com.weltevan.shared.model.Profile
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.platform.ConnectTarget
import com.weltevan.shared.vpn.FreeCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * اتصال VPN: پروفایل رایگان گروه‌به‌گروه امتحان می‌شود؛ پروفایل پولی همراه با حداکثر
 * سه پروفایل هم‌ردهٔ دیگر به connectPremium داده می‌شود.
 */
suspend fun CoroutineScope.connectVpn(
    state: AppState,
    profile: Profile,
    dns: List<String>,
    forceDns: Boolean,
) {
    val prefs = state.prefs
    val platform = state.platform
    val split = state.splitList()
    if (profile.isFree) {
        // The custom route uses the chosen transport and noise setting and turns off race-only
        // grouping.
        val custom = state.freeRoute == "custom"
        val ladder =
            FreeCore.raceGroups(
                FreeCore.attempts(profile, primary = prefs.kv.kv.getString("free.lastGood", null), preferred = if (custom) state.freeTransport else null),
                enabled = !custom,
            )
        // Only these failure codes move on to the next group.
        val raceAdvance = setOf("core_timeout", "core_failed", "core_stopped", "core_unreachable", "handshake_timeout", "core_missing")
        for ((group, cfgs) in ladder.withIndex()) {
            val attempts = cfgs.map { FreeCore.args(profile, it, state.freeExitLoc, state.freeNoize.takeIf { custom }) }
            // Every group but the last sets autoRetry. The first config is the main json and the
            // rest go to moreAttempts.
            val target =
                ConnectTarget.ProfileTarget(
                    profile = profile,
                    label = state.profileTitle(profile),
                    freeArgs = attempts.first(),
                    dns = dns,
                    split = split,
                    forceDns = forceDns,
                    giveUpEarly = group < ladder.size - 1,
                    raceArgs = attempts.drop(1),
                )
            state.activeTarget = target
            platform.androidVpn.connect(target)
            /* تا رسیدن به وضعیت نهایی، وضعیت هر ۲۵۰ میلی‌ثانیه خوانده می‌شود. */
            var final = platform.androidVpn.state.value
            // Connected, Failed and Idle are final. On cancellation, final keeps the last state
            // read.
            while (isActive) {
                final = platform.androidVpn.state.value
                if (final is ConnState.Connected || final is ConnState.Failed || final is ConnState.Idle) break
                delay(250)
            }
            if (final is ConnState.Connected) {
                /* فقط وقتی گروه یک حالت داشته، همان به‌عنوان آخرین حالت موفق ذخیره می‌شود. */
                if (attempts.size == 1) prefs.kv.put("free.lastGood", cfgs.first())
                return
            }
            // Idle, cancellation, any other code or the last group ends the ladder.
            if (final !is ConnState.Failed || final.code !in raceAdvance || group >= ladder.lastIndex) return
        }
        return
    }
    val pool =
        state.usableProfiles().filter {
            // Alternates exclude free profiles, the chosen one and wiresock, and must match its
            // trade flag and premium tier.
            !it.isFree && it.id != profile.id && it.kind != "wiresock" &&
                it.isTrade == profile.isTrade &&
                it.premium == profile.premium
        }
    /* پروفایل انتخابی و پس از آن حداکثر سه پروفایل جایگزین هم‌رده. */
    val bridges =
        listOf(profile) +
            pool.sortedWith(
                compareBy(
                    { profileDistanceKey(profile, it) },
                    { pingRankKey(state, it) },
                ),
            ).take(3)
    state.connectPremium(bridges, dns, forceDns, split)
}

/** Nearer alternates first: same location, then same country, then the rest. */
private fun profileDistanceKey(chosen: Profile, other: Profile): Int = when {
    other.country == chosen.country && other.location == chosen.location -> 0
    other.country == chosen.country -> 1
    else -> 2
}

/** Faster alternates first by their last ping; unpinged or unreachable ones last. */
private fun pingRankKey(state: AppState, other: Profile): Int = state.pings["p:${other.id}"] ?: Int.MAX_VALUE
