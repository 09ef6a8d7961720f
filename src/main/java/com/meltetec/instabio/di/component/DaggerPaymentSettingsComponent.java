/*
 * Assembles the payment settings screen from a PaymentSettingsModule and an AppComponent supplied
 * through Builder. Six adapters expose AppComponent accessors as Providers; the model factory uses
 * three of them, and the presenter factory uses the module's model and view plus four adapters.
 * The providers are only wired, not invoked, until inject asks for the presenter. DoubleCheck
 * caching means one component instance yields a single presenter, model and view no matter how
 * many times inject runs.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.PaymentSettingsModule;
import com.meltetec.instabio.di.module.PaymentSettingsModule_ProvidePaymentSettingsModelFactory;
import com.meltetec.instabio.di.module.PaymentSettingsModule_ProvidePaymentSettingsViewFactory;
import com.meltetec.instabio.mvp.contract.PaymentSettingsContract;
import com.meltetec.instabio.mvp.model.PaymentSettingsModel;
import com.meltetec.instabio.mvp.model.PaymentSettingsModel_Factory;
import com.meltetec.instabio.mvp.presenter.PaymentSettingsPresenter;
import com.meltetec.instabio.mvp.presenter.PaymentSettingsPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.PaymentSettingsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPaymentSettingsComponent implements PaymentSettingsComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached concrete model; the module's model factory wraps this provider instead of creating
   * another model.
   */
  private Provider<PaymentSettingsModel> paymentSettingsModelProvider;

  /**
   * Contract-typed model obtained from the module's model method, fed by the concrete model
   * provider above.
   */
  private Provider<PaymentSettingsContract.Model> providePaymentSettingsModelProvider;

  /**
   * View comes from the module alone and takes no AppComponent inputs.
   */
  private Provider<PaymentSettingsContract.View> providePaymentSettingsViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached presenter; the sole provider that inject reads, so it drives creation of the rest of
   * the graph.
   */
  private Provider<PaymentSettingsPresenter> paymentSettingsPresenterProvider;

  /**
   * Only Builder.build reaches this, after both inputs have passed their checks.
   */
  private DaggerPaymentSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because factories store the provider references they
   * receive at create time. A field still null when passed would stay null inside that factory,
   * and get would fail later. Each DoubleCheck wrapper defers creation to the first get and then
   * reuses that value across threads.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.paymentSettingsModelProvider = DoubleCheck.provider(PaymentSettingsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePaymentSettingsModelProvider = DoubleCheck.provider(PaymentSettingsModule_ProvidePaymentSettingsModelFactory.create(builder.paymentSettingsModule, paymentSettingsModelProvider));
    this.providePaymentSettingsViewProvider = DoubleCheck.provider(PaymentSettingsModule_ProvidePaymentSettingsViewFactory.create(builder.paymentSettingsModule));
    // Needed only by the presenter factory, so these adapters can follow the model and view lines.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Depends on the module model and view providers plus four adapters, so it must come after all
    // of them.
    this.paymentSettingsPresenterProvider = DoubleCheck.provider(PaymentSettingsPresenter_Factory.create(providePaymentSettingsModelProvider, providePaymentSettingsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Every call on the same component passes the same cached presenter to the activity given.
   */
  @Override
  public void inject(PaymentSettingsActivity activity) {
    injectPaymentSettingsActivity(activity);
  }

  /**
   * Calling get here is what first builds the presenter and, through it, the model and view. The
   * members injector then stores the presenter in the activity's mPresenter field. If an
   * AppComponent accessor returns null, the NullPointerException appears here.
   */
  private PaymentSettingsActivity injectPaymentSettingsActivity(PaymentSettingsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, paymentSettingsPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately, and build fails if either setter was never called.
   */
  public static final class Builder {
    private PaymentSettingsModule paymentSettingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A skipped setter produces an IllegalStateException naming that class before any provider is
     * created.
     */
    public PaymentSettingsComponent build() {
      Preconditions.checkBuilderRequirement(paymentSettingsModule, PaymentSettingsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPaymentSettingsComponent(this);
    }

    /**
     * Chainable; calling it again overwrites the earlier module.
     */
    public Builder paymentSettingsModule(PaymentSettingsModule paymentSettingsModule) {
      this.paymentSettingsModule = Preconditions.checkNotNull(paymentSettingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider with no caching of its own, so each get
   * asks the parent component again. A null result throws NullPointerException with the message
   * below. The five classes after it repeat this pattern for gson, application, rxErrorHandler,
   * imageLoader and appManager.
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
   * Consumed only by the concrete model factory.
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
   * Consumed only by the presenter factory.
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
