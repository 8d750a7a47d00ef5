package com.weltevan.shared.ui.components

/**
 * One orbit ring: its [radius], inclination [incl], ascending node [node]
 * and relative [speed].
 */
internal data class Orbit(val radius: Float, val incl: Float, val node: Float, val speed: Float)
