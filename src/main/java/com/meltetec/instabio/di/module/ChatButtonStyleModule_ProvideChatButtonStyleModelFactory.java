/*
 * Supplies ChatButtonStyleContract.Model to Dagger: it fetches a ChatButtonStyleModel from the
 * provider and returns what the module's provideChatButtonStyleModel method makes of it. Both
 * fields are final and set once by the constructor, which create() wraps. get() calls
 * provideInstance, which calls the static proxy, so the one null check covers each path. No result
 * is cached between calls.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ChatButtonStyleContract;
import com.meltetec.instabio.mvp.model.ChatButtonStyleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatButtonStyleModule_ProvideChatButtonStyleModelFactory implements Factory<ChatButtonStyleContract.Model> {
  private final ChatButtonStyleModule module;

  private final Provider<ChatButtonStyleModel> modelProvider;

  public ChatButtonStyleModule_ProvideChatButtonStyleModelFactory(ChatButtonStyleModule module,
      Provider<ChatButtonStyleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatButtonStyleContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ChatButtonStyleContract.Model provideInstance(ChatButtonStyleModule module,
      Provider<ChatButtonStyleModel> modelProvider) {
    return proxyProvideChatButtonStyleModel(module, modelProvider.get());
  }

  public static ChatButtonStyleModule_ProvideChatButtonStyleModelFactory create(
      ChatButtonStyleModule module, Provider<ChatButtonStyleModel> modelProvider) {
    return new ChatButtonStyleModule_ProvideChatButtonStyleModelFactory(module, modelProvider);
  }

  public static ChatButtonStyleContract.Model proxyProvideChatButtonStyleModel(
      ChatButtonStyleModule instance, ChatButtonStyleModel model) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideChatButtonStyleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
