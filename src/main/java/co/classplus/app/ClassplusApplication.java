package co.classplus.app;

import android.app.Application;
import android.content.Context;

import app.di.component.ActivityComponent;
import app.di.component.DaggerActivityComponent;

/** Creates the Dagger graph once and keeps the application context for code that has no other. */
public class ClassplusApplication extends Application {

    public static Context appContext;

    private ActivityComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        component = DaggerActivityComponent.create();
    }

    public ActivityComponent getComponent() {
        return component;
    }
}
