/*
 * Builds SearchApi instances for the component. get() pulls a Retrofit from its provider, hands it
 * to ApplicationModule.getSearchApi and returns the result. create is how the component makes this
 * factory, and proxyGetSearchApi runs the module method with a Retrofit the caller already holds.
 */
package com.fenvenor.callername.callblocker.Injector.module;

import com.fenvenor.callername.callblocker.api.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_GetSearchApiFactory implements Factory<SearchApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_GetSearchApiFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * This calls the module on every get() with the Retrofit the provider gives, and caching is
   * left to the DoubleCheck wrapper.
   */
  @Override
  public SearchApi get() {
    SearchApi provided = module.getSearchApi(retrofitProvider.get());
    // A null from the module breaks its non-null contract, so it is turned into an exception at
    // provision time.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchApi> create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_GetSearchApiFactory(module, retrofitProvider);
  }

  /**
   * This path has no null check; the value comes straight from the module.
   */
  public static SearchApi proxyGetSearchApi(ApplicationModule instance, Retrofit retrofit) {
    return instance.getSearchApi(retrofit);
  }
}
