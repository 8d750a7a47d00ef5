/*
 * Builds the argument list for a tunnelling core and orders the transports to try. attempts ranks
 * transport names from profile settings and caller overrides. raceGroups pairs the first name with
 * psiphon for racing. args turns one transport plus the profile into flags that end with
 * --log-level info.
 */
package com.weltevan.shared.vpn

import com.weltevan.shared.model.Profile

object FreeCore {
    val TRANSPORTS = listOf("masque","masque-h2","wg","gool","mim","psiphon")
    val RELAY_REGIONS = setOf("AT","AU","BE","BR","CA","CH","CZ","DE","DK","ES","FI","FR","GB","ID","IE","IN","IT","JP","LT","NL","NO","PL","RO","RS","SE","SG","US")
    fun sanitize(s:String): String {
        return s.replace("Aether","MitzuCore",false).replace("aether","mitzucore",false)
            .replace("AETHER","MITZUCORE",false).replace("Psiphon","Relay",false)
            .replace("psiphon","relay",false).replace("PSIPHON","RELAY",false)
    }
    fun args(p: Profile, transport: String, exitLoc: String?, noize: String?): MutableList<String> {
        // The caller's exitLoc wins only if it trims to two letters, e.g. " fr " becomes FR;
        // otherwise the profile value is tried, and if that also fails, exit is null.
        val exit = (exitLoc?.trim()?.uppercase()?.takeIf { it.length == 2 } ?: p.str("exitLoc").trim().uppercase().takeIf { it.length == 2 })
        if (transport == "psiphon") {
            val a = mutableListOf("--psiphon-only")
            // This branch returns early, so none of the options below apply to psiphon.
            if (exit != null && exit in RELAY_REGIONS) { a += listOf("--psiphon-region", exit) }
            a += listOf("--log-level","info")
            return a
        }
        val a = mutableListOf<String>()
        when (transport) {
            "wg" -> a += "--wg"
            "gool" -> a += "--gool"
            "mim" -> a += "--mim"
            "masque-h2" -> a += listOf("--masque","--h2")
            else -> a += "--masque"
        }
        fun opt(f:String, k:String){ val v=p.str(k).trim(); if(v.isNotEmpty()) a+=listOf(f,v) }
        opt("--scan","scan")
        val noizeName = noize?.takeIf{it.isNotBlank()} ?: p.str("noize").takeIf{it.isNotBlank()} ?: "balanced"
        // Only transports other than masque and mim skip the flag, and only when the noize is
        // firewall or gfw; e.g. wg with gfw gets no --noize.
        if (transport.startsWith("masque") || transport=="mim" || noizeName !in setOf("firewall","gfw")) a += listOf("--noize", noizeName)
        opt("--ip","ipVersion"); opt("--perf","perfProfile")
        opt("--route-direct","routeDirect"); opt("--route-block","routeBlock"); opt("--dns","dns")
        // Here the profile fallback is only trimmed, not uppercased or length-checked.
        val ex = exitLoc?.trim()?.uppercase()?.takeIf { it.length==2 } ?: p.str("exitLoc").trim()
        if (ex.isNotEmpty()) a += listOf("--exit-loc", ex)
        if (p.bool("fragment") && transport=="masque-h2") a += "--fragment"
        if (p.bool("ech") && transport.startsWith("masque")) a += listOf("--ech","auto")
        // A missing key counts as on, so only an explicit false adds the negative flag.
        if (p.data["quicV2"] != null && !p.bool("quicV2")) a += "--no-quic-v2"
        a += if (p.data["quickReconnect"] != null && !p.bool("quickReconnect")) "--no-quick-reconnect" else "--quick-reconnect"
        // split extraArgs on whitespace; double quotes group words and are dropped
        val extra = p.str("extraArgs"); val tokens = mutableListOf<String>(); val cur = StringBuilder(); var quote=false
        var started=false
        for (ch in extra) {
            // Quotes toggle grouping and start a token, so -a "b c" yields [-a, b c] and "" yields
            // an empty token.
            if (ch=='"') { quote=!quote; started=true; continue }
            if (ch.isWhitespace() && !quote) { if(started){ tokens+=cur.toString(); cur.setLength(0); started=false }; continue }
            cur.append(ch); started=true
        }
        if (started) tokens += cur.toString(); a += tokens
        a += listOf("--log-level","info"); return a
    }
    fun attempts(p: Profile, primary: String?, preferred: String?): List<String> {
        if (preferred != null && preferred in TRANSPORTS) return listOf(preferred)
        // A blank protocol means masque, which becomes masque-h2 when h2 is set.
        val primaryAttempt=p.str("protocol").ifBlank{"masque"}.let { if(it=="masque" && p.bool("h2")) "masque-h2" else it }
        val out=mutableListOf(primaryAttempt)
        val fallbacks=p.list("fallbacks").filter{it.isNotBlank()}
        // psiphon goes second unless relayOff is set or the fallbacks already hold it.
        if (!p.bool("relayOff") && "psiphon" !in fallbacks && primaryAttempt!="psiphon") out += "psiphon"
        for (f in fallbacks) if (f !in out && !(f=="psiphon" && p.bool("relayOff"))) out += f
        // A valid caller primary moves to the front, and then the list is capped at five entries.
        if (primary != null && primary in TRANSPORTS && !(primary=="psiphon" && p.bool("relayOff"))) { out.remove(primary); out.add(0,primary) }
        return out.take(5)
    }
    fun raceGroups(attempts: List<String>, enabled: Boolean): List<List<String>> {
        if (!enabled || attempts.size<2 || "psiphon" !in attempts) return attempts.map { listOf(it) }
        // E.g. [masque, wg, psiphon] gives [[masque, psiphon], [wg]].
        val pair = if (attempts[0]=="psiphon") listOf(attempts[0], attempts[1]) else listOf(attempts[0], "psiphon")
        return listOf(pair) + attempts.filter { it !in pair }.map { listOf(it) }
    }
}
