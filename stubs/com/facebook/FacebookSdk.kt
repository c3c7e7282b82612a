/*
 * Stand-in for the Facebook SDK's FacebookSdk, on the test classpath only: it holds the two states
 * that ReflectionMetaAnonymousIdClient reads, and a test sets them.
 */
package com.facebook

object FacebookSdk {
    @JvmStatic var isInitialized = false
    @JvmStatic var autoInitEnabled = false
}
