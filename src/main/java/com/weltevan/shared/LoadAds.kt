package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.AdsReply
import kotlinx.coroutines.delay

/**
 * آگهی‌ها را می‌گیرد: نوار بالا بی‌درنگ نشان داده می‌شود و آگهی تمام‌صفحه ۱.۵ ثانیه
 * بعد، فقط اگر هنوز صفحهٔ اصلی باز باشد.
 */
suspend fun AppState.loadAds() {
    val r = api.get("/ads?platform=android", AdsReply.serializer())
    // A failed request leaves both ads unchanged.
    if (r !is ApiResult.Ok) return
    val ads = r.value.ads
    /* نوارِ بالا جدا از آگهی تمام‌صفحه نشان داده می‌شود. */
    ads.firstOrNull { it.placement == "banner" && adDue(it) }?.let {
        // The banner is shown and counted only if its image is available.
        if (adImage(it.image) != null) {
            bannerAd = it;
            adViewed(it)
        }
    }
    val ad = ads.firstOrNull { it.placement != "banner" && adDue(it) } ?: return
    if (adImage(ad.image) == null) return
    delay(1500)
    // Rechecked after the delay because the screen may have changed.
    if (screen == Screen.MAIN) {
        fullAd = ad
        adViewed(ad);
    }
}
