/*
 * Builds the object graph for the feed-button add/edit screen and sets its presenter into the
 * activity. The Builder takes an AddEditFeedButtonModule and an AppComponent, and both are
 * required. The module supplies the view and also the contract-typed model, which it produces from
 * the concrete model built from the repository manager, Gson and Application. initialize wires
 * these so that the model, view and presenter are each created once per component and reused,
 * while app-wide objects are read from the AppComponent whenever a provider asks. inject then
 * fetches the presenter and stores it in the activity.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.AddEditFeedButtonModule;
import com.meltetec.instabio.di.module.AddEditFeedButtonModule_ProvideAddEditFeedButtonModelFactory;
import com.meltetec.instabio.di.module.AddEditFeedButtonModule_ProvideAddEditFeedButtonViewFactory;
import com.meltetec.instabio.mvp.contract.AddEditFeedButtonContract;
import com.meltetec.instabio.mvp.model.AddEditFeedButtonModel;
import com.meltetec.instabio.mvp.model.AddEditFeedButtonModel_Factory;
import com.meltetec.instabio.mvp.presenter.AddEditFeedButtonPresenter;
import com.meltetec.instabio.mvp.presenter.AddEditFeedButtonPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.AddEditFeedButtonActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddEditFeedButtonComponent implements AddEditFeedButtonComponent {
  /**
   * Adapter fields over the AppComponent: they store only the component reference and query it on
   * each get.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, cached; only the module's model method below consumes it.
   */
  private Provider<AddEditFeedButtonModel> addEditFeedButtonModelProvider;

  /**
   * The module's result for the contract Model type, cached separately, so the module method runs
   * once per component and the presenter always sees the same model.
   */
  private Provider<AddEditFeedButtonContract.Model> provideAddEditFeedButtonModelProvider;

  /**
   * The view as returned by the module, computed on first get and reused; the component never
   * receives a view directly.
   */
  private Provider<AddEditFeedButtonContract.View> provideAddEditFeedButtonViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<AddEditFeedButtonPresenter> addEditFeedButtonPresenterProvider;

  /**
   * Private; components come only from Builder.build, after both the module and the AppComponent
   * are checked.
   */
  private DaggerAddEditFeedButtonComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete, public Builder, so the module and AppComponent setters can be chained in
   * any order before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider passed to a factory create call must already be assigned, because create keeps
   * the reference it is given. Moving a line up would hand a null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.addEditFeedButtonModelProvider = DoubleCheck.provider(AddEditFeedButtonModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Passes the module and the concrete-model provider to the module's model factory; the
    // contract-typed result is what the presenter receives.
    this.provideAddEditFeedButtonModelProvider = DoubleCheck.provider(AddEditFeedButtonModule_ProvideAddEditFeedButtonModelFactory.create(builder.addEditFeedButtonModule, addEditFeedButtonModelProvider));
    this.provideAddEditFeedButtonViewProvider = DoubleCheck.provider(AddEditFeedButtonModule_ProvideAddEditFeedButtonViewFactory.create(builder.addEditFeedButtonModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter is built on first get from the module's model and view plus four AppComponent
    // objects, then cached for the component's lifetime.
    this.addEditFeedButtonPresenterProvider = DoubleCheck.provider(AddEditFeedButtonPresenter_Factory.create(provideAddEditFeedButtonModelProvider, provideAddEditFeedButtonViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AddEditFeedButtonActivity activity) {
    injectAddEditFeedButtonActivity(activity);
  }

  private AddEditFeedButtonActivity injectAddEditFeedButtonActivity(AddEditFeedButtonActivity instance) {
    // This get triggers creation of the presenter, the module's model and view, and the concrete
    // model along that dependency chain. A null from any AppComponent method throws here.
    BaseActivity_MembersInjector.injectMPresenter(instance, addEditFeedButtonPresenterProvider.get());
    return instance;
  }

  /**
   * Constructed only through builder(), because its constructor is private.
   */
  public static final class Builder {
    private AddEditFeedButtonModule addEditFeedButtonModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AddEditFeedButtonComponent build() {
      // Build fails if either setter was skipped; the exception names the missing class.
      Preconditions.checkBuilderRequirement(addEditFeedButtonModule, AddEditFeedButtonModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddEditFeedButtonComponent(this);
    }

    /**
     * Null is rejected immediately; calling the setter again replaces the earlier module.
     */
    public Builder addEditFeedButtonModule(AddEditFeedButtonModule addEditFeedButtonModule) {
      this.addEditFeedButtonModule = Preconditions.checkNotNull(addEditFeedButtonModule);
      return this;
    }

    /**
     * Same null check; the last AppComponent set is the one every adapter uses.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get calls appComponent.repositoryManager() afresh; only the cached model above limits how
   * often that happens.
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
   * Gson lookup, reached only when the concrete model is first built.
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
   * The Application goes to both the concrete model and the presenter.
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
   * This error handler, and the image loader and app manager below, are used by the presenter
   * only.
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
   * A null from imageLoader() becomes a NullPointerException with the fixed message.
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
   * Like the other adapters, it keeps no state beyond the AppComponent reference.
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
