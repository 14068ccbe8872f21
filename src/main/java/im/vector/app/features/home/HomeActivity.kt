/*
 * Registers two result launchers in onCreate and, on every resume, hands them and itself to the
 * background guard held by VectorApplication. A battery-settings result is passed back to the
 * guard, and a permission result is ignored.
 */
package im.vector.app.features.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import im.vector.app.VectorApplication

/** The launcher screen. While resumed, it keeps background delivery working. */
class HomeActivity : AppCompatActivity() {

    /**
     * A getter, so it reads the application's field on each use, which works only after
     * VectorApplication.onCreate has set it.
     */
    private val backgroundGuard get() = (application as VectorApplication).meanMsgBackgroundGuard

    private lateinit var batteryLauncher: ActivityResultLauncher<Intent>
    private lateinit var notificationLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers must be registered before the activity is started, so they are registered here
        // and declared lateinit.
        batteryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            backgroundGuard.onBatteryResult(this)
        }
        notificationLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }
    }

    override fun onResume() {
        super.onResume()
        backgroundGuard.ensureWhileResumed(this, batteryLauncher, notificationLauncher)
    }
}
