/*
 * Wires the dependencies of TikTokShopProductFragment and assigns it a presenter through
 * BaseFragment_MembersInjector. A Builder must receive a TikTokShopProductModule and an
 * AppComponent before build(), and initialize() merely connects providers. The first inject() call
 * makes the presenter pull three things: its contract model (the concrete TikTokShopProductModel
 * routed through the module), its view from the module, and four services from the AppComponent.
 * Model, view and presenter are then kept for as long as this component lives.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.TikTokShopProductModule;
import com.meltetec.instabio.di.module.TikTokShopProductModule_ProvideTikTokShopProductModelFactory;
import com.meltetec.instabio.di.module.TikTokShopProductModule_ProvideTikTokShopProductViewFactory;
import com.meltetec.instabio.mvp.contract.TikTokShopProductContract;
import com.meltetec.instabio.mvp.model.TikTokShopProductModel;
import com.meltetec.instabio.mvp.model.TikTokShopProductModel_Factory;
import com.meltetec.instabio.mvp.presenter.TikTokShopProductPresenter;
import com.meltetec.instabio.mvp.presenter.TikTokShopProductPresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.TikTokShopProductFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each separately built instance creates its own presenter rather than sharing one, because all
 * caching lives in these instance fields.
 */
public final class DaggerTikTokShopProductComponent implements TikTokShopProductComponent {
  /**
   * Plain adapter with no caching: each get() goes back to the AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck makes this a lazy single instance, built on the first get() and returned unchanged
   * afterwards, even when several threads ask at once.
   */
  private Provider<TikTokShopProductModel> tikTokShopProductModelProvider;

  private Provider<TikTokShopProductContract.Model> provideTikTokShopProductModelProvider;

  /**
   * The module's view factory needs nothing but the module itself.
   */
  private Provider<TikTokShopProductContract.View> provideTikTokShopProductViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<TikTokShopProductPresenter> tikTokShopProductPresenterProvider;

  private DaggerTikTokShopProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call stores the providers it is handed, so assignment must follow dependency
   * order. Moving a line above a provider it uses would hand the factory a null. The objects
   * themselves are built later, on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Depends on the three adapters assigned just above.
    this.tikTokShopProductModelProvider = DoubleCheck.provider(TikTokShopProductModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Receives the cached model provider, so the contract model the presenter sees is this
    // component's single TikTokShopProductModel.
    this.provideTikTokShopProductModelProvider = DoubleCheck.provider(TikTokShopProductModule_ProvideTikTokShopProductModelFactory.create(builder.tikTokShopProductModule, tikTokShopProductModelProvider));
    this.provideTikTokShopProductViewProvider = DoubleCheck.provider(TikTokShopProductModule_ProvideTikTokShopProductViewFactory.create(builder.tikTokShopProductModule));
    // These adapters feed only the presenter below and must be assigned before it.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The factory fixes the argument order: contract model, view, RxErrorHandler, Application,
    // ImageLoader, AppManager. applicationProvider is shared with the model.
    this.tikTokShopProductPresenterProvider = DoubleCheck.provider(TikTokShopProductPresenter_Factory.create(provideTikTokShopProductModelProvider, provideTikTokShopProductViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TikTokShopProductFragment fragment) {
    injectTikTokShopProductFragment(fragment);
  }

  private TikTokShopProductFragment injectTikTokShopProductFragment(TikTokShopProductFragment instance) {
    // The presenter comes from the cached provider, so a second inject on this component passes
    // the very same presenter to the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, tikTokShopProductPresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are mandatory. They can be set in any order, and a later call overwrites an
   * earlier one.
   */
  public static final class Builder {
    private TikTokShopProductModule tikTokShopProductModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when TikTokShopProductModule or AppComponent was never set,
     * checking the module first.
     */
    public TikTokShopProductComponent build() {
      Preconditions.checkBuilderRequirement(tikTokShopProductModule, TikTokShopProductModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTikTokShopProductComponent(this);
    }

    public Builder tikTokShopProductModule(TikTokShopProductModule tikTokShopProductModule) {
      // A null argument fails here with NullPointerException, so build() need only look for unset
      // fields.
      this.tikTokShopProductModule = Preconditions.checkNotNull(tikTokShopProductModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; the adapters that follow do the same
   * for the other AppComponent services.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Guards against a null from the AppComponent by throwing NullPointerException with this
      // message.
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

  /**
   * Like the other adapters, this one goes straight to the presenter factory without a DoubleCheck
   * wrapper.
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
