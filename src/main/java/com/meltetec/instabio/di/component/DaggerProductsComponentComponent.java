/*
 * Builds the object graph that injects a PhysicalGoodsProductsFragment with a
 * ProductsComponentPresenter. The caller supplies a ProductsComponentModule and an AppComponent
 * through the builder. The constructor creates every provider once, and inject then reads the
 * presenter from the last of them. Shared services are read from the AppComponent on demand, while
 * the model, the module-provided view and the presenter are cached per component. A component
 * instance therefore serves one presenter to every fragment it injects.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.ProductsComponentModule;
import com.meltetec.instabio.di.module.ProductsComponentModule_ProvideProductsComponentModelFactory;
import com.meltetec.instabio.di.module.ProductsComponentModule_ProvideProductsComponentViewFactory;
import com.meltetec.instabio.mvp.contract.ProductsComponentContract;
import com.meltetec.instabio.mvp.model.ProductsComponentModel;
import com.meltetec.instabio.mvp.model.ProductsComponentModel_Factory;
import com.meltetec.instabio.mvp.presenter.ProductsComponentPresenter;
import com.meltetec.instabio.mvp.presenter.ProductsComponentPresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.PhysicalGoodsProductsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerProductsComponentComponent implements ProductsComponentComponent {
  /**
   * Forwarding providers that delegate to builder.appComponent. They are created eagerly, but they
   * call the AppComponent only when get() is invoked.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model instance, created once from the repository manager, Gson and Application.
   */
  private Provider<ProductsComponentModel> productsComponentModelProvider;

  /**
   * The same model exposed as the contract type, obtained by passing the cached concrete model
   * through the module.
   */
  private Provider<ProductsComponentContract.Model> provideProductsComponentModelProvider;

  /**
   * Whatever view object the module returns, kept after the first request.
   */
  private Provider<ProductsComponentContract.View> provideProductsComponentViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The end of the chain. Its first get() pulls the model, the view and the four app-level
   * providers.
   */
  private Provider<ProductsComponentPresenter> productsComponentPresenterProvider;

  /**
   * Private, so instances exist only after Builder.build has verified the module and the
   * AppComponent.
   */
  private DaggerProductsComponentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty builder on each call, so builders are never shared between components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field assignment order matters: the model cache must exist before the module wraps it, and
   * every provider must exist before the presenter factory captures it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.productsComponentModelProvider = DoubleCheck.provider(ProductsComponentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the model provider rather than a model, so no model is built until the
    // presenter first needs one.
    this.provideProductsComponentModelProvider = DoubleCheck.provider(ProductsComponentModule_ProvideProductsComponentModelFactory.create(builder.productsComponentModule, productsComponentModelProvider));
    this.provideProductsComponentViewProvider = DoubleCheck.provider(ProductsComponentModule_ProvideProductsComponentViewFactory.create(builder.productsComponentModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six providers are passed by position. The error handler precedes Application here, matching
    // this presenter factory's create signature.
    this.productsComponentPresenterProvider = DoubleCheck.provider(ProductsComponentPresenter_Factory.create(provideProductsComponentModelProvider, provideProductsComponentViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Delegates to the private helper, whose return value is discarded here.
   */
  @Override
  public void inject(PhysicalGoodsProductsFragment fragment) {
    injectPhysicalGoodsProductsFragment(fragment);
  }

  /**
   * Injects only mPresenter. The presenter is created on the first call and reused for any later
   * call on this component.
   */
  private PhysicalGoodsProductsFragment injectPhysicalGoodsProductsFragment(PhysicalGoodsProductsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, productsComponentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductsComponentModule productsComponentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both requirements are checked in turn, so a missing module is reported before a missing
     * AppComponent.
     */
    public ProductsComponentComponent build() {
      Preconditions.checkBuilderRequirement(productsComponentModule, ProductsComponentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductsComponentComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException instead of surfacing later in
     * build().
     */
    public Builder productsComponentModule(ProductsComponentModule productsComponentModule) {
      this.productsComponentModule = Preconditions.checkNotNull(productsComponentModule);
      return this;
    }

    /**
     * The AppComponent supplies all six app-level objects used by the providers in initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds only the AppComponent reference. A null from repositoryManager() becomes a
   * NullPointerException at get() time.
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
   * Shared by the model factory and the presenter factory, so both receive whatever application()
   * returns.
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
   * Passed to the presenter factory only.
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
   * The last forwarding provider. Like the rest, it repeats the call on every get() instead of
   * caching.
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
