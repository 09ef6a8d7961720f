/*
 * Builds the object graph for AddEditTikTokShopItemActivity and injects it. The Builder collects
 * two modules and the shared AppComponent, the constructor wires a chain of providers once, and
 * inject() pulls two presenters from that chain into the activity. Objects from AppComponent
 * (repository manager, Gson, Application, error handler, image loader, app manager) are reached
 * through small adapter providers that ask the AppComponent afresh on every get(). The screen's
 * own model, view and presenter are cached per component, so repeated inject() calls on one
 * component reuse them, while the common presenter is rebuilt on each call. Get the component
 * through builder() with all three inputs set before calling inject().
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.AddEditTikTokShopItemModule;
import com.meltetec.instabio.di.module.AddEditTikTokShopItemModule_ProvideAddEditTikTokShopItemModelFactory;
import com.meltetec.instabio.di.module.AddEditTikTokShopItemModule_ProvideAddEditTikTokShopItemViewFactory;
import com.meltetec.instabio.di.module.CommonModule;
import com.meltetec.instabio.di.module.CommonModule_ProvideCommonModelFactory;
import com.meltetec.instabio.di.module.CommonModule_ProvideCommonViewFactory;
import com.meltetec.instabio.mvp.contract.AddEditTikTokShopItemContract;
import com.meltetec.instabio.mvp.contract.CommonContract;
import com.meltetec.instabio.mvp.model.AddEditTikTokShopItemModel;
import com.meltetec.instabio.mvp.model.AddEditTikTokShopItemModel_Factory;
import com.meltetec.instabio.mvp.model.CommonModel;
import com.meltetec.instabio.mvp.model.CommonModel_Factory;
import com.meltetec.instabio.mvp.presenter.AddEditTikTokShopItemPresenter;
import com.meltetec.instabio.mvp.presenter.AddEditTikTokShopItemPresenter_Factory;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.AddEditTikTokShopItemActivity;
import com.meltetec.instabio.mvp.ui.activity.AddEditTikTokShopItemActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddEditTikTokShopItemComponent implements AddEditTikTokShopItemComponent {
  /**
   * The repository manager, Gson and Application adapters are each passed to both the screen model
   * factory and CommonModel_Factory, so both model chains read the same AppComponent objects.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped in DoubleCheck in initialize(): the first get() builds the model, and every later
   * get() on this component returns that same instance.
   */
  private Provider<AddEditTikTokShopItemModel> addEditTikTokShopItemModelProvider;

  /**
   * This is the contract-typed model handed to the presenter. The module method receives the
   * concrete model provider, and its result is cached as well.
   */
  private Provider<AddEditTikTokShopItemContract.Model> provideAddEditTikTokShopItemModelProvider;

  /**
   * The view comes from the module alone, with no other dependencies, and is cached after its
   * first get().
   */
  private Provider<AddEditTikTokShopItemContract.View> provideAddEditTikTokShopItemViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached, so calling inject() twice on one component gives both activities the same presenter
   * object.
   */
  private Provider<AddEditTikTokShopItemPresenter> addEditTikTokShopItemPresenterProvider;

  /**
   * Unwrapped, so each get() would make a new CommonModel. In this class its only reader is the
   * cached provideCommonModelProvider, which calls it at most once.
   */
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideCommonModelProvider;

  private Provider<CommonContract.View> provideCommonViewProvider;

  /**
   * Unwrapped: each inject() builds a fresh CommonPresenter, though all of them share the one
   * cached common model and view.
   */
  private Provider<CommonPresenter> commonPresenterProvider;

  /**
   * Private. The only path here is Builder.build(), which has already rejected unset inputs, so
   * initialize() reads builder fields without null checks.
   */
  private DaggerAddEditTikTokShopItemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order because each factory captures the provider objects passed
   * to it when it is created. Moving a line above the one that assigns its argument would hand the
   * factory null and fail only at the first get(). No model, view or presenter is built here; each
   * is made lazily on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() builds the model from the three adapters above. Later gets return the stored
    // model and do not ask the factory again.
    this.addEditTikTokShopItemModelProvider = DoubleCheck.provider(AddEditTikTokShopItemModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAddEditTikTokShopItemModelProvider = DoubleCheck.provider(AddEditTikTokShopItemModule_ProvideAddEditTikTokShopItemModelFactory.create(builder.addEditTikTokShopItemModule, addEditTikTokShopItemModelProvider));
    this.provideAddEditTikTokShopItemViewProvider = DoubleCheck.provider(AddEditTikTokShopItemModule_ProvideAddEditTikTokShopItemViewFactory.create(builder.addEditTikTokShopItemModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Argument order must match AddEditTikTokShopItemPresenter_Factory.create: model, view, error
    // handler, application, image loader, app manager. The adapter providers passed here still
    // query AppComponent on each get().
    this.addEditTikTokShopItemPresenterProvider = DoubleCheck.provider(AddEditTikTokShopItemPresenter_Factory.create(provideAddEditTikTokShopItemModelProvider, provideAddEditTikTokShopItemViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.commonModelProvider = CommonModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // Caching here means CommonModel_Factory is asked at most once per component, even though its
    // own provider is unwrapped.
    this.provideCommonModelProvider = DoubleCheck.provider(CommonModule_ProvideCommonModelFactory.create(builder.commonModule, commonModelProvider));
    this.provideCommonViewProvider = DoubleCheck.provider(CommonModule_ProvideCommonViewFactory.create(builder.commonModule));
    // Uses the same six-argument order as the screen presenter, but over the common model and
    // view.
    this.commonPresenterProvider = CommonPresenter_Factory.create(provideCommonModelProvider, provideCommonViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Must be called on a component from build(). It writes both presenter fields, and the screen
   * presenter is requested before the common one.
   */
  @Override
  public void inject(AddEditTikTokShopItemActivity activity) {
    injectAddEditTikTokShopItemActivity(activity);
  }

  private AddEditTikTokShopItemActivity injectAddEditTikTokShopItemActivity(AddEditTikTokShopItemActivity instance) {
    // Sets the mPresenter field declared on the base activity. The first call here triggers
    // building the model, view and presenter chain.
    BaseActivity_MembersInjector.injectMPresenter(instance, addEditTikTokShopItemPresenterProvider.get());
    // Sets the activity's own commonPresenter field, with a new CommonPresenter on each call.
    AddEditTikTokShopItemActivity_MembersInjector.injectCommonPresenter(instance, commonPresenterProvider.get());
    return instance;
  }

  /**
   * Fluent builder: each setter rejects null at once with NullPointerException, returns this, and
   * overwrites any earlier value if called again.
   */
  public static final class Builder {
    private AddEditTikTokShopItemModule addEditTikTokShopItemModule;

    private CommonModule commonModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for the first unset input, checked in the order screen module,
     * common module, AppComponent; all three are required.
     */
    public AddEditTikTokShopItemComponent build() {
      Preconditions.checkBuilderRequirement(addEditTikTokShopItemModule, AddEditTikTokShopItemModule.class);
      Preconditions.checkBuilderRequirement(commonModule, CommonModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddEditTikTokShopItemComponent(this);
    }

    public Builder addEditTikTokShopItemModule(AddEditTikTokShopItemModule addEditTikTokShopItemModule) {
      this.addEditTikTokShopItemModule = Preconditions.checkNotNull(addEditTikTokShopItemModule);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads AppComponent.repositoryManager() on every get() with no caching, and a null result
   * raises NullPointerException with the message below. The five adapter classes after it follow
   * the same pattern for their own AppComponent methods.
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
