/*
 * Adapts ApplicationModule.providePlaceRetrofit() to Dagger's Factory: get() calls the module
 * method anew on every use and turns a null result into NullPointerException, with caching left to
 * any wrapper. create() builds the factory, and the proxy calls the method with no null check.
 */
package com.fenvenor.callername.callblocker.Injector.module;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidePlaceRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePlaceRetrofitFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    Retrofit provided = module.providePlaceRetrofit();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePlaceRetrofitFactory(module);
  }

  public static Retrofit proxyProvidePlaceRetrofit(ApplicationModule instance) {
    return instance.providePlaceRetrofit();
  }
}
