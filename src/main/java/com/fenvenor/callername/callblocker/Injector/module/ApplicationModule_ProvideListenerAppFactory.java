/*
 * Dagger factory for the CallerIDApp binding. get() forwards to provideListenerApp and rejects
 * null, create wraps a module in a new factory, and the static proxy lets callers reach the module
 * method directly.
 */
package com.fenvenor.callername.callblocker.Injector.module;

import com.fenvenor.callername.callblocker.CallerIDApp;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideListenerAppFactory implements Factory<CallerIDApp> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideListenerAppFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * This calls the module on every get(), and caching is left to the DoubleCheck wrapper.
   */
  @Override
  public CallerIDApp get() {
    CallerIDApp provided = module.provideListenerApp();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CallerIDApp> create(ApplicationModule module) {
    return new ApplicationModule_ProvideListenerAppFactory(module);
  }

  /**
   * Unlike get(), this returns whatever the module gives, null included.
   */
  public static CallerIDApp proxyProvideListenerApp(ApplicationModule instance) {
    return instance.provideListenerApp();
  }
}
