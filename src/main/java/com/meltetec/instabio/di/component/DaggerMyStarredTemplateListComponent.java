/*
 * Wires up the starred-template list screen: it takes a MyStarredTemplateListModule and the
 * app-wide AppComponent, builds a presenter from them and hands that presenter to
 * MyStarredTemplateListActivity. Callers use builder(), set both inputs and then call build().
 * initialize then chains the providers so the model reads the repository manager, Gson and
 * Application from the app component, the module exposes that model as the contract Model and
 * supplies the View, and the presenter factory joins these with the error handler, image loader
 * and app manager. Nothing is created until inject() asks for the presenter.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.MyStarredTemplateListModule;
import com.meltetec.instabio.di.module.MyStarredTemplateListModule_ProvideMyStarredTemplateListModelFactory;
import com.meltetec.instabio.di.module.MyStarredTemplateListModule_ProvideMyStarredTemplateListViewFactory;
import com.meltetec.instabio.mvp.contract.MyStarredTemplateListContract;
import com.meltetec.instabio.mvp.model.MyStarredTemplateListModel;
import com.meltetec.instabio.mvp.model.MyStarredTemplateListModel_Factory;
import com.meltetec.instabio.mvp.presenter.MyStarredTemplateListPresenter;
import com.meltetec.instabio.mvp.presenter.MyStarredTemplateListPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.MyStarredTemplateListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyStarredTemplateListComponent implements MyStarredTemplateListComponent {
  /**
   * Each adapter field below asks the app component again on every get(); caching happens only in
   * the DoubleCheck-wrapped providers built on top of them.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, built once per component; the module factory below exposes it under the
   * contract Model type the presenter expects.
   */
  private Provider<MyStarredTemplateListModel> myStarredTemplateListModelProvider;

  private Provider<MyStarredTemplateListContract.Model> provideMyStarredTemplateListModelProvider;

  /**
   * The View comes from the module given to the builder, not from the activity passed to inject().
   */
  private Provider<MyStarredTemplateListContract.View> provideMyStarredTemplateListViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached presenter: repeated inject() calls on one component instance all receive this same
   * object.
   */
  private Provider<MyStarredTemplateListPresenter> myStarredTemplateListPresenterProvider;

  /**
   * Private, so instances only come from Builder.build(), which has already checked that both
   * inputs were set.
   */
  private DaggerMyStarredTemplateListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider objects passed to it when it is created.
   * Every field must be assigned before a later line reads it, or that factory would hold null.
   * DoubleCheck.provider makes the first get() build the object and every later get() return that
   * same object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Traced from the presenter: its get() calls provideMyStarredTemplateListModelProvider, which
    // calls this provider, which reads repositoryManager(), gson() and application() once, because
    // the built model is then cached.
    this.myStarredTemplateListModelProvider = DoubleCheck.provider(MyStarredTemplateListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyStarredTemplateListModelProvider = DoubleCheck.provider(MyStarredTemplateListModule_ProvideMyStarredTemplateListModelFactory.create(builder.myStarredTemplateListModule, myStarredTemplateListModelProvider));
    this.provideMyStarredTemplateListViewProvider = DoubleCheck.provider(MyStarredTemplateListModule_ProvideMyStarredTemplateListViewFactory.create(builder.myStarredTemplateListModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments are positional and must follow the presenter factory's order: model, view, error
    // handler, application, image loader, app manager.
    this.myStarredTemplateListPresenterProvider = DoubleCheck.provider(MyStarredTemplateListPresenter_Factory.create(provideMyStarredTemplateListModelProvider, provideMyStarredTemplateListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MyStarredTemplateListActivity activity) {
    injectMyStarredTemplateListActivity(activity);
  }

  private MyStarredTemplateListActivity injectMyStarredTemplateListActivity(MyStarredTemplateListActivity instance) {
    // This get() starts the whole chain on the first inject(); a null from any app component
    // accessor surfaces here as a NullPointerException carrying the adapter's message.
    BaseActivity_MembersInjector.injectMPresenter(instance, myStarredTemplateListPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; setters can be called in any order and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private MyStarredTemplateListModule myStarredTemplateListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MyStarredTemplateListComponent build() {
      // Throws IllegalStateException if either setter was never called, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(myStarredTemplateListModule, MyStarredTemplateListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyStarredTemplateListComponent(this);
    }

    public Builder myStarredTemplateListModule(MyStarredTemplateListModule myStarredTemplateListModule) {
      // A null argument fails here with a NullPointerException rather than later in build().
      this.myStarredTemplateListModule = Preconditions.checkNotNull(myStarredTemplateListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager() on each get() and rejects a null result; the five
   * adapters below repeat this pattern for their own accessors.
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

  /**
   * Read only by the presenter factory; the model chain does not use the error handler, image
   * loader or app manager.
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

  /**
   * Holds just the app component reference given in initialize, so the component keeps calling
   * that same app component for its whole life.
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
