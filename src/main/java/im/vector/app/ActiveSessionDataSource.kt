package im.vector.app

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.Optional

/** The session the app works with now, empty until one is set; new collectors get the current one first. */
@Singleton
class ActiveSessionDataSource @Inject constructor() {

    private val activeSession = MutableStateFlow(Optional<Session>(null))

    fun stream(): Flow<Optional<Session>> = activeSession

    fun post(session: Optional<Session>) {
        activeSession.value = session
    }
}
