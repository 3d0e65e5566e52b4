package com.star.cosmo.room.bean.signalling;

/**
 * The room's gift signalling message; only its top-boss entry is named so far.
 */
public final class GiftMsg {
   /**
    * One of the room's top givers.
    */
   public static final class TopBoss {
   }
}
