/*
 * Supplies DefaultClearRoomHistoryTask instances, each built around the Monarchy taken from the
 * stored provider.
 */
package org.gallarel.android.sdk.internal.session.room.delete;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultClearRoomHistoryTask_Factory implements Factory<DefaultClearRoomHistoryTask> {
  private final Provider<Monarchy> monarchyProvider;

  public DefaultClearRoomHistoryTask_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultClearRoomHistoryTask get() {
    // Each call asks the provider again and constructs a new task, so tasks share a Monarchy only
    // if the provider returns the same one.
    return newInstance(monarchyProvider.get());
  }

  public static DefaultClearRoomHistoryTask_Factory create(Provider<Monarchy> monarchyProvider) {
    return new DefaultClearRoomHistoryTask_Factory(monarchyProvider);
  }

  public static DefaultClearRoomHistoryTask newInstance(Monarchy monarchy) {
    return new DefaultClearRoomHistoryTask(monarchy);
  }
}
