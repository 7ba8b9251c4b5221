/*
 * Saves a chosen NoteTheme, then applies it. The NoteActivity held by the NoteHolder passes
 * themeName, the field name "theme" and the Gson JSON of the theme to its repository's
 * updateField, then calls applyTheme with themeName.
 */
package app.listener2;

import com.google.gson.Gson;
import com.velvania.appnote.presentation.activity.NoteActivity;

import common.NoteHolder;
import app.note.model.NoteTheme;
import app.onboarding.SelectionListener;

public final class ThemeSaveCallback implements SelectionListener {
   public final NoteHolder activityRef;
   public final String themeName;

   public ThemeSaveCallback(NoteHolder activityRef, String themeName) {
      this.activityRef = activityRef;
      this.themeName = themeName;
   }

   @Override
   public void onSelectionChanged(NoteTheme noteTheme) {
      NoteActivity activity = (NoteActivity)this.activityRef.activity;
      activity.repository.updateField(this.themeName, "theme", (new Gson()).toJson(noteTheme));
      activity.applyTheme(this.themeName);
   }
}
