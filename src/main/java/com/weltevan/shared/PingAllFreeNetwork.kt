/*
 * Thin suspend helpers: one forwards to the free-network ping on AppState, one invokes a stored
 * suspend job.
 */
package com.weltevan.shared

/**
 * Pings the free network once.
 */
suspend fun AppState.pingFreeNetwork(): Any? = freeNetworkPing()

/** Runs one ping job. */
suspend fun ((suspend () -> Any?)).runPingStep(): Any? = this()
