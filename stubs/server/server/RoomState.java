/*
 * Part of the backend stand-in (see StandInServer): the voice rooms, by room id.
 */
package server;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RoomState {
   public final Map<Integer, Room> rooms = new LinkedHashMap<>();
   public int nextRoomId = 100001;

   public static final class Room {
      public int roomId;
      public int ownerId;
      public String name = "";
      /** The users the owner made admins, in the order they were made. */
      public final Set<Integer> admins = new LinkedHashSet<>();
      /** The users in the room now, in the order they came in. */
      public final Set<Integer> members = new LinkedHashSet<>();
      /** What the owner set at creation (RoomCoreEndpoints); an empty password leaves the room open. */
      public String cover = "";
      public String background = "";
      public String notice = "";
      public String password = "";
      public int categoryId;
      /** Seat number (1 up; 0 the owner's seat) to the user on it. */
      public final Map<Integer, Integer> seats = new LinkedHashMap<>();
      /** The users waiting for a seat, in the order they applied. */
      public final Set<Integer> applies = new LinkedHashSet<>();
      /** When the room was opened (seconds); false once the owner closed it. */
      public long openedAt = System.currentTimeMillis() / 1000;
      public boolean open = true;
   }

   /** Opens a room owned by ownerId, with the owner in it. */
   public synchronized Room open(int ownerId, String name) {
      Room room = new Room();
      room.roomId = nextRoomId++;
      room.ownerId = ownerId;
      room.name = name == null ? "" : name;
      room.members.add(ownerId);
      rooms.put(room.roomId, room);
      return room;
   }

   public synchronized Room room(int roomId) throws StandInServer.Failure {
      Room room = rooms.get(roomId);
      if (room == null) {
         throw new StandInServer.Failure(404, "房间不存在");
      }
      return room;
   }

   synchronized void clear() {
      rooms.clear();
      nextRoomId = 100001;
   }
}
