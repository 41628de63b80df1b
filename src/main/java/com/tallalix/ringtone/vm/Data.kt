/*
 * Holds an optional id and name pair.
 */
package com.tallalix.ringtone.vm

data class Data(val id: String?, val name: String?)
