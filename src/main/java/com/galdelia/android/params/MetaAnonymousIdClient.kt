package com.galdelia.android.params

import java.lang.reflect.Method

/** The static Meta SDK methods that MetaAnonymousIdParams calls, each null when the SDK lacks it. */
internal interface MetaAnonymousIdClient {
    val isInitialized: Method?
    val autoInitEnabled: Method?
    val accessor: Method?
}
