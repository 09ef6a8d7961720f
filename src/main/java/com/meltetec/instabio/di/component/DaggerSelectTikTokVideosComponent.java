/*
 * Builds the dependency graph for SelectTikTokVideosActivity and delivers a
 * SelectTikTokVideosPresenter into it. The Builder collects a SelectTikTokVideosModule and the
 * app-wide AppComponent. initialize turns them into a chain of providers, and inject hands the
 * finished presenter to the activity. Shared services such as the repository manager, Gson,
 * Application, error handler, image loader and app manager are read from AppComponent through
 * small adapter classes. The model, its contract binding, the view and the presenter are each
 * wrapped in DoubleCheck, so one component instance produces at most one of each. A caller must
 * set both builder inputs, call build, then call inject.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.SelectTikTokVideosModule;
import com.meltetec.instabio.di.module.SelectTikTokVideosModule_ProvideSelectTikTokVideosModelFactory;
import com.meltetec.instabio.di.module.SelectTikTokVideosModule_ProvideSelectTikTokVideosViewFactory;
import com.meltetec.instabio.mvp.contract.SelectTikTokVideosContract;
import com.meltetec.instabio.mvp.model.SelectTikTokVideosModel;
import com.meltetec.instabio.mvp.model.SelectTikTokVideosModel_Factory;
import com.meltetec.instabio.mvp.presenter.SelectTikTokVideosPresenter;
import com.meltetec.instabio.mvp.presenter.SelectTikTokVideosPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.SelectTikTokVideosActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSelectTikTokVideosComponent implements SelectTikTokVideosComponent {
  /**
   * The provider fields are not final because initialize assigns them, not the constructor body.
   * All of them are set before the constructor returns.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<SelectTikTokVideosModel> selectTikTokVideosModelProvider;

  private Provider<SelectTikTokVideosContract.Model> provideSelectTikTokVideosModelProvider;

  private Provider<SelectTikTokVideosContract.View> provideSelectTikTokVideosViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<SelectTikTokVideosPresenter> selectTikTokVideosPresenterProvider;

  private DaggerSelectTikTokVideosComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers start here. They must set both selectTikTokVideosModule and appComponent before build,
   * or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter only keeps the AppComponent reference. The service itself is fetched from
    // AppComponent on every get(), not when the adapter is created.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The three adapters must already be assigned here, because the factory captures the provider
    // references it is given. DoubleCheck makes the first get() construct the model, and every
    // later get() returns that same model.
    this.selectTikTokVideosModelProvider = DoubleCheck.provider(SelectTikTokVideosModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provider method exposes the concrete model as the contract Model type. Wrapping
    // it in DoubleCheck means the module method runs once per component rather than on each
    // request.
    this.provideSelectTikTokVideosModelProvider = DoubleCheck.provider(SelectTikTokVideosModule_ProvideSelectTikTokVideosModelFactory.create(builder.selectTikTokVideosModule, selectTikTokVideosModelProvider));
    // The view comes from the module's own provider method, not from the builder. It is memoized
    // like the model.
    this.provideSelectTikTokVideosViewProvider = DoubleCheck.provider(SelectTikTokVideosModule_ProvideSelectTikTokVideosViewFactory.create(builder.selectTikTokVideosModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter provider is assigned last because it consumes six of the providers above. The
    // argument order must match SelectTikTokVideosPresenter_Factory.create. Nothing is constructed
    // yet; creation waits for the first get().
    this.selectTikTokVideosPresenterProvider = DoubleCheck.provider(SelectTikTokVideosPresenter_Factory.create(provideSelectTikTokVideosModelProvider, provideSelectTikTokVideosViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * For example, calling inject with two activities on the same component gives both the same
   * presenter instance, because the presenter provider is memoized. A new component is needed for
   * a new presenter.
   */
  @Override
  public void inject(SelectTikTokVideosActivity activity) {
    injectSelectTikTokVideosActivity(activity);
  }

  private SelectTikTokVideosActivity injectSelectTikTokVideosActivity(SelectTikTokVideosActivity instance) {
    // Writes the activity's mPresenter field through the base-activity injector. On the first
    // call, this get() builds the presenter, which pulls the model, the view and the AppComponent
    // services.
    BaseActivity_MembersInjector.injectMPresenter(instance, selectTikTokVideosPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. Each setter rejects null at once with a NullPointerException,
   * and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private SelectTikTokVideosModule selectTikTokVideosModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SelectTikTokVideosComponent build() {
      // A missing input fails here with an IllegalStateException, before any provider is built,
      // rather than surfacing later as a null inside a provider.
      Preconditions.checkBuilderRequirement(selectTikTokVideosModule, SelectTikTokVideosModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectTikTokVideosComponent(this);
    }

    public Builder selectTikTokVideosModule(SelectTikTokVideosModule selectTikTokVideosModule) {
      this.selectTikTokVideosModule = Preconditions.checkNotNull(selectTikTokVideosModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to the Provider interface the factories expect. If
   * AppComponent returns null, get() throws a NullPointerException with the message shown.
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
   * Same adapter pattern for Gson; the model factory is its only consumer in this graph.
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
   * The error-handler adapter does no caching of its own. Whether repeated calls yield one shared
   * handler depends on AppComponent.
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
   * The app-manager adapter is the last input to the presenter factory. Like the others, it fails
   * fast on a null from AppComponent.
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
