package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.LocationsReply
import com.weltevan.shared.model.Profile
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.ui.components.SectionTitle
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

/** Builds the locations list: free, favourite, premium (grouped by protocol and country), other and exit sections. */
internal class LocationsListContent(
    private val servers: ArrayList<Profile>,
    private val freeList: ArrayList<Profile>,
    private val source: String,
    private val filterFavorites: Boolean,
    private val appState: AppState,
    private val premiumList: ArrayList<Profile>,
    private val otherList: ArrayList<Profile>,
    private val protocolGroups: Map<String, List<Profile>>,
    private val reply: LocationsReply?,
    private val colors: MitzuColors,
    private val strings: Strings,
    private val connState: State<ConnState>,
    private val expandedCountries: MutableState<Set<String>>,
) : (LazyListScope) -> Unit {
    /**
     * Rows are keyed by section and id, and a lazy list needs every key to be unique across all
     * sections, not just within one.
     */
    override fun invoke(content: LazyListScope) {
        content.item(key = "sections:back") {
            PagesLambda28(appState, strings, colors)()
        }
        content.item(key = "sub:entry") {
            PagesLambda28(appState, colors, strings, 3)()
        }
        // No servers at all: empty-state placeholder.
        if (servers.isEmpty()) {
            // Section headers added without a key take their identity from their position in the
            // list.
            content.item { LocationsSectionHeader(strings, 0)() }
        }
        if (freeList.isNotEmpty()) {
            content.item { LocationsSectionHeader(strings, 1)() }
            // Web source: offer the automatic choice at the top of the free section.
            if (source == "web") {
                content.item(key = "auto") {
                    AutoRow(appState)
                }
            }
            content.items(freeList, key = { "free:" + it.id }) { profile ->
                ProfileRow(
                    appState = appState,
                    profile = profile,
                    connectionState = connState.value,
                )
            }
            // On the favourites filter the free options only show while a free server is selected.
            if (!filterFavorites || appState.selectedProfile?.isFree == true) {
                content.item(key = "free:options") {
                    FreeOptions(appState)
                }
            }
        }
        // Favourites are only listed when the favourites filter is on.
        if (filterFavorites) {
            // Favourites come only from premium and other servers, premium first, each keeping its
            // list order.
            val favoriteList = (premiumList + otherList)
                .filter { appState.favorites.contains(it.id) }
            // With no matching favourite, neither the header nor any row is added.
            if (favoriteList.isNotEmpty()) {
                content.item { LocationsSectionHeader(strings, 2)() }
                content.items(favoriteList, key = { "fav:" + it.id }) { profile ->
                    ProfileRow(
                        appState = appState,
                        profile = profile,
                        connectionState = connState.value,
                    )
                }
            }
        }
        if (premiumList.isNotEmpty()) {
            content.item { LocationsSectionHeader(strings, 3)() }
            // Web source without any free server above: offer the automatic choice here instead.
            if (source == "web" && freeList.isEmpty()) {
                content.item(key = "auto") { AutoRow(appState) }
            }
            // Each protocol group gets a header; under it, countries (sorted, blank ones as "_") are
            // expandable rows whose servers are only listed while expanded.
            for ((group, profs) in protocolGroups) {
                // A blank group gets no header, but its countries are still listed beneath the
                // previous one.
                if (group.isNotBlank()) {
                    content.item(key = "proto:$group") { ProtoHeader(group, profs) }
                }
                // Blank countries are grouped under "_" so they still get a usable key. The sorted
                // map orders by name, so countries "DE", "" and "AT" come out as AT, DE, _.
                for ((countryName, countryProfiles) in profs.groupBy { it.country.ifBlank { "_" } }.toSortedMap()) {
                    content.item(key = "c:$group:$countryName") {
                        HomeScreenContentLambda(appState, countryName, countryProfiles, expandedCountries)(this)
                    }
                    // Expansion is tracked by country name alone, so expanding a country opens it
                    // under every protocol group that contains it.
                    if (countryName in expandedCountries.value) {
                        // index counts from 0 within this country; the row shows it plus one, so
                        // the third server is numbered 3.
                        countryProfiles.forEachIndexed { index, profile ->
                            content.item(key = "cc:$countryName:${profile.id}") {
                                LocationRowContent(appState, profile, strings, index, connState)()
                            }
                        }
                    }
                }
            }
        }
        if (otherList.isNotEmpty()) {
            content.item {
                SectionTitle(strings.otherServers)
            }
            content.items(otherList, key = { "other:" + it.id }) { profile ->
                ProfileRow(
                    appState = appState,
                    profile = profile,
                    connectionState = connState.value,
                )
            }
        }
        // Exit locations: an automatic choice first, then the reply's locations in sorted order.
        reply?.let { r ->
            content.item { SectionTitle(strings.exitCountry) }
            // This key differs from the "auto" key used in the free and premium sections.
            content.item(key = "exit:auto") { ExitRow(appState, null, appState.exitLocation.isBlank()) }
            val sortedLocations = r.locations.sortedWith(
                compareBy { Fmt.countryName(it.code, appState.lang, it.name) },
            )
            content.items(sortedLocations, key = { "exit:" + it.code }) { loc ->
                ExitRow(appState, loc, appState.exitLocation == loc.code)
            }
        }
    }
}
