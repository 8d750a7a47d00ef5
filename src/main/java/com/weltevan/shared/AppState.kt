/*
 * Holds the app's whole UI and session state as Compose snapshot values and carries out the user's
 * actions on it. Most fields start from values persisted in prefs.kv, and the matching setters
 * write them back, so a cold start shows the last known account, profiles and settings before any
 * network reply arrives. Network work runs on scope through ApiClient, whose callbacks feed
 * sign-out, refresh, update and brand hints back into this class. Connecting goes through connect
 * or connectVpn, which build a ConnectTarget, store it in activeTarget and wait on
 * platform.androidVpn.state. Each long task is held in its own Job field so that starting it
 * again, or signing out, cancels the previous run.
 */
package com.weltevan.shared

import android.content.Context
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.provider.Settings
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.withContext
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.weltevan.app.AndroidPlatform
import com.weltevan.app.AndroidVpn
import com.weltevan.app.MitzuApplication
import com.weltevan.shared.data.ApiClient
import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.data.AppJson
import com.weltevan.shared.data.Prefs
import com.weltevan.shared.data.ThemeMode
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Ad
import com.weltevan.shared.model.Announcement
import com.weltevan.shared.model.AppBrand
import com.weltevan.shared.model.AppConfig
import com.weltevan.shared.model.AuthReply
import com.weltevan.shared.model.DefaultDnsPresets
import com.weltevan.shared.model.DeviceInUse
import com.weltevan.shared.model.DeviceSession
import com.weltevan.shared.model.DnsPreset
import com.weltevan.shared.model.LocationsReply
import com.weltevan.shared.model.Maintenance
import com.weltevan.shared.model.Me
import com.weltevan.shared.model.NotePrompt
import com.weltevan.shared.model.Notice
import com.weltevan.shared.model.Order
import com.weltevan.shared.model.OrderReply
import com.weltevan.shared.model.Plan
import com.weltevan.shared.model.NoticesReply
import com.weltevan.shared.model.Profile
import com.weltevan.shared.model.ProfilesReply
import com.weltevan.shared.model.ProxyConfig
import com.weltevan.shared.model.SessionsReply
import com.weltevan.shared.model.StoreView
import com.weltevan.shared.model.Ticket
import com.weltevan.shared.model.TicketsReply
import com.weltevan.shared.model.TotpSetup
import com.weltevan.shared.model.UnreadReply
import com.weltevan.shared.model.UpdateState
import com.weltevan.shared.model.localized
import com.weltevan.shared.model.stripProtocolLabel
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.platform.ConnectTarget
import com.weltevan.shared.platform.SplitList
import com.weltevan.shared.sub.SubLinks
import com.weltevan.shared.util.isIpLiteral
import com.weltevan.shared.ui.theme.ThemeStyle
import com.weltevan.shared.util.Fmt
import com.weltevan.shared.util.IranRoutes
import com.weltevan.shared.util.LoginCode
import com.weltevan.shared.util.Net
import com.weltevan.shared.util.SpeedTest
import com.weltevan.shared.vpn.FreeCore
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Ad-blocking resolvers that tunnelDns uses when config.adBlockDns is empty.
 */
val ADS_DNS = listOf("94.140.14.14", "94.140.15.15")
/**
 * Filtering resolvers that tunnelDns uses for "family" protection when config.familyDns is empty.
 */
val FAMILY_DNS = listOf("94.140.14.15", "94.140.15.16")
/**
 * Failure codes for which connectPremium moves on to the next candidate server instead of
 * stopping.
 */
val FALLBACK_CODES = setOf("handshake_timeout", "connect_failed", "resolve_failed", "auth_failed")

/** Whether the service runs over TCP. */
fun tcpService(service: String?) = service == "xray" || service == "openconnect"

/** The app's shared state. */
class AppState(val platform: AndroidPlatform) {
    /**
     * The current connect attempt; each new connect cancels it first, so two attempts never drive
     * the tunnel at once.
     */
    var attemptJob: Job? = null
    /**
     * Replaced on every afterLogin and cancelled by forceSignOut.
     */
    var heartbeatJob: Job? = null
    /**
     * Id of the ticket last requested by refreshTicket, cleared on sign-out.
     */
    var openTicketId: Int? = null
    /**
     * The running order poll started by openOrder; a newer order cancels it.
     */
    var orderJob: Job? = null
    /**
     * Continuation kept by completeAuth on "totp_required", to be called with the code the user
     * then enters.
     */
    var pendingTotp: (suspend (String) -> Unit)? = null
    /**
     * Continuation kept by completeAuth on "device_in_use", so the sign-in can be retried once the
     * user picks a device to replace.
     */
    var replaceRetry: (suspend () -> Unit)? = null
    var speedJob: Job? = null
    /**
     * Collects connection state and logs; start and afterLogin share it so that only one watcher
     * runs.
     */
    var watchJob: Job? = null

