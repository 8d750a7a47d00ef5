package com.weltevan.app

import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The tunnel device, which a JVM lacks: the builder records its routes and resolvers, and
 * establish() hands out [tun], a file the test fills with the packets the tunnel carries.
 */
@Implements(VpnService.Builder::class)
class ShadowTunBuilder {
    @RealObject lateinit var real: VpnService.Builder

    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder = real

    @Implementation
    fun addRoute(address: String, prefixLength: Int): VpnService.Builder = real.also { routes += "$address/$prefixLength" }

    @Implementation
    fun addDnsServer(address: String): VpnService.Builder = real.also { dns += address }

    @Implementation
    fun establish(): ParcelFileDescriptor = ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE)

    companion object {
        lateinit var tun: File
        val routes = mutableListOf<String>()
        val dns = mutableListOf<String>()
    }
}
