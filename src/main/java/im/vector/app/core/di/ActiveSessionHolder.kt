/*
 * Wraps the session in Optional and posts it to the same data source the tracker is given, whose
 * state flow then offers it to current and later collectors.
 */
package im.vector.app.core.di

import im.vector.app.ActiveSessionDataSource
import javax.inject.Inject
import javax.inject.Singleton
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.Optional

/** Makes a logged-in session the app's active one. */
@Singleton
class ActiveSessionHolder @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
) {

    fun setActiveSession(session: Session) {
        activeSessionDataSource.post(Optional(session))
    }
}
