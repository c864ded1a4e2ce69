/*
 * Dagger component that joins ApplicationModule to the activities. Its provision methods hand out
 * the app and the two API clients, and each inject method fills the @Inject members of the
 * activity passed in. CallerIDApp builds one instance with a module that wraps itself, and keeps
 * it.
 */
package com.fenvenor.callername.callblocker.Injector.component;

import android.app.Application;

import com.fenvenor.callername.callblocker.CallerIDApp;
import com.fenvenor.callername.callblocker.Injector.module.ApplicationModule;
import com.fenvenor.callername.callblocker.Injector.scope.PerApplication;
import com.fenvenor.callername.callblocker.api.CommanApi;
import com.fenvenor.callername.callblocker.api.SearchApi;
import com.fenvenor.callername.callblocker.ui.activity.BlockListActivity;
import com.fenvenor.callername.callblocker.ui.activity.EditProfileActivity;
import com.fenvenor.callername.callblocker.ui.activity.ForgotPasswordActivity;
import com.fenvenor.callername.callblocker.ui.activity.LoginActivity;
import com.fenvenor.callername.callblocker.ui.activity.MainActivity;
import com.fenvenor.callername.callblocker.ui.activity.SearchActivity;
import com.fenvenor.callername.callblocker.ui.activity.SignUpActivity;

import dagger.Component;

@PerApplication
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    Application application();

    CallerIDApp mobileNumberLocatorApp();

    CommanApi commanApi();

    SearchApi searchApi();

    /**
     * Injected fields stay null until the activity has passed itself to its overload here.
     */
    void inject(MainActivity mainActivity);

    void inject(LoginActivity loginActivity);

    void inject(SignUpActivity signUpActivity);

    void inject(SearchActivity searchActivity);

    void inject(BlockListActivity blockListActivity);

    void inject(EditProfileActivity editProfileActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);
}
