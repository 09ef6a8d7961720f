/*
 * Assembles the presenter for ThumbnailMediaLibFragment from a ThumbnailMediaLibModule and an
 * AppComponent. The Builder takes the module rather than a view, and the module supplies both the
 * view and the contract-typed model. The concrete model, built from AppComponent services, passes
 * through the module before it reaches the presenter. initialize wires these providers in
 * dependency order, and inject pulls the presenter through them into the fragment. Every provider
 * wrapped in DoubleCheck keeps one instance per component, so repeated injects share them.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.ThumbnailMediaLibModule;
import com.meltetec.instabio.di.module.ThumbnailMediaLibModule_ProvideThumbnailMediaLibModelFactory;
import com.meltetec.instabio.di.module.ThumbnailMediaLibModule_ProvideThumbnailMediaLibViewFactory;
import com.meltetec.instabio.mvp.contract.ThumbnailMediaLibContract;
import com.meltetec.instabio.mvp.model.ThumbnailMediaLibModel;
import com.meltetec.instabio.mvp.model.ThumbnailMediaLibModel_Factory;
import com.meltetec.instabio.mvp.presenter.ThumbnailMediaLibPresenter;
import com.meltetec.instabio.mvp.presenter.ThumbnailMediaLibPresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.ThumbnailMediaLibFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerThumbnailMediaLibComponent implements ThumbnailMediaLibComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, cached once per component; only the module's model factory reads it.
   */
  private Provider<ThumbnailMediaLibModel> thumbnailMediaLibModelProvider;

  /**
   * A second cache on top: the module's conversion to the contract Model also runs at most once
   * per component.
   */
  private Provider<ThumbnailMediaLibContract.Model> provideThumbnailMediaLibModelProvider;

  /**
   * The view is obtained from the module alone and cached, so the module's view method runs at
   * most once.
   */
  private Provider<ThumbnailMediaLibContract.View> provideThumbnailMediaLibViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ThumbnailMediaLibPresenter> thumbnailMediaLibPresenterProvider;

  private DaggerThumbnailMediaLibComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder; its private constructor leaves this as the only way to make one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only unchecked is suppressed: the model already reaches the presenter as a contract-typed
   * provider, so no raw cast is needed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Must come before the next line, which hands this provider to the module's model factory.
    this.thumbnailMediaLibModelProvider = DoubleCheck.provider(ThumbnailMediaLibModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module object itself is captured, so the one passed to the Builder is the one whose
    // methods run later.
    this.provideThumbnailMediaLibModelProvider = DoubleCheck.provider(ThumbnailMediaLibModule_ProvideThumbnailMediaLibModelFactory.create(builder.thumbnailMediaLibModule, thumbnailMediaLibModelProvider));
    this.provideThumbnailMediaLibViewProvider = DoubleCheck.provider(ThumbnailMediaLibModule_ProvideThumbnailMediaLibViewFactory.create(builder.thumbnailMediaLibModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter gets the module's model and view, not the concrete model provider. Its
    // remaining arguments follow the factory's order: error handler, application, image loader,
    // app manager.
    this.thumbnailMediaLibPresenterProvider = DoubleCheck.provider(ThumbnailMediaLibPresenter_Factory.create(provideThumbnailMediaLibModelProvider, provideThumbnailMediaLibViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ThumbnailMediaLibFragment fragment) {
    injectThumbnailMediaLibFragment(fragment);
  }

  private ThumbnailMediaLibFragment injectThumbnailMediaLibFragment(ThumbnailMediaLibFragment instance) {
    // The first get constructs the presenter. A null from an AppComponent getter is caught only
    // when an adapter's get runs, never at build.
    BaseFragment_MembersInjector.injectMPresenter(instance, thumbnailMediaLibPresenterProvider.get());
    return instance;
  }

  /**
   * Public final class with a private constructor; its setters return the Builder for chaining.
   */
  public static final class Builder {
    private ThumbnailMediaLibModule thumbnailMediaLibModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ThumbnailMediaLibComponent build() {
      // An unmet requirement throws IllegalStateException naming the missing class; the module is
      // checked first.
      Preconditions.checkBuilderRequirement(thumbnailMediaLibModule, ThumbnailMediaLibModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerThumbnailMediaLibComponent(this);
    }

    public Builder thumbnailMediaLibModule(ThumbnailMediaLibModule thumbnailMediaLibModule) {
      // Null is refused right away, so a later build failure means this setter was skipped.
      this.thumbnailMediaLibModule = Preconditions.checkNotNull(thumbnailMediaLibModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent for the repository manager on every get and holds no instance of its
   * own.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException carrying this message.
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

  /**
   * Application goes both to the model factory and directly to the presenter factory.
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
   * The error handler, image loader and app manager are consumed only by the presenter factory.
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
