/*
 * Builds the shop screen's objects and gives its presenter to a MyShopActivity. The Builder takes
 * a MyShopModule and an AppComponent, and build checks both before initialize runs. Adapters read
 * shared services from the AppComponent, and a MyShopModel is built from the repository manager,
 * Gson and Application. The module converts that model into the contract Model and provides the
 * contract View. The presenter factory then combines these with the error handler, image loader,
 * app manager and Application. Everything except the adapters is memoized and built only when
 * inject first calls get on the presenter provider.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.MyShopModule;
import com.meltetec.instabio.di.module.MyShopModule_ProvideMyShopModelFactory;
import com.meltetec.instabio.di.module.MyShopModule_ProvideMyShopViewFactory;
import com.meltetec.instabio.mvp.contract.MyShopContract;
import com.meltetec.instabio.mvp.model.MyShopModel;
import com.meltetec.instabio.mvp.model.MyShopModel_Factory;
import com.meltetec.instabio.mvp.presenter.MyShopPresenter;
import com.meltetec.instabio.mvp.presenter.MyShopPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.MyShopActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyShopComponent implements MyShopComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  /**
   * Used by the model factory and the presenter factory; each is memoized, so application() is
   * read once per use.
   */
  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * One MyShopModel per component. It feeds only the module's Model method, not the presenter
   * directly.
   */
  private Provider<MyShopModel> myShopModelProvider;

  private Provider<MyShopContract.Model> provideMyShopModelProvider;

  /**
   * Made by the module with no other input and cached after the first get.
   */
  private Provider<MyShopContract.View> provideMyShopViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Memoized, so every activity injected through one component receives the same presenter.
   */
  private Provider<MyShopPresenter> myShopPresenterProvider;

  private DaggerMyShopComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each factory keeps the providers passed to create.
   * An argument field that is still unset would be captured as null and fail on first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck ensures a single model even if several threads call get at once.
    this.myShopModelProvider = DoubleCheck.provider(MyShopModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module factory needs the module instance from the builder, which build has already
    // checked is present.
    this.provideMyShopModelProvider = DoubleCheck.provider(MyShopModule_ProvideMyShopModelFactory.create(builder.myShopModule, myShopModelProvider));
    this.provideMyShopViewProvider = DoubleCheck.provider(MyShopModule_ProvideMyShopViewFactory.create(builder.myShopModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments follow MyShopPresenter_Factory.create's parameter order: model, view, error
    // handler, Application, image loader, then app manager.
    this.myShopPresenterProvider = DoubleCheck.provider(MyShopPresenter_Factory.create(provideMyShopModelProvider, provideMyShopViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call builds the whole chain; later calls reuse the cached presenter.
   */
  @Override
  public void inject(MyShopActivity activity) {
    injectMyShopActivity(activity);
  }

  private MyShopActivity injectMyShopActivity(MyShopActivity instance) {
    // A null from any AppComponent method during the first build throws NullPointerException from
    // this line.
    BaseActivity_MembersInjector.injectMPresenter(instance, myShopPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required before build; each returns this for chaining, and calling one again
   * replaces its value.
   */
  public static final class Builder {
    private MyShopModule myShopModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MyShopComponent build() {
      // A missing module or AppComponent throws IllegalStateException naming that type, so setup
      // errors appear at build rather than at inject.
      Preconditions.checkBuilderRequirement(myShopModule, MyShopModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyShopComponent(this);
    }

    public Builder myShopModule(MyShopModule myShopModule) {
      // A null module is rejected here with NullPointerException.
      this.myShopModule = Preconditions.checkNotNull(myShopModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapters keep only the AppComponent and call it on every get; caching comes from the
   * DoubleCheck wrappers in initialize.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repositoryManager() becomes a NullPointerException with this message.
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
   * Last adapter: a null appManager() ends the first presenter build with NullPointerException.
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
