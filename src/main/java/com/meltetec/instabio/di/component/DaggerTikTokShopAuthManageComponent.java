/*
 * Gives TikTokShopAuthManageActivity its presenter. A TikTokShopAuthManageModule and an
 * AppComponent go into the Builder. initialize builds a provider graph in which the AppComponent
 * adapters feed a cached concrete model, the module turns that model into the contract Model and
 * supplies the view, and all of these feed a cached presenter. inject reads the presenter,
 * creating it on the first call, and stores it in the activity. One component therefore holds one
 * model, one view and one presenter for its whole life.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.TikTokShopAuthManageModule;
import com.meltetec.instabio.di.module.TikTokShopAuthManageModule_ProvideTikTokShopAuthManageModelFactory;
import com.meltetec.instabio.di.module.TikTokShopAuthManageModule_ProvideTikTokShopAuthManageViewFactory;
import com.meltetec.instabio.mvp.contract.TikTokShopAuthManageContract;
import com.meltetec.instabio.mvp.model.TikTokShopAuthManageModel;
import com.meltetec.instabio.mvp.model.TikTokShopAuthManageModel_Factory;
import com.meltetec.instabio.mvp.presenter.TikTokShopAuthManagePresenter;
import com.meltetec.instabio.mvp.presenter.TikTokShopAuthManagePresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.TikTokShopAuthManageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTikTokShopAuthManageComponent implements TikTokShopAuthManageComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, which the presenter reaches only through the module.
   */
  private Provider<TikTokShopAuthManageModel> tikTokShopAuthManageModelProvider;

  /**
   * Caches what the module returns for the model, typed as the contract interface.
   */
  private Provider<TikTokShopAuthManageContract.Model> provideTikTokShopAuthManageModelProvider;

  /**
   * Caches the view from the module; the Builder never takes a view directly.
   */
  private Provider<TikTokShopAuthManageContract.View> provideTikTokShopAuthManageViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Built once, on the first inject, and reused after that.
   */
  private Provider<TikTokShopAuthManagePresenter> tikTokShopAuthManagePresenterProvider;

  private DaggerTikTokShopAuthManageComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder's private constructor makes this the only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Provider fields are filled in dependency order. A line that read a field before it was
   * assigned would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.tikTokShopAuthManageModelProvider = DoubleCheck.provider(TikTokShopAuthManageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on the line above for the concrete model and on the Builder's module; build has
    // already ensured neither is null.
    this.provideTikTokShopAuthManageModelProvider = DoubleCheck.provider(TikTokShopAuthManageModule_ProvideTikTokShopAuthManageModelFactory.create(builder.tikTokShopAuthManageModule, tikTokShopAuthManageModelProvider));
    // The view factory takes the module and nothing else.
    this.provideTikTokShopAuthManageViewProvider = DoubleCheck.provider(TikTokShopAuthManageModule_ProvideTikTokShopAuthManageViewFactory.create(builder.tikTokShopAuthManageModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The factory arguments follow its declared order: module model, module view, error handler,
    // application, image loader, app manager. The typed model provider needs no raw cast.
    this.tikTokShopAuthManagePresenterProvider = DoubleCheck.provider(TikTokShopAuthManagePresenter_Factory.create(provideTikTokShopAuthManageModelProvider, provideTikTokShopAuthManageViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TikTokShopAuthManageActivity activity) {
    injectTikTokShopAuthManageActivity(activity);
  }

  private TikTokShopAuthManageActivity injectTikTokShopAuthManageActivity(TikTokShopAuthManageActivity instance) {
    // The first get builds the presenter. An AppComponent getter returning null is not caught at
    // build; it is reported when an adapter's get runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, tikTokShopAuthManagePresenterProvider.get());
    return instance;
  }

  /**
   * Setters accept only non-null values and return the Builder so the calls chain.
   */
  public static final class Builder {
    private TikTokShopAuthManageModule tikTokShopAuthManageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public TikTokShopAuthManageComponent build() {
      // An input that was never set makes build throw IllegalStateException naming its class,
      // checking the module first and then the AppComponent.
      Preconditions.checkBuilderRequirement(tikTokShopAuthManageModule, TikTokShopAuthManageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTikTokShopAuthManageComponent(this);
    }

    public Builder tikTokShopAuthManageModule(TikTokShopAuthManageModule tikTokShopAuthManageModule) {
      // Fails fast with a NullPointerException on null.
      this.tikTokShopAuthManageModule = Preconditions.checkNotNull(tikTokShopAuthManageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads repositoryManager from the AppComponent on each get and stores nothing.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // This message marks a null returned by a getter that is not declared nullable.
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
   * Shared: both the model factory and the presenter factory receive this adapter.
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
   * Goes only to the presenter factory, as do the image loader and app manager adapters.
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
