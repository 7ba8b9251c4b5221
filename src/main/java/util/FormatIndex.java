package util;

/**
 * Index of a recording format code (AudioFormat.format: 1 MP3, 2 WAV, 3 PCM) in the order
 * MP3, WAV, PCM; -1 for any other code.
 */
public final class FormatIndex {
    private FormatIndex() {
    }

    public static int of(int format) {
        // Code 2 (WAV) gives 1; code 0 gives -1, so callers must check before indexing.
        switch (format) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return -1;
        }
    }
}
