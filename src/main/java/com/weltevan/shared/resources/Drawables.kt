/*
 * Exposes the mitzu_logo PNG as a DrawableResource built on first access and then cached, holding
 * one unqualified ResourceItem; the opt-in permits that internal constructor.
 */
@file:OptIn(InternalResourceApi::class)

package com.weltevan.shared.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Lazily created drawable resources.
 */

val Res.drawable.mitzu_logo: DrawableResource by lazy {
    val set = setOf(ResourceItem(setOf(), "composeResources/com.weltevan.shared.resources/drawable/mitzu_logo.png", -1, -1))
    DrawableResource("drawable:mitzu_logo", set)
}
