/*
 * Adds the Meta anonymous ID to the params map only if three checks pass: consent keeps the
 * meta_anon_id key, the SDK is initialized with auto-init on, and reflection yields an accepted
 * ID. Otherwise the map is returned as given.
 */
package com.galdelia.android.params

import android.content.Context
import android.util.Log
import com.galdelia.android.params.base.AParamProvider

/**
 * Provides the Meta Anonymous ID as "meta_anon_id" when the Meta SDK is present
 * and a meta anon id is available. No data is emitted when Meta SDK is not present.
 */
internal class MetaAnonymousIdParams(
    context: Context,
    private val consentFilter: ConsentParamFilter,
) : AParamProvider() {

    private val client = ReflectionMetaAnonymousIdClient()

    /**
     * Computed once on first use, and a null result is kept as well. The accessor is called as a
     * static method with a null receiver, and any non-String result is dropped.
     */
    private val anonymousId: String? by lazy {
        val accessor = client.accessor ?: return@lazy null
        val value = accessor(null, context) as? String
        if (value == null || !value.startsWith("XZ")) {
            null
        } else {
            value
        }
    }

    override fun addParams(params: HashMap<String, String>): MutableMap<String, String> {
        // This one-key probe map goes through the consent filter, and the ID may be sent only if
        // the key survives.
        val probe = hashMapOf("meta_anon_id" to "")
        val keptParams = consentFilter.filterParams(probe)

        if (keptParams.containsKey("meta_anon_id")) {
            try {
                // A missing reflected method counts as false.
                val isInitialized = client.isInitialized?.invoke(null) == true
                val autoInitEnabled = when {
                    !isInitialized -> false
                    else -> client.autoInitEnabled?.invoke(null) == true
                }

                if (autoInitEnabled) {
                    anonymousId?.let {
                        params["meta_anon_id"] = it
                    }
                }
            } catch (e: Throwable) {
                Log.d("GaldeliaSDK", "MetaAnonymousIdParams: error reading Meta anonymous ID: $e")
            }
        }

        return params
    }
}
