/*
 * Declares native MP3 encoding calls backed by the mp3lame library, which the static block loads
 * when the class initializes.
 */
package com.ixronia.rte.toolbar.record.recorder.mp3;

public class Mp3Encoder {
  public static native void init(int inSampleRate, int channels, int outSampleRate, int bitRate, int quality);

  public static native int encode(short[] leftBuffer, short[] rightBuffer, int samples, byte[] mp3Buffer);

  public static native int flush(byte[] mp3Buffer);

  static {
    System.loadLibrary("mp3lame");
  }
}
