/*
 * Returns a stored ByteBuffer with its position set back to zero, so each caller reads it from the
 * start. The nested factory reports ByteBuffer.class and wraps any given buffer in a new rewinder.
 */
package buffer.data;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import m1.e_2;

/**
 * A class for rewinding {@link ByteBuffer}s.
 */
public class ByteBufferRewinder implements e_2<ByteBuffer> {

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
  public ByteBuffer a() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void b() {
    // Do nothing.
  }

  /**
   * Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer ByteBuffers}.
   */
  public static class ByteBufferRewinderFactory implements e_2.a_2<ByteBuffer> {
    @Override
    @NonNull
    public Class<ByteBuffer> a() {
      return ByteBuffer.class;
    }

    @NonNull
    @Override
    public e_2<ByteBuffer> b(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }
  }
}
