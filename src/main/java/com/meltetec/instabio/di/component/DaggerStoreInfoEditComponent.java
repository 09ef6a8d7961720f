/*
 * Builds the object graph for a StoreInfoEditActivity and injects its presenter. Builder.build()
 * requires a StoreInfoEditModule and the shared AppComponent, and the constructor then links
 * providers in dependency order. The concrete StoreInfoEditModel is built from repository manager,
 * Gson and Application. The module turns it into the contract-typed model and also supplies the
 * view. The presenter combines those two with error handler, app manager, image loader and
 * Application. inject() assigns the presenter to the activity, and every DoubleCheck-wrapped
 * provider caches its first result for the life of the component.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.StoreInfoEditModule;
import com.meltetec.instabio.di.module.StoreInfoEditModule_ProvideStoreInfoEditModelFactory;
import com.meltetec.instabio.di.module.StoreInfoEditModule_ProvideStoreInfoEditViewFactory;
import com.meltetec.instabio.mvp.contract.StoreInfoEditContract;
import com.meltetec.instabio.mvp.model.StoreInfoEditModel;
import com.meltetec.instabio.mvp.model.StoreInfoEditModel_Factory;
import com.meltetec.instabio.mvp.presenter.StoreInfoEditPresenter;
import com.meltetec.instabio.mvp.presenter.StoreInfoEditPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.StoreInfoEditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreInfoEditComponent implements StoreInfoEditComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, cached; it only feeds the module's model provide method below and is never
   * passed to the presenter directly.
   */
  private Provider<StoreInfoEditModel> storeInfoEditModelProvider;

  /**
   * The contract-typed model as the module returns it from the concrete one; cached, so that
   * module method runs at most once per component.
   */
  private Provider<StoreInfoEditContract.Model> provideStoreInfoEditModelProvider;

  /**
   * The view comes from the module's provide method rather than from the builder, and is cached
   * like the model.
   */
  private Provider<StoreInfoEditContract.View> provideStoreInfoEditViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<StoreInfoEditPresenter> storeInfoEditPresenterProvider;

  /**
   * Private, so a component exists only after Builder.build() has checked both inputs.
   */
  private DaggerStoreInfoEditComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder constructor is private, so this is the only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order follows the dependency chain: adapters, then the concrete model, then the
    // module-provided model and view, then the remaining adapters, and finally the presenter. A
    // factory created before its input field is set would capture null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.storeInfoEditModelProvider = DoubleCheck.provider(StoreInfoEditModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Both module factories receive the same module object held by the builder, so the model and
    // the view come from one module instance.
    this.provideStoreInfoEditModelProvider = DoubleCheck.provider(StoreInfoEditModule_ProvideStoreInfoEditModelFactory.create(builder.storeInfoEditModule, storeInfoEditModelProvider));
    this.provideStoreInfoEditViewProvider = DoubleCheck.provider(StoreInfoEditModule_ProvideStoreInfoEditViewFactory.create(builder.storeInfoEditModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Positional arguments in the factory's create order: model, view, error handler, app manager,
    // image loader, Application.
    this.storeInfoEditPresenterProvider = DoubleCheck.provider(StoreInfoEditPresenter_Factory.create(provideStoreInfoEditModelProvider, provideStoreInfoEditViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  @Override
  public void inject(StoreInfoEditActivity activity) {
    injectStoreInfoEditActivity(activity);
  }

  /**
   * The first get() here builds the whole chain. Later inject calls on this component reuse the
   * cached presenter, so two activities injected by one component would share it.
   */
  private StoreInfoEditActivity injectStoreInfoEditActivity(StoreInfoEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, storeInfoEditPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StoreInfoEditModule storeInfoEditModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public StoreInfoEditComponent build() {
      // Throws IllegalStateException naming the missing class. For example, with only appComponent
      // set, this module check is the one that fails.
      Preconditions.checkBuilderRequirement(storeInfoEditModule, StoreInfoEditModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreInfoEditComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, before build() is ever reached.
     */
    public Builder storeInfoEditModule(StoreInfoEditModule storeInfoEditModule) {
      this.storeInfoEditModule = Preconditions.checkNotNull(storeInfoEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to appComponent.repositoryManager() with no caching, and turns a null
   * answer into a NullPointerException with the message shown. Every adapter class below repeats
   * this for its own getter.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
