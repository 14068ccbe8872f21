/*
 * Supplies MeanMsgUpdateChecker objects that need only the Application, read from the provider on
 * each get() and passed to the constructor through newInstance. create() wraps that provider.
 */
package im.vector.app.features.meanmsg;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeanMsgUpdateChecker_Factory implements Factory<MeanMsgUpdateChecker> {
  private final Provider<Application> applicationProvider;

  public MeanMsgUpdateChecker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeanMsgUpdateChecker get() {
    // Nothing is cached here: every call returns a new checker.
    return newInstance(applicationProvider.get());
  }

  public static MeanMsgUpdateChecker_Factory create(Provider<Application> applicationProvider) {
    return new MeanMsgUpdateChecker_Factory(applicationProvider);
  }

  public static MeanMsgUpdateChecker newInstance(Application application) {
    return new MeanMsgUpdateChecker(application);
  }
}
