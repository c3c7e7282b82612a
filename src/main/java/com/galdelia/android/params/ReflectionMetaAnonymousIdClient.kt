/*
 * Looks up three static Facebook SDK methods by reflection, so the SDK can be absent. Each lookup
 * runs lazily on first access and is then cached. A missing class or method yields null instead of
 * an exception.
 */
package com.galdelia.android.params

import android.content.Context
import android.util.Log
import java.lang.reflect.Method

internal class ReflectionMetaAnonymousIdClient : MetaAnonymousIdClient {
    override val isInitialized: Method? by lazy {
        findMethod("com.facebook.FacebookSdk", "isInitialized")
    }
    override val autoInitEnabled: Method? by lazy {
        findMethod("com.facebook.FacebookSdk", "getAutoInitEnabled")
    }
    override val accessor: Method? by lazy {
        findMethod(
            "com.facebook.appevents.AppEventsLogger",
            "getAnonymousAppDeviceGUID",
            Context::class.java,
        )
    }

    internal companion object {
        /**
         * LinkageError covers a class that exists but fails to load or link. A missing or
         * unloadable class returns null silently, and only a missing method is logged.
         */
        fun findMethod(className: String, methodName: String, vararg parameterTypes: Class<*>): Method? {
            val clazz = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                return null
            } catch (e: LinkageError) {
                return null
            }

            return try {
                clazz.getMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                Log.d("GaldeliaSDK", "Meta SDK found without $methodName, skipping anonymous ID")
                null
            }
        }
    }
}
