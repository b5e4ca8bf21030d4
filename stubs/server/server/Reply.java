// Part of the replacement of the app's backend for local runs and tests: the reply envelope.
package server;

/**
 * Every reply: {"code":200,"status":"ok","error":"","content":...}. The app reads status and
 * error with getString before it looks at code, so both are always strings.
 */
public class Reply {
    public final int code;
    public final String status;
    public final String error;
    public final Object content;

    public Reply(int code, String status, String error, Object content) {
        this.code = code;
        this.status = status == null ? "" : status;
        this.error = error == null ? "" : error;
        this.content = content == null ? "" : content;
    }

    /** Success with an empty content. */
    public static Reply ok() {
        return ok("");
    }

    /** Success; content may be a String, a Map, a List, a JsonElement or a plain object. */
    public static Reply ok(Object content) {
        return new Reply(200, "ok", "", content);
    }

    /**
     * Failure. The message goes into both status and error, because some screens toast one
     * and some the other.
     */
    public static Reply fail(int code, String message) {
        return new Reply(code, message, message, "");
    }
}
