package roomseat;

/**
 * What RoomSeatViewModel is built with (it keeps nothing of it); the room's messages go through
 * the IM group of RoomBaseViewModel.
 */
public final class MessageManager {
}
