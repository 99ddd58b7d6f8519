/*
 * Receives a session's lifecycle events, start, stop, flush and done, plus the buffers, sample
 * data and extras it delivers.
 */
package unnamed;

import android.os.Bundle;

public interface SessionCallback {
  void onBuffer(int rendererOutputBufferIndex, SampleBuffer buffer, long presentationTime, int flags);

  void onDone();

  void onExtras(Bundle extras);

  void onFlush();

  void onSampleData(long timestamp, int flags, int samples, int outputOffset);

  void onStart();

  void onStop();
}
