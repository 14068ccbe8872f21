/*
 * Supplies MeanMsgBackgroundGuard objects built from a preferences provider and a notification
 * permission manager provider. get() fetches both values and passes them to newInstance,
 * preferences first, which calls the constructor. create() is the static entry point that wraps
 * the two providers.
 */
package im.vector.app.features.meanmsg;

import dagger.internal.Factory;

import im.vector.app.features.home.NotificationPermissionManager;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class MeanMsgBackgroundGuard_Factory implements Factory<MeanMsgBackgroundGuard> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  public MeanMsgBackgroundGuard_Factory(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
  }

  @Override
  public MeanMsgBackgroundGuard get() {
    // A new guard is made on each call. Both values are requested from the providers at that
    // moment, not captured when the factory was created.
    return newInstance(vectorPreferencesProvider.get(), notificationPermissionManagerProvider.get());
  }

  public static MeanMsgBackgroundGuard_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider) {
    return new MeanMsgBackgroundGuard_Factory(vectorPreferencesProvider, notificationPermissionManagerProvider);
  }

  public static MeanMsgBackgroundGuard newInstance(VectorPreferences vectorPreferences,
      NotificationPermissionManager notificationPermissionManager) {
    return new MeanMsgBackgroundGuard(vectorPreferences, notificationPermissionManager);
  }
}
