// Stand-in for the app's Matrix SDK (org.gallarel.android.sdk, not served by any registry).
package org.gallarel.android.sdk.api.util

import com.squareup.moshi.Moshi

object MatrixJsonParser {
    val moshi: Moshi = Moshi.Builder().build()
}
