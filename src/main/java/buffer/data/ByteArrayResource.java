/*
 * Holds a byte array that is first passed through j_2.d, reports byte[] as its type and the array
 * length as its size, and does nothing on recycle.
 */
package buffer.data;

import androidx.annotation.NonNull;

import j2.j_2;

import o1.s_2;

/**
 * An {@link s_2} class wrapping an array of bytes.
 */
public class ByteArrayResource implements s_2<byte[]> {
  private final byte[] data;

  public ByteArrayResource(byte[] data) {
    this.data = j_2.d(data);
  }

  @NonNull
  @Override
  public Class<byte[]> b() {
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
