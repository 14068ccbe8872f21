/*
 * Supplies MeanMsgDeliveryStore objects that need only an Android Context, pulled from the held
 * provider on each get() and passed to the constructor through newInstance.
 */
package im.vector.app.features.meanmsg;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeanMsgDeliveryStore_Factory implements Factory<MeanMsgDeliveryStore> {
  private final Provider<Context> contextProvider;

  public MeanMsgDeliveryStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MeanMsgDeliveryStore get() {
    return newInstance(contextProvider.get());
  }

  public static MeanMsgDeliveryStore_Factory create(Provider<Context> contextProvider) {
    return new MeanMsgDeliveryStore_Factory(contextProvider);
  }

  /**
   * Passes the context on without checking it; which kind of Context arrives is set by the
   * provider's binding.
   */
  public static MeanMsgDeliveryStore newInstance(Context context) {
    return new MeanMsgDeliveryStore(context);
  }
}
