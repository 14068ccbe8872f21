/*
 * A Fragment with three injected lateinit fields and no other code. Reading any of them before
 * injection sets it throws UninitializedPropertyAccessException.
 */
package im.vector.app.features.settings

import androidx.fragment.app.Fragment
import im.vector.app.core.resources.BuildMeta
import im.vector.app.features.meanmsg.MeanMsgUpdateChecker
import im.vector.app.features.version.VersionProvider
import javax.inject.Inject

/** The settings' "about" screen; VectorSettingsHelpAboutFragment_MembersInjector sets its fields. */
class VectorSettingsHelpAboutFragment : Fragment() {

    @Inject lateinit var versionProvider: VersionProvider
    @Inject lateinit var buildMeta: BuildMeta
    @Inject lateinit var meanMsgUpdateChecker: MeanMsgUpdateChecker
}
