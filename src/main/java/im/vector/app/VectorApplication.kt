/*
 * Wires the app's objects in onCreate in dependency order: preferences and the permission manager
 * come before the guard that needs them, one ActiveSessionDataSource is shared by the session
 * holder and the tracker, and the store comes before the tracker. Each factory argument is a
 * lambda that returns an instance built just above.
 */
package im.vector.app

import android.app.Application
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.NotificationPermissionManager
import im.vector.app.features.meanmsg.MeanMsgBackgroundGuard
import im.vector.app.features.meanmsg.MeanMsgBackgroundGuard_Factory
import im.vector.app.features.meanmsg.MeanMsgDeliveryStore_Factory
import im.vector.app.features.meanmsg.MeanMsgDeliveryTracker
import im.vector.app.features.meanmsg.MeanMsgDeliveryTracker_Factory
import im.vector.app.features.settings.VectorPreferences
import im.vector.application.BuildConfig
import timber.log.Timber

/**
 * The app's start. It builds each singleton once, through the generated factories, as the
 * dependency graph would, and starts the delivery tracker.
 */
class VectorApplication : Application() {

    /**
     * Assigned only in onCreate, so reading one earlier throws
     * UninitializedPropertyAccessException. HomeActivity and the tests reach these by casting the
     * application.
     */
    lateinit var activeSessionHolder: ActiveSessionHolder
    lateinit var meanMsgBackgroundGuard: MeanMsgBackgroundGuard
    lateinit var meanMsgDeliveryTracker: MeanMsgDeliveryTracker

    override fun onCreate() {
        super.onCreate()
        if (BuildConfig.DEBUG) Timber.plant(Timber.DebugTree())
        val vectorPreferences = VectorPreferences(this)
        val notificationPermissionManager = NotificationPermissionManager()
        meanMsgBackgroundGuard = MeanMsgBackgroundGuard_Factory.create({ vectorPreferences }, { notificationPermissionManager }).get()
        val activeSessionDataSource = ActiveSessionDataSource()
        activeSessionHolder = ActiveSessionHolder(activeSessionDataSource)
        val deliveryStore = MeanMsgDeliveryStore_Factory.create { this }.get()
        // The holder's own data source is passed here, so a session set through
        // ActiveSessionHolder reaches the tracker. start runs last, once all its inputs exist.
        meanMsgDeliveryTracker = MeanMsgDeliveryTracker_Factory.create({ activeSessionDataSource }, { deliveryStore }).get()
        meanMsgDeliveryTracker.start()
    }
}
