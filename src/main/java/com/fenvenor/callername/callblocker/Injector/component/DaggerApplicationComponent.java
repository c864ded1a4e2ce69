/*
 * Builds the app's object graph from a single ApplicationModule. The Builder takes the module, and
 * build() checks that it was set before constructing the component. initialize() then wraps each
 * module method in a caching provider and hands the API providers to per-activity member
 * injectors. The accessors return those cached objects, and each inject overload fills one
 * activity type. Place Retrofit feeds CommanApi and weather Retrofit feeds SearchApi, and each
 * provided object is created at most once per component instance.
 */
package com.fenvenor.callername.callblocker.Injector.component;

import android.app.Application;

import com.fenvenor.callername.callblocker.CallerIDApp;
import com.fenvenor.callername.callblocker.Injector.module.ApplicationModule;
import com.fenvenor.callername.callblocker.Injector.module.ApplicationModule_GetCommanApiFactory;
import com.fenvenor.callername.callblocker.Injector.module.ApplicationModule_GetSearchApiFactory;
import com.fenvenor.callername.callblocker.Injector.module.ApplicationModule_ProvideApplicationFactory;
import com.fenvenor.callername.callblocker.Injector.module.ApplicationModule_ProvideListenerAppFactory;
import com.fenvenor.callername.callblocker.Injector.module.ApplicationModule_ProvidePlaceRetrofitFactory;
import com.fenvenor.callername.callblocker.Injector.module.ApplicationModule_ProvideWeatherRetrofitFactory;
import com.fenvenor.callername.callblocker.api.CommanApi;
import com.fenvenor.callername.callblocker.api.SearchApi;
import com.fenvenor.callername.callblocker.ui.activity.BlockListActivity;
import com.fenvenor.callername.callblocker.ui.activity.BlockListActivity_MembersInjector;
import com.fenvenor.callername.callblocker.ui.activity.EditProfileActivity;
import com.fenvenor.callername.callblocker.ui.activity.EditProfileActivity_MembersInjector;
import com.fenvenor.callername.callblocker.ui.activity.ForgotPasswordActivity;
import com.fenvenor.callername.callblocker.ui.activity.ForgotPasswordActivity_MembersInjector;
import com.fenvenor.callername.callblocker.ui.activity.LoginActivity;
import com.fenvenor.callername.callblocker.ui.activity.LoginActivity_MembersInjector;
import com.fenvenor.callername.callblocker.ui.activity.MainActivity;
import com.fenvenor.callername.callblocker.ui.activity.SearchActivity;
import com.fenvenor.callername.callblocker.ui.activity.SearchActivity_MembersInjector;
import com.fenvenor.callername.callblocker.ui.activity.SignUpActivity;
import com.fenvenor.callername.callblocker.ui.activity.SignUpActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<CallerIDApp> provideListenerAppProvider;

  /**
   * Both Retrofit fields share a type and differ only by the factory that fills them: this one
   * backs CommanApi, while provideWeatherRetrofitProvider backs SearchApi.
   */
  private Provider<Retrofit> providePlaceRetrofitProvider;

  private Provider<CommanApi> getCommanApiProvider;

  private Provider<Retrofit> provideWeatherRetrofitProvider;

  private Provider<SearchApi> getSearchApiProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private MembersInjector<BlockListActivity> blockListActivityMembersInjector;

  private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

  private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {


    // DoubleCheck makes the wrapped module method run at most once per component, on the first
    // get(); later calls, from any thread, return that cached object.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    this.provideListenerAppProvider = DoubleCheck.provider(ApplicationModule_ProvideListenerAppFactory.create(builder.applicationModule));

    this.providePlaceRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvidePlaceRetrofitFactory.create(builder.applicationModule));

    // Reads providePlaceRetrofitProvider, so that field must be assigned above this line;
    // reordering would pass null and fail only on first use.
    this.getCommanApiProvider = DoubleCheck.provider(ApplicationModule_GetCommanApiFactory.create(builder.applicationModule, providePlaceRetrofitProvider));

    this.provideWeatherRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideWeatherRetrofitFactory.create(builder.applicationModule));

    // Same ordering rule: provideWeatherRetrofitProvider must already be set.
    this.getSearchApiProvider = DoubleCheck.provider(ApplicationModule_GetSearchApiFactory.create(builder.applicationModule, provideWeatherRetrofitProvider));

    // Five of the six injectors take the CommanApi provider, and only SearchActivity gets
    // SearchApi. Since the provider caches, all these activities receive one shared CommanApi.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(getCommanApiProvider);

    this.signUpActivityMembersInjector = SignUpActivity_MembersInjector.create(getCommanApiProvider);

    this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(getSearchApiProvider);

    this.blockListActivityMembersInjector = BlockListActivity_MembersInjector.create(getCommanApiProvider);

    this.editProfileActivityMembersInjector = EditProfileActivity_MembersInjector.create(getCommanApiProvider);

    this.forgotPasswordActivityMembersInjector = ForgotPasswordActivity_MembersInjector.create(getCommanApiProvider);
  }

  @Override
  public Application application() {
    // Returns the same Application on every call; the module supplies it on first access.
    return provideApplicationProvider.get();
  }

  @Override
  public CallerIDApp mobileNumberLocatorApp() {
    return provideListenerAppProvider.get();
  }

  @Override
  public CommanApi commanApi() {
    return getCommanApiProvider.get();
  }

  @Override
  public SearchApi searchApi() {
    return getSearchApiProvider.get();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // MainActivity gets a no-op injector, so this call leaves the activity untouched and fills
    // nothing.
    MembersInjectors.<MainActivity>noOp().injectMembers(mainActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Fills LoginActivity's injected members from the cached CommanApi provider; the activity
    // should call this before it reads them.
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(SignUpActivity signUpActivity) {
    signUpActivityMembersInjector.injectMembers(signUpActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  @Override
  public void inject(BlockListActivity blockListActivity) {
    blockListActivityMembersInjector.injectMembers(blockListActivity);
  }

  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    editProfileActivityMembersInjector.injectMembers(editProfileActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    forgotPasswordActivityMembersInjector.injectMembers(forgotPasswordActivity);
  }

  /**
   * Holds the one required module, which is read only once, inside initialize() during
   * construction.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Catches a missing module up front rather than inside a factory later; builder().build()
      // alone throws IllegalStateException naming the module class.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull rejects null at once, so build() only has to catch the case where this setter
      // was never called; returning this allows chaining.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
