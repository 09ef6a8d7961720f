/*
 * Builds the object graph for a SupportPreviewEditActivity and injects its presenter.
 * Builder.build() requires a SupportPreviewEditModule and the shared AppComponent before the
 * constructor links any providers. The concrete SupportPreviewEditModel is built from repository
 * manager, Gson and Application and handed to the module. The module's provide methods yield the
 * contract-typed model and the view. The presenter combines those with error handler, Application,
 * image loader and app manager, and inject() assigns it to the activity. Every DoubleCheck-wrapped
 * provider builds its value once per component and then returns the cached object.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.SupportPreviewEditModule;
import com.meltetec.instabio.di.module.SupportPreviewEditModule_ProvideSupportPreviewEditModelFactory;
import com.meltetec.instabio.di.module.SupportPreviewEditModule_ProvideSupportPreviewEditViewFactory;
import com.meltetec.instabio.mvp.contract.SupportPreviewEditContract;
import com.meltetec.instabio.mvp.model.SupportPreviewEditModel;
import com.meltetec.instabio.mvp.model.SupportPreviewEditModel_Factory;
import com.meltetec.instabio.mvp.presenter.SupportPreviewEditPresenter;
import com.meltetec.instabio.mvp.presenter.SupportPreviewEditPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.SupportPreviewEditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSupportPreviewEditComponent implements SupportPreviewEditComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, cached; it reaches the presenter only through the module's model provide
   * method.
   */
  private Provider<SupportPreviewEditModel> supportPreviewEditModelProvider;

  /**
   * The module's contract-typed model, derived from the concrete model above; cached, so the
   * module method runs at most once per component.
   */
  private Provider<SupportPreviewEditContract.Model> provideSupportPreviewEditModelProvider;

  /**
   * The view comes from the module, not from the builder, and is cached like the model.
   */
  private Provider<SupportPreviewEditContract.View> provideSupportPreviewEditViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<SupportPreviewEditPresenter> supportPreviewEditPresenterProvider;

  /**
   * Private, so a component is created only through Builder.build() after both inputs are
   * verified.
   */
  private DaggerSupportPreviewEditComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder's constructor is private, making this the single entry point for creating one.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fields are assigned in dependency order because each factory captures the fields that
    // already exist. The adapters come first, then the concrete model, then the module-provided
    // model and view, and finally the presenter.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.supportPreviewEditModelProvider = DoubleCheck.provider(SupportPreviewEditModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Both module factories receive the same module instance stored in the builder.
    this.provideSupportPreviewEditModelProvider = DoubleCheck.provider(SupportPreviewEditModule_ProvideSupportPreviewEditModelFactory.create(builder.supportPreviewEditModule, supportPreviewEditModelProvider));
    this.provideSupportPreviewEditViewProvider = DoubleCheck.provider(SupportPreviewEditModule_ProvideSupportPreviewEditViewFactory.create(builder.supportPreviewEditModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Positional arguments in the factory's create order. Here Application comes fourth, followed
    // by image loader and app manager, after model, view and error handler.
    this.supportPreviewEditPresenterProvider = DoubleCheck.provider(SupportPreviewEditPresenter_Factory.create(provideSupportPreviewEditModelProvider, provideSupportPreviewEditViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SupportPreviewEditActivity activity) {
    injectSupportPreviewEditActivity(activity);
  }

  /**
   * The first get() builds the model, the view binding and the presenter. Repeated inject calls on
   * this component assign the same cached presenter.
   */
  private SupportPreviewEditActivity injectSupportPreviewEditActivity(SupportPreviewEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, supportPreviewEditPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SupportPreviewEditModule supportPreviewEditModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class, checking the module before the
     * AppComponent. For example, a builder with neither set reports the module.
     */
    public SupportPreviewEditComponent build() {
      Preconditions.checkBuilderRequirement(supportPreviewEditModule, SupportPreviewEditModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSupportPreviewEditComponent(this);
    }

    /**
     * A null module fails here with NullPointerException, before build() is reached.
     */
    public Builder supportPreviewEditModule(SupportPreviewEditModule supportPreviewEditModule) {
      this.supportPreviewEditModule = Preconditions.checkNotNull(supportPreviewEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to appComponent.repositoryManager() and turns a null return into a
   * NullPointerException with the message shown; nothing is cached. The other adapter classes
   * below repeat this for their own getters.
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
