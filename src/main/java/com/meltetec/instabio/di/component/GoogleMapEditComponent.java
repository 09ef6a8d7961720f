/*
 * Creates the activity-scoped Dagger graph for GoogleMapEditActivity from GoogleMapEditModule and
 * the AppComponent dependency, then fills the activity's injected fields.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.GoogleMapEditModule;
import com.meltetec.instabio.mvp.contract.GoogleMapEditContract;
import com.meltetec.instabio.mvp.ui.activity.GoogleMapEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoogleMapEditModule.class)
public interface GoogleMapEditComponent {
    void inject(GoogleMapEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects a null argument here, since the parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(GoogleMapEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoogleMapEditComponent build();
    }
}
