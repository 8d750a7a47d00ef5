package com.weltevan.shared

/**
 * Saves [url] as a subscription source and fetches it; false (with a toast) when it is no web
 * link. A source already listed is kept as it is.
 */
suspend fun AppState.addSubLink(url: String): Boolean {
    val link = url.trim()
    if (!link.startsWith("http://") && !link.startsWith("https://")) {
        show(s.subLinkInvalid, true)
        return false
    }
    if (link !in prefs.subUrls) {
        prefs.subUrls = prefs.subUrls + link
        subSources = subSources + AppState.SubSource(link, emptyList(), disabled = false)
        fetchSub(link, true)
        syncPrimarySub()
    }
    show(s.subSaved, false)
    return true
}
