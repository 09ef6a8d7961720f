/*
 * Builds the presenter for the forgot-password screen and hands it to a ForgetPwdActivity. The
 * Builder collects a ForgetPwdModule and an AppComponent, and build refuses to go on if either is
 * missing. initialize then links providers in dependency order: AppComponent adapters feed a
 * memoized model, the module turns that model into the contract type and also supplies the view,
 * and all of these feed a memoized presenter. The model, module model, view and presenter
 * providers are wrapped in DoubleCheck, so one component creates each at most once. The adapters
 * cache nothing and query the AppComponent on every get.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.ForgetPwdModule;
import com.meltetec.instabio.di.module.ForgetPwdModule_ProvideForgetPwdModelFactory;
import com.meltetec.instabio.di.module.ForgetPwdModule_ProvideForgetPwdViewFactory;
import com.meltetec.instabio.mvp.contract.ForgetPwdContract;
import com.meltetec.instabio.mvp.model.ForgetPwdModel;
import com.meltetec.instabio.mvp.model.ForgetPwdModel_Factory;
import com.meltetec.instabio.mvp.presenter.ForgetPwdPresenter;
import com.meltetec.instabio.mvp.presenter.ForgetPwdPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.ForgetPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
  /**
   * Each AppComponent-backed field holds one of the nested adapter classes below; an adapter keeps
   * only its AppComponent, so every get reaches back into it.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  /**
   * The same adapter is passed to both the model factory and the presenter factory.
   */
  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized concrete model; provideForgetPwdModelProvider reads it through the module, which
   * exposes it as the ForgetPwdContract.Model the presenter factory takes.
   */
  private Provider<ForgetPwdModel> forgetPwdModelProvider;

  private Provider<ForgetPwdContract.Model> provideForgetPwdModelProvider;

  private Provider<ForgetPwdContract.View> provideForgetPwdViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

  /**
   * Private, so only Builder.build reaches it, and only after both builder fields have passed
   * their checks; initialize can therefore read them without null tests.
   */
  private DaggerForgetPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // create captures the current field values, so this line must come after the three adapter
    // assignments above; moved earlier, it would capture nulls.
    this.forgetPwdModelProvider = DoubleCheck.provider(ForgetPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideForgetPwdModelProvider = DoubleCheck.provider(ForgetPwdModule_ProvideForgetPwdModelFactory.create(builder.forgetPwdModule, forgetPwdModelProvider));
    // Here the view comes from the module, not from a bound instance, and DoubleCheck keeps the
    // first view returned for the life of this component.
    this.provideForgetPwdViewProvider = DoubleCheck.provider(ForgetPwdModule_ProvideForgetPwdViewFactory.create(builder.forgetPwdModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Arguments follow the factory's order: model, view, error handler, app manager, image loader,
    // application. The first get builds the whole chain, and later gets return that same
    // presenter.
    this.forgetPwdPresenterProvider = DoubleCheck.provider(ForgetPwdPresenter_Factory.create(provideForgetPwdModelProvider, provideForgetPwdViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  @Override
  public void inject(ForgetPwdActivity activity) {
    injectForgetPwdActivity(activity);
  }

  /**
   * Passes the memoized presenter to BaseActivity_MembersInjector.injectMPresenter, so two
   * activities injected by one component share one presenter.
   */
  private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, forgetPwdPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once through checkNotNull. build separately fails when a module or
   * AppComponent was never set, so both must be supplied before build.
   */
  public static final class Builder {
    private ForgetPwdModule forgetPwdModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ForgetPwdComponent build() {
      Preconditions.checkBuilderRequirement(forgetPwdModule, ForgetPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForgetPwdComponent(this);
    }

    public Builder forgetPwdModule(ForgetPwdModule forgetPwdModule) {
      this.forgetPwdModule = Preconditions.checkNotNull(forgetPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager into a Provider; a null return becomes a
   * NullPointerException carrying the message below instead of reaching the model factory.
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
   * The same bridge for gson. It is read on every get and has no cache of its own.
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
   * Bridges rxErrorHandler. Like the other adapters, it only holds the AppComponent it was
   * constructed with.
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

  /**
   * Bridges imageLoader, the last presenter dependency taken from the AppComponent.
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
}
