/*
 * Supplies the app-wide objects to ApplicationComponent. It offers the CallerIDApp it is built
 * with both as Application and as itself, builds Retrofit clients whose base URLs come from string
 * resources, and gets API implementations that Retrofit creates from the SearchApi and CommanApi
 * interfaces. Every binding is @PerApplication, so the component builds each once and reuses it.
 * buildRetrofit gives each client the same Gson and RxJava setup.
 */
package com.fenvenor.callername.callblocker.Injector.module;

import android.app.Application;

import com.fenvenor.callername.callblocker.CallerIDApp;
import com.fenvenor.callername.callblocker.Injector.scope.PerApplication;
import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.api.CommanApi;
import com.fenvenor.callername.callblocker.api.SearchApi;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App-wide bindings: the application and two Retrofit clients, the place one (place_base_url)
 * for CommanApi and the weather one (search_base_url) for SearchApi.
 */
@Module
public class ApplicationModule {

    /**
     * The instance passed in from CallerIDApp.onCreate, returned unchanged by both app bindings.
     */
    private final CallerIDApp callerIDApp;

    public ApplicationModule(CallerIDApp callerIDApp) {
        this.callerIDApp = callerIDApp;
    }

    @Provides
    @PerApplication
    Application provideApplication() {
        return callerIDApp;
    }

    @Provides
    @PerApplication
    CallerIDApp provideListenerApp() {
        return callerIDApp;
    }

    @Provides
    @PerApplication
    Retrofit providePlaceRetrofit() {
        // Retrofit requires the base URL to end with '/', and relative paths such as SearchApi's
        // "search" resolve against it.
        return buildRetrofit(callerIDApp.getString(R.string.place_base_url));
    }

    @Provides
    @PerApplication
    Retrofit provideWeatherRetrofit() {
        return buildRetrofit(callerIDApp.getString(R.string.search_base_url));
    }

    @Provides
    @PerApplication
    CommanApi getCommanApi(Retrofit retrofit) {
        // create returns a proxy that turns each annotated interface method into an HTTP call.
        return retrofit.create(CommanApi.class);
    }

    @Provides
    @PerApplication
    SearchApi getSearchApi(Retrofit retrofit) {
        return retrofit.create(SearchApi.class);
    }

    // JSON through Gson, calls as RxJava 1 Observables.
    private Retrofit buildRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
