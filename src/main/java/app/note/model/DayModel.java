/*
 * Holds one calendar day's display state: its date and whether it is current, selected and has a
 * note.
 */
package app.note.model;

import java.util.Calendar;

public final class DayModel
{
    public Calendar dayCalendar;
    public final boolean current;
    public final boolean hasNote;
    public boolean isSelected;

    public DayModel(Calendar dayCalendar, boolean current, boolean isSelected, boolean hasNote) {
        // Only the instant is copied into a new default-zone Calendar, so later edits to the
        // caller's object do not show here; a null argument leaves dayCalendar null.
        if (dayCalendar != null) {
            this.dayCalendar = Calendar.getInstance();
            this.dayCalendar.setTime(dayCalendar.getTime());
        }
        this.current = current;
        this.isSelected = isSelected;
        this.hasNote = hasNote;
    }

    @Override
    public String toString() {
        return "DayModel{" +
                "dayCalendar=" + dayCalendar.getTime() +
                ", current=" + current +
                ", isSelect=" + isSelected +
                ", haveNote=" + hasNote +
                '}';
    }
}
