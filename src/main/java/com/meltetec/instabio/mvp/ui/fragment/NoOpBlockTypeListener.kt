/*
 * A BlockType callback that ignores its argument and does nothing.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.meltetec.instabio.mvp.model.entity.BlockType

internal object NoOpBlockTypeListener : (BlockType) -> Unit {
    override fun invoke(p0: BlockType) = Unit
}
