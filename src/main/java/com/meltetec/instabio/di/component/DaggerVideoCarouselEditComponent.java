/*
 * Builds the dependency graph behind the video-carousel editing screen and puts its presenter into
 * VideoCarouselVideosFragment. The Builder takes a VideoCarouselEditModule and the AppComponent,
 * both mandatory, and initialize wires all providers once when the component is constructed. The
 * module supplies the contract-typed model, which wraps the concrete model, and also the view.
 * Shared services come from the AppComponent through adapter providers, and every other provider
 * is wrapped in DoubleCheck, so one component produces a single model, view and presenter. inject
 * targets a fragment, so the base-fragment member injector sets the presenter.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.VideoCarouselEditModule;
import com.meltetec.instabio.di.module.VideoCarouselEditModule_ProvideVideoCarouselEditModelFactory;
import com.meltetec.instabio.di.module.VideoCarouselEditModule_ProvideVideoCarouselEditViewFactory;
import com.meltetec.instabio.mvp.contract.VideoCarouselEditContract;
import com.meltetec.instabio.mvp.model.VideoCarouselEditModel;
import com.meltetec.instabio.mvp.model.VideoCarouselEditModel_Factory;
import com.meltetec.instabio.mvp.presenter.VideoCarouselEditPresenter;
import com.meltetec.instabio.mvp.presenter.VideoCarouselEditPresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.VideoCarouselVideosFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoCarouselEditComponent implements VideoCarouselEditComponent {
  /**
   * Adapter over the AppComponent that keeps no copy, so each get() calls repositoryManager()
   * again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, created on first get() from the repository manager, Gson and Application, and
   * reused afterwards.
   */
  private Provider<VideoCarouselEditModel> videoCarouselEditModelProvider;

  /**
   * Contract-typed model produced by the module's provide method from the concrete model provider.
   * It is cached too, so the module is asked only once per component.
   */
  private Provider<VideoCarouselEditContract.Model> provideVideoCarouselEditModelProvider;

  /**
   * View provided by the module, cached so all consumers in this component share one view object.
   */
  private Provider<VideoCarouselEditContract.View> provideVideoCarouselEditViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Presenter provider cached per component; a second inject on the same component gets the same
   * presenter.
   */
  private Provider<VideoCarouselEditPresenter> videoCarouselEditPresenterProvider;

  /**
   * Private; instances exist only after Builder.build() has verified both inputs.
   */
  private DaggerVideoCarouselEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, because each factory captures the provider objects
   * it is given at this moment. For instance, applicationProvider must exist before the model
   * factory at the fourth step, and every argument of the presenter factory must be set before the
   * last line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.videoCarouselEditModelProvider = DoubleCheck.provider(VideoCarouselEditModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the concrete model provider and exposes the model as the contract
    // interface. The DoubleCheck wrap keeps that result a single instance.
    this.provideVideoCarouselEditModelProvider = DoubleCheck.provider(VideoCarouselEditModule_ProvideVideoCarouselEditModelFactory.create(builder.videoCarouselEditModule, videoCarouselEditModelProvider));
    this.provideVideoCarouselEditViewProvider = DoubleCheck.provider(VideoCarouselEditModule_ProvideVideoCarouselEditViewFactory.create(builder.videoCarouselEditModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Positional arguments in the order this presenter factory declares: model, view, error
    // handler, Application, image loader, app manager. A change to the presenter's constructor
    // must be mirrored here.
    this.videoCarouselEditPresenterProvider = DoubleCheck.provider(VideoCarouselEditPresenter_Factory.create(provideVideoCarouselEditModelProvider, provideVideoCarouselEditViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(VideoCarouselVideosFragment fragment) {
    injectVideoCarouselVideosFragment(fragment);
  }

  /**
   * Nothing in the graph is built before this first get(). It constructs the presenter and its
   * dependencies, then assigns the presenter to the fragment's mPresenter member through the
   * base-fragment injector, not the activity one.
   */
  private VideoCarouselVideosFragment injectVideoCarouselVideosFragment(VideoCarouselVideosFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, videoCarouselEditPresenterProvider.get());
    return instance;
  }

  /**
   * Created only through builder(). Setters throw NullPointerException on null and return the
   * builder for chaining, and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private VideoCarouselEditModule videoCarouselEditModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public VideoCarouselEditComponent build() {
      // Throws IllegalStateException naming VideoCarouselEditModule if
      // videoCarouselEditModule(...) was never called; the check below does the same for
      // AppComponent.
      Preconditions.checkBuilderRequirement(videoCarouselEditModule, VideoCarouselEditModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoCarouselEditComponent(this);
    }

    public Builder videoCarouselEditModule(VideoCarouselEditModule videoCarouselEditModule) {
      this.videoCarouselEditModule = Preconditions.checkNotNull(videoCarouselEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges repositoryManager() into a Provider. A null from the AppComponent throws
   * NullPointerException with the given message instead of reaching the model.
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
   * Reads Gson from the AppComponent on every call, rejecting null, for the model factory.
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
   * Reads the Application on every call, rejecting null; both the model and presenter factories
   * use it.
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
   * Delegates to rxErrorHandler(), rejecting null, for the presenter factory.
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
   * Delegates to imageLoader(), rejecting null, for the presenter factory.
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
   * Delegates to appManager(), rejecting null, for the presenter factory.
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
