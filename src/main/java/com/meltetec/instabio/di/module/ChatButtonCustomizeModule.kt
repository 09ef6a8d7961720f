/*
 * Dagger module that exposes the constructor's view and a ChatButtonCustomizeModel as
 * ChatButtonCustomize contract types, one instance each per fragment-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.mvp.contract.ChatButtonCustomizeContract
import com.meltetec.instabio.mvp.model.ChatButtonCustomizeModel
import dagger.Module
import dagger.Provides

@Module
class ChatButtonCustomizeModule(private val view: ChatButtonCustomizeContract.View) {

    @FragmentScope
    @Provides
    fun provideChatButtonCustomizeView(): ChatButtonCustomizeContract.View {
        return view
    }

    /**
     * Fragment scope here means the including component must carry FragmentScope too, and the
     * model is reused within it.
     */
    @FragmentScope
    @Provides
    fun provideChatButtonCustomizeModel(model: ChatButtonCustomizeModel): ChatButtonCustomizeContract.Model {
        return model
    }
}
