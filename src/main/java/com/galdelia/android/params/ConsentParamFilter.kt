package com.galdelia.android.params

/** Drops the params whose keys the user's consent withholds. */
internal class ConsentParamFilter(private val withheldKeys: Set<String>) {
    fun filterParams(params: HashMap<String, String>): HashMap<String, String> =
        HashMap(params.filterKeys { it !in withheldKeys })
}
