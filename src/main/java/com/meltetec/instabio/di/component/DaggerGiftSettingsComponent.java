/*
 * Builds a GiftSettingsPresenter for a GiftSettingsActivity, taking both the contract-typed model
 * and the view from a GiftSettingsModule instead of from the Builder. A caller gets the public
 * Builder from builder(), sets a GiftSettingsModule and the AppComponent, and calls build().
 * initialize chains AppComponent wrappers into a cached concrete model and passes that to the
 * module's model provision. It then reads the view from the module and feeds both, with the
 * remaining services, into a cached presenter provider. inject stores that presenter in the
 * activity's mPresenter field.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.GiftSettingsModule;
import com.meltetec.instabio.di.module.GiftSettingsModule_ProvideGiftSettingsModelFactory;
import com.meltetec.instabio.di.module.GiftSettingsModule_ProvideGiftSettingsViewFactory;
import com.meltetec.instabio.mvp.contract.GiftSettingsContract;
import com.meltetec.instabio.mvp.model.GiftSettingsModel;
import com.meltetec.instabio.mvp.model.GiftSettingsModel_Factory;
import com.meltetec.instabio.mvp.presenter.GiftSettingsPresenter;
import com.meltetec.instabio.mvp.presenter.GiftSettingsPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.GiftSettingsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGiftSettingsComponent implements GiftSettingsComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The cached concrete model is built from the repository manager, Gson and Application. It is
   * not injected directly but handed to the module's model provision below.
   */
  private Provider<GiftSettingsModel> giftSettingsModelProvider;

  /**
   * The module's model method receives the cached concrete model on first request, and its result
   * is cached again, so the presenter sees one contract-typed model per component.
   */
  private Provider<GiftSettingsContract.Model> provideGiftSettingsModelProvider;

  /**
   * The view comes from the module, not from the Builder; DoubleCheck keeps the module's first
   * result and reuses it.
   */
  private Provider<GiftSettingsContract.View> provideGiftSettingsViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<GiftSettingsPresenter> giftSettingsPresenterProvider;

  private DaggerGiftSettingsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete public Builder. Its private constructor makes this the only way to obtain
   * one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only unchecked is suppressed, because the model provider is already typed to the contract and
   * no raw cast is needed. The lines must stay in order because each factory reads provider fields
   * assigned above it, and no module or AppComponent method is called yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.giftSettingsModelProvider = DoubleCheck.provider(GiftSettingsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideGiftSettingsModelProvider = DoubleCheck.provider(GiftSettingsModule_ProvideGiftSettingsModelFactory.create(builder.giftSettingsModule, giftSettingsModelProvider));
    this.provideGiftSettingsViewProvider = DoubleCheck.provider(GiftSettingsModule_ProvideGiftSettingsViewFactory.create(builder.giftSettingsModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter factory takes its arguments by position, and Application is fourth here, ahead
    // of the image loader and app manager. Any reordering must match the factory's parameters.
    this.giftSettingsPresenterProvider = DoubleCheck.provider(GiftSettingsPresenter_Factory.create(provideGiftSettingsModelProvider, provideGiftSettingsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GiftSettingsActivity activity) {
    injectGiftSettingsActivity(activity);
  }

  /**
   * The first call builds the concrete model, the module-provided model and view, and then the
   * presenter. A null from any AppComponent accessor throws NullPointerException at that point.
   */
  private GiftSettingsActivity injectGiftSettingsActivity(GiftSettingsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, giftSettingsPresenterProvider.get());
    return instance;
  }

  /**
   * The module supplies the view, so this Builder has no view setter.
   */
  public static final class Builder {
    private GiftSettingsModule giftSettingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if the module or the AppComponent was never set, before any
     * provider is created.
     */
    public GiftSettingsComponent build() {
      Preconditions.checkBuilderRequirement(giftSettingsModule, GiftSettingsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGiftSettingsComponent(this);
    }

    /**
     * Both setters throw NullPointerException on null immediately and return this for chaining; a
     * repeated call keeps the newest value.
     */
    public Builder giftSettingsModule(GiftSettingsModule giftSettingsModule) {
      this.giftSettingsModule = Preconditions.checkNotNull(giftSettingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the AppComponent accessor on each get() and turns null into a NullPointerException
     * with the message shown. The other five wrappers apply the same rule to their own accessors.
     */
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
