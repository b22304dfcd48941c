/*
 * Cancel handle from upload; it holds the same abort flag the upload's copy loop polls.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

class UploadHandle implements Cancelable {
  final HttpRequester requester;
  final AtomicBoolean cancelled;

  UploadHandle(HttpRequester httpRequester, AtomicBoolean abort) {
      this.requester = httpRequester;
      this.cancelled = abort;
  }
}
