/*
 * Empty generic class with two type parameters and no members.
 */
package com.tallalix.launcher;

public class PairHolder<T,F> {
}
