/*
 * Sets up process-wide state when the app starts: the permissions helper, the bundled database,
 * and then the dependency graph built from ApplicationModule. Activities reach the graph through
 * getApplicationComponent, which returns null if it is called before onCreate has run.
 */
package com.fenvenor.callername.callblocker;

import android.app.Application;

import com.fenvenor.callername.callblocker.Injector.component.ApplicationComponent;
import com.fenvenor.callername.callblocker.Injector.component.DaggerApplicationComponent;
import com.fenvenor.callername.callblocker.Injector.module.ApplicationModule;
import com.fenvenor.callername.callblocker.database.DatabaseHelper;
import com.fenvenor.callername.callblocker.permission.PermissionManager;

public class CallerIDApp extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        PermissionManager.init(this);
        // Copies the bundled numbering-plan database before anything opens it.
        new DatabaseHelper(this, true);
        // Built last, after the database copy, and kept for the life of the process, so every
        // injection shares the same per-application objects.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
