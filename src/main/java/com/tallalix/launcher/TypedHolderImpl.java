/*
 * Abstract subclass of TypedHolder with the same two type parameters and no members.
 */
package com.tallalix.launcher;

public abstract class TypedHolderImpl<T,F> extends TypedHolder<T,F> {
}
