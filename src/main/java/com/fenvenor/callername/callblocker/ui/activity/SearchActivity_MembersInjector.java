package com.fenvenor.callername.callblocker.ui.activity;

import com.fenvenor.callername.callblocker.api.SearchApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchApi> searchApiProvider;

  public SearchActivity_MembersInjector(Provider<SearchApi> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchApi> searchApiProvider) {
    return new SearchActivity_MembersInjector(searchApiProvider);
  }

  /**
   * Sets the @Inject field from the provider on each call.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchApi = searchApiProvider.get();
  }

  public static void injectSearchApi(SearchActivity instance, Provider<SearchApi> searchApiProvider) {
    instance.searchApi = searchApiProvider.get();
  }
}
