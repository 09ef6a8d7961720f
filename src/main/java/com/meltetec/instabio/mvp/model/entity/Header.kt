/*
 * Empty singleton object with no members and no state.
 */
package com.meltetec.instabio.mvp.model.entity

object Header
