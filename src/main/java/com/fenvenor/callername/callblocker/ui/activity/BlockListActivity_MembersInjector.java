/*
 * Sets BlockListActivity's injected commanApi field from a Dagger Provider. create wraps the
 * provider. injectMembers and the static injectCommanApi each call get on the provider and write
 * the result straight into the field.
 */
package com.fenvenor.callername.callblocker.ui.activity;

import com.fenvenor.callername.callblocker.api.CommanApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockListActivity_MembersInjector implements MembersInjector<BlockListActivity> {
  private final Provider<CommanApi> commanApiProvider;

  public BlockListActivity_MembersInjector(Provider<CommanApi> commanApiProvider) {
    this.commanApiProvider = commanApiProvider;
  }

  public static MembersInjector<BlockListActivity> create(Provider<CommanApi> commanApiProvider) {
    return new BlockListActivity_MembersInjector(commanApiProvider);
  }

  /**
   * Sets the @Inject field from the provider on each call.
   */
  @Override
  public void injectMembers(BlockListActivity instance) {
    // A null activity fails here with its own message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commanApi = commanApiProvider.get();
  }

  public static void injectCommanApi(BlockListActivity instance, Provider<CommanApi> commanApiProvider) {
    instance.commanApi = commanApiProvider.get();
  }
}
