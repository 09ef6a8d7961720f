/*
 * Builds ChatButtonStyleModel instances. get() reads a repository manager, a Gson and an
 * Application from the three stored providers. It passes the repository manager to the constructor
 * and then sets the two fields through ChatButtonStyleModel_MembersInjector's static setters.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatButtonStyleModel_Factory implements Factory<ChatButtonStyleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatButtonStyleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatButtonStyleModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChatButtonStyleModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the field setters need an existing instance. Each call
    // asks every provider again, so whether values are shared depends on how those providers are
    // scoped.
    ChatButtonStyleModel instance = new ChatButtonStyleModel(repositoryManagerProvider.get());
    ChatButtonStyleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatButtonStyleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatButtonStyleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatButtonStyleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so mGson and mApplication stay unset and callers must inject them
   * themselves.
   */
  public static ChatButtonStyleModel newChatButtonStyleModel(
      IRepositoryManager repositoryManager) {
    return new ChatButtonStyleModel(repositoryManager);
  }
}
