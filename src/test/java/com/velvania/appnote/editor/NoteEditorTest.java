package com.velvania.appnote.editor;

import static com.velvania.appnote.editor.EditorPage.*;
import static org.junit.Assert.*;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.AppStart;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NoteEditorTest {

    /** Main → new note → the page reports typed text → back: the note is saved and listed with that text. */
    @Test
    public void writeAndSave() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        ActivityController<NoteActivity> c = newNote(main);
        NoteActivity note = c.get();
        RichTextEditor editor = editor(note);
        loaded(editor);
        typed(editor, "<p>Hello note</p>");
        note.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(until(note::isFinishing));
        c.pause().stop().destroy();
        main.loadNotes();
        assertTrue(until(() -> AppStart.texts(main.binding.toolList).contains("Hello note")));
    }
}
