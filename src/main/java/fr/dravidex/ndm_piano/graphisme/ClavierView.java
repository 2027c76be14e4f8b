/*
 * Draws a piano keyboard sized from the window. The constructor measures the screen, builds the
 * key catalog and calls setParametreClavier, which works out the margins, the key sizes, and one
 * rectangle plus one type for each semitone. onMeasure reports the size that setParametreClavier
 * stored. onDraw paints the header strip, then the white keys, then the black keys, then one
 * circle for each revealed note in the notes list. The three setters only refill that list, and
 * none of them redraws the view.
 */
package fr.dravidex.ndm_piano.graphisme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.Chord;
import unnamed.ChordCatalog;
import unnamed.ChordTab;
import unnamed.ColorHelper;
import unnamed.KeyRect;
import unnamed.WindowHelper;

/**
 * Piano keyboard view: lays out key rectangles for every octave of the catalog and draws revealed
 * notes as coloured circles with optional fingering text.
 */
public class ClavierView extends View {
    public final Context context;
    public final int screenWidth;
    /**
     * Taken from WindowHelper; each setParametreClavier call divides it to get the view height.
     */
    public final int availableHeight;
    /**
     * width and height are the measured size, rewritten on every setParametreClavier call.
     */
    public int width;
    public int height;
    public float leftMargin;
    public float keyboardTop;
    public float headerHeight;
    public float whiteKeyWidth;
    public float noteRadius;
    /**
     * Pixels trimmed from each side of every key rectangle, so neighbouring keys show a gap of
     * twice this value; note positions subtract it again to reach the slot centre.
     */
    public float keyGap ;
    public float topMargin;
    public float usableHeight;
    /**
     * Half a white key slot, which is also the full slot width of a black key.
     */
    public float keyHalfWidth;

    public final ChordCatalog keyboard;
    public final ArrayList<Chord> notes;
    /**
     * keyRects and keyTypes are parallel lists with 12 entries per catalog octave in semitone
     * order; keyTypes holds 1 for white and 2 for black at the same index.
     */
    public ArrayList<KeyRect> keyRects;
    public ArrayList<Integer> keyTypes;
    public final Paint paint;




