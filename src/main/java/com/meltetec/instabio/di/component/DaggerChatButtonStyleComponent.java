/*
 * Builds the dependencies of ChatButtonStyleFragment from two inputs, a ChatButtonStyleModule and
 * the app-wide AppComponent, both required by the builder. initialize wires providers in
 * dependency order: thin providers that forward to the AppComponent, a cached
 * ChatButtonStyleModel, the module's model and view bindings, and last a cached
 * ChatButtonStylePresenter built from them. inject hands that presenter to the fragment. Each
 * cached provider belongs to one component instance, so one component yields a single model and a
 * single presenter however many times it injects.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.ChatButtonStyleModule;
import com.meltetec.instabio.di.module.ChatButtonStyleModule_ProvideChatButtonStyleModelFactory;
import com.meltetec.instabio.di.module.ChatButtonStyleModule_ProvideChatButtonStyleViewFactory;
import com.meltetec.instabio.mvp.contract.ChatButtonStyleContract;
import com.meltetec.instabio.mvp.model.ChatButtonStyleModel;
import com.meltetec.instabio.mvp.model.ChatButtonStyleModel_Factory;
import com.meltetec.instabio.mvp.presenter.ChatButtonStylePresenter;
import com.meltetec.instabio.mvp.presenter.ChatButtonStylePresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.ChatButtonStyleFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChatButtonStyleComponent implements ChatButtonStyleComponent {
  /**
   * Forwards AppComponent.repositoryManager(); it is one of the three inputs of the model factory.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Caches the concrete model; in this class it is read only through the module's model binding
   * below.
   */
  private Provider<ChatButtonStyleModel> chatButtonStyleModelProvider;

  /**
   * The model as the contract type, produced by the module from the concrete model provider.
   */
  private Provider<ChatButtonStyleContract.Model> provideChatButtonStyleModelProvider;

  /**
   * The view comes from the module's factory; this component's builder takes no view.
   */
  private Provider<ChatButtonStyleContract.View> provideChatButtonStyleViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached presenter; every inject call on this component receives the same instance.
   */
  private Provider<ChatButtonStylePresenter> chatButtonStylePresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerChatButtonStyleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory keeps the provider references it is given, so a field must be
    // assigned before any line passes it on; moving the model line above the gson line would hand
    // the factory a null field.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck.provider creates the ChatButtonStyleModel on the first get() and returns that
    // same instance on each later get().
    this.chatButtonStyleModelProvider = DoubleCheck.provider(ChatButtonStyleModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the concrete model into the contract Model, and DoubleCheck keeps that
    // result single per component too.
    this.provideChatButtonStyleModelProvider = DoubleCheck.provider(ChatButtonStyleModule_ProvideChatButtonStyleModelFactory.create(builder.chatButtonStyleModule, chatButtonStyleModelProvider));
    // The view factory takes only the module, so the view it returns depends on the module passed
    // to the builder.
    this.provideChatButtonStyleViewProvider = DoubleCheck.provider(ChatButtonStyleModule_ProvideChatButtonStyleViewFactory.create(builder.chatButtonStyleModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments must follow the presenter factory's parameter order: model, view, error handler,
    // application, image loader, app manager; some other components here pass the last three in a
    // different order.
    this.chatButtonStylePresenterProvider = DoubleCheck.provider(ChatButtonStylePresenter_Factory.create(provideChatButtonStyleModelProvider, provideChatButtonStyleViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Entry point called by the fragment; it delegates to the helper that performs the injection.
   */
  @Override
  public void inject(ChatButtonStyleFragment fragment) {
    injectChatButtonStyleFragment(fragment);
  }

  private ChatButtonStyleFragment injectChatButtonStyleFragment(ChatButtonStyleFragment instance) {
    // The first get() builds the presenter, and through it the model and view; later calls reuse
    // them.
    BaseFragment_MembersInjector.injectMPresenter(instance, chatButtonStylePresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters reject null at once, while build rejects any
   * input never set.
   */
  public static final class Builder {
    private ChatButtonStyleModule chatButtonStyleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ChatButtonStyleComponent build() {
      // checkBuilderRequirement throws IllegalStateException when the module was never supplied;
      // the next line does the same for the AppComponent.
      Preconditions.checkBuilderRequirement(chatButtonStyleModule, ChatButtonStyleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatButtonStyleComponent(this);
    }

    public Builder chatButtonStyleModule(ChatButtonStyleModule chatButtonStyleModule) {
      // checkNotNull throws NullPointerException for a null argument, so a null never reaches
      // build.
      this.chatButtonStyleModule = Preconditions.checkNotNull(chatButtonStyleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the AppComponent on every get() without caching; whether the instance is shared is up to
   * the AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // flowing into a factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for Gson, the model factory's second input.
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
   * Forwards Application, which both the model factory and the presenter factory take.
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
   * Forwards the RxErrorHandler; only the presenter factory consumes it.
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
   * Forwards the ImageLoader to the presenter factory.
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
   * Forwards the AppManager, the presenter factory's last argument.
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
