package com.weltevan.shared

import com.weltevan.shared.model.Profile
import com.weltevan.shared.util.Fmt

/** TCP latency to the profile's own server. */
internal suspend fun Profile.serverTcpPing(): Int? = Fmt.bestTcpPing(server, port, tcpService(kind))

/** Runs the job held in the pair's second slot. */
internal suspend fun Pair<*, suspend () -> Any?>.runSecondStep(): Any? = second.invoke()
