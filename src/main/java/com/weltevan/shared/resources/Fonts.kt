/*
 * Exposes seven font files as FontResource properties on Res.font, each built on first access and
 * then cached by lazy. Every resource holds one ResourceItem with an empty qualifier set and a TTF
 * path, and is keyed by a "font:" id that matches its file name. The opt-in permits the internal
 * ResourceItem constructor.
 */
@file:OptIn(InternalResourceApi::class)

package com.weltevan.shared.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Lazily created font resources.
 */

val Res.font.montserrat_bold: FontResource by lazy {
    // With an empty qualifier set, this single file is the only candidate for the resource,
    // whatever the environment.
    val set = setOf(ResourceItem(setOf(), "composeResources/com.weltevan.shared.resources/font/montserrat_bold.ttf", -1, -1))
    FontResource("font:montserrat_bold", set)
}
val Res.font.montserrat_medium: FontResource by lazy {
    val set = setOf(ResourceItem(setOf(), "composeResources/com.weltevan.shared.resources/font/montserrat_medium.ttf", -1, -1))
    FontResource("font:montserrat_medium", set)
}
val Res.font.montserrat_regular: FontResource by lazy {
    val set = setOf(ResourceItem(setOf(), "composeResources/com.weltevan.shared.resources/font/montserrat_regular.ttf", -1, -1))
    FontResource("font:montserrat_regular", set)
}
val Res.font.montserrat_semibold: FontResource by lazy {
    val set = setOf(ResourceItem(setOf(), "composeResources/com.weltevan.shared.resources/font/montserrat_semibold.ttf", -1, -1))
    FontResource("font:montserrat_semibold", set)
}
/**
 * The Vazirmatn family repeats Montserrat's weights except semibold, which it has no entry for.
 */
val Res.font.vazirmatn_bold: FontResource by lazy {
    val set = setOf(ResourceItem(setOf(), "composeResources/com.weltevan.shared.resources/font/vazirmatn_bold.ttf", -1, -1))
    FontResource("font:vazirmatn_bold", set)
}
val Res.font.vazirmatn_medium: FontResource by lazy {
    val set = setOf(ResourceItem(setOf(), "composeResources/com.weltevan.shared.resources/font/vazirmatn_medium.ttf", -1, -1))
    FontResource("font:vazirmatn_medium", set)
}
val Res.font.vazirmatn_regular: FontResource by lazy {
    val set = setOf(ResourceItem(setOf(), "composeResources/com.weltevan.shared.resources/font/vazirmatn_regular.ttf", -1, -1))
    FontResource("font:vazirmatn_regular", set)
}
