/*
 * Dagger factory for the CommanApi binding. It holds the module and a Retrofit provider, and each
 * get() asks the provider for a Retrofit and passes it to ApplicationModule.getCommanApi. create
 * builds the factory for the component, and proxyGetCommanApi calls the module method directly.
 */
package com.fenvenor.callername.callblocker.Injector.module;

import com.fenvenor.callername.callblocker.api.CommanApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_GetCommanApiFactory implements Factory<CommanApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_GetCommanApiFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * This calls the module on every get() with the Retrofit the provider gives, and caching is
   * left to the DoubleCheck wrapper.
   */
  @Override
  public CommanApi get() {
    CommanApi provided = module.getCommanApi(retrofitProvider.get());
    // The module method is not @Nullable, so a null result fails here instead of reaching the
    // activity being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CommanApi> create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_GetCommanApiFactory(module, retrofitProvider);
  }

  public static CommanApi proxyGetCommanApi(ApplicationModule instance, Retrofit retrofit) {
    return instance.getCommanApi(retrofit);
  }
}
