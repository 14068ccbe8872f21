// Stand-in for the app's Matrix SDK (org.gallarel.android.sdk, not served by any registry).
package org.gallarel.android.sdk.api.extensions

import android.util.Patterns

/** True when the whole string is an email address, by the platform's pattern. */
fun String.isEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
