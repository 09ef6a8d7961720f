/*
 * Wires the webhook screen: from an AppComponent and the screen's module it builds a provider
 * chain, and inject() gives the activity a presenter. initialize assigns providers in dependency
 * order: AppComponent adapters feed the model factory, the module wraps that model as the contract
 * Model and supplies the contract View, and those two plus more AppComponent services feed the
 * presenter factory. The model, both contract bindings and the presenter are DoubleCheck-wrapped,
 * so each is created lazily and at most once per component instance. Construction goes only
 * through Builder, which requires both inputs.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.ZapierWebhookModule;
import com.meltetec.instabio.di.module.ZapierWebhookModule_ProvideZapierWebhookModelFactory;
import com.meltetec.instabio.di.module.ZapierWebhookModule_ProvideZapierWebhookViewFactory;
import com.meltetec.instabio.mvp.contract.ZapierWebhookContract;
import com.meltetec.instabio.mvp.model.ZapierWebhookModel;
import com.meltetec.instabio.mvp.model.ZapierWebhookModel_Factory;
import com.meltetec.instabio.mvp.presenter.ZapierWebhookPresenter;
import com.meltetec.instabio.mvp.presenter.ZapierWebhookPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.ZapierWebhookActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerZapierWebhookComponent implements ZapierWebhookComponent {
  /**
   * This adapter, like the other AppComponent adapters here, calls AppComponent on every get()
   * without caching; caching applies only to the DoubleCheck-wrapped providers.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized model built from repository manager, Gson and Application; later requests on this
   * component reuse the same object.
   */
  private Provider<ZapierWebhookModel> zapierWebhookModelProvider;

  private Provider<ZapierWebhookContract.Model> provideZapierWebhookModelProvider;

  /**
   * Supplied by the module instance given to Builder rather than by the injected activity, so the
   * presenter sees the view the module holds.
   */
  private Provider<ZapierWebhookContract.View> provideZapierWebhookViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ZapierWebhookPresenter> zapierWebhookPresenterProvider;

  /**
   * Called only from Builder.build(), after both required inputs have been checked.
   */
  private DaggerZapierWebhookComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider values it is given at this moment, so a provider must be
   * assigned above any line that passes it on; reordering would pass null instead. Objects
   * themselves are not created until the first inject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Because the model receives providers rather than values, repository manager, Gson and
    // Application are fetched from AppComponent only when the model is first built.
    this.zapierWebhookModelProvider = DoubleCheck.provider(ZapierWebhookModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideZapierWebhookModelProvider = DoubleCheck.provider(ZapierWebhookModule_ProvideZapierWebhookModelFactory.create(builder.zapierWebhookModule, zapierWebhookModelProvider));
    this.provideZapierWebhookViewProvider = DoubleCheck.provider(ZapierWebhookModule_ProvideZapierWebhookViewFactory.create(builder.zapierWebhookModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six inputs in order: module Model and View, then error handler, Application, image loader
    // and app manager. Memoization means repeated inject calls on one component share a single
    // presenter.
    this.zapierWebhookPresenterProvider = DoubleCheck.provider(ZapierWebhookPresenter_Factory.create(provideZapierWebhookModelProvider, provideZapierWebhookViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ZapierWebhookActivity activity) {
    injectZapierWebhookActivity(activity);
  }

  /**
   * Requesting the presenter here is what builds it, and the model behind it, on the first call;
   * the base activity's member injector then stores it on the activity.
   */
  private ZapierWebhookActivity injectZapierWebhookActivity(ZapierWebhookActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, zapierWebhookPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and AppComponent until build(); setters throw on null immediately, and
   * build() throws if either was never set.
   */
  public static final class Builder {
    private ZapierWebhookModule zapierWebhookModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: omitting the module setter makes this first check throw IllegalStateException
     * naming the module class, so the failure happens at build time, not at inject.
     */
    public ZapierWebhookComponent build() {
      Preconditions.checkBuilderRequirement(zapierWebhookModule, ZapierWebhookModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerZapierWebhookComponent(this);
    }

    public Builder zapierWebhookModule(ZapierWebhookModule zapierWebhookModule) {
      this.zapierWebhookModule = Preconditions.checkNotNull(zapierWebhookModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges one AppComponent accessor to a Provider; get() calls the accessor each time and throws
   * NullPointerException with this message if it returns null. The next five classes repeat this
   * for Gson, Application, RxErrorHandler, ImageLoader and AppManager.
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
