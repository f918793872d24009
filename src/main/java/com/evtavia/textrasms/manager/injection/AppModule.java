/*
 * Binds the app-wide objects: an injector for WelcomeActivity, one default SharedPreferences with
 * one RxSharedPreferences over it for the component's life, and a Dagger-backed ViewModel factory.
 * Preferences' rx values and its companion calls therefore use the same default file.
 */
package com.evtavia.textrasms.manager.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evtavia.textrasms.manager.feature.Activities.WelcomeActivity;
import com.evtavia.textrasms.manager.feature.Activities.WelcomeModel;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AppModule {

    @ContributesAndroidInjector
    abstract WelcomeActivity welcomeActivity();

    @Provides
    @Singleton
    static SharedPreferences sharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    static RxSharedPreferences rxSharedPreferences(SharedPreferences sharedPreferences) {
        return RxSharedPreferences.create(sharedPreferences);
    }

    /** Makes the one view model of the app, WelcomeModel, through Dagger. */
    @Provides
    static ViewModelProvider.Factory viewModelFactory(Provider<WelcomeModel> welcomeModel) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Each call gets a fresh WelcomeModel from the provider, whatever modelClass is;
                // cast checks it against the requested class.
                return modelClass.cast(welcomeModel.get());
            }
        };
    }
}
