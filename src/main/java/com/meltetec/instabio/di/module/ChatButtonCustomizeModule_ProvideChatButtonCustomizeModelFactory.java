/*
 * Supplies ChatButtonCustomizeContract.Model to Dagger: a ChatButtonCustomizeModel comes from the
 * provider and goes through the module's provideChatButtonCustomizeModel method, whose result is
 * returned. The module and provider are set once in the constructor, and create() simply wraps it.
 * get(), provideInstance and the static proxy run in that order, so the null check in the proxy
 * covers every path. Nothing is cached between calls.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ChatButtonCustomizeContract;
import com.meltetec.instabio.mvp.model.ChatButtonCustomizeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatButtonCustomizeModule_ProvideChatButtonCustomizeModelFactory implements Factory<ChatButtonCustomizeContract.Model> {
  private final ChatButtonCustomizeModule module;

  private final Provider<ChatButtonCustomizeModel> modelProvider;

  public ChatButtonCustomizeModule_ProvideChatButtonCustomizeModelFactory(
      ChatButtonCustomizeModule module, Provider<ChatButtonCustomizeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatButtonCustomizeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ChatButtonCustomizeContract.Model provideInstance(
      ChatButtonCustomizeModule module, Provider<ChatButtonCustomizeModel> modelProvider) {
    // modelProvider.get() runs on each call, so whether the model is shared depends on the
    // provider's scope.
    return proxyProvideChatButtonCustomizeModel(module, modelProvider.get());
  }

  public static ChatButtonCustomizeModule_ProvideChatButtonCustomizeModelFactory create(
      ChatButtonCustomizeModule module, Provider<ChatButtonCustomizeModel> modelProvider) {
    return new ChatButtonCustomizeModule_ProvideChatButtonCustomizeModelFactory(module, modelProvider);
  }

  public static ChatButtonCustomizeContract.Model proxyProvideChatButtonCustomizeModel(
      ChatButtonCustomizeModule instance, ChatButtonCustomizeModel model) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChatButtonCustomizeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
