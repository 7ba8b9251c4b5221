/*
 * Pairs a stored note with its styled display text and reads the note's last-modified time from
 * its metadata.
 */
package app.note.model;

import android.text.SpannableStringBuilder;

import app.offline.ContentStore;

/**
 * A note together with its prepared display text.
 */
public final class NoteSummary
{
    public final ContentStore note;
    public final CharSequence content;

    public NoteSummary(ContentStore note, SpannableStringBuilder content) {
        this.note = note;
        this.content = content;
    }

    /**
     * Never returns null. It gives 0 when the note is null or has no last_modified entry.
     */
    public Long getLastModified() {
        if (this.note != null) {
            Long lastModified = (Long) this.note.getMetadataAs(Long.class, "last_modified");
            if (lastModified != null) {
                return lastModified;
            }
        }
        return 0L;
    }
}
