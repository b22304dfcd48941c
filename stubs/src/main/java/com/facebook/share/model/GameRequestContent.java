package com.facebook.share.model;

/**
 * Stands in for the Facebook SDK's GameRequestContent: the message of a game request and its
 * recipients (comma-separated ids).
 */
public final class GameRequestContent {
    private final String message;
    private final String to;

    private GameRequestContent(Builder builder) {
        this.message = builder.message;
        this.to = builder.to;
    }

    public String getMessage() {
        return message;
    }

    public String getTo() {
        return to;
    }

    public static class Builder {
        private String message;
        private String to;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTo(String to) {
            this.to = to;
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(this);
        }
    }
}
