/*
 * Part of the backend stand-in (see StandInServer): the file storage the app uploads pictures and
 * videos to (the app's cloud storage). v1/upload/file takes the file's name and its bytes in
 * base64, keeps them, and answers the access url under which they are kept; a GET of that url
 * answers them (StandInServer).
 */
package server;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

final class UploadEndpoints {
    private UploadEndpoints() {
    }

    static void register(StandInServer server) {
        server.on("v1/upload/file", call -> {
            State.Account me = server.state.userOf(call);
            String name = call.string("name");
            String data = call.string("data");
            if (name == null || name.isEmpty() || data == null) {
                throw new StandInServer.Failure(400, "文件不能为空");
            }
            String path = "upload/" + me.userId + "/" + (server.state.uploads.size() + 1) + "_" + name;
            server.state.uploads.put(path, Base64.getDecoder().decode(data));
            Map<String, Object> reply = new HashMap<>();
            reply.put("url", server.baseUrl() + path);
            return reply;
        });
    }
}
