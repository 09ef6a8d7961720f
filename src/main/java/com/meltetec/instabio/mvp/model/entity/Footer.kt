/*
 * A stateless singleton with no members, so every reference is the same object.
 */
package com.meltetec.instabio.mvp.model.entity

object Footer
