/*
 * Converts McpPreferences protobuf messages for DataStore. A missing file yields the default
 * instance. Unparsable bytes are rethrown as CorruptionException, so DataStore applies its
 * corruption handling rather than failing with a protobuf error. Writes stream the message
 * directly to the output.
 */
package com.tallalix.freemelite.common.analytics.mcp

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.tallalix.freemelite.common.McpPreferences
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object McpPreferencesSerializer : Serializer<McpPreferences> {
  override val defaultValue: McpPreferences = McpPreferences.getDefaultInstance()
  override suspend fun readFrom(input: InputStream): McpPreferences {
    try {
      return McpPreferences.parseFrom(input)
    } catch (exception: InvalidProtocolBufferException) {
      throw CorruptionException("Cannot read proto.", exception)
    }
  }
  override suspend fun writeTo(t: McpPreferences, output: OutputStream) = t.writeTo(output)
}
