/*
 * Assembles AddTikTokActivity's dependencies and injects its presenter. The Builder needs
 * AddTikTokModule and AppComponent. The constructor links adapter providers over AppComponent to a
 * model, view and presenter chain, and inject() sets the activity's base presenter field from it.
 * Model, view and presenter are each created on first request and then kept for the life of this
 * component, while the adapters ask AppComponent anew on every request.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.AddTikTokModule;
import com.meltetec.instabio.di.module.AddTikTokModule_ProvideAddTikTokModelFactory;
import com.meltetec.instabio.di.module.AddTikTokModule_ProvideAddTikTokViewFactory;
import com.meltetec.instabio.mvp.contract.AddTikTokContract;
import com.meltetec.instabio.mvp.model.AddTikTokModel;
import com.meltetec.instabio.mvp.model.AddTikTokModel_Factory;
import com.meltetec.instabio.mvp.presenter.AddTikTokPresenter;
import com.meltetec.instabio.mvp.presenter.AddTikTokPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.AddTikTokActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddTikTokComponent implements AddTikTokComponent {
  /**
   * The repository manager, Gson and Application adapters are the model factory's inputs;
   * Application also reaches the presenter.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Stores the first AddTikTokModel built; later gets on this component return it without calling
   * the factory again.
   */
  private Provider<AddTikTokModel> addTikTokModelProvider;

  /**
   * The contract-typed model, supplied by the module from the stored concrete model and then
   * stored itself.
   */
  private Provider<AddTikTokContract.Model> provideAddTikTokModelProvider;

  private Provider<AddTikTokContract.View> provideAddTikTokViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached, so repeated inject() calls on one component share a single AddTikTokPresenter, and
   * with it a single model and view.
   */
  private Provider<AddTikTokPresenter> addTikTokPresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming both inputs are set.
   */
  private DaggerAddTikTokComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the provider references passed to them at creation, so each provider field is
   * set before any line that passes it. If a line moved above the assignment of one of its
   * arguments, that factory would hold null and fail on its first get(). No object graph is built
   * yet; creation waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.addTikTokModelProvider = DoubleCheck.provider(AddTikTokModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAddTikTokModelProvider = DoubleCheck.provider(AddTikTokModule_ProvideAddTikTokModelFactory.create(builder.addTikTokModule, addTikTokModelProvider));
    // The view depends only on the module; like the model, it is stored after the first get().
    this.provideAddTikTokViewProvider = DoubleCheck.provider(AddTikTokModule_ProvideAddTikTokViewFactory.create(builder.addTikTokModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments follow AddTikTokPresenter_Factory.create: contract model, view, error handler,
    // application, image loader, app manager.
    this.addTikTokPresenterProvider = DoubleCheck.provider(AddTikTokPresenter_Factory.create(provideAddTikTokModelProvider, provideAddTikTokViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Requires a component from build(); the only member injected is the base activity's presenter.
   */
  @Override
  public void inject(AddTikTokActivity activity) {
    injectAddTikTokActivity(activity);
  }

  private AddTikTokActivity injectAddTikTokActivity(AddTikTokActivity instance) {
    // The first call builds and stores the model, view and presenter; a later call on the same
    // component sets the same presenter again.
    BaseActivity_MembersInjector.injectMPresenter(instance, addTikTokPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with NullPointerException and return the builder for
   * chaining; calling one again replaces the earlier value.
   */
  public static final class Builder {
    private AddTikTokModule addTikTokModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for the first missing input, module before AppComponent, so a
     * half-filled builder never reaches the constructor.
     */
    public AddTikTokComponent build() {
      Preconditions.checkBuilderRequirement(addTikTokModule, AddTikTokModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddTikTokComponent(this);
    }

    public Builder addTikTokModule(AddTikTokModule addTikTokModule) {
      this.addTikTokModule = Preconditions.checkNotNull(addTikTokModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks AppComponent for the repository manager on every get() without caching, and turns a null
   * answer into a NullPointerException with the message below. The five adapter classes after it
   * do the same for their own AppComponent methods.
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
