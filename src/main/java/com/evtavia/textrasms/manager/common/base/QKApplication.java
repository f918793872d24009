/*
 * Builds the app's Dagger graph at process start and keeps the dispatching injector it supplies,
 * which Android classes then use to get their own fields injected.
 */
package com.evtavia.textrasms.manager.common.base;

import android.app.Application;

import com.evtavia.textrasms.manager.injection.DaggerAppComponent;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public class QKApplication extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, androidInjector returns null.
        DaggerAppComponent.factory().create(this).inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
