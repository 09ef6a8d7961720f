/*
 * Builds the object graph for the chat button list, which can be shown by an activity or a
 * fragment: a builder takes a ChatButtonListModule and the AppComponent, initialize chains
 * providers, and either inject method sets the presenter. The concrete model is built from
 * AppComponent's repository manager, Gson and Application. The module then exposes it as the
 * contract's Model and also supplies the view. Model, module outputs and presenter are each cached
 * per component instance, so an activity and a fragment injected through the same component
 * receive the very same presenter.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.ChatButtonListModule;
import com.meltetec.instabio.di.module.ChatButtonListModule_ProvideChatButtonListModelFactory;
import com.meltetec.instabio.di.module.ChatButtonListModule_ProvideChatButtonListViewFactory;
import com.meltetec.instabio.mvp.contract.ChatButtonListContract;
import com.meltetec.instabio.mvp.model.ChatButtonListModel;
import com.meltetec.instabio.mvp.model.ChatButtonListModel_Factory;
import com.meltetec.instabio.mvp.presenter.ChatButtonListPresenter;
import com.meltetec.instabio.mvp.presenter.ChatButtonListPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.ChatButtonListActivity;
import com.meltetec.instabio.mvp.ui.fragment.ChatButtonListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChatButtonListComponent implements ChatButtonListComponent {
  /**
   * Bridge providers forward to AppComponent on every get() without caching anything themselves.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, made once per component through DoubleCheck.
   */
  private Provider<ChatButtonListModel> chatButtonListModelProvider;

  /**
   * The module's contract-typed model, cached on its own so the presenter always sees one object.
   */
  private Provider<ChatButtonListContract.Model> provideChatButtonListModelProvider;

  private Provider<ChatButtonListContract.View> provideChatButtonListViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached presenter shared by both inject methods of one component instance.
   */
  private Provider<ChatButtonListPresenter> chatButtonListPresenterProvider;

  /**
   * Only initialize reads the builder; the builder is not kept afterwards.
   */
  private DaggerChatButtonListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder constructor is private, so instances come only from here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The concrete model provider must be assigned before the module's model provider, and both
   * before the presenter provider, since each captures the earlier ones.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Holds providers, not values, so AppComponent is first queried when the model is first built.
    this.chatButtonListModelProvider = DoubleCheck.provider(ChatButtonListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached concrete model into the contract's Model, and that result is
    // cached again.
    this.provideChatButtonListModelProvider = DoubleCheck.provider(ChatButtonListModule_ProvideChatButtonListModelFactory.create(builder.chatButtonListModule, chatButtonListModelProvider));
    // The view factory takes only the module, so the view is whatever the module supplies, cached
    // once.
    this.provideChatButtonListViewProvider = DoubleCheck.provider(ChatButtonListModule_ProvideChatButtonListViewFactory.create(builder.chatButtonListModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // No cast is needed here because the model provider already has the contract type the
    // presenter factory takes.
    this.chatButtonListPresenterProvider = DoubleCheck.provider(ChatButtonListPresenter_Factory.create(provideChatButtonListModelProvider, provideChatButtonListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Activity and fragment share one presenter per component; a separate presenter needs a separate
   * component instance.
   */
  @Override
  public void inject(ChatButtonListActivity activity) {
    injectChatButtonListActivity(activity);
  }

  @Override
  public void inject(ChatButtonListFragment fragment) {
    injectChatButtonListFragment(fragment);
  }

  private ChatButtonListActivity injectChatButtonListActivity(ChatButtonListActivity instance) {
    // The first get() from either inject method creates the presenter; later calls return it
    // unchanged.
    BaseActivity_MembersInjector.injectMPresenter(instance, chatButtonListPresenterProvider.get());
    return instance;
  }

  private ChatButtonListFragment injectChatButtonListFragment(ChatButtonListFragment instance) {
    // The fragment's presenter is set the same way, through its base class's members injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, chatButtonListPresenterProvider.get());
    return instance;
  }

  /**
   * Requires both the module and the AppComponent before build succeeds.
   */
  public static final class Builder {
    private ChatButtonListModule chatButtonListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ChatButtonListComponent build() {
      Preconditions.checkBuilderRequirement(chatButtonListModule, ChatButtonListModule.class);
      // A missing input throws IllegalStateException naming the type, so no component exists
      // without both.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatButtonListComponent(this);
    }

    public Builder chatButtonListModule(ChatButtonListModule chatButtonListModule) {
      // Null throws NullPointerException immediately; calling again replaces the earlier module.
      this.chatButtonListModule = Preconditions.checkNotNull(chatButtonListModule);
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
      // A null from AppComponent throws NullPointerException with this message, the binding being
      // non-nullable.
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

  /**
   * Serves both the model factory and the presenter factory.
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
   * Used only by the presenter factory, like the two bridges that follow.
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
