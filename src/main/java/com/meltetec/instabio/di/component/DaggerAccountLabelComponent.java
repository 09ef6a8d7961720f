/*
 * Implements AccountLabelComponent with a module instance rather than a bound view. The Builder
 * takes an AccountLabelModule and the AppComponent, and both the view and the contract-typed model
 * come from that module's provide methods. initialize() links AccountLabelModel, then the module's
 * model and view providers, then the presenter, and each of these is memoized per component. On
 * inject, the first request for the presenter builds the model, asks the module to expose it and
 * the view, and reads the remaining services from AppComponent.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.AccountLabelModule;
import com.meltetec.instabio.di.module.AccountLabelModule_ProvideAccountLabelModelFactory;
import com.meltetec.instabio.di.module.AccountLabelModule_ProvideAccountLabelViewFactory;
import com.meltetec.instabio.mvp.contract.AccountLabelContract;
import com.meltetec.instabio.mvp.model.AccountLabelModel;
import com.meltetec.instabio.mvp.model.AccountLabelModel_Factory;
import com.meltetec.instabio.mvp.presenter.AccountLabelPresenter;
import com.meltetec.instabio.mvp.presenter.AccountLabelPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.AccountLabelActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAccountLabelComponent implements AccountLabelComponent {
  /**
   * Adapters to AppComponent. None of them caches; each get() calls through.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, built once and handed only to the module's model provider below.
   */
  private Provider<AccountLabelModel> accountLabelModelProvider;

  /**
   * Result of the module's provide method for the contract Model, memoized so the module is asked
   * only once per component.
   */
  private Provider<AccountLabelContract.Model> provideAccountLabelModelProvider;

  /**
   * The view comes from the module, not from the builder. It is memoized as well, so the module's
   * view method runs at most once per component.
   */
  private Provider<AccountLabelContract.View> provideAccountLabelViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * One presenter per component instance.
   */
  private Provider<AccountLabelPresenter> accountLabelPresenterProvider;

  private DaggerAccountLabelComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, whose constructor is private, so this is the only way to obtain
   * one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only unchecked is suppressed here: the model provider is already typed as the contract Model,
   * so no raw cast is needed. Lines that read a field must stay after the line that assigns it, or
   * null is passed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.accountLabelModelProvider = DoubleCheck.provider(AccountLabelModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.accountLabelModule is captured here; build() has already ensured that it is
    // non-null.
    this.provideAccountLabelModelProvider = DoubleCheck.provider(AccountLabelModule_ProvideAccountLabelModelFactory.create(builder.accountLabelModule, accountLabelModelProvider));
    // The view factory takes only the module as input, so the presenter's view depends only on
    // that module.
    this.provideAccountLabelViewProvider = DoubleCheck.provider(AccountLabelModule_ProvideAccountLabelViewFactory.create(builder.accountLabelModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter is built from the module's model and view plus the error handler, application,
    // image loader and app manager adapters, in that order.
    this.accountLabelPresenterProvider = DoubleCheck.provider(AccountLabelPresenter_Factory.create(provideAccountLabelModelProvider, provideAccountLabelViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AccountLabelActivity activity) {
    injectAccountLabelActivity(activity);
  }

  private AccountLabelActivity injectAccountLabelActivity(AccountLabelActivity instance) {
    // The first get() runs the chain: AccountLabelModel, the module's model and view methods, then
    // the AppComponent adapters. A null from AppComponent throws a NullPointerException before
    // mPresenter is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, accountLabelPresenterProvider.get());
    return instance;
  }

  /**
   * Public, with a private constructor. Both setters reject null, and build() rejects an unset
   * value with an IllegalStateException.
   */
  public static final class Builder {
    private AccountLabelModule accountLabelModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AccountLabelComponent build() {
      // Checked first, so when both inputs are missing the error names AccountLabelModule.
      Preconditions.checkBuilderRequirement(accountLabelModule, AccountLabelModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountLabelComponent(this);
    }

    public Builder accountLabelModule(AccountLabelModule accountLabelModule) {
      this.accountLabelModule = Preconditions.checkNotNull(accountLabelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the AppComponent and calls it on each get(), failing with the message below on null.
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
   * Read once, when AccountLabelModel is first created.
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
   * Shared by the model factory and the presenter factory.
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
   * Used only by the presenter factory.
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
   * Used only by the presenter and read at first injection.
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
   * Used only by the presenter; a null AppManager stops presenter creation.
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
