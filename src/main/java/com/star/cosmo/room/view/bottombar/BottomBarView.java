/*
 * Wires each button of the room's bottom bar once, in the constructor, to the one listener field.
 * Each tap checks whether that listener is the voice room's BottomBarListener or the game room's
 * ActionListener, and calls only methods of that kind. So taps on the other kind's buttons, or
 * taps while listener is null, reach no listener. The bar itself keeps the mic and speaker toggle
 * state and passes the new value along. setGameRoom picks which buttons show; messages, mic and
 * speaker are left as they are in both.
 */
package com.star.cosmo.room.view.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.hainanlexu.cjyy.R;

/**
 * The room's bottom bar: chat, mic, speaker, messages (with its unread indicator), gift and rank
 * for the voice room (BottomBarListener); messages, mic, speaker, seat request, password, settings
 * and exit for the game room (ActionListener). A tap goes to the listener the room screen set.
 */
public final class BottomBarView extends LinearLayout {
   /** What the bar tells the room screen; the shared dispatchers tell it menu and action taps. */
   public interface OnBottomBarClickListener {
      /**
       * Both defaults are empty, so implementers that ignore menu or action taps need not override
       * them; none of this bar's own buttons calls them.
       */
      default void onMenuClick(boolean indicatorShown) {
      }

      default void onActionClick(boolean indicatorShown) {
      }
   }

   /** The voice room's bar. */
   public interface BottomBarListener extends OnBottomBarClickListener {
      void onChatClick();

      void onGiftClick();

      void onMicSwitch(boolean on);

      void onSpeakerSwitch(boolean on);

      void onMicButtonClick();

      void onMessageClick();

      void onRankClick();
   }

   /** The game room's bar. */
   public interface ActionListener extends OnBottomBarClickListener {
      void onMessageClick();

      void onExitClick();

      void onMicChanged(boolean on);

      void onPasswordClick();

      void onRequestSeatClick();

      void onSettingsClick();

      void onSpeakerChanged(boolean on);
   }

   public interface Callback {
      void onAction();
   }

   /**
    * Read at tap time, not captured at construction, so the room screen can set or swap it later;
    * its runtime kind decides which buttons do anything.
    */
   public OnBottomBarClickListener listener;

   public Callback callback;

   /** The unread mark on the messages button. */
   public final View indicatorView;

   /**
    * micOn starts off and speakerOn on. The bar flips each before telling the listener, so the
    * listener gets the state after the tap: the first speaker tap sends false, and the first
    * game-room mic tap sends true.
    */
   private boolean micOn;
   private boolean speakerOn = true;

   public BottomBarView(Context context) {
      this(context, null);
   }

   public BottomBarView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(context).inflate(R.layout.room_view_bottom_bar, this, true);
      indicatorView = findViewById(R.id.v_indicator);
      findViewById(R.id.tv_bar_chat).setOnClickListener(v -> {
         if (listener instanceof BottomBarListener) {
            ((BottomBarListener) listener).onChatClick();
         }
      });
      findViewById(R.id.tv_bar_gift).setOnClickListener(v -> {
         if (listener instanceof BottomBarListener) {
            ((BottomBarListener) listener).onGiftClick();
         }
      });
      findViewById(R.id.tv_bar_rank).setOnClickListener(v -> {
         if (listener instanceof BottomBarListener) {
            ((BottomBarListener) listener).onRankClick();
         }
      });
      // In the voice room the mic button only reports a click and leaves micOn as it is; only in
      // the game room does it toggle micOn and send the new value.
      findViewById(R.id.tv_bar_mic).setOnClickListener(v -> {
         if (listener instanceof BottomBarListener) {
            ((BottomBarListener) listener).onMicButtonClick();
         } else if (listener instanceof ActionListener) {
            micOn = !micOn;
            ((ActionListener) listener).onMicChanged(micOn);
         }
      });
      findViewById(R.id.tv_bar_speaker).setOnClickListener(v -> {
         // speakerOn flips before the kind check, so it changes even when no listener is set, and
         // later taps carry on from that value.
         speakerOn = !speakerOn;
         if (listener instanceof BottomBarListener) {
            ((BottomBarListener) listener).onSpeakerSwitch(speakerOn);
         } else if (listener instanceof ActionListener) {
            ((ActionListener) listener).onSpeakerChanged(speakerOn);
         }
      });
      // Messages is the one button both listener kinds answer; each interface has its own
      // onMessageClick.
      findViewById(R.id.tv_bar_message).setOnClickListener(v -> {
         if (listener instanceof BottomBarListener) {
            ((BottomBarListener) listener).onMessageClick();
         } else if (listener instanceof ActionListener) {
            ((ActionListener) listener).onMessageClick();
         }
      });
      // The seat, password, settings and exit buttons act only for an ActionListener.
      findViewById(R.id.tv_bar_seat).setOnClickListener(v -> {
         if (listener instanceof ActionListener) {
            ((ActionListener) listener).onRequestSeatClick();
         }
      });
      findViewById(R.id.tv_bar_password).setOnClickListener(v -> {
         if (listener instanceof ActionListener) {
            ((ActionListener) listener).onPasswordClick();
         }
      });
      findViewById(R.id.tv_bar_settings).setOnClickListener(v -> {
         if (listener instanceof ActionListener) {
            ((ActionListener) listener).onSettingsClick();
         }
      });
      findViewById(R.id.tv_bar_exit).setOnClickListener(v -> {
         if (listener instanceof ActionListener) {
            ((ActionListener) listener).onExitClick();
         }
      });
   }

   /** Shows the buttons of the voice room's bar, or of the game room's. */
   public void setGameRoom(boolean gameRoom) {
      // GONE rather than INVISIBLE, so hidden buttons take no room in the linear bar.
      int voice = gameRoom ? GONE : VISIBLE;
      int game = gameRoom ? VISIBLE : GONE;
      findViewById(R.id.tv_bar_chat).setVisibility(voice);
      findViewById(R.id.tv_bar_gift).setVisibility(voice);
      findViewById(R.id.tv_bar_rank).setVisibility(voice);
      findViewById(R.id.tv_bar_seat).setVisibility(game);
      findViewById(R.id.tv_bar_password).setVisibility(game);
      findViewById(R.id.tv_bar_settings).setVisibility(game);
      findViewById(R.id.tv_bar_exit).setVisibility(game);
   }
}
