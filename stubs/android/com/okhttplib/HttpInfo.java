// Stand-in for zhousf's okhttplib (not served by Maven Central): the request and its reply text, as WXEntryActivity uses them.
package com.okhttplib;

/** A request's url and type, and after the call the reply body or the failure's message. */
public class HttpInfo {
    String url;
    int requestType;
    String retDetail;

    public static Builder Builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public String getRetDetail() {
        return retDetail;
    }

    public static class Builder {
        private final HttpInfo info = new HttpInfo();

        public Builder setUrl(String url) {
            info.url = url;
            return this;
        }

        /** 1 POST, 2 GET; this stand-in sends every request as a GET. */
        public Builder setRequestType(int requestType) {
            info.requestType = requestType;
            return this;
        }

        public HttpInfo build() {
            return info;
        }
    }
}
