package im.vector.app.features.home

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import javax.inject.Inject
import javax.inject.Singleton

/** The notification runtime permission, which exists from Android 13 (API 33). */
@Singleton
class NotificationPermissionManager @Inject constructor() {

    /**
     * Requests POST_NOTIFICATIONS through [requestPermissionLauncher] when it is not granted yet.
     * This app asks whenever the permission is missing, so [askAgainAfterDenial] and [askOnEveryCall]
     * only say what the caller wants.
     */
    fun eventuallyRequestPermission(
            activity: Activity,
            requestPermissionLauncher: ActivityResultLauncher<Array<String>>,
            askAgainAfterDenial: Boolean,
            askOnEveryCall: Boolean,
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) return
        requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    }
}
