package com.weltevan.shared

import com.weltevan.shared.model.Profile
import com.weltevan.shared.util.Fmt
import com.weltevan.shared.util.Net

/** TCP latency to the profile's own server. */
internal suspend fun Profile.serverTcpPing(): Int? = Net.tcpPing(server, port)

/** Runs the job held in the pair's second slot. */
internal suspend fun Pair<*, suspend () -> Any?>.runSecondStep(): Any? = second.invoke()
