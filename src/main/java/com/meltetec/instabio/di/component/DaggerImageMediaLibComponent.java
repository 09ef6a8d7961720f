/*
 * Builds the presenter for the image media library fragment, taking the model and view bindings
 * from an ImageMediaLibModule rather than from a view passed directly. The builder needs that
 * module and the shared AppComponent; build() checks both, and initialize runs once to wire the
 * providers. Adapters over AppComponent feed a memoized concrete model. The module turns that
 * model into the contract Model binding and also supplies the View, and both of those are memoized
 * too. The presenter combines these with three AppComponent services, and inject places it in an
 * ImageMediaLibFragment.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.ImageMediaLibModule;
import com.meltetec.instabio.di.module.ImageMediaLibModule_ProvideImageMediaLibModelFactory;
import com.meltetec.instabio.di.module.ImageMediaLibModule_ProvideImageMediaLibViewFactory;
import com.meltetec.instabio.mvp.contract.ImageMediaLibContract;
import com.meltetec.instabio.mvp.model.ImageMediaLibModel;
import com.meltetec.instabio.mvp.model.ImageMediaLibModel_Factory;
import com.meltetec.instabio.mvp.presenter.ImageMediaLibPresenter;
import com.meltetec.instabio.mvp.presenter.ImageMediaLibPresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.ImageMediaLibFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerImageMediaLibComponent implements ImageMediaLibComponent {
  /**
   * Each adapter forwards to AppComponent on every get and keeps no result of its own.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, cached by DoubleCheck; the presenter does not receive it directly but only
   * through the module's Model binding.
   */
  private Provider<ImageMediaLibModel> imageMediaLibModelProvider;

  /**
   * The contract-typed model from the module, built from the concrete model provider and cached
   * once per component.
   */
  private Provider<ImageMediaLibContract.Model> provideImageMediaLibModelProvider;

  /**
   * The view comes from the module itself, not from the builder, and is cached by DoubleCheck
   * after the first get.
   */
  private Provider<ImageMediaLibContract.View> provideImageMediaLibViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * One presenter per component: every fragment injected by this component receives the same
   * instance.
   */
  private Provider<ImageMediaLibPresenter> imageMediaLibPresenterProvider;

  /**
   * Private; reached only through Builder.build, after both the module and AppComponent have been
   * checked.
   */
  private DaggerImageMediaLibComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete public Builder, since there is no builder interface here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the unchecked warning is suppressed, because no raw cast is needed: the model reaches the
   * presenter through the module's contract-typed provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are assigned in dependency order; a factory given a field that is still unassigned
    // would receive null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The concrete model is built from the repository manager, Gson and Application providers,
    // once, on first demand.
    this.imageMediaLibModelProvider = DoubleCheck.provider(ImageMediaLibModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model method receives the cached concrete model, so both providers resolve to a
    // single underlying model per component.
    this.provideImageMediaLibModelProvider = DoubleCheck.provider(ImageMediaLibModule_ProvideImageMediaLibModelFactory.create(builder.imageMediaLibModule, imageMediaLibModelProvider));
    // The view depends only on the module instance taken from the builder, with no AppComponent
    // services involved.
    this.provideImageMediaLibViewProvider = DoubleCheck.provider(ImageMediaLibModule_ProvideImageMediaLibViewFactory.create(builder.imageMediaLibModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The argument order differs from the other components here: model, view, error handler,
    // Application, image loader, app manager, and it must match this presenter factory's
    // parameters.
    this.imageMediaLibPresenterProvider = DoubleCheck.provider(ImageMediaLibPresenter_Factory.create(provideImageMediaLibModelProvider, provideImageMediaLibViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ImageMediaLibFragment fragment) {
    // Only the presenter is injected; later calls on the same component reuse the cached one.
    injectImageMediaLibFragment(fragment);
  }

  private ImageMediaLibFragment injectImageMediaLibFragment(ImageMediaLibFragment instance) {
    // The first get creates the module's view and model bindings and then the presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, imageMediaLibPresenterProvider.get());
    return instance;
  }

  /**
   * Public, with a private constructor, so builder() is the only way to obtain one.
   */
  public static final class Builder {
    private ImageMediaLibModule imageMediaLibModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ImageMediaLibComponent build() {
      // The module is required, and building without it throws IllegalStateException.
      Preconditions.checkBuilderRequirement(imageMediaLibModule, ImageMediaLibModule.class);
      // AppComponent is required as well; no provider is wired until both checks pass.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build returns a separate component with its own cached model, view and presenter.
      return new DaggerImageMediaLibComponent(this);
    }

    public Builder imageMediaLibModule(ImageMediaLibModule imageMediaLibModule) {
      // Rejects null immediately with NullPointerException; a second call replaces the earlier
      // module.
      this.imageMediaLibModule = Preconditions.checkNotNull(imageMediaLibModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null check for the AppComponent, and the last value set is the one used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes the repository manager accessor as a Provider and calls AppComponent again on each
   * get.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager is turned into a NullPointerException with this message.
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
      // Application is passed both to the concrete model factory and, separately, to the
      // presenter.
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
      // The error handler reaches only the presenter and is checked for null like every other
      // adapter.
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
      // The image loader goes only to the presenter, in fifth position among its arguments.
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
      // The last adapter; the app manager also feeds only the presenter, and a null result fails
      // here.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
