/*
 * Runs the app under Robolectric from the launcher intent through the splash, photo pick, card
 * grid and editor, checking the text tools, stickers, dragging and saving. The helpers start each
 * screen from the intent the previous one launched and drain the main looper, so the screens are
 * driven in order.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app from its launcher, as a user would. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Builds the activity named by the intent's component through its full create-and-resume
     * setup, then runs pending main-thread tasks so that runOnUiThread work has finished.
     */
    static Activity start(Intent intent) throws Exception {
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static Activity next(Activity from) throws Exception {
        // Opens whatever activity from started most recently; start fails if from started none.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static View content(Window w) {
        // Returns the first child of the window's content frame, which is the view passed to
        // setContentView.
        return ((ViewGroup) w.findViewById(android.R.id.content)).getChildAt(0);
    }

    static MainActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The splash must not move on at once; advancing the looper clock seven seconds lets its
        // delayed step open MainActivity.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        return (MainActivity) next(splash);
    }

    static void pick(MainActivity main, int result) {
        // The content view is MainActivity's pick button; the result sends back a file URI for a
        // project drawable under the given result code.
        content(main.getWindow()).performClick();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(main).receiveResult(picker, result, new Intent().setData(Uri.fromFile(new File("src/main/res/drawable/card1.png"))));
    }

    static void click(AdapterView<?> view, int position) {
        // Passes the position as the id too, matching StickerAdapter's getItemId.
        view.performItemClick(view.getChildAt(position), position, position);
    }

    static PhotoEditor editor() throws Exception {
        MainActivity main = launch();
        pick(main, Activity.RESULT_OK);
        SelectPIPFrame frame = (SelectPIPFrame) next(main);
        // Checks that the grid shows 16 cards, then taps the one at position 4.
        assertEquals(16, frame.frameGrid.getChildCount());
        click(frame.frameGrid, 4);
        return (PhotoEditor) next(frame);
    }

    @Test
    public void startOpensMainScreenAfterSplash() throws Exception {
        System.out.println("Reached " + launch().getClass().getSimpleName());
    }

    @Test
    public void cancelledPickStaysOnMainScreen() throws Exception {
        MainActivity main = launch();
        // Clears the shared static, so the null check below reflects only this cancelled pick.
        MainActivity.selectedBitmap = null;
        pick(main, Activity.RESULT_CANCELED);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(MainActivity.selectedBitmap);
    }

    @Test
    public void chosenCardFramesPhotoThatMoves() throws Exception {
        PhotoEditor editor = editor();
        assertEquals(4, editor.cardPosition);
        assertSame(PhotoEditor.backgroundDrawable, editor.editFrame.getBackground());
        assertSame(MainActivity.selectedBitmap, ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap());
        editor.photoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        editor.photoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60, 40, 0));
        assertEquals(50, editor.photoView.getTranslationX(), 0);
        assertEquals(30, editor.photoView.getTranslationY(), 0);
        editor.onBackPressed();
        Drawable frame = editor.editFrame.getBackground();
        // Going back must not leave the frame drawing a recycled bitmap.
        assertFalse(frame instanceof BitmapDrawable && ((BitmapDrawable) frame).getBitmap().isRecycled());
        assertTrue(next(editor) instanceof SelectPIPFrame);
    }

    @Test
    public void textGetsSizeFontAndColour() throws Exception {
        PhotoEditor editor = editor();
        editor.textEditButton.performClick();
        // Setting an empty string and then the phrase fires the watcher twice; the card's text
        // ends as the phrase.
        editor.mainEditText.setText("");
        editor.mainEditText.setText("Happy Birthday");
        editor.fontSizeButton.performClick();
        click(editor.fontSizeGallery, 4);
        editor.fontStyleButton.performClick();
        assertEquals(View.GONE, editor.fontSizeGallery.getVisibility());
        click(editor.fontStyleGallery, 2);
        editor.fontColorButton.performClick();
        ((ViewGroup) content(ShadowDialog.getLatestDialog().getWindow())).getChildAt(2).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        editor.mainEditText.requestFocus();
        InputMethodManager keyboard = editor.getSystemService(InputMethodManager.class);
        // The keyboard is shown first so the OK tap can be checked for hiding it.
        keyboard.showSoftInput(editor.mainEditText, 0);
        editor.fontOkButton.performClick();
        assertEquals(View.GONE, editor.textLayout.getVisibility());
        assertEquals("Happy Birthday", editor.typedTextView.getText().toString());
        assertEquals(40, editor.typedTextView.getTextSize(), 0);
        assertSame(editor.fontLibrary[2], editor.typedTextView.getTypeface());
        assertNotNull(editor.fontLibrary[14]);
        assertEquals(Color.RED, editor.typedTextView.getCurrentTextColor());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void stickersAndTagsGoOntoCard() throws Exception {
        PhotoEditor editor = editor();
        int before = editor.imageLayout.getChildCount();
        // Two taps on the same sticker add two separate views, and each pick hides the grid.
        for (int i = 0; i < 2; i++) {
            editor.stickerButton.performClick();
            click(editor.stickerGrid, 2);
            assertEquals(View.GONE, editor.stickerGrid.getVisibility());
        }
        editor.stickerButton.performClick();
        // Opening the tag grid while the sticker grid is open hides the sticker grid.
        editor.stickerTagButton.performClick();
        assertEquals(View.GONE, editor.stickerGrid.getVisibility());
        click(editor.tagGrid, 0);
        assertEquals(View.GONE, editor.tagGrid.getVisibility());
        assertEquals(before + 3, editor.imageLayout.getChildCount());
        // The tag is the third child added and carries the tag0 drawable from position 0.
        ImageView tag = (ImageView) editor.imageLayout.getChildAt(before + 2);
        assertEquals(R.drawable.tag0, shadowOf(tag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void doneSavesEachCardAndShowsIt() throws Exception {
        // Each round builds a new editor; the saved file count rising from 1 to 2 shows that saves
        // accumulate in saveDirectory.
        for (int saved = 1; saved <= 2; saved++) {
            PhotoEditor editor = editor();
            editor.doneButton.performClick();
            assertEquals(saved, editor.saveDirectory.listFiles().length);
            ImageView card = (ImageView) content(next(editor).getWindow());
            assertSame(PhotoEditor.savedBitmap, ((BitmapDrawable) card.getDrawable()).getBitmap());
        }
    }
}
