package com.jalrazo.systemsltdchatboot;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int chatWebView = 2131362592;

        private id() {
        }
    }

    public static final class layout {
        public static final int chat_overlay = 2131558686;

        private layout() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132279297;

        private xml() {
        }
    }
}
