package com.weltevan.shared.sub

/** Transport and security parameters carried by a share link. */
data class StreamParams(
    val network: String,
    val security: String,
    val sni: String,
    val fp: String,
    val alpn: String,
    val pbk: String,
    val sid: String,
    val spx: String,
    val path: String,
    val host: String,
    val headerType: String,
    val svcName: String,
    val mode: String,
    val authority: String,
    val seed: String,
    val extra: String,
    val pcs: String,
    val vcn: String,
    val ech: String,
)
