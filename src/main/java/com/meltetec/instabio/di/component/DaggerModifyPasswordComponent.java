/*
 * Wires the modify-password activity's presenter, with its model and view supplied through a
 * ModifyPasswordModule instead of a view bound on the builder. The public Builder must receive
 * both the module and the AppComponent before build() succeeds. initialize builds the concrete
 * model from AppComponent services. It passes that model through the module's model method to
 * obtain the contract-typed model, asks the module for the view, and combines both with further
 * AppComponent services into the presenter provider. Each layer is cached per component, and
 * inject() triggers the whole chain the first time it fetches the presenter.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.ModifyPasswordModule;
import com.meltetec.instabio.di.module.ModifyPasswordModule_ProvideModifyPasswordModelFactory;
import com.meltetec.instabio.di.module.ModifyPasswordModule_ProvideModifyPasswordViewFactory;
import com.meltetec.instabio.mvp.contract.ModifyPasswordContract;
import com.meltetec.instabio.mvp.model.ModifyPasswordModel;
import com.meltetec.instabio.mvp.model.ModifyPasswordModel_Factory;
import com.meltetec.instabio.mvp.presenter.ModifyPasswordPresenter;
import com.meltetec.instabio.mvp.presenter.ModifyPasswordPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.ModifyPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider fields are set only in initialize; the model is held at two levels, as the concrete
 * class and as the contract type.
 */
public final class DaggerModifyPasswordComponent implements ModifyPasswordComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Feeds only the module's model method below, not the presenter directly.
   */
  private Provider<ModifyPasswordModel> modifyPasswordModelProvider;

  /**
   * The contract-typed model that the presenter receives, cached after the module method first
   * runs.
   */
  private Provider<ModifyPasswordContract.Model> provideModifyPasswordModelProvider;

  /**
   * Comes from the module, and is cached so the module's view method runs at most once per
   * component.
   */
  private Provider<ModifyPasswordContract.View> provideModifyPasswordViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * One presenter per component, shared across repeated inject() calls.
   */
  private Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  private DaggerModifyPasswordComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, because this builder exposes a module setter rather than an
   * interface.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order, since each factory captures the reference passed to
   * it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The concrete model is still built lazily from the repository manager, Gson and Application.
    this.modifyPasswordModelProvider = DoubleCheck.provider(ModifyPasswordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Both this wrapper and the inner model provider are memoized, so the module's model method
    // receives and returns a single model per component.
    this.provideModifyPasswordModelProvider = DoubleCheck.provider(ModifyPasswordModule_ProvideModifyPasswordModelFactory.create(builder.modifyPasswordModule, modifyPasswordModelProvider));
    // The view factory depends only on the module, so the view is whatever the module returns,
    // fetched once.
    this.provideModifyPasswordViewProvider = DoubleCheck.provider(ModifyPasswordModule_ProvideModifyPasswordViewFactory.create(builder.modifyPasswordModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The model provider here already has the contract's Model type, so it is passed without the
    // raw cast used elsewhere.
    this.modifyPasswordPresenterProvider = DoubleCheck.provider(ModifyPasswordPresenter_Factory.create(provideModifyPasswordModelProvider, provideModifyPasswordViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    injectModifyPasswordActivity(activity);
  }

  /**
   * The first get() runs the module methods and the model and presenter construction; afterwards
   * the cached presenter is injected.
   */
  private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, modifyPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Public, with a private constructor, so it is reachable only through builder(); setters may be
   * called in any order before build().
   */
  public static final class Builder {
    private ModifyPasswordModule modifyPasswordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ModifyPasswordComponent build() {
      // The module is required because both the model and the view providers call into it; a
      // missing module or AppComponent throws IllegalStateException.
      Preconditions.checkBuilderRequirement(modifyPasswordModule, ModifyPasswordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerModifyPasswordComponent(this);
    }

    /**
     * Rejects null at once; calling it again replaces the module used by initialize.
     */
    public Builder modifyPasswordModule(ModifyPasswordModule modifyPasswordModule) {
      this.modifyPasswordModule = Preconditions.checkNotNull(modifyPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapters call AppComponent anew on each get() and keep no result.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent is reported here with this message rather than deep inside the
      // model.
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
}
