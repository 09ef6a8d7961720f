/*
 * Builds the objects that FormRespSettingsActivity needs. It receives a FormRespSettingsModule
 * instance and an AppComponent through its builder. initialize feeds the concrete model into the
 * module's model method, takes the view from the module, and gives both to the presenter along
 * with AppComponent services. The model, the module results and the presenter are each created
 * once per component instance. build must complete before inject, which assigns the activity's
 * presenter.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.FormRespSettingsModule;
import com.meltetec.instabio.di.module.FormRespSettingsModule_ProvideFormRespSettingsModelFactory;
import com.meltetec.instabio.di.module.FormRespSettingsModule_ProvideFormRespSettingsViewFactory;
import com.meltetec.instabio.mvp.contract.FormRespSettingsContract;
import com.meltetec.instabio.mvp.model.FormRespSettingsModel;
import com.meltetec.instabio.mvp.model.FormRespSettingsModel_Factory;
import com.meltetec.instabio.mvp.presenter.FormRespSettingsPresenter;
import com.meltetec.instabio.mvp.presenter.FormRespSettingsPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.FormRespSettingsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is assigned once, in initialize. Only the Provider-typed fields cache; the adapter
 * fields query the AppComponent on every call.
 */
public final class DaggerFormRespSettingsComponent implements FormRespSettingsComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<FormRespSettingsModel> formRespSettingsModelProvider;

  /**
   * Same model as the field above, seen through the contract type that the presenter factory
   * accepts.
   */
  private Provider<FormRespSettingsContract.Model> provideFormRespSettingsModelProvider;

  /**
   * Filled only from the module; the builder has no view setter.
   */
  private Provider<FormRespSettingsContract.View> provideFormRespSettingsViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<FormRespSettingsPresenter> formRespSettingsPresenterProvider;

  /**
   * The constructor does all wiring, so the component is usable right after build, and it keeps no
   * reference to the builder.
   */
  private DaggerFormRespSettingsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The concrete Builder is public; its setters are formRespSettingsModule and appComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The line order follows the dependencies: each provider exists before any factory that takes
   * it. Only unchecked warnings are suppressed, since the module returns the model as the contract
   * type and no raw cast is used.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() constructs FormRespSettingsModel from the repository manager, Gson and
    // Application; later calls reuse it.
    this.formRespSettingsModelProvider = DoubleCheck.provider(FormRespSettingsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Calls the module's model method with the cached concrete model. DoubleCheck limits that call
    // to once per component.
    this.provideFormRespSettingsModelProvider = DoubleCheck.provider(FormRespSettingsModule_ProvideFormRespSettingsModelFactory.create(builder.formRespSettingsModule, formRespSettingsModelProvider));
    // Takes nothing but the module and is cached, so the presenter always receives the same view
    // object for this component.
    this.provideFormRespSettingsViewProvider = DoubleCheck.provider(FormRespSettingsModule_ProvideFormRespSettingsViewFactory.create(builder.formRespSettingsModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The argument order is model, view, error handler, application, image loader, app manager. It
    // must match this factory's create signature, which orders the last three differently from the
    // history and template-list presenters.
    this.formRespSettingsPresenterProvider = DoubleCheck.provider(FormRespSettingsPresenter_Factory.create(provideFormRespSettingsModelProvider, provideFormRespSettingsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Injecting twice on one component reuses the cached presenter; a fresh component builds a new
   * one.
   */
  @Override
  public void inject(FormRespSettingsActivity activity) {
    injectFormRespSettingsActivity(activity);
  }

  private FormRespSettingsActivity injectFormRespSettingsActivity(FormRespSettingsActivity instance) {
    // The first get() here creates the whole chain lazily. A null from any AppComponent method
    // throws here, not in build.
    BaseActivity_MembersInjector.injectMPresenter(instance, formRespSettingsPresenterProvider.get());
    return instance;
  }

  /**
   * Public with a private constructor, so instances come only from builder().
   */
  public static final class Builder {
    private FormRespSettingsModule formRespSettingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for whichever required value is unset, checking the module
     * before the AppComponent.
     */
    public FormRespSettingsComponent build() {
      Preconditions.checkBuilderRequirement(formRespSettingsModule, FormRespSettingsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFormRespSettingsComponent(this);
    }

    /**
     * Rejects null with a NullPointerException at once; calling again overwrites the earlier
     * module.
     */
    public Builder formRespSettingsModule(FormRespSettingsModule formRespSettingsModule) {
      this.formRespSettingsModule = Preconditions.checkNotNull(formRespSettingsModule);
      return this;
    }

    /**
     * Rejects null in the same way; every adapter below is built around this AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Re-queries the AppComponent on each get() and caches nothing. A null result throws
   * NullPointerException carrying the message below.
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
   * Consumed only by the model factory.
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
   * Needed twice, by the model factory and the presenter factory.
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
   * Supplies the presenter's third argument, looked up fresh per get().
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
   * Only the presenter consumes this provider.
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
   * Forwards per call like the other adapters; it feeds the presenter's last argument.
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
