package im.vector.app.core.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/** True when the system lets this app run in the background without battery optimizations. */
fun isIgnoringBatteryOptimizations(context: Context): Boolean =
        ContextCompat.getSystemService(context, PowerManager::class.java)
                ?.isIgnoringBatteryOptimizations(context.packageName) == true

/** Asks the system, through [activityResultLauncher], to exempt this app from battery optimizations. */
@SuppressLint("BatteryLife")
fun requestDisablingBatteryOptimization(activity: Activity, activityResultLauncher: ActivityResultLauncher<Intent>) {
    activityResultLauncher.launch(
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${activity.packageName}"))
    )
}
