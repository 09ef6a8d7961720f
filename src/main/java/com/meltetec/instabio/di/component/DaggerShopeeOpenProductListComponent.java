/*
 * Builds the dependencies for the product list activity and hands that activity its presenter. A
 * caller sets a ShopeeOpenProductListModule and an AppComponent on the Builder, and build() checks
 * that both are present before running initialize. initialize chains providers together. Small
 * adapters read shared services from the AppComponent. The model is built from the repository
 * manager, Gson and Application. The module turns that model into the contract model and also
 * supplies the view. The presenter factory combines these with the error handler, image loader and
 * app manager. inject then stores the presenter in the activity's mPresenter field.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.ShopeeOpenProductListModule;
import com.meltetec.instabio.di.module.ShopeeOpenProductListModule_ProvideShopeeOpenProductListModelFactory;
import com.meltetec.instabio.di.module.ShopeeOpenProductListModule_ProvideShopeeOpenProductListViewFactory;
import com.meltetec.instabio.mvp.contract.ShopeeOpenProductListContract;
import com.meltetec.instabio.mvp.model.ShopeeOpenProductListModel;
import com.meltetec.instabio.mvp.model.ShopeeOpenProductListModel_Factory;
import com.meltetec.instabio.mvp.presenter.ShopeeOpenProductListPresenter;
import com.meltetec.instabio.mvp.presenter.ShopeeOpenProductListPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.ShopeeOpenProductListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShopeeOpenProductListComponent implements ShopeeOpenProductListComponent {
  /**
   * Each AppComponent adapter field calls the AppComponent again on every get(), so the
   * AppComponent decides whether callers share one instance; this class does not cache it.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck creates the model on the first get() and returns that same instance for the life
   * of this component.
   */
  private Provider<ShopeeOpenProductListModel> shopeeOpenProductListModelProvider;

  /**
   * Built by the module from the cached model provider above. Because this provider is also
   * DoubleCheck-wrapped, the module's provide method runs at most once per component.
   */
  private Provider<ShopeeOpenProductListContract.Model> provideShopeeOpenProductListModelProvider;

  /**
   * The view comes from the module, and DoubleCheck makes that module method run at most once per
   * component.
   */
  private Provider<ShopeeOpenProductListContract.View> provideShopeeOpenProductListViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached like the model, so repeated inject calls on one component receive the same presenter.
   */
  private Provider<ShopeeOpenProductListPresenter> shopeeOpenProductListPresenterProvider;

  /**
   * Private, so instances come only from Builder.build() after both requirements have been
   * checked.
   */
  private DaggerShopeeOpenProductListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider fields as they are at that moment,
   * so a provider must be assigned before any line that passes it on. Moving the presenter line up
   * would hand its factory nulls that fail on the first get(). Nothing is built here; objects are
   * created lazily on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model needs repositoryManager, gson and application, which is why those three adapters
    // are assigned first.
    this.shopeeOpenProductListModelProvider = DoubleCheck.provider(ShopeeOpenProductListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Receives the module instance itself plus the cached model provider.
    this.provideShopeeOpenProductListModelProvider = DoubleCheck.provider(ShopeeOpenProductListModule_ProvideShopeeOpenProductListModelFactory.create(builder.shopeeOpenProductListModule, shopeeOpenProductListModelProvider));
    this.provideShopeeOpenProductListViewProvider = DoubleCheck.provider(ShopeeOpenProductListModule_ProvideShopeeOpenProductListViewFactory.create(builder.shopeeOpenProductListModule));
    // These three adapters feed only the presenter, so they just need to exist before the last
    // line.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments are positional and must match the presenter factory's create order: model, view,
    // error handler, application, image loader, app manager. application is the same adapter
    // already given to the model.
    this.shopeeOpenProductListPresenterProvider = DoubleCheck.provider(ShopeeOpenProductListPresenter_Factory.create(provideShopeeOpenProductListModelProvider, provideShopeeOpenProductListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ShopeeOpenProductListActivity activity) {
    injectShopeeOpenProductListActivity(activity);
  }

  /**
   * Passes the presenter to BaseActivity's mPresenter injector and returns the same activity
   * instance it received.
   */
  private ShopeeOpenProductListActivity injectShopeeOpenProductListActivity(ShopeeOpenProductListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, shopeeOpenProductListPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). They may be called in any order, and calling one
   * again replaces the earlier value.
   */
  public static final class Builder {
    private ShopeeOpenProductListModule shopeeOpenProductListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was never called, so a half-configured component is never created.
     */
    public ShopeeOpenProductListComponent build() {
      Preconditions.checkBuilderRequirement(shopeeOpenProductListModule, ShopeeOpenProductListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShopeeOpenProductListComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so a null module fails here rather
     * than at build() or at the first get().
     */
    public Builder shopeeOpenProductListModule(ShopeeOpenProductListModule shopeeOpenProductListModule) {
      this.shopeeOpenProductListModule = Preconditions.checkNotNull(shopeeOpenProductListModule);
      return this;
    }

    /**
     * Follows the same null rule; this one AppComponent backs every adapter provider created in
     * initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider so the model factory can take it like any
   * other dependency.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException with this message instead of letting null reach
      // the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works like the repository manager adapter but returns Gson, and only the model factory uses
   * it.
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
   * A single instance of this adapter serves both the model factory and the presenter factory.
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
   * Only the presenter factory uses this adapter, and like the others it rejects a null from the
   * AppComponent.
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
   * Feeds the presenter's image loader parameter; a null from the AppComponent throws on get().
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
   * Feeds the presenter's app manager parameter, which is the last argument in this presenter's
   * create order.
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
