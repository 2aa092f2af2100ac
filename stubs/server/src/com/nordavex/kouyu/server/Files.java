// Part of the backend stand-in (stubs/server): uploaded files, kept in memory and served back.
package com.nordavex.kouyu.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** /infra/file/uploadFiles: each multipart part named "files" is stored and answered as a URL. */
final class Files {
    private static final String DIR = "/files/";

    private Files() {
    }

    static void register(Server server) {
        server.route("/infra/file/uploadFiles", call -> {
            List<String> urls = new ArrayList<>();
            for (byte[] part : parts(call.raw, call.contentType, "files")) {
                String name = server.store.files.size() + 1 + ".img";
                server.store.files.put(name, part);
                urls.add(server.url() + DIR + name);
            }
            if (urls.isEmpty()) {
                throw new Server.ApiError("请选择上传文件");
            }
            return Map.of("list", urls);
        });
    }

    /** Answers GET /files/NAME with the stored bytes; false when path is no stored file. */
    static boolean serve(Server server, HttpExchange ex, String path) throws IOException {
        byte[] bytes = path.startsWith(DIR) ? server.store.files.get(path.substring(DIR.length())) : null;
        if (bytes == null) {
            return false;
        }
        Server.send(ex, 200, "image/jpeg", bytes);
        return true;
    }

    /** The contents of the multipart parts with the given field name. */
    static List<byte[]> parts(byte[] raw, String contentType, String field) {
        List<byte[]> out = new ArrayList<>();
        if (contentType == null || !contentType.contains("boundary=")) {
            return out;
        }
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""))
                .getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, boundary, 0);
        while (at >= 0) {
            int headStart = at + boundary.length + 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(raw, boundary, headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(raw, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.contains("name=\"" + field + "\"")) {
                byte[] part = new byte[next - 2 - (headEnd + 4)];
                System.arraycopy(raw, headEnd + 4, part, 0, part.length);
                out.add(part);
            }
            at = next;
        }
        return out;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
