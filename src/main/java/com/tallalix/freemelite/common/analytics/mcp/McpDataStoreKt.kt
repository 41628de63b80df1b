/*
 * Gives every Context the same DataStore of McpPreferences, kept in mcpData.json through
 * McpPreferencesSerializer. The delegate is top-level so a single instance owns that file.
 */
package com.tallalix.freemelite.common.analytics.mcp

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.tallalix.freemelite.common.McpPreferences
import kotlin.properties.ReadOnlyProperty

private val mcpDataStoreDelegate: ReadOnlyProperty<Context, DataStore<McpPreferences>> = dataStore(
  fileName = "mcpData.json",
  serializer = McpPreferencesSerializer,
)

val Context.mcpDataStore
  by mcpDataStoreDelegate
