/*
 * Gathers app-wide settings (branding, announcements, maintenance, DNS presets, plans, update
 * state, proxy) into one immutable value serializable with kotlinx.serialization.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when a key is absent: nested objects fall
 * back to their no-argument constructors, and lists and maps start empty.
 */
@Serializable
public data class AppConfig(
    val name: String = "NovaLink",
    val serverTime: Long = 0,
    val registration: Boolean = true,
    val freeTier: Boolean = true,
    val telegram: String = "",
    val support: String = "",
    val website: String = "https://novalink.example",
    val purchaseNote: Map<String, String> = emptyMap(),
    val brand: AppBrand = AppBrand(),
    val announcement: Announcement = Announcement(),
    val maintenance: Maintenance = Maintenance(),
    val dns: List<DnsPreset> = emptyList(),
    val plans: List<Plan> = emptyList(),
    val apiHosts: List<String> = emptyList(),
    val update: UpdateState = UpdateState(),
    val adBlockDns: List<String> = emptyList(),
    val familyDns: List<String> = emptyList(),
    val freeExitCountries: List<String> = emptyList(),
    val terms: Map<String, String> = emptyMap(),
    val speedTest: Boolean = true,
    val hideProtocols: Boolean = false,
    val proxy: ProxyConfig = ProxyConfig(),
)
