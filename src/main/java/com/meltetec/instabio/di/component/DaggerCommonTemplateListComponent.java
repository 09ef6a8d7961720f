/*
 * Provides CommonTemplateListFragment with its presenter, using a CommonTemplateListModule and the
 * AppComponent that the builder requires. The concrete CommonTemplateListModel is built from
 * AppComponent services and then passed through the module, which supplies both the contract Model
 * and the View. The presenter is built from those two plus the AppComponent's error handler,
 * application, image loader and app manager. Model, module bindings and presenter are each cached,
 * so one component holds one of each for its lifetime.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.CommonTemplateListModule;
import com.meltetec.instabio.di.module.CommonTemplateListModule_ProvideCommonTemplateListModelFactory;
import com.meltetec.instabio.di.module.CommonTemplateListModule_ProvideCommonTemplateListViewFactory;
import com.meltetec.instabio.mvp.contract.CommonTemplateListContract;
import com.meltetec.instabio.mvp.model.CommonTemplateListModel;
import com.meltetec.instabio.mvp.model.CommonTemplateListModel_Factory;
import com.meltetec.instabio.mvp.presenter.CommonTemplateListPresenter;
import com.meltetec.instabio.mvp.presenter.CommonTemplateListPresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.CommonTemplateListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommonTemplateListComponent implements CommonTemplateListComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, created once and read only by the module's model binding.
   */
  private Provider<CommonTemplateListModel> commonTemplateListModelProvider;

  /**
   * The contract Model as returned by the module from the concrete model.
   */
  private Provider<CommonTemplateListContract.Model> provideCommonTemplateListModelProvider;

  /**
   * The View as the module returns it; the builder has no view setter.
   */
  private Provider<CommonTemplateListContract.View> provideCommonTemplateListViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached presenter; every injected fragment from this component gets the same instance.
   */
  private Provider<CommonTemplateListPresenter> commonTemplateListPresenterProvider;

  /**
   * Reached only through Builder.build after its checks.
   */
  private DaggerCommonTemplateListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, which has its own setters rather than an interface.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are assigned in dependency order because each factory stores the references it
    // receives; a provider referenced before its assignment would be null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the model lazily, on the first get(), and keeps it.
    this.commonTemplateListModelProvider = DoubleCheck.provider(CommonTemplateListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Needs both the module and the concrete model provider; caching here keeps the contract Model
    // single even if the module's method would return a new object each call.
    this.provideCommonTemplateListModelProvider = DoubleCheck.provider(CommonTemplateListModule_ProvideCommonTemplateListModelFactory.create(builder.commonTemplateListModule, commonTemplateListModelProvider));
    // The view depends only on the module instance given to the builder.
    this.provideCommonTemplateListViewProvider = DoubleCheck.provider(CommonTemplateListModule_ProvideCommonTemplateListViewFactory.create(builder.commonTemplateListModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Argument order matches the presenter factory: model, view, error handler, application, image
    // loader, app manager, the same order as the chat button style component.
    this.commonTemplateListPresenterProvider = DoubleCheck.provider(CommonTemplateListPresenter_Factory.create(provideCommonTemplateListModelProvider, provideCommonTemplateListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Fragment-facing entry; delegates to the private helper.
   */
  @Override
  public void inject(CommonTemplateListFragment fragment) {
    injectCommonTemplateListFragment(fragment);
  }

  private CommonTemplateListFragment injectCommonTemplateListFragment(CommonTemplateListFragment instance) {
    // Resolving the presenter triggers the lazy model and view creation on the first call only.
    BaseFragment_MembersInjector.injectMPresenter(instance, commonTemplateListPresenterProvider.get());
    return instance;
  }

  /**
   * Requires both the module and the AppComponent before build succeeds.
   */
  public static final class Builder {
    private CommonTemplateListModule commonTemplateListModule;

    private AppComponent appComponent;

    /**
     * Private, so a Builder is only obtained from the static builder().
     */
    private Builder() {
    }

    public CommonTemplateListComponent build() {
      // Throws IllegalStateException if commonTemplateListModule() was never called; the next
      // check covers appComponent().
      Preconditions.checkBuilderRequirement(commonTemplateListModule, CommonTemplateListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommonTemplateListComponent(this);
    }

    public Builder commonTemplateListModule(CommonTemplateListModule commonTemplateListModule) {
      // A null module is rejected here with NullPointerException.
      this.commonTemplateListModule = Preconditions.checkNotNull(commonTemplateListModule);
      return this;
    }

    /**
     * Same null rejection for the AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to the AppComponent on each get(); no value is stored here.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson, second input of the model factory.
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
   * Application, shared by the model factory and the presenter factory.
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
   * RxErrorHandler for the presenter factory.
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
   * ImageLoader for the presenter factory.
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
   * AppManager, the presenter factory's last argument.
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
