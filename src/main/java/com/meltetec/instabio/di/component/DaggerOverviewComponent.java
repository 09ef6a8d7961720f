/*
 * Assembles an OverviewPresenter from a caller-supplied view and the shared AppComponent, then
 * injects it into either of two fragment types. The Builder from builder() needs both a view and
 * an AppComponent; build() runs initialize once to chain the providers. Six adapters read the
 * repository manager, Gson, Application, error handler, app manager and image loader from
 * AppComponent. The first three feed OverviewModel, and the model, the view and the rest feed
 * OverviewPresenter. The model and presenter are each created on first request, then reused for
 * the life of this component.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.mvp.contract.OverviewContract;
import com.meltetec.instabio.mvp.model.OverviewModel;
import com.meltetec.instabio.mvp.model.OverviewModel_Factory;
import com.meltetec.instabio.mvp.presenter.OverviewPresenter;
import com.meltetec.instabio.mvp.presenter.OverviewPresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.NewOverviewFragment;
import com.meltetec.instabio.mvp.ui.fragment.OverviewFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOverviewComponent implements OverviewComponent {
  /**
   * This adapter holds only the AppComponent, and each get() calls repositoryManager() again, so
   * this field caches nothing itself.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
   * component returns that same object.
   */
  private Provider<OverviewModel> overviewModelProvider;

  private Provider<OverviewContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Also DoubleCheck-wrapped. Both inject methods read it, so a NewOverviewFragment and an
   * OverviewFragment injected by the same component share one presenter, and through it one model.
   */
  private Provider<OverviewPresenter> overviewPresenterProvider;

  /**
   * Private, so only Builder.build creates a component, and only after both inputs have been
   * checked.
   */
  private DaggerOverviewComponent(Builder builder) {
    initialize(builder);
  }

  public static OverviewComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {
    // The adapters must exist before the model factory, which takes three of them. The model
    // provider must in turn be assigned before the presenter factory receives it.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.overviewModelProvider = DoubleCheck.provider(OverviewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The model provider is passed as a raw Provider, and that cast is what the unchecked and
    // rawtypes suppression covers. applicationProvider goes to both factories.
    this.overviewPresenterProvider = DoubleCheck.provider(OverviewPresenter_Factory.create((Provider) overviewModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  @Override
  public void inject(NewOverviewFragment fragment) {
    injectNewOverviewFragment(fragment);
  }

  @Override
  public void inject(OverviewFragment fragment) {
    injectOverviewFragment(fragment);
  }

  private NewOverviewFragment injectNewOverviewFragment(NewOverviewFragment instance) {
    // This get() is where the model and presenter are first built. A null from any AppComponent
    // method therefore surfaces during the first injection, not in build().
    BaseFragment_MembersInjector.injectMPresenter(instance, overviewPresenterProvider.get());
    return instance;
  }

  private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, overviewPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements OverviewComponent.Builder {
    private OverviewContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(OverviewContract.View view) {
      // A null argument fails here at once with a NullPointerException. A setter that is never
      // called is caught later, by build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OverviewComponent build() {
      // Throws IllegalStateException naming the unset type. The view is checked first, so if
      // neither was set the error names OverviewContract.View.
      Preconditions.checkBuilderRequirement(view, OverviewContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call makes an independent component with its own model and presenter.
      return new DaggerOverviewComponent(this);
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider, so the model factory can take it like
   * its other inputs.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If AppComponent returns null, this throws a NullPointerException with this message instead
      // of passing null on to the model.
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
   * This is the only adapter that both the model factory and the presenter factory read.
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
   * The model does not use this adapter, or the appManager and imageLoader adapters below; only
   * the presenter factory does.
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
