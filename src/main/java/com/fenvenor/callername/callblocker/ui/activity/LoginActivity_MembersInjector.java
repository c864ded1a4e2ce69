package com.fenvenor.callername.callblocker.ui.activity;

import com.fenvenor.callername.callblocker.api.CommanApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CommanApi> commanApiProvider;

  public LoginActivity_MembersInjector(Provider<CommanApi> commanApiProvider) {
    this.commanApiProvider = commanApiProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<CommanApi> commanApiProvider) {
    return new LoginActivity_MembersInjector(commanApiProvider);
  }

  /**
   * Sets the @Inject field from the provider on each call.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commanApi = commanApiProvider.get();
  }

  public static void injectCommanApi(LoginActivity instance, Provider<CommanApi> commanApiProvider) {
    instance.commanApi = commanApiProvider.get();
  }
}
