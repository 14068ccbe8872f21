/*
 * Declares the push handler's injectable constructor with its ten dependencies, from notification
 * helpers and the session holder to preferences, build metadata and the delivery tracker.
 */
package im.vector.app.core.pushers

import android.content.Context
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.network.WifiDetector
import im.vector.app.core.resources.BuildMeta
import im.vector.app.features.meanmsg.MeanMsgDeliveryTracker
import im.vector.app.features.notifications.NotifiableEventResolver
import im.vector.app.features.notifications.NotificationActionIds
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.settings.VectorDataStore
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * The parameters carry no val, so none of them is kept as a property, and the class has no body
 * that could use them.
 */
class VectorPushHandler @Inject constructor(
        notificationDrawerManager: NotificationDrawerManager,
        notifiableEventResolver: NotifiableEventResolver,
        activeSessionHolder: ActiveSessionHolder,
        vectorPreferences: VectorPreferences,
        vectorDataStore: VectorDataStore,
        wifiDetector: WifiDetector,
        actionIds: NotificationActionIds,
        context: Context,
        buildMeta: BuildMeta,
        meanMsgDeliveryTracker: MeanMsgDeliveryTracker,
)
