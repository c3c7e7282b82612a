/*
 * Checks that "meta_anon_id" is added to the params only when consent allows it, the SDK is
 * initialized with auto-init enabled, and the id starts with "XZ".
 */
package com.galdelia.android.params

import com.facebook.FacebookSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MetaAnonymousIdParamsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun addParams(withheldKeys: Set<String> = emptySet()) =
        MetaAnonymousIdParams(context, ConsentParamFilter(withheldKeys)).addParams(hashMapOf("app" to "survival"))

    @Before
    fun sdkReady() {
        // FacebookSdk's flags persist across tests and one test clears them, so each test starts
        // with both set to true.
        FacebookSdk.isInitialized = true
        FacebookSdk.autoInitEnabled = true
    }

    @Test
    fun addsTheSdksKeptIdWhenConsentAndSdkAllow() {
        val params = addParams()
        assertTrue(params["meta_anon_id"]!!.startsWith("XZ"))
        // A second call returns the same id, because AppEventsLogger keeps it in preferences after
        // the first call.
        assertEquals(params["meta_anon_id"], addParams()["meta_anon_id"])
        assertEquals("survival", params["app"])
    }

    @Test
    fun leavesTheIdOutWhenConsentWithholdsIt() {
        assertEquals(mapOf("app" to "survival"), addParams(setOf("meta_anon_id")))
    }

    @Test
    fun leavesTheIdOutUnlessTheSdkIsInitializedWithAutoInit() {
        // Turning off either flag alone is enough to leave the id out.
        FacebookSdk.autoInitEnabled = false
        assertEquals(mapOf("app" to "survival"), addParams())
        FacebookSdk.isInitialized = false
        FacebookSdk.autoInitEnabled = true
        assertEquals(mapOf("app" to "survival"), addParams())
    }

    @Test
    fun leavesOutAnIdThatDoesNotStartWithXZ() {
        // commit() writes the value synchronously, so the lookup returns "AB1", which fails the
        // "XZ" check.
        context.getSharedPreferences("facebook_stand_in", 0).edit().putString("anonymous_id", "AB1").commit()
        assertEquals(mapOf("app" to "survival"), addParams())
    }

    @Test
    fun missingSdkClassOrMethodGivesNoMethod() {
        // findMethod returns null both for a class that cannot be found and for a method name the
        // class lacks.
        assertNull(ReflectionMetaAnonymousIdClient.findMethod("com.facebook.Absent", "isInitialized"))
        assertNull(ReflectionMetaAnonymousIdClient.findMethod("com.facebook.FacebookSdk", "absent"))
    }
}
