/*
 * Takes the Application as a constructor argument but keeps no field and defines no members.
 */
package im.vector.app.features.meanmsg

import android.app.Application
import javax.inject.Inject

class MeanMsgUpdateChecker @Inject constructor(application: Application)
