/*
 * Supplies MeanMsgUpdateNotifier objects, which take no arguments. create() returns one shared
 * factory from a holder class loaded on first use, while get() builds a new notifier on each call.
 */
package im.vector.app.features.meanmsg;

import dagger.internal.Factory;

public final class MeanMsgUpdateNotifier_Factory implements Factory<MeanMsgUpdateNotifier> {
  @Override
  public MeanMsgUpdateNotifier get() {
    return newInstance();
  }

  public static MeanMsgUpdateNotifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeanMsgUpdateNotifier newInstance() {
    return new MeanMsgUpdateNotifier();
  }

  private static final class InstanceHolder {
    private static final MeanMsgUpdateNotifier_Factory INSTANCE = new MeanMsgUpdateNotifier_Factory();
  }
}
