package com.weltevan.shared.data

/** The app's light/dark choice; SYSTEM follows the device. Stored by name. */
enum class ThemeMode { SYSTEM, LIGHT, DARK }
