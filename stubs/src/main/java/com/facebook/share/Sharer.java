package com.facebook.share;

/**
 * Stands in for the Facebook SDK's Sharer, for its Result: the id of a shared post.
 */
public interface Sharer {

    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
