/*
 * Builds the object graph that gives a LiteSiteButtonListFragment its ButtonCmptListPresenter. The
 * Builder collects the fragment's view and the app-wide AppComponent. build() checks both and runs
 * initialize, which chains providers: small adapters read the repository manager, Gson,
 * Application, error handler, app manager and image loader from AppComponent, these feed a cached
 * model provider, and the model plus the view feed a cached presenter provider. inject asks that
 * presenter provider for its instance and stores it on the fragment, so nothing is read from
 * AppComponent until the first inject.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.mvp.contract.ButtonCmptListContract;
import com.meltetec.instabio.mvp.model.ButtonCmptListModel;
import com.meltetec.instabio.mvp.model.ButtonCmptListModel_Factory;
import com.meltetec.instabio.mvp.presenter.ButtonCmptListPresenter;
import com.meltetec.instabio.mvp.presenter.ButtonCmptListPresenter_Factory;
import com.meltetec.instabio.mvp.ui.fragment.LiteSiteButtonListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerButtonCmptListComponent implements ButtonCmptListComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); like the other adapter fields it is assigned
   * once in initialize and shared by every factory that needs it.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck wrapper: the first get() builds the model, and every later get() on this component
   * returns that same object.
   */
  private Provider<ButtonCmptListModel> buttonCmptListModelProvider;

  private Provider<ButtonCmptListContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Cached like the model, so the presenter is built on the first inject and reused after that.
   */
  private Provider<ButtonCmptListPresenter> buttonCmptListPresenterProvider;

  private DaggerButtonCmptListComponent(Builder builder) {
    initialize(builder);
  }

  public static ButtonCmptListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory keeps the provider references it receives at that moment, so
   * a provider field must be assigned before the line that passes it on, or the factory would hold
   * null and fail on its first get(). Nothing is resolved during this method.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.buttonCmptListModelProvider = DoubleCheck.provider(ButtonCmptListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The raw Provider cast drops the model provider's type argument so it can be passed as the
    // factory's model parameter, which is why rawtypes and unchecked warnings are suppressed
    // above.
    this.buttonCmptListPresenterProvider = DoubleCheck.provider(ButtonCmptListPresenter_Factory.create((Provider) buttonCmptListModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  @Override
  public void inject(LiteSiteButtonListFragment fragment) {
    injectLiteSiteButtonListFragment(fragment);
  }

  /**
   * The first call runs the whole chain, from the presenter provider to the model provider to the
   * AppComponent adapters; a second fragment injected through the same component receives the very
   * same presenter.
   */
  private LiteSiteButtonListFragment injectLiteSiteButtonListFragment(LiteSiteButtonListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, buttonCmptListPresenterProvider.get());
    return instance;
  }

  /**
   * Reached only through builder(); each setter throws NullPointerException at once on null, and
   * calling it again replaces the earlier value.
   */
  private static final class Builder implements ButtonCmptListComponent.Builder {
    private ButtonCmptListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ButtonCmptListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if view or appComponent was never set;
     * each successful call returns a new component with its own caches.
     */
    @Override
    public ButtonCmptListComponent build() {
      Preconditions.checkBuilderRequirement(view, ButtonCmptListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerButtonCmptListComponent(this);
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on every get() and keeps nothing itself; a null result
   * becomes a NullPointerException carrying the given message.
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
   * Last AppComponent adapter, with the same pattern: a fresh lookup on each get() and a
   * NullPointerException on null.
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
