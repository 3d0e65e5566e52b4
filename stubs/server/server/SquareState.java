/*
 * Part of the backend stand-in (see StandInServer): the square's data, in memory.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SquareState {
    public final List<Moment> moments = new ArrayList<>();
    public final List<Map<String, Object>> banners = new ArrayList<>();
    public int nextMomentId = 1;
    public int nextCommentId = 1;

    public static final class Moment {
        public int id;
        public int userId;
        public String content = "";
        public int type = 3;
        public String images = "";
        public String video = "";
        public final List<Integer> likes = new ArrayList<>();
        public final List<Comment> comments = new ArrayList<>();
    }

    public static final class Comment {
        public int id;
        public int userId;
        public String content;
        public int reUserId;
    }

    void clear() {
        moments.clear();
        banners.clear();
        nextMomentId = 1;
        nextCommentId = 1;
    }
}
