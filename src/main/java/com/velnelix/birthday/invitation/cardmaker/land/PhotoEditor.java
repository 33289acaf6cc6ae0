/*
 * Runs the card editing screen: a card image scaled to the screen becomes the background of
 * editFrame, the photo from MainActivity.selectedBitmap goes into photoView, and the sticker, tag
 * and text controls are wired to listener classes that each receive this activity. onCreate runs
 * first because it reads the screen size scaleToScreen needs, picks saveDirectory and loads the
 * fonts. Saving snapshots imageLayout, writes a JPEG through saveBitmapToFile and moves on to
 * FinalImage. Back releases the card bitmap and returns to SelectPIPFrame. editFrame,
 * backgroundDrawable, savedBitmap and pauseHelper are static, so they outlive the instance that
 * set them.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

@SuppressLint("NewApi")
public class PhotoEditor extends Activity{

    /**
     * Static, so it is shared by every editor instance and can be read without a reference to one;
     * each onCreate overwrites it.
     */
    public static FrameLayout editFrame;
    public static Drawable backgroundDrawable;
    /**
     * Holds the last snapshot made by saveAndOpenFinalImage; because it is static, it stays set
     * after this activity finishes.
     */
    static Bitmap savedBitmap;
    /**
     * Created in onCreate and paused in onPause, so onPause relies on onCreate having run first.
     */
    public static PauseHelper pauseHelper;
    /**
     * 16 full-size cards, indexed by the "cardPos" extra; a position outside 0..15 makes the
     * lookup in onCreate throw ArrayIndexOutOfBoundsException.
     */
    static Integer[] cardImageIds = {R.drawable.card1, R.drawable.card2,R.drawable.card3, R.drawable.card4,
            R.drawable.card5, R.drawable.card6,R.drawable.card7, R.drawable.card8,
            R.drawable.card9, R.drawable.card10, R.drawable.card11, R.drawable.card12,
            R.drawable.card13, R.drawable.card14,R.drawable.card15, R.drawable.card16};
    ImageView doneButton;
    String savedImageId;
    Bitmap drawingCacheBitmap;
    RelativeLayout imageLayout;
    RelativeLayout textLayout;
    Gallery fontStyleGallery;
    Gallery fontSizeGallery;
    TextView typedTextView;
    EditText mainEditText;
    ImageView fontSizeIcon;
    ImageView fontStyleIcon;
    String pendingText;
    ImageView fontSizeButton;
    ImageView fontStyleButton;
    ImageView fontColorButton;
    ImageView fontOkButton;
    ImageView closeButton;
    ImageView textEditButton;
    InterstitialAd interstitialAd;
    int cardPosition;
    Intent launchIntent;
    ImageView photoView;
    Bitmap cardBitmap;
    boolean isStorageMounted;
    File saveDirectory;
    GridView stickerGrid;
    GridView tagGrid;
    int screenHeight;
    int screenWidth;
    /**
     * Starts at 20, the first entry of fontSizeValues.
     */
    int textSize = 20;
    int fontColor = Color.BLACK;
    Boolean isBold = false;
    int selectedFont = 0;
    boolean isXlargePhone = false;
    boolean isSmallPhone = false;
    /**
     * Filled in onCreate from the assets fonts/font1.ttf through fonts/font15.ttf, one per slot.
     */
    Typeface[] fontLibrary = new Typeface[15];
    /**
     * Parallel to fontSizeValues: the button image at index i stands for the size at the same
     * index, so index 2 pairs f30 with 30. Each array has 10 entries.
     */
    Integer[] fontSizeButtonIds = {R.drawable.f20 , R.drawable.f25 , R.drawable.f30 ,
            R.drawable.f35 , R.drawable.f40 , R.drawable.f45 ,
            R.drawable.f50 , R.drawable.f55 , R.drawable.f60 , R.drawable.f65 };
    Integer[] fontSizeValues = {20, 25, 30, 35 , 40, 45, 50, 55, 60 , 65 };
    Typeface selectedTypeface = Typeface.MONOSPACE;
    /**
     * 57 sticker drawables, str0 through str56.
     */
    public Integer[] stickerIds = {R.drawable.str0 ,R.drawable.str1 ,R.drawable.str2 ,R.drawable.str3 ,R.drawable.str4 ,
            R.drawable.str5 ,R.drawable.str6 ,R.drawable.str7 ,R.drawable.str8 ,R.drawable.str9 ,R.drawable.str10,
            R.drawable.str11,R.drawable.str12,R.drawable.str13,R.drawable.str14,R.drawable.str15,R.drawable.str16,
            R.drawable.str17,R.drawable.str18,R.drawable.str19,R.drawable.str20,R.drawable.str21,R.drawable.str22,
            R.drawable.str23,R.drawable.str24,R.drawable.str25,R.drawable.str26,R.drawable.str27,R.drawable.str28,
            R.drawable.str29,R.drawable.str30,R.drawable.str31,R.drawable.str32,R.drawable.str33,R.drawable.str34,
            R.drawable.str35,R.drawable.str36,R.drawable.str37,R.drawable.str38,R.drawable.str39,R.drawable.str40,
            R.drawable.str41,R.drawable.str42,R.drawable.str43,R.drawable.str44,R.drawable.str45,R.drawable.str46,
            R.drawable.str47,R.drawable.str48,R.drawable.str49,R.drawable.str50,R.drawable.str51,R.drawable.str52,
            R.drawable.str53,R.drawable.str54,R.drawable.str55,R.drawable.str56};
    /**
     * 22 tag drawables, tag0 through tag21.
     */
    public Integer[] tagIds =    {R.drawable.tag0,R.drawable.tag1,R.drawable.tag2,R.drawable.tag3,R.drawable.tag4,R.drawable.tag5,
            R.drawable.tag6,R.drawable.tag7,R.drawable.tag8,R.drawable.tag9,R.drawable.tag10,R.drawable.tag11,R.drawable.tag12,R.drawable.tag13,
            R.drawable.tag14,R.drawable.tag15,R.drawable.tag16,R.drawable.tag17,R.drawable.tag18,R.drawable.tag19,R.drawable.tag20,R.drawable.tag21};
    String currentText;
    ImageView stickerButton;
    ImageView stickerTagButton;
    ImageView textEditIcon;

    /**
     * Writes the bitmap to saveDirectory/<fileName>.jpg. An I/O failure is printed and false is
     * returned, so the caller can stay on the editor.
     */
    private boolean saveBitmapToFile(String fileName, int qualityPercent, Bitmap bitmap) {
        try {
            // The JPEG is encoded into this in-memory buffer first and then written to the file in
            // a single write.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The scan request carries the same file URI and is sent only after the stream is
            // closed, so the media scanner sees the complete file.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File imageFile = new File(saveDirectory + "/" + fileName + ".jpg");
            Uri fileUri = Uri.fromFile(imageFile);
            mediaScanIntent.setData(fileUri);
            // createNewFile creates the file only when it is absent. With the fresh UUID names
            // from saveAndOpenFinalImage the file is new, so append mode on the next line writes
            // into an empty file.
            imageFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(imageFile, true);
            // Bitmap.compress takes a quality from 0 to 100; saveAndOpenFinalImage passes 50.
            bitmap.compress(Bitmap.CompressFormat.JPEG, qualityPercent, baos);
            byte[] imageData = baos.toByteArray();
            try {
                fos.write(imageData);
            } finally {
                // The finally closes the stream even when the write throws. The exception then
                // reaches the catch blocks below, and no broadcast is sent.
                fos.close();
            }
            sendBroadcast(mediaScanIntent);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    final void showFontColorDialog() {
        // The picker opens with white preselected, not the current fontColor. Its result goes to
        // ShareDialogListener, which receives this activity.
        ColorPickerDialog colorDialog = new ColorPickerDialog(this, Color.WHITE, new ShareDialogListener(this));
        colorDialog.show();
    }

    /**
     * Fits src into the screen width and the screen height minus 60 pixels, keeping its aspect
     * ratio, on a 1080x1920 screen. A bitmap wider than the screen gets width screenWidth and a
     * height from the ratio, so 2000x1000 becomes 1080x540. A taller one keeps height 1860, so
     * 900x2400 gives width 1860*0.375 = 697.5, truncated to 697. Otherwise it is enlarged to full
     * width, so 800x1000 becomes 1080x1350.
     */
    public Bitmap scaleToScreen(Bitmap src) {
        float bitmapWidth = src.getWidth();
        float bitmapHeight = src.getHeight();
        float scaledWidth = screenWidth;
        float scaledHeight = screenHeight - 60;
        float widthRatio = bitmapWidth / bitmapHeight;
        float heightRatio = bitmapHeight / bitmapWidth;

        if (bitmapWidth > scaledWidth) {
            scaledHeight = scaledWidth * heightRatio;
        } else if (bitmapHeight > scaledHeight) {
            scaledWidth = scaledHeight * widthRatio;
        } else {
            scaledHeight = scaledWidth * heightRatio;
        }

        // With filtering off, scaling uses nearest-neighbour sampling; the float sizes are
        // truncated, not rounded.
        return Bitmap.createScaledBitmap(src, (int) scaledWidth, (int) scaledHeight, false);
    }

    /**
     * Snapshots imageLayout as it is drawn on screen and saves it under a fresh UUID, so earlier
     * saves are never overwritten. Once saved, the editor is finished so Back does not return to it.
     */
    public void saveAndOpenFinalImage() {
        // buildDrawingCache runs before getDrawingCache, so the cache matches the layout as
        // currently drawn.
        imageLayout.buildDrawingCache();
        drawingCacheBitmap = imageLayout.getDrawingCache();
        savedBitmap = Bitmap.createScaledBitmap(drawingCacheBitmap, drawingCacheBitmap.getWidth(), drawingCacheBitmap.getHeight(), true);
        savedImageId = UUID.randomUUID().toString();
        // On a failed save the method returns here, so FinalImage is never opened for an image
        // that was not written.
        if (!saveBitmapToFile(savedImageId, 50, savedBitmap)) return;
        Intent finalImageIntent = new Intent(getApplicationContext(), FinalImage.class);
        startActivity(finalImageIntent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, but the rest of this method still runs in
        // the same call.
        super.onBackPressed();
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        // backgroundDrawable wraps cardBitmap, so it is taken off the frame before this recycle.
        editFrame.setBackgroundDrawable(null);
        // After recycle, cardBitmap and backgroundDrawable cannot be drawn again; a new onCreate
        // builds fresh ones.
        cardBitmap.recycle();
        // Back goes explicitly to SelectPIPFrame, with the same pair of animations that
        // SelectPIPFrame uses for its own Back.
        Intent backIntent = new Intent(getApplicationContext(), SelectPIPFrame.class);
        startActivity(backIntent);
        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any onPause, which calls pauseHelper.pause.
        pauseHelper = new PauseHelper(this);
        setContentView(R.layout.photoedit);
        DisplayMetrics metrics = new DisplayMetrics();
        // The screen size in pixels is read here, before the card is scaled lower down, because
        // scaleToScreen uses these fields.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        // Admob
        interstitialAd = new InterstitialAd(this);
        // The interstitial is requested as soon as the editor opens; InterstitialAdListener, given
        // this activity, handles its events.
        interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Uses the external folder account_name/folder_name when external storage is mounted.
        // Otherwise it falls back to an app-private directory from getDir, which Android creates
        // when it is missing.
        isStorageMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (isStorageMounted) {
            saveDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.account_name) + "/" + getString(R.string.folder_name));
            if (!saveDirectory.exists()) {
                // mkdirs also creates missing parent folders, such as the account_name level.
                saveDirectory.mkdirs();
            }
        } else {
            saveDirectory = getDir(getString(R.string.folder_name), Context.MODE_PRIVATE);
        }

        try {
            // An exception stops the loop, so the slots after the failing font stay null.
            for (int i = 0; i < fontLibrary.length; ++i) {
                String fontPath = "fonts/font" + (i + 1) + ".ttf";
                fontLibrary[i] = Typeface.createFromAsset(getAssets(), fontPath);
            }
        } catch (Exception e) {
            e.toString();
        }

        photoView = (ImageView) findViewById(R.id.InvitationPhotos);
        photoView.setOnTouchListener(new PhotoTouchListener());
        // The photo comes from the static MainActivity.selectedBitmap as it stands when the editor
        // opens.
        photoView.setImageBitmap(MainActivity.selectedBitmap);

        textLayout = (RelativeLayout) findViewById(R.id.txtRelLay);
        fontStyleGallery = (Gallery) findViewById(R.id.fontStyle_gallery);
        fontSizeGallery = (Gallery) findViewById(R.id.fontSize_gallery);
        fontSizeGallery.setAdapter(new FontSizeAdapter(this, getApplicationContext()));
        fontStyleGallery.setAdapter(new FontStyleAdapter(this, getApplicationContext()));

        typedTextView = (TextView) findViewById(R.id.tviewtexttyped);
        mainEditText = (EditText) findViewById(R.id.edittextmain);
        fontSizeIcon = (ImageView) findViewById(R.id.btn_fontSize);
        fontStyleIcon = (ImageView) findViewById(R.id.btn_fontStyle);
        textEditButton = (ImageView) findViewById(R.id.textEdit);
        textEditButton.setOnClickListener(new TextEditClickListener(this));
        fontSizeButton = (ImageView) findViewById(R.id.btn_fontSize);
        fontSizeButton.setOnClickListener(new FontSizeClickListener(this));
        fontStyleButton = (ImageView) findViewById(R.id.btn_fontStyle);
        fontStyleButton.setOnClickListener(new FontStyleClickListener(this));
        fontColorButton = (ImageView) findViewById(R.id.btn_fontColor);
        fontColorButton.setOnClickListener(new FontColorClickListener(this));
        fontOkButton = (ImageView) findViewById(R.id.btn_fontOk);
        fontOkButton.setOnClickListener(new FontOkClickListener(this));
        closeButton = (ImageView) findViewById(R.id.img_close);
        closeButton.setOnClickListener(new CloseClickListener(this));
        mainEditText.addTextChangedListener(new TextWatcherAdapter(this));
        fontSizeGallery.setOnItemClickListener(new FontSizeItemClickListener(this));
        fontStyleGallery.setOnItemClickListener(new FontStyleItemClickListener(this));
        editFrame = (FrameLayout) findViewById(R.id.frameLay1);
        stickerButton = (ImageView) findViewById(R.id.sticker);
        textEditIcon = (ImageView) findViewById(R.id.textEdit);
        imageLayout = (RelativeLayout) findViewById(R.id.ImageLayout);
        doneButton = (ImageView) findViewById(R.id.done);
        editFrame.bringToFront();
        launchIntent = getIntent();
        // Defaults to 0, the first card, when the launching intent carries no "cardPos" extra.
        cardPosition = launchIntent.getIntExtra("cardPos", 0);
        // Decodes the full-size card and scales it to the screen. Only the scaled copy is kept, in
        // cardBitmap, which onBackPressed recycles.
        cardBitmap = scaleToScreen(BitmapFactory.decodeResource(getResources(), cardImageIds[cardPosition]));
        backgroundDrawable = new BitmapDrawable(getResources(), cardBitmap);
        editFrame.setBackgroundDrawable(backgroundDrawable);
        stickerGrid = (GridView) findViewById(R.id.gridviewSticker);
        // Brought forward after editFrame, so the sticker and tag grids end up above it.
        stickerGrid.bringToFront();
        stickerGrid.setAdapter(new StickerAdapter(this));
        stickerGrid.setOnItemClickListener(new StickerItemClickListener(this));
        tagGrid = (GridView) findViewById(R.id.gridviewTag);
        tagGrid.bringToFront();
        tagGrid.setAdapter(new TagAdapter(this));
        tagGrid.setOnItemClickListener(new TagItemClickListener(this));
        stickerButton.setOnClickListener(new StickerClickListener(this));
        stickerTagButton = (ImageView) findViewById(R.id.sticker_tag);
        stickerTagButton.setOnClickListener(new StickerTagClickListener(this));
        textEditIcon.setOnClickListener(new TextEditIconClickListener(this));
        doneButton.setOnClickListener(new DoneClickListener(this));
        // Started last, after every view and listener above is in place.
        AdHelper helper = new AdHelper(this);
        helper.setListener(new AdLoadListener(this));
        helper.start();
    }

    @Override
    protected void onDestroy() {
        System.gc();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseHelper.pause();
    }
}
