package roommusic;

/** The repository RoomMusicViewModel is built with; the screen loads nothing through it. */
public final class MusicRepository {
}
