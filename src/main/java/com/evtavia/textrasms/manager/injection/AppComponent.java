/*
 * Singleton Dagger component built from AndroidInjectionModule and AppModule; its factory binds
 * the given Context into the graph, where SyncRepository and Preferences take it.
 */
package com.evtavia.textrasms.manager.injection;

import android.content.Context;

import com.evtavia.textrasms.manager.common.base.QKApplication;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class})
public interface AppComponent {

    void inject(QKApplication application);

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Context context);
    }
}
