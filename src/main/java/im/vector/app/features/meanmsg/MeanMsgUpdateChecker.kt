package im.vector.app.features.meanmsg

import android.app.Application
import javax.inject.Inject

@Suppress("UNUSED_PARAMETER")
class MeanMsgUpdateChecker @Inject constructor(application: Application)
