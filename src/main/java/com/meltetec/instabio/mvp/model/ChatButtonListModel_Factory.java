/*
 * Creates ChatButtonListModel objects. The repository manager is passed in through the
 * constructor, and Gson and Application are then injected as fields via the list model's members
 * injector. get() delegates to provideInstance, which asks all three providers each time, so every
 * call gives a new model with freshly resolved dependencies.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatButtonListModel_Factory implements Factory<ChatButtonListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatButtonListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a different model object on each invocation.
   */
  @Override
  public ChatButtonListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChatButtonListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before the field setters below can write to it.
    ChatButtonListModel instance = new ChatButtonListModel(repositoryManagerProvider.get());
    ChatButtonListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatButtonListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatButtonListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatButtonListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; the injected fields stay unset unless a caller sets them.
   */
  public static ChatButtonListModel newChatButtonListModel(
      IRepositoryManager repositoryManager) {
    return new ChatButtonListModel(repositoryManager);
  }
}
