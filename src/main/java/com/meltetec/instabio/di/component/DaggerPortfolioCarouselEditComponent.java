/*
 * Supplies the presenter for PortfolioCarouselWorksFragment using a PortfolioCarouselEditModule
 * and an AppComponent given to Builder. Each needed AppComponent accessor is wrapped as a
 * Provider. The adapters flow into a memoized model, then the module's model and view providers,
 * then a memoized presenter. Nothing is instantiated until inject requests the presenter, which
 * creates the model and view on the way. Because each of those links is cached by DoubleCheck, a
 * component instance supplies one presenter for all fragments it injects.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.PortfolioCarouselEditModule;
import com.meltetec.instabio.di.module.PortfolioCarouselEditModule_ProvidePortfolioCarouselEditModelFactory;
import com.meltetec.instabio.di.module.PortfolioCarouselEditModule_ProvidePortfolioCarouselEditViewFactory;
import com.meltetec.instabio.mvp.contract.PortfolioCarouselEditContract;
import com.meltetec.instabio.mvp.model.PortfolioCarouselEditModel;
import com.meltetec.instabio.mvp.model.PortfolioCarouselEditModel_Factory;
import com.meltetec.instabio.mvp.presenter.PortfolioCarouselEditPresenter;
import com.meltetec.instabio.mvp.presenter.PortfolioCarouselEditPresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.PortfolioCarouselWorksFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPortfolioCarouselEditComponent implements PortfolioCarouselEditComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached concrete model from the repository manager, Gson and Application adapters; the module's
   * model factory draws on it.
   */
  private Provider<PortfolioCarouselEditModel> portfolioCarouselEditModelProvider;

  /**
   * Model typed as the contract interface, returned by the module's model method from the concrete
   * model provider above.
   */
  private Provider<PortfolioCarouselEditContract.Model> providePortfolioCarouselEditModelProvider;

  /**
   * View supplied by the module with no further dependencies.
   */
  private Provider<PortfolioCarouselEditContract.View> providePortfolioCarouselEditViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached presenter and the only provider inject uses; its factory reaches every other provider
   * here except those only the model uses.
   */
  private Provider<PortfolioCarouselEditPresenter> portfolioCarouselEditPresenterProvider;

  /**
   * Private so construction goes through Builder.build and its null checks.
   */
  private DaggerPortfolioCarouselEditComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set both inputs on the returned Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories hold the provider references passed to create, so each field is assigned before the
   * line that hands it on. The adapters come first, then the model chain and view, and the
   * presenter last. Reordering could pass a null field into a factory and fail on the first get.
   * DoubleCheck makes each wrapped value lazy, single and safe to read from several threads.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.portfolioCarouselEditModelProvider = DoubleCheck.provider(PortfolioCarouselEditModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePortfolioCarouselEditModelProvider = DoubleCheck.provider(PortfolioCarouselEditModule_ProvidePortfolioCarouselEditModelFactory.create(builder.portfolioCarouselEditModule, portfolioCarouselEditModelProvider));
    this.providePortfolioCarouselEditViewProvider = DoubleCheck.provider(PortfolioCarouselEditModule_ProvidePortfolioCarouselEditViewFactory.create(builder.portfolioCarouselEditModule));
    // These feed only the presenter factory and have no bearing on the model or view.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Takes the module model and view plus four adapters, including the Application adapter
    // already given to the model factory.
    this.portfolioCarouselEditPresenterProvider = DoubleCheck.provider(PortfolioCarouselEditPresenter_Factory.create(providePortfolioCarouselEditModelProvider, providePortfolioCarouselEditViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The fragment type injected here is PortfolioCarouselWorksFragment, and every fragment passed
   * to one component gets the same cached presenter.
   */
  @Override
  public void inject(PortfolioCarouselWorksFragment fragment) {
    injectPortfolioCarouselWorksFragment(fragment);
  }

  /**
   * Getting the presenter here first builds the model, view and presenter, and the base fragment's
   * members injector then stores it in the fragment's mPresenter field. Null from an AppComponent
   * accessor throws NullPointerException here rather than during build.
   */
  private PortfolioCarouselWorksFragment injectPortfolioCarouselWorksFragment(PortfolioCarouselWorksFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, portfolioCarouselEditPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws on null, and build throws when a setter was skipped.
   */
  public static final class Builder {
    private PortfolioCarouselEditModule portfolioCarouselEditModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the missing class, so no half-configured component
     * is created.
     */
    public PortfolioCarouselEditComponent build() {
      Preconditions.checkBuilderRequirement(portfolioCarouselEditModule, PortfolioCarouselEditModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPortfolioCarouselEditComponent(this);
    }

    /**
     * Chainable; a second call replaces the module set before.
     */
    public Builder portfolioCarouselEditModule(PortfolioCarouselEditModule portfolioCarouselEditModule) {
      this.portfolioCarouselEditModule = Preconditions.checkNotNull(portfolioCarouselEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as an uncached Provider: each get calls the accessor
   * again, and a null result throws NullPointerException with the message below. The five nested
   * classes after it follow the same pattern for their accessors.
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
   * Given only to the model factory.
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
   * Given only to the presenter factory.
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
