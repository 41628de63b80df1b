/*
 * Empty abstract generic class with two type parameters and no members.
 */
package com.tallalix.launcher;

public abstract class TypedHolder<T,F> {
}
