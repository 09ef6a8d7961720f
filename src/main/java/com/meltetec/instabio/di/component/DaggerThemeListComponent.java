/*
 * Wires the dependencies of a ThemeListActivity and injects its presenter. The builder takes a
 * ThemeListModule and the AppComponent, and the module yields both the view and the contract-typed
 * model, which is built from a concrete ThemeListModel. The constructor sets up the providers
 * once, and nested bridge classes each forward one AppComponent accessor with a null check.
 * DoubleCheck memoizes the model, both module outputs and the presenter for the life of the
 * component instance. inject() gets the presenter and stores it in the activity through
 * BaseActivity_MembersInjector.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.ThemeListModule;
import com.meltetec.instabio.di.module.ThemeListModule_ProvideThemeListModelFactory;
import com.meltetec.instabio.di.module.ThemeListModule_ProvideThemeListViewFactory;
import com.meltetec.instabio.mvp.contract.ThemeListContract;
import com.meltetec.instabio.mvp.model.ThemeListModel;
import com.meltetec.instabio.mvp.model.ThemeListModel_Factory;
import com.meltetec.instabio.mvp.presenter.ThemeListPresenter;
import com.meltetec.instabio.mvp.presenter.ThemeListPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.ThemeListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerThemeListComponent implements ThemeListComponent {
  /**
   * Keeps the AppComponent and reads repositoryManager() from it on each get().
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, memoized and reached only through the module's model provider.
   */
  private Provider<ThemeListModel> themeListModelProvider;

  /**
   * Contract-typed model given to the presenter; memoized, so the module's model method runs at
   * most once per component.
   */
  private Provider<ThemeListContract.Model> provideThemeListModelProvider;

  /**
   * Module-supplied view, memoized so the presenter always sees the same object.
   */
  private Provider<ThemeListContract.View> provideThemeListViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Memoized presenter, shared by every activity injected through this component.
   */
  private Provider<ThemeListPresenter> themeListPresenterProvider;

  /**
   * Only called from Builder.build() after both inputs are checked.
   */
  private DaggerThemeListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty builder; skipping either setter makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are set in dependency order because later factories receive earlier fields by value,
   * and a provider used before its assignment would be null. No model, view or presenter is
   * created here, only on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The three bridges passed here are resolved only when the model is first requested.
    this.themeListModelProvider = DoubleCheck.provider(ThemeListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives a provider of the concrete model, so ThemeListModel is still built
    // lazily and at most once.
    this.provideThemeListModelProvider = DoubleCheck.provider(ThemeListModule_ProvideThemeListModelFactory.create(builder.themeListModule, themeListModelProvider));
    // The view depends on the module alone; no view is passed to the builder.
    this.provideThemeListViewProvider = DoubleCheck.provider(ThemeListModule_ProvideThemeListViewFactory.create(builder.themeListModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Positional arguments: model, view, error handler, application, image loader, app manager.
    // This order differs from the presenter factories that take a view from the builder, so check
    // it against the factory when editing.
    this.themeListPresenterProvider = DoubleCheck.provider(ThemeListPresenter_Factory.create(provideThemeListModelProvider, provideThemeListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Each call hands out the same memoized presenter.
   */
  @Override
  public void inject(ThemeListActivity activity) {
    injectThemeListActivity(activity);
  }

  private ThemeListActivity injectThemeListActivity(ThemeListActivity instance) {
    // The first get() constructs the presenter and, through it, the module's model and view and
    // the concrete model.
    BaseActivity_MembersInjector.injectMPresenter(instance, themeListPresenterProvider.get());
    return instance;
  }

  /**
   * Public builder; its private constructor leaves builder() as the only way to obtain one.
   */
  public static final class Builder {
    private ThemeListModule themeListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ThemeListComponent build() {
      // A missing module or AppComponent throws IllegalStateException naming that type, before
      // construction.
      Preconditions.checkBuilderRequirement(themeListModule, ThemeListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerThemeListComponent(this);
    }

    public Builder themeListModule(ThemeListModule themeListModule) {
      // A null module fails here with NullPointerException.
      this.themeListModule = Preconditions.checkNotNull(themeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here in the same way.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridge pattern: one accessor call per get(), no caching, and NullPointerException on a null
   * result.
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

  /**
   * Gson for the model factory.
   */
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

  /**
   * Application, shared by the model and presenter factories.
   */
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

  /**
   * Error handler for the presenter.
   */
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

  /**
   * Image loader for the presenter.
   */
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

  /**
   * App manager for the presenter.
   */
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
}
