/*
 * Part of the backend stand-in (see StandInServer): the square. Moments are published and
 * listed newest first, 'page'/'page_size' at a time; the follow list holds the moments of the
 * users the caller follows; likes, comments, deletes and follows change the stored state.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SquareEndpoints {
    private SquareEndpoints() {
    }

    static void register(StandInServer server) {
        SquareState square = server.state.square;
        server.on("v1/moments/list", call -> page(server, call, square.moments));
        server.on("v1/moments/followList", call -> {
            State.Account me = server.state.userOf(call);
            List<SquareState.Moment> followed = new ArrayList<>();
            for (SquareState.Moment moment : square.moments) {
                if (server.state.users.of(me.userId).follows.contains(moment.userId)) {
                    followed.add(moment);
                }
            }
            return page(server, call, followed);
        });
        server.on("v1/moments/banner", call -> new ArrayList<>(square.banners));
        server.on("v1/moments/publish", call -> {
            State.Account me = server.state.userOf(call);
            String content = call.string("content");
            String images = call.string("images");
            String video = call.string("video");
            if ((content == null || content.isEmpty()) && (images == null || images.isEmpty()) && (video == null || video.isEmpty())) {
                throw new StandInServer.Failure(400, "内容不能为空");
            }
            SquareState.Moment moment = new SquareState.Moment();
            moment.id = square.nextMomentId++;
            moment.userId = me.userId;
            moment.content = content == null ? "" : content;
            moment.type = call.integer("type", 3);
            moment.images = images == null ? "" : images;
            moment.video = video == null ? "" : video;
            square.moments.add(0, moment);
            return new HashMap<String, Object>();
        });
        server.on("v1/moments/details", call -> view(server, call, square, find(square, call.integer("moments_id", 0))));
        server.on("v1/moments/thumbsup", call -> {
            State.Account me = server.state.userOf(call);
            SquareState.Moment moment = find(square, call.integer("moments_id", 0));
            if (!moment.likes.remove((Integer) me.userId)) {
                moment.likes.add(me.userId);
            }
            return new HashMap<String, Object>();
        });
        server.on("v1/moments/delete", call -> {
            State.Account me = server.state.userOf(call);
            SquareState.Moment moment = find(square, call.integer("moments_id", 0));
            if (moment.userId != me.userId) {
                throw new StandInServer.Failure(403, "只能删除自己的动态");
            }
            square.moments.remove(moment);
            return new HashMap<String, Object>();
        });
        server.on("v1/moments/commentList", call -> {
            SquareState.Moment moment = find(square, call.integer("moments_id", 0));
            Integer me = server.state.sessions.get(call.token);
            List<Map<String, Object>> list = new ArrayList<>();
            for (SquareState.Comment comment : moment.comments) {
                Map<String, Object> row = new HashMap<>();
                row.put("comment_id", comment.id);
                row.put("moments_id", moment.id);
                row.put("user_id", comment.userId);
                row.put("user_nikename", nickname(server, comment.userId));
                row.put("comment_content", comment.content);
                row.put("re_user_id", comment.reUserId);
                row.put("re_user_nikename", comment.reUserId == 0 ? "" : nickname(server, comment.reUserId));
                row.put("is_mine", me != null && me == comment.userId);
                list.add(row);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("list", list);
            data.put("total", list.size());
            return data;
        });
        server.on("v1/moments/comment", call -> {
            State.Account me = server.state.userOf(call);
            SquareState.Moment moment = find(square, call.integer("moments_id", 0));
            String content = call.string("comment_content");
            if (content == null || content.isEmpty()) {
                throw new StandInServer.Failure(400, "评论不能为空");
            }
            SquareState.Comment comment = new SquareState.Comment();
            comment.id = square.nextCommentId++;
            comment.userId = me.userId;
            comment.content = content;
            comment.reUserId = call.integer("re_user_id", 0);
            moment.comments.add(comment);
            return new HashMap<String, Object>();
        });
        server.on("v1/moments/deleteComment", call -> {
            State.Account me = server.state.userOf(call);
            SquareState.Moment moment = find(square, call.integer("moments_id", 0));
            int commentId = call.integer("comment_id", 0);
            if (!moment.comments.removeIf(c -> c.id == commentId && (c.userId == me.userId || moment.userId == me.userId))) {
                throw new StandInServer.Failure(404, "评论不存在");
            }
            return new HashMap<String, Object>();
        });
    }

    private static Object page(StandInServer server, StandInServer.Call call, List<SquareState.Moment> all) throws StandInServer.Failure {
        int page = Math.max(1, call.integer("page", 1));
        int size = Math.max(1, call.integer("page_size", 20));
        int userId = call.integer("user_id", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        List<SquareState.Moment> chosen = new ArrayList<>();
        for (SquareState.Moment moment : all) {
            if (userId == 0 || moment.userId == userId) {
                chosen.add(moment);
            }
        }
        for (int i = (page - 1) * size; i < Math.min(chosen.size(), page * size); i++) {
            list.add(view(server, call, server.state.square, chosen.get(i)));
        }
        Map<String, Object> data = new HashMap<>();
        data.put("list", list);
        data.put("total", chosen.size());
        return data;
    }

    private static Map<String, Object> view(StandInServer server, StandInServer.Call call, SquareState square, SquareState.Moment moment) {
        Integer me = server.state.sessions.get(call.token);
        Map<String, Object> row = new HashMap<>();
        row.put("moments_id", moment.id);
        row.put("user_id", moment.userId);
        row.put("content", moment.content);
        row.put("type", moment.type);
        row.put("images", moment.images);
        row.put("video", moment.video);
        row.put("thumbsup_num", moment.likes.size());
        row.put("is_thumbsup", me != null && moment.likes.contains(me) ? 1 : 0);
        row.put("comment_num", moment.comments.size());
        row.put("already_attention_flag", me != null && server.state.users.of(me).follows.contains(moment.userId) ? 1 : 2);
        row.put("is_mine", me != null && me == moment.userId);
        Map<String, Object> user = new HashMap<>();
        user.put("user_id", moment.userId);
        user.put("nickname", nickname(server, moment.userId));
        row.put("user_info", user);
        return row;
    }

    private static String nickname(StandInServer server, int userId) {
        for (State.Account account : server.state.accountsByPhone.values()) {
            if (account.userId == userId) {
                return account.nickname;
            }
        }
        return "";
    }

    private static SquareState.Moment find(SquareState square, int id) throws StandInServer.Failure {
        for (SquareState.Moment moment : square.moments) {
            if (moment.id == id) {
                return moment;
            }
        }
        throw new StandInServer.Failure(404, "动态不存在");
    }
}
