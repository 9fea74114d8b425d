/*
 * Returns a stored ByteBuffer with its position set back to zero, so each caller reads it from the
 * start. The nested factory reports ByteBuffer.class and wraps any given buffer in a new rewinder.
 */
package buffer.data;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

/**
 * A class for rewinding {@link ByteBuffer}s.
 */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {

  private final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Only the position is reset; the limit and contents stay as they are, and every call returns
   * the same buffer object.
   */
  @Override
  @NonNull
  public ByteBuffer rewindAndGet() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  /**
   * Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer ByteBuffers}.
   */
  public static class ByteBufferRewinderFactory implements DataRewinder.Factory<ByteBuffer> {
    @Override
    @NonNull
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @NonNull
    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }
  }
}
