/*
 * Builds VectorPushHandler objects for dependency injection. The constructor, or the static
 * create, stores one Provider for each of the handler's ten dependencies. Each get() asks every
 * provider for a value and passes the results, in a fixed order, to newInstance, which calls the
 * handler's constructor. newInstance can also be called directly with ready objects, bypassing the
 * providers. The factory keeps no handler of its own, so every get() returns a newly constructed
 * one.
 */
package im.vector.app.core.pushers;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.network.WifiDetector;
import im.vector.app.core.resources.BuildMeta;
import im.vector.app.features.meanmsg.MeanMsgDeliveryTracker;
import im.vector.app.features.notifications.NotifiableEventResolver;
import im.vector.app.features.notifications.NotificationActionIds;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.settings.VectorDataStore;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class VectorPushHandler_Factory implements Factory<VectorPushHandler> {
  /**
   * Each field holds a Provider rather than the dependency itself, so dependencies are fetched
   * when get() runs, not when the factory is built.
   */
  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<NotifiableEventResolver> notifiableEventResolverProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<VectorDataStore> vectorDataStoreProvider;

  private final Provider<WifiDetector> wifiDetectorProvider;

  private final Provider<NotificationActionIds> actionIdsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<MeanMsgDeliveryTracker> meanMsgDeliveryTrackerProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory never creates any
   * dependency.
   */
  public VectorPushHandler_Factory(
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<NotifiableEventResolver> notifiableEventResolverProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorDataStore> vectorDataStoreProvider,
      Provider<WifiDetector> wifiDetectorProvider,
      Provider<NotificationActionIds> actionIdsProvider,
      Provider<Context> contextProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<MeanMsgDeliveryTracker> meanMsgDeliveryTrackerProvider) {
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.notifiableEventResolverProvider = notifiableEventResolverProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorDataStoreProvider = vectorDataStoreProvider;
    this.wifiDetectorProvider = wifiDetectorProvider;
    this.actionIdsProvider = actionIdsProvider;
    this.contextProvider = contextProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.meanMsgDeliveryTrackerProvider = meanMsgDeliveryTrackerProvider;
  }

  /**
   * Calls each provider exactly once per call, in parameter order, so every handler gets whatever
   * those providers hand out at that moment. Whether dependencies are shared between handlers
   * depends on the providers, not on this factory.
   */
  @Override
  public VectorPushHandler get() {
    return newInstance(notificationDrawerManagerProvider.get(), notifiableEventResolverProvider.get(), activeSessionHolderProvider.get(), vectorPreferencesProvider.get(), vectorDataStoreProvider.get(), wifiDetectorProvider.get(), actionIdsProvider.get(), contextProvider.get(), buildMetaProvider.get(), meanMsgDeliveryTrackerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order and
   * returning a new factory each time it is called.
   */
  public static VectorPushHandler_Factory create(
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<NotifiableEventResolver> notifiableEventResolverProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorDataStore> vectorDataStoreProvider,
      Provider<WifiDetector> wifiDetectorProvider,
      Provider<NotificationActionIds> actionIdsProvider,
      Provider<Context> contextProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<MeanMsgDeliveryTracker> meanMsgDeliveryTrackerProvider) {
    return new VectorPushHandler_Factory(notificationDrawerManagerProvider, notifiableEventResolverProvider, activeSessionHolderProvider, vectorPreferencesProvider, vectorDataStoreProvider, wifiDetectorProvider, actionIdsProvider, contextProvider, buildMetaProvider, meanMsgDeliveryTrackerProvider);
  }

  /**
   * The only place in this class that invokes VectorPushHandler's constructor. The arguments are
   * passed straight through in the same order. If the handler's parameter list changes, this
   * method, get(), create, the constructor and the provider fields all need matching changes.
   */
  public static VectorPushHandler newInstance(NotificationDrawerManager notificationDrawerManager,
      NotifiableEventResolver notifiableEventResolver, ActiveSessionHolder activeSessionHolder,
      VectorPreferences vectorPreferences, VectorDataStore vectorDataStore, WifiDetector wifiDetector,
      NotificationActionIds actionIds, Context context, BuildMeta buildMeta,
      MeanMsgDeliveryTracker meanMsgDeliveryTracker) {
    return new VectorPushHandler(notificationDrawerManager, notifiableEventResolver, activeSessionHolder, vectorPreferences, vectorDataStore, wifiDetector, actionIds, context, buildMeta, meanMsgDeliveryTracker);
  }
}
