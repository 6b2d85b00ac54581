package com.tortevo.mobile.core.exception;

/**
 * A backend call that failed: the HTTP status and the body the backend answered with.
 */
public class TortevoException extends Exception {

    private final TortevoError tortevoError;

    public TortevoException(TortevoError tortevoError) {
        super("HTTP " + tortevoError.getStatus() + ": " + tortevoError.getBody());
        this.tortevoError = tortevoError;
    }

    public TortevoError getTortevoError() {
        return tortevoError;
    }

    public static class TortevoError {

        private final int status;
        private final String body;

        public TortevoError(int status, String body) {
            this.status = status;
            this.body = body;
        }

        public int getStatus() {
            return status;
        }

        public String getBody() {
            return body;
        }
    }
}
