/*
 * Supplies ChatButtonListContract.Model by taking a ChatButtonListModel from its provider and
 * passing it to the module's provideChatButtonListModel method. get() goes through provideInstance
 * to the static proxy, so all paths share the same null check. Neither the model nor the result is
 * stored; each get() fetches from the provider and calls the module method again.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ChatButtonListContract;
import com.meltetec.instabio.mvp.model.ChatButtonListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatButtonListModule_ProvideChatButtonListModelFactory implements Factory<ChatButtonListContract.Model> {
  private final ChatButtonListModule module;

  private final Provider<ChatButtonListModel> modelProvider;

  public ChatButtonListModule_ProvideChatButtonListModelFactory(ChatButtonListModule module,
      Provider<ChatButtonListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatButtonListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ChatButtonListContract.Model provideInstance(ChatButtonListModule module,
      Provider<ChatButtonListModel> modelProvider) {
    return proxyProvideChatButtonListModel(module, modelProvider.get());
  }

  public static ChatButtonListModule_ProvideChatButtonListModelFactory create(
      ChatButtonListModule module, Provider<ChatButtonListModel> modelProvider) {
    return new ChatButtonListModule_ProvideChatButtonListModelFactory(module, modelProvider);
  }

  public static ChatButtonListContract.Model proxyProvideChatButtonListModel(
      ChatButtonListModule instance, ChatButtonListModel model) {
    // Null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChatButtonListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
