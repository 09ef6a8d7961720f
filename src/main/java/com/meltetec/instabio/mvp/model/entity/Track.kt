/*
 * Declares an empty class with no properties, constructor parameters or members.
 */
package com.meltetec.instabio.mvp.model.entity

class Track
