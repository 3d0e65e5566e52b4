/*
 * Follows the default network for a screen's lifetime: a lifecycle observer that registers a
 * ConnectivityManager callback in onCreate and unregisters it in onDestroy. Availability events
 * are posted to the main thread into report. report passes every state to the listener and shows a
 * notice only when the state flips from the last one seen.
 */
package com.star.cosmo.base.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import netstate.NetworkState;
import netstate.NetworkStateListener;

/**
 * Listens to the default network while its screen lives: registered when the screen is created,
 * removed when it is destroyed. A change after the first report is told to the screen on the
 * main thread.
 */
public final class AutoRegisterNetListener implements DefaultLifecycleObserver {
   private final NetworkStateListener listener;
   private final Handler main = new Handler(Looper.getMainLooper());
   /**
    * Non-null only between a successful register and onDestroy.
    */
   private ConnectivityManager.NetworkCallback callback;
   /**
    * Null until the first report, so the first report never shows a notice.
    */
   private Boolean connected;

   public AutoRegisterNetListener(NetworkStateListener listener) {
      this.listener = listener;
   }

   @Override
   public void onCreate(@NonNull LifecycleOwner owner) {
      // Only an owner that is itself a Context, such as an activity, gets a callback; for a
      // fragment owner nothing is registered.
      Context context = owner instanceof Context ? (Context) owner : null;
      if (context == null) {
         return;
      }
      ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      if (manager == null) {
         return;
      }
      callback = new ConnectivityManager.NetworkCallback() {
         @Override
         public void onAvailable(@NonNull Network network) {
            // Network callbacks arrive off the main thread; posting keeps report and connected on
            // the main thread only.
            main.post(() -> report(true));
         }

         @Override
         public void onLost(@NonNull Network network) {
            main.post(() -> report(false));
         }
      };
      manager.registerDefaultNetworkCallback(callback);
   }

   @Override
   public void onDestroy(@NonNull LifecycleOwner owner) {
      if (callback != null && owner instanceof Context) {
         ConnectivityManager manager = (ConnectivityManager) ((Context) owner).getSystemService(Context.CONNECTIVITY_SERVICE);
         manager.unregisterNetworkCallback(callback);
         callback = null;
      }
   }

   void report(boolean now) {
      Boolean before = connected;
      connected = now;
      listener.onStateChanged(now ? NetworkState.CONNECTED : NetworkState.DISCONNECTED);
      // For example, reports true, true, false run onStateChanged three times and
      // showNetworkState(false) once, on the third.
      if (before != null && before != now) {
         listener.showNetworkState(now);
      }
   }
}
