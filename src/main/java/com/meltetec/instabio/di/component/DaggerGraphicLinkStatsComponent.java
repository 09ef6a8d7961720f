/*
 * Builds the objects behind GraphicLinkStatsFragment. Unlike a builder that takes a view directly,
 * this Builder takes a GraphicLinkStatsModule, and that module supplies both the view and the
 * Contract.Model the presenter sees. initialize() chains AppComponent adapters into a concrete
 * model and passes it through the module. The module's model and view then feed the presenter.
 * inject(fragment) stores the presenter in the fragment's mPresenter. The concrete model, the
 * module's model and view, and the presenter are each cached once per component.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.GraphicLinkStatsModule;
import com.meltetec.instabio.di.module.GraphicLinkStatsModule_ProvideGraphicLinkStatsModelFactory;
import com.meltetec.instabio.di.module.GraphicLinkStatsModule_ProvideGraphicLinkStatsViewFactory;
import com.meltetec.instabio.mvp.contract.GraphicLinkStatsContract;
import com.meltetec.instabio.mvp.model.GraphicLinkStatsModel;
import com.meltetec.instabio.mvp.model.GraphicLinkStatsModel_Factory;
import com.meltetec.instabio.mvp.presenter.GraphicLinkStatsPresenter;
import com.meltetec.instabio.mvp.presenter.GraphicLinkStatsPresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.GraphicLinkStatsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creating the component calls no module or AppComponent method. The first inject triggers all
 * construction.
 */
public final class DaggerGraphicLinkStatsComponent implements GraphicLinkStatsComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Holds the concrete model built from AppComponent services. Nothing but the module's model
   * factory reads it.
   */
  private Provider<GraphicLinkStatsModel> graphicLinkStatsModelProvider;

  /**
   * The presenter receives this Contract.Model, which is what the module returns for the concrete
   * model, not necessarily the concrete model itself.
   */
  private Provider<GraphicLinkStatsContract.Model> provideGraphicLinkStatsModelProvider;

  /**
   * The view comes only from the module, whose factory receives no other argument. After the first
   * request, the same view is reused for this component.
   */
  private Provider<GraphicLinkStatsContract.View> provideGraphicLinkStatsViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * One presenter per component: a second fragment injected by the same component gets the same
   * presenter and the module's single view.
   */
  private Provider<GraphicLinkStatsPresenter> graphicLinkStatsPresenterProvider;

  private DaggerGraphicLinkStatsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the public concrete Builder, so callers can use graphicLinkStatsModule() and
   * appComponent() directly.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line depends on fields assigned before it: the adapters, then the concrete model, then
   * the module model and view, then the presenter. Reordering would pass null providers into the
   * factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Lazy: AppComponent is not asked for the repository manager, Gson or Application until the
    // module's model is first requested.
    this.graphicLinkStatsModelProvider = DoubleCheck.provider(GraphicLinkStatsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Because of the DoubleCheck wrapper, the module's model method runs at most once per
    // component.
    this.provideGraphicLinkStatsModelProvider = DoubleCheck.provider(GraphicLinkStatsModule_ProvideGraphicLinkStatsModelFactory.create(builder.graphicLinkStatsModule, graphicLinkStatsModelProvider));
    // Cached, so the module's view method also runs at most once per component.
    this.provideGraphicLinkStatsViewProvider = DoubleCheck.provider(GraphicLinkStatsModule_ProvideGraphicLinkStatsViewFactory.create(builder.graphicLinkStatsModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter is built from the module's model and view. Whatever the module returns for
    // them is what the presenter uses.
    this.graphicLinkStatsPresenterProvider = DoubleCheck.provider(GraphicLinkStatsPresenter_Factory.create(provideGraphicLinkStatsModelProvider, provideGraphicLinkStatsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GraphicLinkStatsFragment fragment) {
    injectGraphicLinkStatsFragment(fragment);
  }

  /**
   * The first call builds the chain from the concrete model up to the presenter, and later calls
   * reuse the cached presenter. It is set through the fragment's inherited mPresenter member.
   */
  private GraphicLinkStatsFragment injectGraphicLinkStatsFragment(GraphicLinkStatsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, graphicLinkStatsPresenterProvider.get());
    return instance;
  }

  /**
   * Public, but it can only be obtained through builder() because the constructor is private.
   */
  public static final class Builder {
    private GraphicLinkStatsModule graphicLinkStatsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if the module or AppComponent was never set. Each successful
     * call builds an independent component with its own caches.
     */
    public GraphicLinkStatsComponent build() {
      Preconditions.checkBuilderRequirement(graphicLinkStatsModule, GraphicLinkStatsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGraphicLinkStatsComponent(this);
    }

    /**
     * A null module throws NullPointerException at once; a second call replaces the first module.
     */
    public Builder graphicLinkStatsModule(GraphicLinkStatsModule graphicLinkStatsModule) {
      this.graphicLinkStatsModule = Preconditions.checkNotNull(graphicLinkStatsModule);
      return this;
    }

    /**
     * Rejects null immediately; the last value set is the one build() uses.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls repositoryManager() on every get() without caching. A null result throws
   * NullPointerException with the message shown.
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
   * Forwards to gson(); a null result aborts building the concrete model.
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
   * Read by both the model factory and the presenter factory, each time asking AppComponent
   * afresh.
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
   * Requested only when the presenter is first constructed.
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
   * Supplies the presenter's image loader and turns a null into an immediate exception.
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
   * Last of the presenter's dependencies; like the other adapters, it delegates to AppComponent on
   * every get().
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