    /**
     * The context must be an AppCompatActivity, because both width branches and the height lookup
     * cast to it. The catalog must exist before setParametreClavier(2) runs, since layout reads
     * its octave count and groups, so the starting height is half of availableHeight.
     */
    public ClavierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.paint = new Paint();
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {     //prise en compte des marges ignorées au-delà de l'API 30
            final WindowMetrics metrics = ((AppCompatActivity)context).getWindowManager().getCurrentWindowMetrics();
            // Insets are read ignoring visibility, so bars and cutouts count even while hidden;
            // for example, bounds 2400 wide with an 80-pixel left cutout give a screenWidth of
            // 2320.
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
            int insetsWidth = insets.right + insets.left;
            //largeur de l'écran en prenant en compte les insets
            this.screenWidth = metrics.getBounds().width() - insetsWidth;
        } else {    //API 30 et antérieures
            DisplayMetrics widthMetric = new DisplayMetrics();
            ((AppCompatActivity)context).getWindowManager().getDefaultDisplay().getMetrics(widthMetric);
            // On this path the full widthPixels of the default display is used, with no inset
            // subtracted.
            this.screenWidth = widthMetric.widthPixels;
        }
        this.availableHeight = WindowHelper.getScreenHeight((AppCompatActivity) context);
        this.keyboard = new ChordCatalog();
        setParametreClavier(2);
        this.notes = new ArrayList<>();
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {         //définit hauteur et largeur de la vue
        // The parent's measure specs are ignored; the view always asks for the size last computed
        // by setParametreClavier.
        setMeasuredDimension(this.width, this.height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(keyboard.backgroundColor);           //dessine canvas
        paint.setAntiAlias(true);
        paint.setColor(keyboard.headerColor);                //section en haut différente de la couleur de fond
        paint.setStyle(Paint.Style.FILL);
        // Keys start at topMargin, which is keyboardTop plus headerHeight, so they sit directly
        // under this strip.
        canvas.drawRect(leftMargin, keyboardTop, width - leftMargin, keyboardTop+headerHeight, paint);

        //draw keys
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(keyboard.whiteKeyColor);                   //touches blanches
        for(int i=0; i < keyRects.size() ;i++){
            if(keyTypes.get(i)==1)
                canvas.drawRect(keyRects.get(i).left, keyRects.get(i).top,keyRects.get(i).right, keyRects.get(i).bottom, paint);
        }
        // The black keys are painted in a second pass so they cover the white keys they overlap.
        paint.setColor(keyboard.blackKeyColor);                  //touches noires
        for(int i=0; i < keyRects.size() ;i++){
            if(keyTypes.get(i)==2)
                canvas.drawRect(keyRects.get(i).left, keyRects.get(i).top,keyRects.get(i).right, keyRects.get(i).bottom, paint);
        }

        if(notes!=null) {    //dessiner notes
            for (Chord note : notes) {
                if(note.revealed) {                         //if the note is visible
                    int group = note.groupIndex;    //the octave group of the note
                    //on récupère le tab de la touche dans le groupe de l'instrument
                    ChordTab chordTab = keyboard.groups.get(group).tabs.get(keyboard.getKeyIndex(note));
                    // Worked example with height 400: headerHeight 20, topMargin 30, usableHeight
                    // 380, so a white-key note sits at 30 + 330/4*3 = 277.5, and a black-key note
                    // at 30 + 330/4 = 112.5, before keyboardTop is added.
                    float noteHeight = topMargin + (usableHeight - headerHeight - topMargin) / 4f * 3f;      //position si touche blanche
                    //touche concernée + la position des touches de l'instrument précédent
                    float noteWidth = keyRects.get(keyboard.getKeyIndex(note) + (12 * group)).left + whiteKeyWidth / 2f - this.keyGap;   //position si blanche
                    if (chordTab.keyType == 2) {                                //type du tab
                        noteHeight = topMargin + (usableHeight - headerHeight - topMargin) / 4f;      //si touche noire
                        noteWidth = keyRects.get(keyboard.getKeyIndex(note) + (12 * group)).left + keyHalfWidth / 2f-this.keyGap;   //si noire
                    }
                    noteHeight += keyboardTop;
                    paint.setStyle(Paint.Style.FILL);      //normal
                    // Statuses outside 1 to 5 keep whatever colour the paint last held.
                    switch (note.status) {
                        case 1:
                            if (chordTab.keyType == 2)
                                paint.setColor(ColorHelper.getColor(context, 2131099748));
                            else paint.setColor(ColorHelper.getColor(context, 2131099747));
                            break;
                        case 2:
                            paint.setColor(ColorHelper.getColor(context, 2131099745));
                            break;
                        case 3:
                            paint.setColor(ColorHelper.getColor(context, 2131099749));
                            break;
                        case 4:
                            paint.setColor(ColorHelper.getColor(context, 2131099744));
                            break;
                        case 5:
                            paint.setColor(ColorHelper.getColor(context, 2131099746));
                            break;
                    }
                    canvas.drawCircle(noteWidth, noteHeight,
                            noteRadius, paint);            //draw note
                    String fingering = note.fingering;         //affiche le doigté en dessous
                    // fingering must not be null; an empty string simply draws no label.
                    if(!fingering.isEmpty()){
                        paint.setColor((chordTab.keyType==2)?Color.BLACK:Color.WHITE);
                        // These text settings stay on the shared paint for every later draw.
                        paint.setTextSize(25);
                        paint.setAntiAlias(true);
                        paint.setTextAlign(Paint.Align.CENTER);
                        Rect bounds = new Rect();
                        paint.getTextBounds(fingering, 0, fingering.length(), bounds);
                        // The text is centred on the circle horizontally, and its baseline sits
                        // half a radius below the centre.
                        canvas.drawText(fingering,noteWidth, noteHeight+(noteRadius/2),paint);
                    }

                }
            }
        }
    }


    /**
     * Recomputes all geometry. Height is the available size divided by heightDivisor, so 2 gives
     * half of it. Example: width 1000 with 2 catalog octaves gives a margin of 20, white keys
     * 960/14 ≈ 68.6 and black keys ≈ 34.3.
     */
    public void setParametreClavier(int heightDivisor) {
        width = screenWidth;
        height = availableHeight/heightDivisor;
        // width and height are ints, so width/50 and height/20 divide as integers: a width of 1080
        // gives a margin of 21, not 21.6.
        leftMargin = width /50;
        keyboardTop = 10;
        headerHeight = height /20;
        whiteKeyWidth= (width -leftMargin*2)/(keyboard.octaveCount*7);
        keyHalfWidth = whiteKeyWidth /2;
        // This is three eighths of keyHalfWidth, so a half-width of 34.3 gives a radius near 12.9.
        noteRadius= keyHalfWidth /2-keyHalfWidth /8;
        keyGap = 2;
        topMargin = keyboardTop+headerHeight;
        // keyboardTop is removed twice from height; headerHeight is taken off again below to get
        // the key heights.
        usableHeight = height -keyboardTop*2;

                final ArrayList<KeyRect> keyRects = new ArrayList<>();
                final ArrayList<Integer> keyTypes = new ArrayList<>();
                // With height 400, white keys are 380 - 20 = 360 tall and black keys are 190 - 20
                // = 170 tall, both starting at topMargin.
                float normalHeight = usableHeight - headerHeight;
                float blackKeyHeight = usableHeight/2-headerHeight;

                float currentXOffset = 0;      //décalage horizontal cumulé des touches noires
                // These counters run across all octaves, so white keys keep going left to right
                // without restarting at each octave.
                int noir=0 , blanc=0;
        for (int octave=0;octave< keyboard.octaveCount;octave++){
            for(int j=0;j<12;j++) {
                // Every semitone adds exactly one rectangle and one type whichever branch runs,
                // which keeps the 12-per-octave indexing that onDraw relies on.
                if(keyboard.groups.get(octave).tabs.get(j).keyType==1) {
                    float thisxnormal = blanc* whiteKeyWidth + leftMargin;
                    keyRects.add(new KeyRect(thisxnormal + keyGap, topMargin,
                            thisxnormal + whiteKeyWidth - keyGap, topMargin + normalHeight));
                    keyTypes.add(1);                                    //touche blanche
                    blanc++;
                }else {
                    // If the catalog marks j = 1, 3, 6, 8 and 10 as black, the first octave's
                    // black keys start 1.5, 3.5, 7.5, 9.5 and 11.5 half-widths past the margin, so
                    // each one is centred on a border between two white keys.
                    currentXOffset += keyHalfWidth;
                    switch (j) {
                        case 1:
                            currentXOffset += keyHalfWidth / 2;
                            break;
                        case 6:
                            currentXOffset += keyHalfWidth * 2;
                            break;
                    }
                    float thisx = noir* keyHalfWidth +
                            (leftMargin +
                            currentXOffset);
                    keyRects.add(new KeyRect(thisx + keyGap, topMargin,
                            thisx + keyHalfWidth - keyGap, topMargin + blackKeyHeight));
                    keyTypes.add(2);                    //touche noir
                    noir++;
                }
            }
            // The 1.5 half-widths added per octave carry the next octave's black keys past this
            // octave's 7 white keys: with the same pattern, its first black key starts at 15.5
            // half-widths, exactly 14 beyond 1.5.
            currentXOffset += keyHalfWidth / 2 * 3;
        }
        // The fields are swapped only once both lists are complete, and always together, so their
        // indexes stay matched.
        this.keyRects=keyRects;
        this.keyTypes=keyTypes;
    }


    /**
     * Replaces every shown note with this single chord.
     */
    public void setNote(Chord chord){                //1 note
            notes.clear();
            notes.add(chord);
    }
    /**
     * The references are copied in, so later changes to the passed list do not change what is
     * drawn.
     */
    public void setTabNote(ArrayList<Chord> chords){    //plusieurs notes
        notes.clear();
        notes.addAll(chords);
    }
    /**
     * Shows the chord carried by each tab, in tab order.
     */
    public void setTabTouche(ArrayList<ChordTab> tabs){      //plusieurs touches
        notes.clear();
        for (ChordTab chordTab : tabs) notes.add(chordTab.chord);
    }
}
