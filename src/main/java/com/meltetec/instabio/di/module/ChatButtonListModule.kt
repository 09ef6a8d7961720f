/*
 * Dagger module that binds the view passed at construction and a ChatButtonListModel to the
 * ChatButtonList contract interfaces, each held once per fragment scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.mvp.contract.ChatButtonListContract
import com.meltetec.instabio.mvp.model.ChatButtonListModel
import dagger.Module
import dagger.Provides

@Module
class ChatButtonListModule(private val view: ChatButtonListContract.View) {

    @FragmentScope
    @Provides
    fun provideChatButtonListView(): ChatButtonListContract.View {
        return view
    }

    /**
     * Dagger builds the model and this exposes it only as the contract's Model.
     */
    @FragmentScope
    @Provides
    fun provideChatButtonListModel(model: ChatButtonListModel): ChatButtonListContract.Model {
        return model
    }
}
