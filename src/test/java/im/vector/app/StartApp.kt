package im.vector.app

import android.widget.TextView
import im.vector.app.features.home.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app under Robolectric, its host here: the Application from the manifest, then
 * HomeActivity through create, start and resume, and prints the dialogs on the screen.
 * Run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        for (dialog in ShadowDialog.getShownDialogs()) {
            println(dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
            println(dialog.findViewById<TextView>(android.R.id.message)!!.text)
            println()
        }
    }
}
