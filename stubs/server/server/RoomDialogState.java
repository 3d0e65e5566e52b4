/*
 * Part of the backend stand-in (see StandInServer): what the room's dialogs change in a room (the
 * mic count switch, seat scores, muted mics, settings, PK, seat relations), by room id.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomDialogState {
   public final Map<Integer, Room> rooms = new LinkedHashMap<>();

   public static final class Room {
      /** The mic count switch as v1/room/setOrderStatus last set it; 0 until set. */
      public int orderStatus;
      /** Seat number to its score (charm counted on the seat). */
      public final Map<Integer, Long> seatScores = new LinkedHashMap<>();
      /** Users whose mic the owner or an admin closed. */
      public final Set<Integer> mutedUsers = new LinkedHashSet<>();
      /** The settings v1/room/updateRoom set, by field name. */
      public final Map<String, Object> settings = new LinkedHashMap<>();
      /** Seat number to the end of its countdown, in seconds since the epoch. */
      public final Map<Integer, Long> countdowns = new LinkedHashMap<>();
      /** The running PK's start and end, in seconds since the epoch; null when none runs. */
      public long[] pk;
      /** The seat relations started, each {group, cp_id, minute}. */
      public final List<int[]> relations = new ArrayList<>();
   }

   public synchronized Room of(int roomId) {
      return rooms.computeIfAbsent(roomId, id -> new Room());
   }

   synchronized void clear() {
      rooms.clear();
   }
}
