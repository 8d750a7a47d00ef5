package com.weltevan.app

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.weltevan.shared.data.AppJson
import com.weltevan.shared.model.Me
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test
    fun appResourcesAndCodeLoadUnderRobolectric() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("com.weltevan.app", context.packageName)
        assertTrue(context.getString(R.string.app_name).isNotBlank())
        // A library's own resource, linked into the same table.
        assertTrue(context.resources.getIdentifier("view_tree_lifecycle_owner", "id", context.packageName) != 0)
        val me = AppJson.decodeFromString(Me.serializer(), """{"user":{"username":"a","tier":"paid"},"extra":1}""")
        assertTrue(me.user.isPaid)
    }
}
