/*
 * Holds a byte array that is first passed through Preconditions.checkNotNull, reports byte[] as its type and the array
 * length as its size, and does nothing on recycle.
 */
package buffer.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link Resource} class wrapping an array of bytes.
 */
public class ByteArrayResource implements Resource<byte[]> {
  private final byte[] data;

  public ByteArrayResource(byte[] data) {
    this.data = Preconditions.checkNotNull(data);
  }

  @NonNull
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @NonNull
  @Override
  public byte[] get() {
    return data;
  }

  @Override
  public int getSize() {
    return data.length;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
