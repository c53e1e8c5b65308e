/*
 * Decorates another RequestBody: content type and length are forwarded unchanged. writeTo routes
 * the bytes through a counting sink, which works out the share of contentLength written so far and
 * notifies the listener when that whole percent changes.
 */
package rs.rowe.core.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a request body and reports, while it is written, how much of it has been sent, in percent.
 */
public class ProgressRequestBody extends RequestBody {

    public interface ProgressListener {
        void onProgress(int progress);
    }

    private final RequestBody requestBody;
    private ProgressListener listener;

    public ProgressRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once per write; a length of -1 (unknown) or 0 makes progress stay at 0.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written = 0;
            private int lastProgress = -1;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // Example: 250 of 1000 bytes gives 25; the multiplication is done in long before
                // the cast.
                int progress = total > 0 ? (int) (written * 100 / total) : 0;
                // lastProgress starts at -1, so the first write reports, and repeats of the same
                // percent are skipped.
                if (listener != null && progress != lastProgress) {
                    lastProgress = progress;
                    listener.onProgress(progress);
                }
            }
        });
        requestBody.writeTo(counting);
        // The wrapping buffer holds bytes until flushed; without this, the tail never reaches sink
        // or the count.
        counting.flush();
    }
}
