/*
 * Wires two related screens, LinkFragment and LinkStatsFragment, from a single component. The
 * Builder requires an AppComponent and also accepts two optional views through overloaded view()
 * methods. initialize() creates the AppComponent adapters once and then builds two independent
 * chains, each going from a model to a presenter and each cached with DoubleCheck. Each inject
 * method asks only for its own presenter, so a screen's model and presenter are built only when
 * that screen's fragment is injected.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.mvp.contract.LinkContract;
import com.meltetec.instabio.mvp.contract.LinkStatsContract;
import com.meltetec.instabio.mvp.model.LinkModel;
import com.meltetec.instabio.mvp.model.LinkModel_Factory;
import com.meltetec.instabio.mvp.model.LinkStatsModel;
import com.meltetec.instabio.mvp.model.LinkStatsModel_Factory;
import com.meltetec.instabio.mvp.presenter.LinkPresenter;
import com.meltetec.instabio.mvp.presenter.LinkPresenter_Factory;
import com.meltetec.instabio.mvp.presenter.LinkStatsPresenter;
import com.meltetec.instabio.mvp.presenter.LinkStatsPresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.LinkFragment;
import com.meltetec.instabio.mvp.ui.fragment.LinkStatsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLinkComponent implements LinkComponent {
  /**
   * Both chains receive these same adapter instances.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * A cached model that only the LinkPresenter chain uses.
   */
  private Provider<LinkModel> linkModelProvider;

  /**
   * Created with createNullable, so it supplies null if view(LinkContract.View) was never called.
   */
  private Provider<LinkContract.View> linkViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Cached presenter for LinkFragment.
   */
  private Provider<LinkPresenter> linkPresenterProvider;

  /**
   * This second chain has its own model and presenter caches and shares nothing with the first
   * chain except the adapters.
   */
  private Provider<LinkStatsModel> linkStatsModelProvider;

  /**
   * Like linkViewProvider, this yields null when no LinkStatsContract.View was set.
   */
  private Provider<LinkStatsContract.View> linkStatsViewProvider;

  private Provider<LinkStatsPresenter> linkStatsPresenterProvider;

  private DaggerLinkComponent(Builder builder) {
    initialize(builder);
  }

  public static LinkComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.linkModelProvider = DoubleCheck.provider(LinkModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // createNullable accepts a null view instead of throwing, which matches the Builder's view
    // setters, since neither of them checks for null.
    this.linkViewProvider = InstanceFactory.createNullable(builder.linkView);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.linkPresenterProvider = DoubleCheck.provider(LinkPresenter_Factory.create((Provider) linkModelProvider, linkViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
    // Reuses the repository, Gson and Application adapters from the first chain rather than
    // creating new ones.
    this.linkStatsModelProvider = DoubleCheck.provider(LinkStatsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.linkStatsViewProvider = InstanceFactory.createNullable(builder.linkStatsView);
    // Apart from its model and view, this presenter receives the same error handler, app manager,
    // image loader and Application providers as LinkPresenter.
    this.linkStatsPresenterProvider = DoubleCheck.provider(LinkStatsPresenter_Factory.create((Provider) linkStatsModelProvider, linkStatsViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  @Override
  public void inject(LinkFragment fragment) {
    injectLinkFragment(fragment);
  }

  @Override
  public void inject(LinkStatsFragment fragment) {
    injectLinkStatsFragment(fragment);
  }

  private LinkFragment injectLinkFragment(LinkFragment instance) {
    // The first get() builds LinkModel and then LinkPresenter, and later injections reuse them.
    BaseFragment_MembersInjector.injectMPresenter(instance, linkPresenterProvider.get());
    return instance;
  }

  private LinkStatsFragment injectLinkStatsFragment(LinkStatsFragment instance) {
    // Gets the stats presenter, creating it and its model the first time this method runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, linkStatsPresenterProvider.get());
    return instance;
  }

  /**
   * Unlike the other builders, this one requires only appComponent. Either view, or both, may be
   * left unset.
   */
  private static final class Builder implements LinkComponent.Builder {
    private LinkStatsContract.View linkStatsView;

    private LinkContract.View linkView;

    private AppComponent appComponent;

    /**
     * The overload is chosen by the argument's static type: a LinkStatsContract.View comes here.
     * There is no null check, so passing null clears a view set earlier.
     */
    @Override
    public Builder view(LinkStatsContract.View linkStatsView) {
      this.linkStatsView = linkStatsView;
      return this;
    }

    @Override
    public Builder view(LinkContract.View linkView) {
      this.linkView = linkView;
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LinkComponent build() {
      // Only appComponent is enforced. For example, a builder given an appComponent and only a
      // LinkContract.View builds successfully, and injecting LinkStatsFragment would then create
      // LinkStatsPresenter with a null view.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLinkComponent(this);
    }
  }

  /**
   * This adapter holds no cache and calls AppComponent.repositoryManager() on every get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with the message below.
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
