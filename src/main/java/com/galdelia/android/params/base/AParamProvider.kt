package com.galdelia.android.params.base

/** Adds its own entries to a request's params and returns them. */
abstract class AParamProvider {
    abstract fun addParams(params: HashMap<String, String>): MutableMap<String, String>
}
