package com.ixvirex.unionvipfusionclientlib.receiver

import android.content.BroadcastReceiver

/**
 * Receiver for the VIP service's broadcasts and the package and unlock events that change
 * support; CommunicationManager supplies onReceive.
 */
abstract class ServiceReceiver : BroadcastReceiver()
