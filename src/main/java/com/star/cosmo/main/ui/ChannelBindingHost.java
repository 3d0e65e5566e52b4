package com.star.cosmo.main.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A screen that shows app.ui2.BindChannelDialog and hears how it ended: an empty code when the
 * dialog closed without one.
 */
public interface ChannelBindingHost {
   void onChannelBindingDone(String code);

   /**
    * The dialog's onConfirm: hands the code to the host.
    */
   final class BindResultCallback extends Lambda<Unit> implements Function1<String, Unit> {
      public final ChannelBindingHost host;

      public BindResultCallback(ChannelBindingHost host) {
         super(1);
         this.host = host;
      }

      @Override
      public Unit invoke(String code) {
         host.onChannelBindingDone(code);
         return Unit.INSTANCE;
      }
   }
}
