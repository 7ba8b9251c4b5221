/*
 * Serializable holder for a recording's format code, display name and output directory; toString
 * turns the code into a label followed by fixed sample-rate, bit-depth and channel text.
 */
package audio;

import java.io.Serializable;
import java.util.Locale;

/**
 * 音频配置信息
 */
public class AudioFormat implements Serializable {
    public int format;
    public String name;
    /**
     * Folder that new recordings are written to.
     */
    public String directory;

    @Override
    public String toString() {
        Locale.getDefault();
        // Codes 1, 2 and 3 print MP3, WAV and PCM, and any other code prints "null"; the rate,
        // width and channel text is the same whatever the fields hold.
        return "录制格式： " + (
                format == 1 ? "MP3" :
                        format == 2 ? "WAV" :
                                format == 3 ? "PCM" : "null"
        ) + ",采样率：16000Hz,位宽：16 bit,声道数：1";
    }
}
