package com.fenvenor.callername.callblocker.ui.activity;

import com.fenvenor.callername.callblocker.api.CommanApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<CommanApi> commanApiProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<CommanApi> commanApiProvider) {
    this.commanApiProvider = commanApiProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<CommanApi> commanApiProvider) {
    return new ForgotPasswordActivity_MembersInjector(commanApiProvider);
  }

  /**
   * Sets the @Inject field from the provider on each call.
   */
  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commanApi = commanApiProvider.get();
  }

  public static void injectCommanApi(ForgotPasswordActivity instance, Provider<CommanApi> commanApiProvider) {
    instance.commanApi = commanApiProvider.get();
  }
}
