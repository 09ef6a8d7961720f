/*
 * Assembles the presenter for TikTokShopProductLibraryActivity from a
 * TikTokShopProductLibraryModule and an AppComponent, and places it on the activity through
 * BaseActivity_MembersInjector. The Builder enforces that both inputs are present. initialize()
 * chains providers so that the presenter depends on the module's contract model and view, and the
 * contract model depends on a concrete model built from the repository manager, Gson and
 * Application. Creation is deferred to the first inject(), after which the model, view and
 * presenter stay cached in this component.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.TikTokShopProductLibraryModule;
import com.meltetec.instabio.di.module.TikTokShopProductLibraryModule_ProvideTikTokShopProductLibraryModelFactory;
import com.meltetec.instabio.di.module.TikTokShopProductLibraryModule_ProvideTikTokShopProductLibraryViewFactory;
import com.meltetec.instabio.mvp.contract.TikTokShopProductLibraryContract;
import com.meltetec.instabio.mvp.model.TikTokShopProductLibraryModel;
import com.meltetec.instabio.mvp.model.TikTokShopProductLibraryModel_Factory;
import com.meltetec.instabio.mvp.presenter.TikTokShopProductLibraryPresenter;
import com.meltetec.instabio.mvp.presenter.TikTokShopProductLibraryPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.TikTokShopProductLibraryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reachable only through builder() and build(); the private constructor stops direct creation with
 * unchecked inputs.
 */
public final class DaggerTikTokShopProductLibraryComponent implements TikTokShopProductLibraryComponent {
  /**
   * Each call to get() here re-invokes AppComponent.repositoryManager(), as this adapter keeps no
   * result.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The first get() constructs a TikTokShopProductLibraryModel; DoubleCheck hands back that same
   * object on every later call.
   */
  private Provider<TikTokShopProductLibraryModel> tikTokShopProductLibraryModelProvider;

  /**
   * The interface-typed model the presenter receives, produced by the module from the cached
   * concrete model.
   */
  private Provider<TikTokShopProductLibraryContract.Model> provideTikTokShopProductLibraryModelProvider;

  /**
   * Built from the module only; cached like the model.
   */
  private Provider<TikTokShopProductLibraryContract.View> provideTikTokShopProductLibraryViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<TikTokShopProductLibraryPresenter> tikTokShopProductLibraryPresenterProvider;

  private DaggerTikTokShopProductLibraryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order mirrors dependencies: a factory keeps whatever provider references it gets at
   * create time, so a provider used later must already be assigned. For example, swapping the
   * model line and the contract-model line would leave the module factory holding a null. Nothing
   * is instantiated in this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Its three inputs were assigned on the preceding lines, which is the reason they come first.
    this.tikTokShopProductLibraryModelProvider = DoubleCheck.provider(TikTokShopProductLibraryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Since the concrete provider is cached, repeated contract-model lookups all reach one model
    // instance.
    this.provideTikTokShopProductLibraryModelProvider = DoubleCheck.provider(TikTokShopProductLibraryModule_ProvideTikTokShopProductLibraryModelFactory.create(builder.tikTokShopProductLibraryModule, tikTokShopProductLibraryModelProvider));
    // The view factory takes only the module, so it could sit anywhere before the presenter line.
    this.provideTikTokShopProductLibraryViewProvider = DoubleCheck.provider(TikTokShopProductLibraryModule_ProvideTikTokShopProductLibraryViewFactory.create(builder.tikTokShopProductLibraryModule));
    // These adapters are consumed solely by the presenter factory below.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Argument order is contract model, view, RxErrorHandler, Application, ImageLoader,
    // AppManager, and the same Application adapter also serves the model.
    this.tikTokShopProductLibraryPresenterProvider = DoubleCheck.provider(TikTokShopProductLibraryPresenter_Factory.create(provideTikTokShopProductLibraryModelProvider, provideTikTokShopProductLibraryViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Called by the activity; the instance returned by the helper is not used here.
   */
  @Override
  public void inject(TikTokShopProductLibraryActivity activity) {
    injectTikTokShopProductLibraryActivity(activity);
  }

  private TikTokShopProductLibraryActivity injectTikTokShopProductLibraryActivity(TikTokShopProductLibraryActivity instance) {
    // Because the presenter provider caches, every inject on this component sets one and the same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, tikTokShopProductLibraryPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the module and AppComponent. Setters chain, may run in any order, and replace any
   * earlier value.
   */
  public static final class Builder {
    private TikTokShopProductLibraryModule tikTokShopProductLibraryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * IllegalStateException is thrown if either input was never set; the module is checked before
     * the AppComponent.
     */
    public TikTokShopProductLibraryComponent build() {
      Preconditions.checkBuilderRequirement(tikTokShopProductLibraryModule, TikTokShopProductLibraryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTikTokShopProductLibraryComponent(this);
    }

    public Builder tikTokShopProductLibraryModule(TikTokShopProductLibraryModule tikTokShopProductLibraryModule) {
      // A null is rejected here with NullPointerException rather than being stored.
      this.tikTokShopProductLibraryModule = Preconditions.checkNotNull(tikTokShopProductLibraryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent accessor as a Provider; the five adapters after it follow the same
   * pattern.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException with the given message
      // instead of passing null to a factory.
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
   * Passed uncached to the presenter factory, so the AppComponent is asked again on each get().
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
