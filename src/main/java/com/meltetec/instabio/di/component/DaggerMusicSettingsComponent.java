/*
 * Builds the music-settings screen's objects and hands its presenter to a MusicSettingsActivity.
 * The Builder collects a MusicSettingsModule and an AppComponent, and build checks both before the
 * constructor runs initialize. initialize chains providers: small adapter classes read shared
 * services from the AppComponent, and a MusicSettingsModel is made from the repository manager,
 * Gson and Application. The module turns that model into the contract Model and supplies the
 * contract View, and the presenter factory combines them with the error handler, image loader, app
 * manager and Application. No model, view or presenter exists until inject first calls get on the
 * presenter provider.
 */
package com.meltetec.instabio.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltetec.instabio.di.module.MusicSettingsModule;
import com.meltetec.instabio.di.module.MusicSettingsModule_ProvideMusicSettingsModelFactory;
import com.meltetec.instabio.di.module.MusicSettingsModule_ProvideMusicSettingsViewFactory;
import com.meltetec.instabio.mvp.contract.MusicSettingsContract;
import com.meltetec.instabio.mvp.model.MusicSettingsModel;
import com.meltetec.instabio.mvp.model.MusicSettingsModel_Factory;
import com.meltetec.instabio.mvp.presenter.MusicSettingsPresenter;
import com.meltetec.instabio.mvp.presenter.MusicSettingsPresenter_Factory;
import com.meltetec.instabio.mvp.ui.activity.MusicSettingsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMusicSettingsComponent implements MusicSettingsComponent {
  /**
   * Adapter fields like this hold no service object; every get asks the AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  /**
   * Shared by the model factory and the presenter factory. Both are behind DoubleCheck, so
   * application() is read once for each of them.
   */
  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized, so there is one MusicSettingsModel per component instance. It is only the input to
   * the module's Model method and is not handed to the presenter directly.
   */
  private Provider<MusicSettingsModel> musicSettingsModelProvider;

  private Provider<MusicSettingsContract.Model> provideMusicSettingsModelProvider;

  /**
   * The View comes from the module alone, with no other dependency, and is cached after the first
   * get.
   */
  private Provider<MusicSettingsContract.View> provideMusicSettingsViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached too, so every activity injected through one component receives the same presenter
   * instance.
   */
  private Provider<MusicSettingsPresenter> musicSettingsPresenterProvider;

  private DaggerMusicSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each factory keeps the provider objects passed to create, so
   * any field used as an argument must be set first, or the factory would capture null and fail on
   * its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck builds the model once, on first demand, even if get is called from several
    // threads.
    this.musicSettingsModelProvider = DoubleCheck.provider(MusicSettingsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMusicSettingsModelProvider = DoubleCheck.provider(MusicSettingsModule_ProvideMusicSettingsModelFactory.create(builder.musicSettingsModule, musicSettingsModelProvider));
    this.provideMusicSettingsViewProvider = DoubleCheck.provider(MusicSettingsModule_ProvideMusicSettingsViewFactory.create(builder.musicSettingsModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments follow the parameter order of MusicSettingsPresenter_Factory.create, where
    // Application comes fourth, after the error handler, and the app manager comes last.
    this.musicSettingsPresenterProvider = DoubleCheck.provider(MusicSettingsPresenter_Factory.create(provideMusicSettingsModelProvider, provideMusicSettingsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sets the activity's presenter field. The first call builds the presenter and, through it, the
   * model and view.
   */
  @Override
  public void inject(MusicSettingsActivity activity) {
    injectMusicSettingsActivity(activity);
  }

  private MusicSettingsActivity injectMusicSettingsActivity(MusicSettingsActivity instance) {
    // If an AppComponent method returns null during this first build, the adapter's check throws
    // NullPointerException from here.
    BaseActivity_MembersInjector.injectMPresenter(instance, musicSettingsPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. Calling a setter twice keeps the last value, since
   * each one just overwrites its field.
   */
  public static final class Builder {
    private MusicSettingsModule musicSettingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MusicSettingsComponent build() {
      // A missing module or AppComponent throws IllegalStateException naming the absent type, so
      // an incomplete setup fails at build instead of later at inject.
      Preconditions.checkBuilderRequirement(musicSettingsModule, MusicSettingsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMusicSettingsComponent(this);
    }

    public Builder musicSettingsModule(MusicSettingsModule musicSettingsModule) {
      // A null module is rejected here with NullPointerException, before build is ever reached.
      this.musicSettingsModule = Preconditions.checkNotNull(musicSettingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter keeps only the AppComponent reference and calls it on every get. Caching happens
   * in the DoubleCheck wrappers in initialize, not here.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() becomes a NullPointerException with this message instead
      // of flowing into the model.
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
   * Read by both the model and the presenter factories; the same null check applies on each read.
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
      // As with the other adapters, a null appManager() stops the presenter build with
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
