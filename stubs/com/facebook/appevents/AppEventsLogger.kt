/*
 * Stand-in for the Facebook SDK's AppEventsLogger, on the test classpath only: it makes an
 * anonymous device id beginning with "XZ" once and keeps it in the app's preferences.
 */
package com.facebook.appevents

import android.content.Context
import java.util.UUID

object AppEventsLogger {
    @JvmStatic fun getAnonymousAppDeviceGUID(context: Context): String {
        val prefs = context.getSharedPreferences("facebook_stand_in", Context.MODE_PRIVATE)
        return prefs.getString("anonymous_id", null)
            ?: "XZ${UUID.randomUUID()}".also { prefs.edit().putString("anonymous_id", it).apply() }
    }
}