    val prefs = Prefs(platform.store)
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and the Main dispatcher
     * keeps snapshot-state writes on the UI thread.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main + AppStateExceptionHandler(this)
    )

    // Observable UI state.
    var lang by mutableStateOf(prefs.language ?: Lang.EN)
    /**
     * A missing or unknown stored name makes valueOf throw, which runCatching turns into SYSTEM.
     */
    var themeMode by mutableStateOf(
        runCatching { ThemeMode.valueOf(prefs.kv.value("theme") ?: "SYSTEM") }.getOrDefault(ThemeMode.SYSTEM)
    )
    /**
     * A stored key that matches no style falls back to MIDNIGHT.
     */
    var themeStyle by mutableStateOf(
        ThemeStyle.entries.firstOrNull { it.key == prefs.kv.value("theme.style") } ?: ThemeStyle.MIDNIGHT
    )
    var pureBlack by mutableStateOf(prefs.bool("theme.pureBlack", false))
    /**
     * Starts on SPLASH; completeAuth, chooseLanguage and forceSignOut move it on.
     */
    var screen by mutableStateOf(Screen.SPLASH)
    var tab by mutableStateOf(Tab.HOME)
    /**
     * An overlay page above the tabs; onBack clears it before it changes tabs.
     */
    var page by mutableStateOf(Page.NONE)
    /**
     * When set, manual and Auto selection only consider profiles whose inSection equals it.
     */
    var locationSection by mutableStateOf<String?>(null)
    var toast by mutableStateOf<Toast?>(null)
    /**
     * Null until the UI picks a home card.
     */
    var homeCardIndex by mutableStateOf<Int?>(null)
    /**
     * Last config cached by refreshConfig; an unreadable or missing cache gives an empty default
     * with the booleans shown, which the next refreshConfig replaces.
     */
    var config by mutableStateOf(
        prefs.kv.value("cache.config")?.let {
            runCatching { AppJson.decodeFromString(AppConfig.serializer(), it) }.getOrNull()
        } ?: AppConfig(
            "", 0L, true, true, "", "", "", emptyMap(), AppBrand(), Announcement(), Maintenance(),
            emptyList(), emptyList(), emptyList(), UpdateState(), emptyList(), emptyList(), emptyList(),
            emptyMap(), true, false, ProxyConfig()
        )
    )
    /**
     * Account data cached by loadMe; null when none is cached or it can't be decoded.
     */
    var me by mutableStateOf(
        prefs.kv.value("cache.me")
            ?.let { runCatching { AppJson.decodeFromString(Me.serializer(), it) }.getOrNull() }
    )
    /**
     * Profiles cached by loadProfiles; a decode failure gives an empty list rather than a crash.
     */
    var profiles by mutableStateOf(
        prefs.kv.value("cache.profiles")
            ?.let {
                runCatching { AppJson.decodeFromString(ProfilesReply.serializer(), it).profiles }.getOrNull()
            } ?: emptyList()
    )
    /**
     * The string "auto" stands for automatic selection (see isAuto); any other value is a profile
     * id from profiles or subNodes.
     */
    var selectedProfileId by mutableStateOf(prefs.kv.value("sel.profile"))
    var selectedDnsId by mutableStateOf(prefs.kv.value(""))
    // Seed brand from the cached account data so a white-label user sees their own
    // branding on cold start.
    var brand by mutableStateOf(
        prefs.kv.value("cache.me")
            ?.let { runCatching { AppJson.decodeFromString(Me.serializer(), it).brand }.getOrNull() }
            ?: AppBrand()
    )
    /**
     * Decoded logo for brand.logo; null while it loads or when the brand has none.
     */
    var brandLogo by mutableStateOf<ImageBitmap?>(null)
    /**
     * The logo path whose bitmap applyBrand last asked for, used to drop downloads that finish
     * after the brand changed.
     */
    var brandLogoPath: String = ""

    /**
     * Replaced as a whole by loadSessions.
     */
    val sessions: SnapshotStateList<DeviceSession> = mutableStateListOf()
    /**
     * Set while refreshAll runs, so overlapping refreshes are skipped unless forced.
     */
    var refreshing by mutableStateOf(false)

    // Server-resolved unread counts — knowable before loading the lists.
    var unreadNotices by mutableStateOf(me?.unreadNotices ?: 0)
    var unreadTickets by mutableStateOf(me?.unreadTickets ?: 0)
    /**
     * Null until first loaded; loadError uses null to tell "never loaded" from "stale".
     */
    var notices by mutableStateOf<List<Notice>?>(null)
    var tickets by mutableStateOf<List<Ticket>?>(null)
    /**
     * Default categories until a tickets reply brings a non-empty list.
     */
    var ticketCategories by mutableStateOf(
        listOf("general", "billing", "technical", "other")
    )
    /**
     * The ticket on the ticket page; refreshTicket replaces it.
     */
    var currentTicket by mutableStateOf<Ticket?>(null)
    var ticketBusy by mutableStateOf(false)

    // "" = Automatic.
    var exitLocations by mutableStateOf<LocationsReply?>(null)
    var exitLocation by mutableStateOf("")
    /**
     * Marks which location change is in progress, or null when none is.
     */
    var locationBusy by mutableStateOf<String?>(null)

    /**
     * Latency in ms keyed "p:<profile id>" or "d:<dns id>"; a null value means the ping did not
     * answer.
     */
    val pings: SnapshotStateMap<String, Int?> = mutableStateMapOf()
    /**
     * Guards pingAll against overlapping runs.
     */
    var pinging by mutableStateOf(false)
    var updatePrompt by mutableStateOf(false)
    var updating by mutableStateOf(false)
    /**
     * Download fraction 0..1 from installUpdate; null until a download reports.
     */
    var updateProgress by mutableStateOf<Float?>(null)
    /**
     * One of "update_permission", "update_corrupt" or "update_failed", set by installUpdate.
     */
    var updateError by mutableStateOf<String?>(null)
    var authMode by mutableStateOf(AuthMode.SIGN_IN)
    var authBusy by mutableStateOf(false)
    var authError by mutableStateOf<String?>(null)

    /** What Connect is currently driving — see ConnectTarget. null while idle. */
    var activeTarget by mutableStateOf<ConnectTarget?>(null)
    /**
     * When true, connect sets up a DNS-only tunnel from the selected preset instead of a VPN
     * profile.
     */
    var dnsMode by mutableStateOf(false)

    /**
     * The callbacks let reply headers and 401s reach this state: sign-out, forced refresh, update
     * state and brand.
     */
    val api = ApiClient(
        prefs,
        { forceSignOut() },
        { refreshAll(true) },
        { update: UpdateState -> onUpdateState(update) },
        { brand: AppBrand -> applyBrand(brand) },
    )

    /**
     * Errors that end the session; handleAuthError signs out on them even when quiet.
     */
    val AUTH_ERROR_CODES = setOf("unauthorized", "user_disabled")

    /** Drives the "replace a device" modal. */
    var deviceInUse by mutableStateOf<DeviceInUse?>(null)

    /** A per-profile operator note to show before this connect. */
    var notePrompt by mutableStateOf<NotePrompt?>(null)

    /** yyyy-MM-dd the renew nudge was dismissed ("not now" for the day). */
    var renewDismissedDay by mutableStateOf(prefs.kv.value("renew.dismissed"))
    var favorites by mutableStateOf<Set<String>>(
        prefs.kv.value("")
            ?.split(',')?.filter { it.isNotBlank() }?.toSet() ?: emptySet()
    )
    /**
     * Only read while isAuto() is true, where it stands in for selectedProfile.
     */
    var autoPick by mutableStateOf<Profile?>(null) // the node Auto last chose
    var autoBusy by mutableStateOf(false)

    /**
     * One entry per stored subscription URL, rebuilt by loadSub and updated in place by fetchSub.
     */
    var subSources by mutableStateOf<List<SubSource>>(emptyList())
    /**
     * Keys from subKey for collapsed sources; toggleSubCollapsed stores them joined with newlines.
     */
    var subCollapsed by mutableStateOf(prefs.subCollapsed)
    /**
     * subKey values of sources whose nodes are being pinged by pingSub.
     */
    var subPinging by mutableStateOf<Set<String>>(emptySet())
    /**
     * Exit country read from the tunnel logs by watchConnectionBridge; cleared when the tunnel
     * stops or fails.
     */
    var freeExitCountry by mutableStateOf<String?>(null)
    val exitPattern = Regex("")
    /**
     * Log entries older than this are ignored when looking for the exit country; it is reset on
     * each Idle or Failed state.
     */
    var sessionStartedAt: Long = System.currentTimeMillis()

    var protection by mutableStateOf(
        prefs.kv.value("protection")
            ?: if (prefs.bool("adBlock", false)) "" else "off"
    )
    /**
     * Read only when a connection starts through splitList, so changing it while connected needs a
     * reconnect.
     */
    var bypassIran by mutableStateOf(prefs.bool("split.iran", false))
    var allowLan by mutableStateOf(prefs.bool("split.lan", false))
    /**
     * When off, connectPremium tries only the first server.
     */
    var autoFallback by mutableStateOf(prefs.bool("connect.fallback", true))
    /**
     * Passed into each premium ProfileTarget.
     */
    var killSwitch by mutableStateOf(prefs.bool("killSwitch", false))
    var freeExitLoc by mutableStateOf(prefs.kv.value("free.exit") ?: "")
    /**
     * "custom" makes connectFreePicked use freeTransport and freeNoize and turns off group racing.
     */
    var freeRoute by mutableStateOf(prefs.kv.value("free.route") ?: "smart")
    var freeTransport by mutableStateOf(prefs.kv.value("free.transport") ?: "masque")
    var freeNoize by mutableStateOf(prefs.kv.value("free.noize") ?: "")

    // Sections that failed to load, so they can offer a retry.
    val loadFailed: SnapshotStateMap<String, Boolean> = mutableStateMapOf()
    var fullAd by mutableStateOf<Ad?>(null)
    var bannerAd by mutableStateOf<Ad?>(null)
    /**
     * In-memory image cache keyed by ad image path, filled by adImage.
     */
    val adImages: SnapshotStateMap<String, ImageBitmap> = mutableStateMapOf()
    /**
     * Ad ids shown since process start; adDue never offers one of these again in this run.
     */
    val adsShownThisRun = LinkedHashSet<Int>()

    var speedLive by mutableStateOf(SpeedTest.Live())
    var speedMeta by mutableStateOf(SpeedTest.Meta())
    var speedResult by mutableStateOf<SpeedTest.Result?>(null)
    var speedServer by mutableStateOf(prefs.kv.value("speed.server") ?: "cloudflare")
    /**
     * Past results, kept in prefs as a JSON list; an unreadable list starts empty.
     */
    var speedHistory by mutableStateOf(
        prefs.kv.value("speed.history")
            ?.let { runCatching { AppJson.decodeFromString(ListSerializer(SpeedTest.Result.serializer()), it) }.getOrNull() }
            ?: emptyList()
    )

    var store by mutableStateOf<StoreView?>(null)
    var storeBusy by mutableStateOf(false)
    /**
     * Set while a payment check is in flight for the open order.
     */
    var checkingPaid by mutableStateOf(false)
    /**
     * Outcome of the last payment check, cleared by openOrder.
     */
    var checkResult by mutableStateOf<Boolean?>(null)
    var order by mutableStateOf<Order?>(null)
    var totpSetup by mutableStateOf<TotpSetup?>(null)

    /**
     * One subscription source: its URL, the profiles parsed from its cached body, whether a fetch
     * is running, and whether the user disabled it.
     */
    data class SubSource(
        val url: String,
        val nodes: List<Profile>,
        val busy: Boolean = false,
        val disabled: Boolean,
    )

    /**
     * Renewal nudge data; either value may be null, but renewHint never returns both as null.
     */
    data class RenewHint(val daysLeft: Int?, val bytesLeft: Long?)

    /**
     * The tunnel's state flow, owned by platform.androidVpn.
     */
    val conn: StateFlow<ConnState> get() = platform.androidVpn.state
    /**
     * Recomputed on each read, so a language change applies at once.
     */
    val s: Strings get() = Strings.of(lang)
    /**
     * The brand's own value wins; a blank one falls back to the config's.
     */
    val brandTelegram: String get() = brand.telegram.ifBlank { config.telegram }
    val brandWebsite: String get() = brand.website.ifBlank { config.website }
    /**
     * Only enabled presets count; when none are enabled, the built-in DefaultDnsPresets are used.
     */
    val dnsPresets: List<DnsPreset> get() = config.dns.filter { it.enable }.ifEmpty { DefaultDnsPresets }

    val selectedProfile: Profile?
        get() {
            // In Auto mode the selection is the node Auto last picked, which may be null.
            if (isAuto()) return autoPick
            // Subscription nodes count as selectable next to the account's profiles.
            return (profiles + subNodes).firstOrNull { it.id == selectedProfileId }
        }

    /**
     * Nodes of disabled sources are left out, so they can't be selected or shown.
     */
    val subNodes: List<Profile> get() = subSources.filter { !it.disabled }.flatMap { it.nodes }

    /**
     * Non-null only for an active paid subscription that is within three days of expiry or low on
     * data.
     */
    val renewHint: RenewHint?
        get() {
            val me = me ?: return null
            if (me.user?.isPaid != true) return null
            val sub = me.subscription ?: return null
            if (!sub.active) return null
            val now = System.currentTimeMillis()
            // Days are rounded to the nearest whole day; only the last three count.
            val days = if (sub.expiryTime > now) {
                ((sub.expiryTime - now + 43_200_000L) / 86_400_000L).toInt().takeIf { it <= 3 }
            } else null
            // Overused data clamps to zero left.
            val left = (sub.totalBytes - sub.usedBytes).coerceAtLeast(0L)
            // Data counts as low at a tenth of the quota or 1 GiB (1_073_741_824 bytes), whichever
            // is larger: 46 of 50 GiB used leaves 4 GiB, which is under the 5 GiB tenth, so it
            // qualifies; an unlimited plan (totalBytes 0) never does.
            val bytes = if (sub.totalBytes > 0L && (left <= sub.totalBytes / 10L || left <= 1_073_741_824L)) left else null
            return if (days != null || bytes != null) RenewHint(days, bytes) else null
        }

    fun isAuto() = selectedProfileId == "auto"
    fun isLoggedIn() = prefs.token != null
    /**
     * Drops profiles whose kind AndroidVpn can't run on this device.
     */
    fun usableProfiles() = profiles.filter { AndroidVpn.supports(it.kind, it) }

    /**
     * Reports the click in the background and opens the link at once, without waiting for the
     * report.
     */
    fun adClicked(ad: Ad) {
        scope.launch { api.post("/ads/${ad.id}/click", JsonObject(emptyMap()), JsonObject.serializer()) }
        if (ad.link.isNotBlank()) platform.openUrl(ad.link)
    }

    /**
     * Decides whether an ad may be shown now, from this run's shown set and the persisted
     * "version:day" record.
     */
    fun adDue(ad: Ad): Boolean {
        if (ad.id in adsShownThisRun) return false
        // Stored as "version:day" by adViewed.
        val parts = prefs.kv.value("" + ad.id)?.split(':')
        val seenVersion = parts?.getOrNull(0)?.toLongOrNull()
        val seenDay = parts?.getOrNull(1)?.toLongOrNull()
        // "once" hides an ad already seen at this version; "daily" hides it only on the same day
        // number (ms / 86_400_000, UTC days); any other frequency, or a new version, shows it
        // again.
        when (ad.frequency) {
            "once" -> if (seenVersion == ad.version) return false
            "daily" -> if (seenVersion == ad.version && seenDay == System.currentTimeMillis() / 86_400_000L) return false
        }
        return true
    }

    /**
     * Downloads through the API only on a cache miss; a failed decode is not cached, so a later
     * call retries.
     */
    suspend fun adImage(path: String): ImageBitmap? {
        adImages[path]?.let { return it }
        val bytes = api.bytes("/ad-image/" + path) ?: return null
        val image = runCatching { BitmapFactory.decodeByteArray(bytes, 0, bytes.size).asImageBitmap() }.getOrNull()
        if (image != null) adImages[path] = image
        return image
    }

    /**
     * Marks the ad shown in memory and in prefs, which adDue reads, then reports the view in the
     * background.
     */
    fun adViewed(ad: Ad) {
        adsShownThisRun.add(ad.id)
        prefs.kv.put("" + ad.id, "${ad.version}:${System.currentTimeMillis() / 86_400_000L}")
        scope.launch { api.post("/ads/${ad.id}/view", JsonObject(emptyMap()), JsonObject.serializer()) }
    }

    /** After a successful login: load everything, start the VPN if allowed, and fetch ads.
     *  Locations only load for paying users. */
    fun afterLogin(quiet: Boolean) {
        // One coroutine keeps the order: profiles load after the account, auto-connect sees fresh
        // profiles, and the paid check reads the new me.
        scope.launch {
            loadMe(quiet)
            loadProfiles(quiet)
            if (prefs.autoConnect && conn.value is ConnState.Idle) connect()
            if (me?.user?.isPaid == true) loadLocations()
            loadAds()
        }
        heartbeatJob?.cancel()
        // A new heartbeat replaces any earlier one, so repeated logins never run two.
        heartbeatJob = scope.launch { AppStateHeartbeat(this@AppState).heartbeatLoop(this) }
        // start has already launched the watcher when a session resumes, so only a fresh sign-in
        // starts it here.
        if (watchJob != null) return
        watchJob = scope.launch { supervisorScope { watchConnectionBridge(this, conn, platform.androidVpn.logs) } }
    }

    /** Process start: follow the tunnel, check the config for updates, and resume a signed-in session. */
    fun start() {
        // A failing log watcher must not stop the state watcher beside it.
        watchJob = scope.launch { supervisorScope { watchConnectionBridge(this, conn, platform.androidVpn.logs) } }
        // Runs in its own coroutine, so the session resume below does not wait for it.
        scope.launch { AppStateTasks(this@AppState).startRefreshConfig() }
        if (isLoggedIn()) afterLogin(true)
    }

    /**
     * Applies a brand at once and loads its logo only when the logo path changed.
     */
    fun applyBrand(brand: AppBrand) {
        this.brand = brand
        val logo = brand.logo
        if (logo != brandLogoPath) {
            brandLogoPath = logo
            // Clears the old logo at once, so the previous brand's image never shows under the new
            // brand.
            brandLogo = null
            if (logo.isNotBlank()) {
                scope.launch {
                    val bytes = api.bytes(logo)
                    // Drops the download if another brand with a different logo arrived while it
                    // loaded.
                    if (bytes != null && brandLogoPath == logo) {
                        brandLogo = runCatching { BitmapFactory.decodeByteArray(bytes, 0, bytes.size).asImageBitmap() }.getOrNull()
                    }
                }
            }
        }
    }

    /**
     * Runs a sign-in action, refusing a second one while the first is in flight; finally clears
     * authBusy even when the block throws or is cancelled.
     */
    fun authCall(block: suspend () -> Unit) {
        if (authBusy) return
        authBusy = true
        authError = null
        scope.launch {
            try {
                block()
            } finally {
                authBusy = false
            }
        }
    }

    /** Buy a plan from the store. */
    fun buy(plan: Plan, method: String, coin: String?, discountCode: String? = null) {
        // Refuses a second purchase while one is being created.
        if (storeBusy) return
        storeBusy = true
        scope.launch {
            val body = buildJsonObject {
                put("planId", plan.id)
                put("method", method)
                if (coin != null) put("coin", coin)
                if (!discountCode.isNullOrBlank()) put("discountCode", discountCode.trim())
            }
            // A created order opens the order page and its poll; an error shows a message, or
            // signs out for auth codes.
            when (val r = api.post("/store/orders", body, OrderReply.serializer())) {
                is ApiResult.Ok -> openOrder(r.value.order)
                is ApiResult.Err -> handleAuthError(r, false)
            }
            storeBusy = false
        }
    }

    fun chooseThemeMode(mode: ThemeMode) {
        themeMode = mode
        prefs.kv.put("theme", mode.name)
    }

    fun chooseThemeStyle(style: ThemeStyle) {
        themeStyle = style
        prefs.kv.put("theme.style", style.key)
    }

    fun choosePureBlack(on: Boolean) {
        pureBlack = on
        prefs.setBool("theme.pureBlack", on)
    }

    fun chooseLanguage(lang: Lang) {
        this.lang = lang
        prefs.kv.put("lang", lang.code)
        // Leaves the language screen to wherever the session belongs.
        if (screen == Screen.LANGUAGE) screen = if (isLoggedIn()) Screen.MAIN else Screen.AUTH
    }

    /**
     * Applies a sign-in reply: stores the session or routes special errors to the device-replace
     * or two-factor flows.
     */
    fun completeAuth(
        result: ApiResult<AuthReply>,
        replaceRetry: (suspend () -> Unit)?,
        pendingTotp: (suspend (String) -> Unit)?,
    ) {
        when (result) {
            is ApiResult.Ok -> {
                // Saved both to prefs, for the next start, and to the client, for the calls
                // afterLogin makes next.
                prefs.kv.put("token", result.value.token)
                api.token = result.value.token
                me = Me(result.value.user)
                this.pendingTotp = null
                authError = null
                screen = Screen.MAIN
                tab = Tab.HOME
                afterLogin(false)
            }

            is ApiResult.Err -> {
                // The replace modal opens only when the caller gave a retry; otherwise this error
                // falls through to the plain message.
                if (result.code == "device_in_use" && replaceRetry != null) {
                    deviceInUse = result.data?.let {
                        // The error's data holds the devices in use; unreadable data still opens
                        // the modal with defaults.
                        runCatching { AppJson.decodeFromJsonElement(DeviceInUse.serializer(), it) }.getOrNull()
                    } ?: DeviceInUse()
                    this.replaceRetry = replaceRetry
                    authError = null
                } else if (result.code == "totp_required") {
                    this.pendingTotp = pendingTotp
                    authMode = AuthMode.TOTP
                    authError = null
                } else {
                    authError = s.error(result.code)
                }
            }
        }
    }

    /**
     * Starts a DNS-only tunnel in dnsMode; otherwise hands over to connectVpn, which checks the
     * note prompt.
     */
    fun connect() {
        if (dnsMode) {
            // With no preset chosen, the first enabled preset becomes the choice and is persisted.
            if (selectedDnsId == null) selectDns(dnsPresets.firstOrNull()?.id)
            val preset = dnsPresets.firstOrNull { it.id == selectedDnsId }
            val servers = if (selectedDnsId == "custom") {
                (prefs.kv.value("dns.custom") ?: "")
                    .split(',', ' ', '\n').map { it.trim() }.filter { it.isNotEmpty() }
            } else listOfNotNull(preset?.primary?.takeIf { it.isNotBlank() },
                preset?.secondary?.takeIf { it.isNotBlank() })
            if (servers.isEmpty()) {
                show(if (selectedDnsId == "custom") s.dnsInvalid else s.errDns, true)
                return
            }
            // Custom entries must all be IP literals; one hostname rejects the whole list.
            if (selectedDnsId == "custom" && servers.any { !isIpLiteral(it) }) {
                show(s.dnsInvalid, true)
                return
            }
            val name = if (selectedDnsId == "custom") s.customDns else localized(preset?.names, lang.code)
            val target = ConnectTarget.DnsTarget("DNS · $name", servers)
            activeTarget = target
            attemptJob?.cancel()
            // Cancels any previous attempt first, so a running fallback loop can't start another
            // server.
            attemptJob = scope.launch { platform.androidVpn.connect(target) }
            return
        }
        connectVpn(false)
    }

    /**
     * Starts an automatic pick over the servers the account may use inside the current section.
     */
    fun connectAuto() {
        // Auto is scoped to the selected location, the same filter manual selection uses.
        val section = locationSection
        fun inSection(p: Profile) = section == null || p.inSection == section

        // A missing subscription object counts as active; only an explicit inactive one denies
        // paid servers.
        val paid = me?.user?.isPaid == true && me?.subscription?.active != false
        if (paid) {
            // Paid users race only non-free servers; "wiresock" profiles are never auto-picked.
            val candidates = usableProfiles().filter { !it.isFree && it.kind != "wiresock" && inSection(it) }
            if (candidates.isEmpty()) { show(s.noServers, true); return }
            attemptJob?.cancel()
            // Passes a copy, so later changes to profiles don't alter the candidate list.
            attemptJob = scope.launch { connectAuto(ArrayList(candidates)) }
            return
        }
        // Unpaid users get every non-premium server, free ones included.
        val free = usableProfiles().filter { !it.premium && it.kind != "wiresock" && inSection(it) }
        if (free.isEmpty()) { show(s.noServers, true); return }
        attemptJob?.cancel()
        attemptJob = scope.launch { autoPickFree(ArrayList(free)) }
    }

    /** Walks the free network's transport groups until one connects or a non-retryable failure. */
    suspend fun connectFreePicked(profile: Profile, dns: List<String>, blockAds: Boolean) {
        val vpn = platform.androidVpn
        val split = splitList()
        val custom = freeRoute == "custom"
        // The attempt list starts from "free.lastGood" when stored; a custom route forces the
        // chosen transport and disables grouping.
        val groups = FreeCore.raceGroups(
            FreeCore.attempts(profile, prefs.kv.value("free.lastGood"), if (custom) freeTransport else null),
            !custom,
        )
        for ((i, group) in groups.withIndex()) {
            val args = group.map { FreeCore.args(profile, it, freeExitLoc, if (custom) freeNoize else null) }
            val target = ConnectTarget.ProfileTarget(
                profile, profileTitle(profile), args.first(), dns, split, blockAds,
                giveUpEarly = i < groups.size - 1, raceArgs = args.drop(1),
            )
            activeTarget = target
            vpn.connect(target)
            var state: ConnState = conn.value
            // Polls every 250 ms until the tunnel reaches a terminal state.
            while (state !is ConnState.Connected && state !is ConnState.Failed && state !is ConnState.Idle) {
                delay(250)
                state = conn.value
            }
            // Only a group with a single attempt is remembered, since a raced group does not show
            // which transport won.
            if (state is ConnState.Connected && group.size == 1) prefs.kv.put("free.lastGood", group.first())
            // Only core-level failures move on to the next group; any other failure, success or
            // the last group ends the walk.
            if (state is ConnState.Failed &&
                state.code in setOf("core_timeout", "core_failed", "core_stopped", "core_unreachable", "handshake_timeout", "core_missing") &&
                i < groups.lastIndex
            ) continue
            return
        }
    }

    /** Tries the candidates in order, moving on only for failures worth another server. */
    suspend fun connectPremium(
        servers: List<Profile>, dns: List<String>, blockAds: Boolean, split: SplitList,
        onTry: (Profile) -> Unit = {},
        onConnected: (Profile) -> Unit = {},
    ) {
        val vpn = platform.androidVpn
        // With fallback on, up to four servers with distinct ids are tried: [A, A, B, C, D, E]
        // gives [A, B, C, D]; with it off, only the first.
        val candidates = if (autoFallback) servers.distinctBy { it.id }.take(4) else servers.take(1)
        for ((i, c) in candidates.withIndex()) {
            onTry(c)
            if (i > 0) show(String.format(s.tryingNextFmt, profileTitle(c)), false)
            // A group without a cached ping is pinged first; a failure only leaves the ping unset.
            if (c.isGroup && pings["p:" + c.id] == null) {
                runCatching { groupPing(c) }.getOrNull()?.let { pings["p:" + c.id] = it }
            }
            val target = ConnectTarget.ProfileTarget(c, profileTitle(c), emptyList(), dns, split, blockAds, killSwitch)
            activeTarget = target
            vpn.connect(target)
            var state: ConnState = conn.value
            // The isActive check lets disconnect's cancel end the wait; the last state read then
            // matches no branch, so the loop returns.
            while (currentCoroutineContext().isActive) {
                state = conn.value
                if (state is ConnState.Connected || state is ConnState.Failed || state is ConnState.Idle) break
                delay(250)
            }
            if (state is ConnState.Connected) {
                // A successful non-free server becomes the stored selection, so it is picked again
                // next time.
                if (!c.isFree && c.id != selectedProfileId) selectProfile(c.id)
                onConnected(c)
            }
            if (state is ConnState.Failed && state.code in FALLBACK_CODES && i < candidates.lastIndex) continue
            return
        }
    }

    /**
     * Checks for internet, the chosen profile and the subscription, may first show the profile's
     * note, then starts the tunnel.
     */
    fun connectVpn(noteSeen: Boolean) {
        val cm = platform.androidVpn.context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Optimistic only if ConnectivityManager is unavailable.
        val hasInternet = if (cm == null) true else cm.activeNetwork?.let { n ->
            cm.getNetworkCapabilities(n)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } == true
        if (!hasInternet) {
            show(s.noInternet, true); return
        }
        if (isAuto()) {
            connectAuto(); return
        }
        // With no valid selection, the first usable profile is used.
        val p = selectedProfile ?: usableProfiles().firstOrNull()
        if (p == null) {
            show(s.noServers, true); return
        }
        if (!AndroidVpn.supports(p.kind, p)) {
            show(s.unavailableHere, true); return
        }
        if (p.premium) {
            // A premium profile is refused only when a subscription exists and is inactive; with
            // none, the server decides.
            val sub = me?.subscription
            if (sub != null && !sub.active) { show(s.errSubscription, true); return }
        }
        // The note prompt's confirm path calls back with noteSeen = true, so the note shows once
        // per connect.
        if (!noteSeen) {
            val note = localized(p.notes, lang.code)
            if (note.isNotBlank()) {
                notePrompt = NotePrompt(p.id, profileTitle(p), note); return
            }
        }
        val (dns, blockAds) = tunnelDns()
        attemptJob?.cancel()
        // Hands off to the connectVpn function that takes this state, profile, DNS and blocking
        // flag.
        attemptJob = scope.launch { connectVpn(this@AppState, p, dns, blockAds) }
    }

    /**
     * Device identity sent with sign-in; replace asks the server to free a seat for this device.
     */
    fun deviceJson(replace: Boolean): JsonObject = buildJsonObject {
        put("", platform.deviceId)
        put("name", platform.deviceName)
        put("platform", "android")
        put("version", "1.2.4")
        if (replace) put("replace", true)
    }

    suspend fun disconnect() {
        // Cancelled before the tunnel stops, so a fallback loop can't start the next server after
        // it.
        attemptJob?.cancel()
        platform.androidVpn.disconnect()
    }

    fun enableBypassIran(on: Boolean) {
        bypassIran = on
        prefs.setBool("split.iran", on)
        // Split settings are read only at connect time, hence the reconnect hint.
        if (conn.value is ConnState.Connected) show(s.splitReconnect, false)
    }

    fun enableAllowLan(on: Boolean) {
        allowLan = on
        prefs.setBool("split.lan", on)
        if (conn.value is ConnState.Connected) show(s.splitReconnect, false)
    }

    fun enableAutoFallback(on: Boolean) {
        autoFallback = on
        prefs.setBool("connect.fallback", on)
    }

    fun enableProxy(on: Boolean) = prefs.setBool("proxy.enabled", on)

    /** Turns two-factor sign-in off for the account. */
    fun disableTotp() {
        scope.launch {
            when (val r = api.post("/me/2fa/disable", null, JsonObject.serializer())) {
                is ApiResult.Ok -> {
                    totpSetup = null
                    loadMe(true)
                }
                is ApiResult.Err -> show(s.error(r.code), true)
            }
        }
    }

    /**
     * Loads exit locations and the current choice; returns the error, or null on success.
     */
    suspend fun fetchLocations(): ApiResult.Err? {
        return when (val r = api.get("/locations", LocationsReply.serializer())) {
            is ApiResult.Ok -> {
                exitLocations = r.value
                exitLocation = r.value.current
                null
            }

            is ApiResult.Err -> {
                // A failure keeps the last list on screen when there was one.
                loadError("locations", r, exitLocations != null)
                r
            }
        }
    }

    /**
     * Downloads one subscription and rebuilds its nodes, ignoring the call while a fetch for that
     * URL runs.
     */
    fun fetchSub(url: String, force: Boolean) {
        if (subSources.firstOrNull { it.url == url }?.busy == true) return
        subSources = subSources.map { if (it.url == url) it.copy(busy = true) else it }
        scope.launch {
            val body = api.bytes(url)?.decodeToString()
            // Only a successful download replaces the cache; on failure the nodes are rebuilt from
            // the old cached body.
            if (body != null) prefs.cacheSub(System.currentTimeMillis(), url, body)
            val nodes = nodesFrom(url, prefs.cachedSub(url))
            subSources = subSources.map { if (it.url == url) it.copy(nodes = nodes, busy = false) else it }
        }
    }

    /**
     * Cancels session work, wipes cached account data and resets all per-account state before
     * returning to the sign-in screen.
     */
    fun forceSignOut() {
        heartbeatJob?.cancel()
        orderJob?.cancel()
        attemptJob?.cancel()
        prefs.kv.put("token", null)
        prefs.kv.put("cache.me", null)
        prefs.kv.put("cache.profiles", null)
        prefs.kv.put("sel.profile", null)
        api.token = null
        me = null
        // Resets to the default brand, which also clears the logo.
        applyBrand(AppBrand())
        profiles = emptyList()
        subSources = emptyList()
        subPinging = emptySet()
        selectedProfileId = null
        sessions.clear()
        notices = null
        tickets = null
        currentTicket = null
        openTicketId = null
        store = null
        loadFailed.clear()
        unreadNotices = 0
        unreadTickets = 0
        exitLocations = null
        exitLocation = ""
        authMode = AuthMode.SIGN_IN; page = Page.NONE; screen = Screen.AUTH
        // Reloads the config with the token gone.
        scope.launch { refreshConfig() }
    }

    /** The first endpoint that answers a TCP ping, in ms. */
    suspend fun freeNetworkPing(): Int? {
        // The kv "ping.fallback" ("host:port") points the last, public host elsewhere.
        val fallback = prefs.kv.value("ping.fallback")?.split(':')?.let { it[0] to it[1].toInt() } ?: ("1.1.1.1" to 443)
        for ((host, port) in listOf("" to 443, "" to 443, fallback)) {
            // Hosts are tried in turn, so the result is the first host that answers, not the
            // fastest.
            Fmt.bestTcpPing(host, port, false)?.let { return it }
        }
        return null
    }

    /** Best TCP ping over the first few of a group's "host:port" servers. */
    suspend fun groupPing(p: Profile): Int? {
        // Uses the last ':' so bracketed IPv6 works: "[::1]:443" gives host "::1" and port 443;
        // entries without a numeric port, or with nothing before the colon, are dropped.
        val servers = p.list("servers").take(6).mapNotNull { ep ->
            val c = ep.lastIndexOf(':')
            val port = ep.substring(c + 1).toIntOrNull() ?: return@mapNotNull null
            if (c <= 0) null else ep.substring(0, c).trim('[', ']') to port
        }
        if (servers.isEmpty()) return null
        // Pings the hosts through Net.all and keeps the lowest answer; null when none answer.
        return Net.all(servers, 8) { (host, port) -> Net.tcpPing(host, port) }.values.filterNotNull().minOrNull()
    }

    /**
     * Auth codes always show a message and sign out; other errors show only when not quiet.
     */
    fun handleAuthError(err: ApiResult.Err, quiet: Boolean) {
        when (err.code) {
            in AUTH_ERROR_CODES -> {
                show(if (err.code == "user_disabled") s.errUserDisabled else s.errUnauthorized, true)
                forceSignOut()
            }

            else -> if (!quiet) show(s.error(err.code), true)
        }
    }

    /**
     * Downloads [picked] (the variant for this device, see AppStateActions), checks its sha256 and
     * hands it to Android's package installer. Progress goes to [updateProgress] as 0..1.
     */
    suspend fun installUpdate(update: UpdateState, picked: UpdateState) {
        val app = platform.app
        try {
            // From API 26 installing needs the per-app permission; without it the user is sent to
            // the settings page and the update stops here.
            if (Build.VERSION.SDK_INT >= 26 && !app.packageManager.canRequestPackageInstalls()) {
                updateError = "update_permission"
                app.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + app.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return
            }
            val bytes = withContext(Dispatchers.IO) {
                val c = URL(picked.url).openConnection() as HttpURLConnection
                try {
                    // Uses the size the server declared; otherwise the HTTP content length, which
                    // can be -1, in which case no progress is reported.
                    val total = if (picked.size > 0) picked.size else c.contentLengthLong
                    val out = ByteArrayOutputStream()
                    c.inputStream.use { input ->
                        val buf = ByteArray(65536)
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            // Capped at 1 in case the body runs longer than the declared size.
                            if (total > 0) updateProgress = (out.size().toFloat() / total).coerceAtMost(1f)
                        }
                    }
                    out.toByteArray()
                } finally {
                    c.disconnect()
                }
            }
            // Lowercase hex SHA-256 of the whole download, compared case-insensitively below.
            val sum = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
            // A blank checksum skips the check; a mismatch stops before anything is installed.
            if (picked.sha256.isNotBlank() && !sum.equals(picked.sha256, ignoreCase = true)) {
                updateError = "update_corrupt"
                return
            }
            val installer = app.packageManager.packageInstaller
            val session = installer.openSession(
                installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)),
            )
            session.use {
                it.openWrite("update-${update.latest}.apk", 0, bytes.size.toLong()).use { out -> out.write(bytes) }
                // The install result comes back as a broadcast to "<package>.UPDATE" within this
                // package; FLAG_MUTABLE lets the installer add its status extras.
                val done = PendingIntent.getBroadcast(app, 5, Intent(app.packageName + ".UPDATE").setPackage(app.packageName), PendingIntent.FLAG_MUTABLE)
                it.commit(done.intentSender)
            }
            updateProgress = 1f
        } catch (e: Exception) {
            updateError = "update_failed"
        } finally {
            // Always cleared, so the prompt can be offered again after any outcome.
            updating = false
        }
    }

    /**
     * Records a failed section only when it had nothing to show, then reports the error.
     */
    fun loadError(key: String, err: ApiResult.Err, hadData: Boolean) {
        if (!hadData) loadFailed[key] = true
        // Connectivity failures stay quiet; the section shows its own retry.
        handleAuthError(err, err.code == "network_error" || err.code == "timeout" || err.code == "tls_error")
    }

    fun loadLocations() {
        loadFailed.remove("locations")
        scope.launch { fetchLocations() }
    }

    suspend fun loadMe(quiet: Boolean): ApiResult.Err? {
        // On success caches the account, applies its brand and unread counts, and reloads
        // subscriptions, since they depend on the account.
        return when (val r = api.get("", Me.serializer())) {
            is ApiResult.Ok -> {
                val me = r.value
                this.me = me
                applyBrand(me.brand)
                unreadNotices = me.unreadNotices
                unreadTickets = me.unreadTickets
                prefs.kv.put("cache.me", AppJson.encodeToString(Me.serializer(), me))
                loadSub()
                null
            }

            is ApiResult.Err -> {
                handleAuthError(r, quiet)
                r
            }
        }
    }

    fun loadNotices() {
        scope.launch {
            when (val r = api.get("/notices", NoticesReply.serializer())) {
                is ApiResult.Ok -> {
                    val d = r.value
                    notices = d.items
                    unreadNotices = d.unread
                }
                is ApiResult.Err -> loadError("notices", r, notices != null)
            }
        }
    }

    suspend fun loadProfiles(quiet: Boolean): ApiResult.Err? {
        // A reply replaces profiles and the cache; non-empty DNS presets in it override the
        // config's.
        return when (val r = api.get("/profiles?platform=android", ProfilesReply.serializer())) {
            is ApiResult.Ok -> {
                val reply = r.value
                profiles = reply.profiles
                prefs.kv.put("cache.profiles", AppJson.encodeToString(ProfilesReply.serializer(), reply))
                if (reply.dns.isNotEmpty()) config = config.copy(dns = reply.dns)
                // When the stored selection is gone, the first free profile is chosen, else the
                // first profile, else none.
                if (!isAuto() && selectedProfile == null) {
                    selectProfile(profiles.firstOrNull { it.isFree }?.id ?: profiles.firstOrNull()?.id)
                }
                null
            }

            is ApiResult.Err -> {
                handleAuthError(r, quiet)
                r
            }
        }
    }

    fun loadSessions() {
        scope.launch {
            when (val r = api.get("/me/sessions", SessionsReply.serializer())) {
                is ApiResult.Ok -> {
                    val d = r.value
                    sessions.clear()
                    sessions += d.sessions
                }

                is ApiResult.Err -> loadError("sessions", r, sessions.isNotEmpty())
            }
        }
    }

    fun loadStore() {
        scope.launch {
            when (val r = api.get("/store?lang=${lang.code}", StoreView.serializer())) {
                is ApiResult.Ok -> store = r.value
                is ApiResult.Err -> loadError("store", r, store != null)
            }
        }
    }

    /**
     * Rebuilds subSources from the stored URLs and cached bodies, then refetches those that are
     * stale.
     */
    fun loadSub() {
        var urls = prefs.subUrls
        // One-time move of the account's own subscription into the source list.
        if (!prefs.bool("sub.migrated", false) && me != null) {
            if (urls.isEmpty()) {
                val legacy = (me?.clientSub ?: "").trim()
                if (legacy.isNotBlank()) {
                    urls = listOf(legacy)
                    prefs.subUrls = urls
                    if (prefs.cachedSub(legacy) == null) {
                        val body = prefs.kv.value("sub.body")
                        if (!body.isNullOrBlank()) {
                            prefs.cacheSub(
                                prefs.kv.value("sub.at")?.toLongOrNull() ?: 0L,
                                legacy,
                                prefs.kv.value("sub.body") ?: "",
                            )
                        }
                    }
                }
            }
            // Set even when nothing moved, so the move is never tried again.
            prefs.setBool("sub.migrated", true)
        }
        if (urls.isEmpty()) {
            subSources = emptyList()
            return
        }
        val disabled = prefs.subDisabled
        // Sources show cached nodes at once; fetches below refresh them later.
        subSources = urls.map { SubSource(it, nodesFrom(it, prefs.cachedSub(it)), disabled = disabled.contains(subKey(it))) }
        val now = System.currentTimeMillis()
        for (url in urls) {
            val body = prefs.cachedSub(url)
            if (!body.isNullOrBlank()) {
                val at = prefs.kv.value("sub.at." + subKey(url))?.toLongOrNull() ?: 0L
                // Cached bodies younger than six hours are not refetched.
                if (now - at <= 21_600_000L) continue
            }
            fetchSub(url, false)
        }
    }

    fun loadTickets() {
        scope.launch {
            when (val r = api.get("/tickets", TicketsReply.serializer())) {
                is ApiResult.Ok -> {
                    val t = r.value
                    tickets = t.tickets
                    if (t.categories.isNotEmpty()) ticketCategories = t.categories
                    // Recounted from the list, overriding the server count from me.
                    unreadTickets = t.tickets.count { it.unreadUser }
                }
                is ApiResult.Err -> loadError("tickets", r, tickets != null)
            }
        }
    }

    fun markNoticesRead(ids: List<Int>?) {
        // Null ids mean every unread notice now loaded; with no notices loaded there is nothing to
        // mark.
        val read = ids ?: notices?.filter { !it.read }?.map { it.id } ?: return
        if (read.isEmpty()) return
        notices = notices?.map { if (it.id in read) it.copy(read = true) else it }
        // Updates the list and count at once, before the server replies.
        unreadNotices = (unreadNotices - read.size).coerceAtLeast(0)
        scope.launch {
            // Body is {"ids":[...]}, e.g. ids 4 and 7 give {"ids":[4,7]}.
            val body = buildJsonObject { put("ids", JsonArray(read.map { JsonPrimitive(it) })) }
            val r = api.post("/notices/read", body, UnreadReply.serializer())
            // The server's remaining-unread count wins; on error the local count stays.
            if (r is ApiResult.Ok) unreadNotices = r.value.unread
        }
    }

    /**
     * Undoes the innermost navigation step and returns true, or false when nothing is left, so the
     * caller handles back itself.
     */
    fun onBack(): Boolean {
        if (page == Page.TICKET || page == Page.NEW_TICKET) {
            page = Page.TICKETS
            return true
        }
        // Leaving an order page goes to the plans tab and reloads the store, showing any change
        // the order caused.
        if (page == Page.ORDER) {
            page = Page.NONE
            tab = Tab.PLANS
            loadStore()
            return true
        }
        if (page != Page.NONE) {
            page = Page.NONE
            return true
        }
        if (screen == Screen.AUTH && authMode != AuthMode.SIGN_IN) {
            authMode = AuthMode.SIGN_IN
            return true
        }
        if (screen == Screen.MAIN && tab != Tab.HOME) {
            tab = Tab.HOME
            return true
        }
        return false
    }

    /**
     * Stores a new update state and raises the prompt only for a required update or a newly
     * announced version.
     */
    fun onUpdateState(state: UpdateState) {
        val previous = config.update
        config = config.copy(update = state)
        // A repeated announcement of the same latest version prompts nothing, unless the update is
        // required.
        if (state.required || (state.available && state.latest != previous.latest)) {
            val update = config.update
            if (!updating && update.url.isNotBlank() &&
                (update.required || (update.available && prefs.kv.value("update.later") != update.latest))
            ) updatePrompt = true
        }
    }

    /**
     * Opens the order page and restarts its payment poll for this order.
     */
    fun openOrder(order: Order) {
        this.order = order
        page = Page.ORDER
        checkResult = null
        checkingPaid = false
        orderJob?.cancel()
        orderJob = scope.launch { pollOrder(this) }
    }

    fun openTelegram() {
        if (brandTelegram.isNotBlank()) platform.openUrl(brandTelegram)
    }

    fun openTicket(id: Int) {
        // Shows the cached ticket only if it already has messages, to avoid a blank thread while
        // the full one loads.
        currentTicket = tickets?.firstOrNull { it.id == id }?.takeIf { it.messages.isNotEmpty() }
        page = Page.TICKET
        refreshTicket(id)
    }

    /** Pings the profiles (keys `p:<id>`) and DNS presets (`d:<id>`) of [sections], or of all. */
    fun pingAll(sections: Set<String>?) {
        if (pinging) return
        // Only while the app is on screen.
        if (MitzuApplication.instance.visibleActivities.get() > 0) {
            pinging = true
            scope.launch {
                try {
                    pingAllProfiles(sections)
                } finally {
                    pinging = false
                }
            }
        }
    }

    /** Pings every node of the subscription at [url] (keys `p:<id>`). */
    suspend fun pingSub(url: String) {
        val nodes = subSources.firstOrNull { it.url == url }?.nodes ?: return
        val key = subKey(url)
        subPinging = subPinging + key
        try {
            // Pings every node and stores results under "p:<id>"; finally clears the busy mark
            // even on failure or cancel.
            Net.all(nodes, 8) { endpointPing(it) }.forEach { (p, ms) -> pings["p:${p.id}"] = ms }
        } finally {
            subPinging = subPinging - key
        }
    }

    fun postponeUpdate() {
        // Required updates can't be postponed.
        if (config.update.required) return
        prefs.kv.put("update.later", config.update.latest)
        updatePrompt = false
    }

    /**
     * Display name: free profiles use the localized free-network name, groups without a custom
     * name use their country name, and other names may lose their protocol label.
     */
    fun profileTitle(profile: Profile): String {
        if (profile.isFree) return s.freeNetworkName
        if (!profile.isGroup || !profile.bool("customName")) {
            if (profile.isGroup) {
                // Only a two-letter country code gives a country name; any other code shows the
                // "other servers" label.
                return if (profile.country.length == 2) Fmt.countryName(profile.country, lang, profile.name)
                else s.otherServers
            }
            if (config.hideProtocols) return stripProtocolLabel(profile.name)
        }
        return profile.name
    }

    /**
     * Reapplies free-routing changes by reconnecting, only while a free profile is connected or
     * connecting outside DNS mode.
     */
    fun reconnectFree() {
        val state = conn.value
        if (selectedProfile?.isFree == true && !dnsMode &&
            (state is ConnState.Connected || state is ConnState.Connecting)
        ) connect()
    }

    fun refreshAll(force: Boolean) {
        // force bypasses the in-progress guard; ApiClient's X-Refresh hint uses it.
        if (refreshing && !force) return
        scope.launch {
            refreshing = true
            try {
                refreshConfig()
                loadMe(true)
                loadProfiles(true)
            } finally {
                refreshing = false
            }
        }
    }

    suspend fun refreshConfig() {
        val r = api.get("/config?platform=android&version=1.2.4", AppConfig.serializer())
        if (r is ApiResult.Ok) {
            val config = r.value
            // Compared with the update held before, so it runs before the new config is stored.
            onUpdateState(config.update)
            this.config = config
            applyBrand(config.brand)
            prefs.kv.put("cache.config", AppJson.encodeToString(AppConfig.serializer(), config))
        }
    }

    /**
     * Fetches the open order's status; a change to "paid" shows a toast and refreshes the account.
     */
    suspend fun refreshOrderNow() {
        val code = order?.code ?: return
        when (val r = api.get("/store/orders/" + code, OrderReply.serializer())) {
            is ApiResult.Ok -> {
                val before = order?.status
                order = r.value.order
                // Only the change into "paid" counts, so repeated polls of a paid order don't
                // repeat the toast.
                if (r.value.order.status == "paid" && before != "paid") {
                    show(s.paymentDone, false)
                    refreshAll(true)
                }
            }

            is ApiResult.Err -> handleAuthError(r, true)
        }
    }

    /**
     * Loads one ticket, replaces it in the list and lowers the unread count if it was unread.
     */
    fun refreshTicket(id: Int?) {
        if (id != null) {
            openTicketId = id
            scope.launch {
                when (val r = api.get("/tickets/$id", Ticket.serializer())) {
                    is ApiResult.Ok -> {
                        val wasUnread = tickets?.find { it.id == id }?.unreadUser == true
                        currentTicket = r.value
                        tickets = tickets?.map { if (it.id == id) r.value.copy() else it }
                        if (wasUnread) unreadTickets = maxOf(0, unreadTickets - 1)
                    }
                    is ApiResult.Err -> loadError("ticket", r, currentTicket?.id == id)
                }
            }
        }
    }

    /**
     * Days win over data; with neither, the data text shows zero bytes.
     */
    fun renewText(hint: RenewHint): String {
        val days = hint.daysLeft
        if (days != null && days <= 0) return s.renewToday
        if (days != null) return Fmt.digits(String.format(s.renewDaysFmt, days), lang)
        return Fmt.digits(String.format(s.renewDataFmt, Fmt.bytes(hint.bytesLeft ?: 0L)), lang)
    }

    /** Revokes every session but this device's. */
    fun revokeOtherSessions() {
        // Revokes one session after another in a single coroutine, from a snapshot of the list.
        scope.launch { sessions.filter { !it.current }.forEach { revokeSession(it.id) } }
    }

    fun selectDns(id: String?) {
        selectedDnsId = id
        prefs.kv.put("", id)
    }

    fun selectProfile(id: String?) {
        selectedProfileId = id
        prefs.kv.put("sel.profile", id)
    }

    /**
     * Accepts hosts split on commas, spaces or newlines, strips trailing slashes and keeps only
     * those starting with "http".
     */
    fun setApiHost(hosts: String?) {
        val list = hosts?.split(',', '\n', ' ')
            ?.map { it.trim().trimEnd('/') }
            ?.filter { it.startsWith("http") }
            ?: emptyList()
        prefs.kv.put("api.hosts", list.joinToString("\n"))
        // Clearing the remembered host makes the next call start from the new list.
        prefs.kv.put("api.last", null)
        scope.launch { refreshConfig() }
    }

    /**
     * Saves the free-network routing and reconnects a live free tunnel to apply it.
     */
    fun setFreeRouting(route: String, transport: String = freeTransport, noize: String = freeNoize) {
        freeRoute = route
        freeTransport = transport
        freeNoize = noize
        prefs.kv.put("free.route", route)
        prefs.kv.put("free.transport", transport)
        prefs.kv.put("free.noize", noize)
        reconnectFree()
    }

    fun show(text: String, error: Boolean) {
        // Each Toast gets a fresh id, so the same text shown twice still counts as a new message.
        toast = Toast(text, error)
    }

    /**
     * Parses a scanned sign-in link into a LoginCode and signs in with it; anything that does not
     * parse shows qrNotFound.
     */
    fun signInWithCode(raw: String?) {
        val text = raw?.trim()
        val code = if (text != null && text.startsWith("", ignoreCase = true)) {
            // Query parameters after '?' become a map of URL-decoded values; parts without a key
            // are dropped.
            val params = text.substringAfter('?', "").split(*charArrayOf()).mapNotNull { part ->
                val i = part.indexOf('=')
                val key = if (i == -1) "" else part.substring(0, i)
                val value = part.substringAfter('=', "")
                if (key.isEmpty()) null else key to URLDecoder.decode(value, "UTF-8")
            }.toMap()
            val first = params[""] ?: ""
            val second = params[""] ?: ""
            if (first.isNotEmpty() && second.isNotEmpty()) {
                // Only hosts starting with "http" are kept.
                val hosts = params[""]?.split(',')?.map { it.trim() }?.filter { it.startsWith("http") }
                LoginCode(first, second, hosts ?: emptyList<String>(), text)
            } else null
        } else null
        if (code == null) {
            authError = s.qrNotFound
            return
        }
        // Hosts from the code are stored only when none are set, so they never overwrite the
        // user's choice.
        if (code.hosts.isNotEmpty() && prefs.apiHosts.isEmpty()) {
            prefs.kv.put("api.hosts", code.hosts.joinToString("\n"))
        }
        authCall { signInWithCode(code) }
    }

    /**
     * Split tunnelling settings from prefs, plus the IranRoutes domains and ranges when bypassIran
     * is on.
     */
    suspend fun splitList(): SplitList {
        val domains = prefs.splitBypass + if (bypassIran) IranRoutes.domains else emptyList()
        val ranges = if (bypassIran) IranRoutes.ranges() else emptyList()
        return SplitList(domains, prefs.splitApps, ranges, allowLan)
    }

    fun toggle() {
        // A kill-switch block stays in Failed; toggling then tears the tunnel down rather than
        // retrying.
        if (conn.value is ConnState.Failed && (conn.value as ConnState.Failed).code == "killswitch_blocked") {
            scope.launch { disconnect() }
            return
        }
        when (conn.value) {
            is ConnState.Idle, is ConnState.Failed -> connect()
            else -> scope.launch { disconnect() }
        }
    }

    fun toggleFavorite(id: String) {
        favorites = if (id in favorites) favorites - id else favorites + id
        prefs.kv.put("", favorites.joinToString(","))
    }

    fun toggleSubCollapsed(url: String) {
        val key = subKey(url)
        subCollapsed = if (key in subCollapsed) subCollapsed - key else subCollapsed + key
        prefs.kv.put("sub.collapsed", subCollapsed.joinToString("\n"))
    }

    /** Resolvers for the tunnel and whether they filter (family / ad blocking). */
    fun tunnelDns(): Pair<List<String>, Boolean> = when (protection) {
        "family" -> config.familyDns.ifEmpty { FAMILY_DNS } to true
        "" -> config.adBlockDns.ifEmpty { ADS_DNS } to true
        else -> listOf("1.1.1.1", "8.8.8.8") to false
    }

    companion object {
        /**
         * Local calendar date, with Locale.US so the digits are always ASCII.
         */
        fun dayKey(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        /** Profiles parsed from a cached subscription body; empty when it can't be read. */
        fun nodesFrom(url: String, body: String?): List<Profile> {
            // A blank or missing body gives no nodes and no parse.
            if (body.isNullOrBlank()) return emptyList()
            val key = subKey(url)
            return runCatching {
                // Any parse failure gives an empty list rather than an error.
                SubLinks.parseSubscription(body).mapNotNull { node ->
                    val config = if (node.kind == "wireguard") {
                        JsonObject(mapOf("conf" to JsonPrimitive(node.conf)))
                    } else {
                        // Non-WireGuard nodes without an outbound can't be built, so they are
                        // skipped.
                        val outbound = node.outbound ?: return@mapNotNull null
                        JsonObject(mapOf("outbound" to outbound, "protocol" to JsonPrimitive(node.protocol)))
                    }
                    // The id comes from protocol, server, port and name, so a node keeps its id,
                    // pings and selection across refetches.
                    val hash = "${node.protocol}:${node.server}:${node.port}#${node.name}".hashCode().toString(16)
                    Profile(
                        "sub:$key:$hash", node.kind, node.name, node.server, node.port, node.country,
                        listOf("android", "windows"), config,
                    )
                }
            }.getOrDefault(emptyList())
        }

        fun subKey(url: String): String = Prefs.subKey(url)
    }
}
