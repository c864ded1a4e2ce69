package com.fenvenor.callername.callblocker.ui.activity;

import com.fenvenor.callername.callblocker.api.CommanApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<CommanApi> commanApiProvider;

  public EditProfileActivity_MembersInjector(Provider<CommanApi> commanApiProvider) {
    this.commanApiProvider = commanApiProvider;
  }

  public static MembersInjector<EditProfileActivity> create(Provider<CommanApi> commanApiProvider) {
    return new EditProfileActivity_MembersInjector(commanApiProvider);
  }

  /**
   * Sets the @Inject field from the provider on each call.
   */
  @Override
  public void injectMembers(EditProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commanApi = commanApiProvider.get();
  }

  public static void injectCommanApi(EditProfileActivity instance, Provider<CommanApi> commanApiProvider) {
    instance.commanApi = commanApiProvider.get();
  }
}
