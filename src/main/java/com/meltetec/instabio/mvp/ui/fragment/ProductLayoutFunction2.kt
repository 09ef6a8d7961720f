/*
 * Returns its stored layout id whatever the item or position.
 */
package com.meltetec.instabio.mvp.ui.fragment

internal class ProductLayoutFunction2(private val layout: Int) : (Any, Int) -> Int {
  override fun invoke(p1: Any, p2: Int): Int {
    return layout
  }
}
