package recording;

/**
 * Settings of the audio recorder service (RecordService.options): the folder recordings go to, the
 * service status, and the file format (1 mp3, 2 wav, 3 pcm).
 */
public final class RecorderSettings {
    public String storagePath;
    public int status;
    public int format = 1;
}
