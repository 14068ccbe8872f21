// Stand-in for the app's Matrix SDK (org.gallarel.android.sdk, not served by any registry).
package org.gallarel.android.sdk.api.util

/** A value that may be absent; equal when the values are. */
data class Optional<T : Any>(private val value: T?) {
    fun getOrNull(): T? = value
}
