/*
 * Assembles the presenter for NewProductContentFragment from a NewProductContentModule and the
 * shared AppComponent, and injects it into the fragment. Builder collects both inputs, build()
 * checks them, and initialize links the providers in dependency order. The app component adapters
 * feed the cached model, the module converts it to the contract Model and supplies the View, and
 * the presenter factory takes those plus the error handler, Application, image loader and app
 * manager. Nothing is constructed until inject() requests the presenter; after that, the same
 * model and presenter are reused for this component instance.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.NewProductContentModule;
import com.meltetec.instabio.di.module.NewProductContentModule_ProvideNewProductContentModelFactory;
import com.meltetec.instabio.di.module.NewProductContentModule_ProvideNewProductContentViewFactory;
import com.meltetec.instabio.mvp.contract.NewProductContentContract;
import com.meltetec.instabio.mvp.model.NewProductContentModel;
import com.meltetec.instabio.mvp.model.NewProductContentModel_Factory;
import com.meltetec.instabio.mvp.presenter.NewProductContentPresenter;
import com.meltetec.instabio.mvp.presenter.NewProductContentPresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.NewProductContentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewProductContentComponent implements NewProductContentComponent {
  /**
   * Adapter fields typed by their own nested classes; none of them caches, so each get()
   * re-queries the app component.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached concrete model that the module factory below consumes.
   */
  private Provider<NewProductContentModel> newProductContentModelProvider;

  private Provider<NewProductContentContract.Model> provideNewProductContentModelProvider;

  /**
   * Supplied by the module alone; the fragment passed to inject() plays no part in it.
   */
  private Provider<NewProductContentContract.View> provideNewProductContentViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * DoubleCheck-backed: one presenter per component instance, shared by every inject() call on it.
   */
  private Provider<NewProductContentPresenter> newProductContentPresenterProvider;

  /**
   * Reached only through Builder.build(), after both requirements have passed.
   */
  private DaggerNewProductContentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory stores the provider references it
   * is given; reading a field before it is assigned would pass null. Wrapping a factory with
   * DoubleCheck.provider turns it into a build-once provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Model construction pulls the repository manager, Gson and Application through the adapters
    // just assigned, and happens once per component.
    this.newProductContentModelProvider = DoubleCheck.provider(NewProductContentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Both module-based providers call into the single module instance held by the builder.
    this.provideNewProductContentModelProvider = DoubleCheck.provider(NewProductContentModule_ProvideNewProductContentModelFactory.create(builder.newProductContentModule, newProductContentModelProvider));
    this.provideNewProductContentViewProvider = DoubleCheck.provider(NewProductContentModule_ProvideNewProductContentViewFactory.create(builder.newProductContentModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The six providers go in the presenter factory's positional order: model, view, error
    // handler, application, image loader, app manager.
    this.newProductContentPresenterProvider = DoubleCheck.provider(NewProductContentPresenter_Factory.create(provideNewProductContentModelProvider, provideNewProductContentViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(NewProductContentFragment fragment) {
    injectNewProductContentFragment(fragment);
  }

  private NewProductContentFragment injectNewProductContentFragment(NewProductContentFragment instance) {
    // Fragments use BaseFragment_MembersInjector rather than the activity variant; the presenter
    // get() here builds the whole graph on the first call.
    BaseFragment_MembersInjector.injectMPresenter(instance, newProductContentPresenterProvider.get());
    return instance;
  }

  /**
   * Setter calls return the builder for chaining; a later call replaces an earlier value.
   */
  public static final class Builder {
    private NewProductContentModule newProductContentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public NewProductContentComponent build() {
      // Throws IllegalStateException if the module or app component is still unset.
      Preconditions.checkBuilderRequirement(newProductContentModule, NewProductContentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewProductContentComponent(this);
    }

    public Builder newProductContentModule(NewProductContentModule newProductContentModule) {
      // Rejects null up front with a NullPointerException.
      this.newProductContentModule = Preconditions.checkNotNull(newProductContentModule);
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

    @Override
    public IRepositoryManager get() {
      // Any null from the app component becomes a NullPointerException carrying this message.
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
   * The last adapter; its accessor is needed only by the presenter factory, not by the model.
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
