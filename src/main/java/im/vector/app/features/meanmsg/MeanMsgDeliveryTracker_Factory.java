/*
 * Supplies MeanMsgDeliveryTracker objects built from an active session data source and a delivery
 * store. get() reads both providers and hands the values to newInstance, which calls the
 * constructor. create() wraps the providers for use in a dependency graph.
 */
package im.vector.app.features.meanmsg;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;

import javax.inject.Provider;

public final class MeanMsgDeliveryTracker_Factory implements Factory<MeanMsgDeliveryTracker> {
  private final Provider<ActiveSessionDataSource> sessionDataSourceProvider;

  /**
   * This class does not cache the store. Whether each get() receives a new store or a shared one
   * depends on how this provider is bound.
   */
  private final Provider<MeanMsgDeliveryStore> deliveryStoreProvider;

  public MeanMsgDeliveryTracker_Factory(
      Provider<ActiveSessionDataSource> sessionDataSourceProvider,
      Provider<MeanMsgDeliveryStore> deliveryStoreProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.deliveryStoreProvider = deliveryStoreProvider;
  }

  @Override
  public MeanMsgDeliveryTracker get() {
    return newInstance(sessionDataSourceProvider.get(), deliveryStoreProvider.get());
  }

  public static MeanMsgDeliveryTracker_Factory create(
      Provider<ActiveSessionDataSource> sessionDataSourceProvider,
      Provider<MeanMsgDeliveryStore> deliveryStoreProvider) {
    return new MeanMsgDeliveryTracker_Factory(sessionDataSourceProvider, deliveryStoreProvider);
  }

  public static MeanMsgDeliveryTracker newInstance(ActiveSessionDataSource sessionDataSource,
      MeanMsgDeliveryStore deliveryStore) {
    return new MeanMsgDeliveryTracker(sessionDataSource, deliveryStore);
  }
}
