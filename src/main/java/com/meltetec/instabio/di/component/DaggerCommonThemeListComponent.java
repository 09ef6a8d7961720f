/*
 * Supplies CommonThemeListFragment with a presenter built from a CommonThemeListContract.View and
 * the AppComponent, both set through the builder. initialize reads the repository manager, Gson
 * and application from the AppComponent to build a cached CommonThemeListModel. It wraps the view
 * and adds forwarding providers for the error handler, app manager and image loader. The model and
 * the presenter are cached per component, so repeated injections from one component share them.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.mvp.contract.CommonThemeListContract;
import com.meltetec.instabio.mvp.model.CommonThemeListModel;
import com.meltetec.instabio.mvp.model.CommonThemeListModel_Factory;
import com.meltetec.instabio.mvp.presenter.CommonThemeListPresenter;
import com.meltetec.instabio.mvp.presenter.CommonThemeListPresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.CommonThemeListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommonThemeListComponent implements CommonThemeListComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached model fed directly to the presenter factory.
   */
  private Provider<CommonThemeListModel> commonThemeListModelProvider;

  /**
   * The builder's view wrapped so it can be passed as a provider; get() returns that object each
   * time.
   */
  private Provider<CommonThemeListContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Cached presenter handed to each fragment injected by this component.
   */
  private Provider<CommonThemeListPresenter> commonThemeListPresenterProvider;

  private DaggerCommonThemeListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers work with CommonThemeListComponent.Builder; the implementing class is private.
   */
  public static CommonThemeListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {
    // These three providers must exist before the model factory on the next lines captures them.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model is created on the first get() and kept.
    this.commonThemeListModelProvider = DoubleCheck.provider(CommonThemeListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The raw cast passes the concrete-model provider whatever the factory's first parameter type
    // is. Order must match the factory: model, view, error handler, app manager, image loader,
    // application.
    this.commonThemeListPresenterProvider = DoubleCheck.provider(CommonThemeListPresenter_Factory.create((Provider) commonThemeListModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  /**
   * Fragment entry point; delegates to the helper.
   */
  @Override
  public void inject(CommonThemeListFragment fragment) {
    injectCommonThemeListFragment(fragment);
  }

  private CommonThemeListFragment injectCommonThemeListFragment(CommonThemeListFragment instance) {
    // The first call builds presenter and model; later calls return the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, commonThemeListPresenterProvider.get());
    return instance;
  }

  /**
   * Implements the component's builder interface; both fields must be set before build.
   */
  private static final class Builder implements CommonThemeListComponent.Builder {
    private CommonThemeListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CommonThemeListContract.View view) {
      // Null views fail here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CommonThemeListComponent build() {
      // A view or AppComponent never supplied causes IllegalStateException before construction.
      Preconditions.checkBuilderRequirement(view, CommonThemeListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommonThemeListComponent(this);
    }
  }

  /**
   * Each get() queries the AppComponent again; nothing is kept here.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson for the model factory.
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
   * Application for the model factory and, in last position, the presenter factory.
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
   * RxErrorHandler, used only by the presenter factory.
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
   * AppManager for the presenter factory.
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

  /**
   * ImageLoader for the presenter factory.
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
