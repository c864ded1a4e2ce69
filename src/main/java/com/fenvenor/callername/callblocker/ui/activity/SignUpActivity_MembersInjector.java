package com.fenvenor.callername.callblocker.ui.activity;

import com.fenvenor.callername.callblocker.api.CommanApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<CommanApi> commanApiProvider;

  public SignUpActivity_MembersInjector(Provider<CommanApi> commanApiProvider) {
    this.commanApiProvider = commanApiProvider;
  }

  public static MembersInjector<SignUpActivity> create(Provider<CommanApi> commanApiProvider) {
    return new SignUpActivity_MembersInjector(commanApiProvider);
  }

  /**
   * Sets the @Inject field from the provider on each call.
   */
  @Override
  public void injectMembers(SignUpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commanApi = commanApiProvider.get();
  }

  public static void injectCommanApi(SignUpActivity instance, Provider<CommanApi> commanApiProvider) {
    instance.commanApi = commanApiProvider.get();
  }
}
