/*
 * Fills three fields of an already built VectorSettingsHelpAboutFragment: a version provider,
 * build metadata and a MeanMsg update checker. injectMembers reads each provider once and assigns
 * the values through the static inject methods. Those methods write the fragment's fields
 * directly, so the fields cannot be private.
 */
package im.vector.app.features.settings;

import dagger.MembersInjector;

import im.vector.app.core.resources.BuildMeta;
import im.vector.app.features.meanmsg.MeanMsgUpdateChecker;
import im.vector.app.features.version.VersionProvider;

import javax.inject.Provider;

public final class VectorSettingsHelpAboutFragment_MembersInjector implements MembersInjector<VectorSettingsHelpAboutFragment> {
  private final Provider<VersionProvider> versionProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<MeanMsgUpdateChecker> meanMsgUpdateCheckerProvider;

  public VectorSettingsHelpAboutFragment_MembersInjector(Provider<VersionProvider> versionProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<MeanMsgUpdateChecker> meanMsgUpdateCheckerProvider) {
    this.versionProvider = versionProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.meanMsgUpdateCheckerProvider = meanMsgUpdateCheckerProvider;
  }

  public static MembersInjector<VectorSettingsHelpAboutFragment> create(
      Provider<VersionProvider> versionProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<MeanMsgUpdateChecker> meanMsgUpdateCheckerProvider) {
    return new VectorSettingsHelpAboutFragment_MembersInjector(versionProvider, buildMetaProvider, meanMsgUpdateCheckerProvider);
  }

  @Override
  public void injectMembers(VectorSettingsHelpAboutFragment instance) {
    injectVersionProvider(instance, versionProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
    injectMeanMsgUpdateChecker(instance, meanMsgUpdateCheckerProvider.get());
  }

  public static void injectVersionProvider(VectorSettingsHelpAboutFragment instance,
      VersionProvider versionProvider) {
    instance.versionProvider = versionProvider;
  }

  public static void injectBuildMeta(VectorSettingsHelpAboutFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  /**
   * Like the other two inject methods, this assigns without a null check, so whatever value is
   * passed replaces the field.
   */
  public static void injectMeanMsgUpdateChecker(VectorSettingsHelpAboutFragment instance,
      MeanMsgUpdateChecker meanMsgUpdateChecker) {
    instance.meanMsgUpdateChecker = meanMsgUpdateChecker;
  }
}
