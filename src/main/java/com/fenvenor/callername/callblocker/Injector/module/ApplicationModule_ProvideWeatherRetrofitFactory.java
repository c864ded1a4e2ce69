/*
 * Adapts ApplicationModule.provideWeatherRetrofit() to Dagger's Factory: get() calls the module
 * method anew on every use and turns a null result into NullPointerException, with caching left to
 * any wrapper. create() builds the factory, and the proxy calls the method with no null check.
 */
package com.fenvenor.callername.callblocker.Injector.module;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideWeatherRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWeatherRetrofitFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    Retrofit provided = module.provideWeatherRetrofit();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(ApplicationModule module) {
    return new ApplicationModule_ProvideWeatherRetrofitFactory(module);
  }

  public static Retrofit proxyProvideWeatherRetrofit(ApplicationModule instance) {
    return instance.provideWeatherRetrofit();
  }
}
