/*
 * Wires the product statistics fragment to its presenter. A builder collects a ProductStatsModule
 * and an AppComponent, and the constructor then builds a chain of providers. inject hands the
 * fragment a presenter drawn from that chain. App-wide objects such as the repository manager,
 * Gson, Application, RxErrorHandler, ImageLoader and AppManager come from the AppComponent through
 * small forwarding providers. The model, the view and the presenter are each cached once per
 * component instance. Nothing is created until the first inject call, which pulls the presenter
 * and, through it, the model and the view.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.ProductStatsModule;
import com.meltetec.instabio.di.module.ProductStatsModule_ProvideProductStatsModelFactory;
import com.meltetec.instabio.di.module.ProductStatsModule_ProvideProductStatsViewFactory;
import com.meltetec.instabio.mvp.contract.ProductStatsContract;
import com.meltetec.instabio.mvp.model.ProductStatsModel;
import com.meltetec.instabio.mvp.model.ProductStatsModel_Factory;
import com.meltetec.instabio.mvp.presenter.ProductStatsPresenter;
import com.meltetec.instabio.mvp.presenter.ProductStatsPresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.ProductStatsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerProductStatsComponent implements ProductStatsComponent {
  /**
   * These forwarding providers keep no value of their own, so how long each shared object lives is
   * decided by the AppComponent they call.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Caches the concrete model. The provider below passes it through the module so the presenter
   * receives it as the contract Model type.
   */
  private Provider<ProductStatsModel> productStatsModelProvider;

  private Provider<ProductStatsContract.Model> provideProductStatsModelProvider;

  /**
   * The view comes from the module and is cached, so the module method runs at most once per
   * component.
   */
  private Provider<ProductStatsContract.View> provideProductStatsViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached like the model. Creating it for the first time triggers construction of the whole model
   * and view chain beneath it.
   */
  private Provider<ProductStatsPresenter> productStatsPresenterProvider;

  /**
   * Only reachable through Builder.build, which has already checked that both inputs are set, so
   * initialize reads them without further checks.
   */
  private DaggerProductStatsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the providers in dependency order. Each field is read when a later factory is created,
   * so moving a line above the one that assigns a field it uses would hand that factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the model a lazy singleton for this component. The three forwarding
    // providers are consulted only when it is first built.
    this.productStatsModelProvider = DoubleCheck.provider(ProductStatsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // A second cache layer: the module method is called once with the model provider, and its
    // result is kept.
    this.provideProductStatsModelProvider = DoubleCheck.provider(ProductStatsModule_ProvideProductStatsModelFactory.create(builder.productStatsModule, productStatsModelProvider));
    this.provideProductStatsViewProvider = DoubleCheck.provider(ProductStatsModule_ProvideProductStatsViewFactory.create(builder.productStatsModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments are positional and follow the presenter factory's order: model, view, error
    // handler, Application, image loader, app manager.
    this.productStatsPresenterProvider = DoubleCheck.provider(ProductStatsPresenter_Factory.create(provideProductStatsModelProvider, provideProductStatsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Because the presenter provider caches its result, injecting a second fragment through the same
   * component gives it the same presenter instance.
   */
  @Override
  public void inject(ProductStatsFragment fragment) {
    injectProductStatsFragment(fragment);
  }

  /**
   * Sets the fragment's mPresenter through the base fragment's injector. The first call here is
   * what actually constructs the model, view and presenter.
   */
  private ProductStatsFragment injectProductStatsFragment(ProductStatsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, productStatsPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. Its private constructor forces callers through
   * DaggerProductStatsComponent.builder().
   */
  public static final class Builder {
    private ProductStatsModule productStatsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped, so a
     * half-filled builder never yields a component.
     */
    public ProductStatsComponent build() {
      Preconditions.checkBuilderRequirement(productStatsModule, ProductStatsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductStatsComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException rather than at build time. Calling it
     * again replaces the earlier module.
     */
    public Builder productStatsModule(ProductStatsModule productStatsModule) {
      this.productStatsModule = Preconditions.checkNotNull(productStatsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent again and throws a NullPointerException with the message
   * below if the answer is null.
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

  /**
   * Both the model factory and the presenter factory read Application through this one forwarding
   * provider.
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
   * Only the presenter factory in this file receives this provider.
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

  /**
   * Forwards to appManager() with the same null check as the other forwarding providers.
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
