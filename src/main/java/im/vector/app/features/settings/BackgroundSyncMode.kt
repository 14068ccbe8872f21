package im.vector.app.features.settings

/** How the app syncs in the background without push. */
enum class BackgroundSyncMode {
    FDROID_BACKGROUND_SYNC_MODE_FOR_BATTERY,
    FDROID_BACKGROUND_SYNC_MODE_FOR_REALTIME,
}
