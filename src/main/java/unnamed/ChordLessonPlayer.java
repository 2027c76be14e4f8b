/*
 * Serves two unrelated roles depending on the constructor, reusing the same four fields for both.
 * Built from a Context, it maps chord codes to raw resource ids and loads a chord record from the
 * piano database by note and type. It then reads that chord's raw resource into ChordSlot entries
 * in notes, and getChordTypes and getChordTypeName help pick a type. Built from an ad response,
 * adapter and format, it acts as an AdPresenter whose show2 asks the mediation adapter to show the
 * ad for that format and may notify a show listener. Each role's methods cast the fields to that
 * role's types, so they work only on an instance made by the matching constructor.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzba;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public final class ChordLessonPlayer implements AdPresenter
{
    //the context, or the ad response when presenting an ad
    public final Object context;

    //current notes of the selected chord, or the mediation adapter
    public final Object notes;

    //current selected chord, or the ad format
    public Object chord;

    //key (chord code) and value (raw resource id), or the show listener
    public Object resourceIds;

    /**
     * Chord mode: notes starts empty and chord stays null until loadChord finds a record.
     */
    public ChordLessonPlayer(Context ctx)
    {
        context=ctx;
        notes=new ArrayList<>();
        chord=null;

        //all resources.
        resourceIds=new HashMap<String,Integer>();
        ((HashMap<String,Integer>)resourceIds).put("C_Maj_1", 2131689536);
        ((HashMap<String,Integer>)resourceIds).put("C_d_Maj_1", 2131689537);
        ((HashMap<String,Integer>)resourceIds).put("D_Maj_1", 2131689538);
        ((HashMap<String,Integer>)resourceIds).put("D_d_Maj_1", 2131689539);
        ((HashMap<String,Integer>)resourceIds).put("E_Maj_1", 2131689540);
        ((HashMap<String,Integer>)resourceIds).put("F_Maj_1", 2131689541);
        ((HashMap<String,Integer>)resourceIds).put("F_d_Maj_1", 2131689542);
        ((HashMap<String,Integer>)resourceIds).put("G_Maj_1", 2131689543);
        ((HashMap<String,Integer>)resourceIds).put("G_d_Maj_1", 2131689544);
        ((HashMap<String,Integer>)resourceIds).put("A_Maj_1", 2131689533);
        ((HashMap<String,Integer>)resourceIds).put("A_d_Maj_1", 2131689534);
        ((HashMap<String,Integer>)resourceIds).put("B_Maj_1", 2131689535);
        ((HashMap<String, Integer>) resourceIds).put("C_Min_1", 2131689560);
        ((HashMap<String, Integer>) resourceIds).put("C_d_Min_1", 2131689561);
        ((HashMap<String, Integer>) resourceIds).put("D_Min_1", 2131689562);
        ((HashMap<String, Integer>) resourceIds).put("D_d_Min_1", 2131689563);
        ((HashMap<String, Integer>) resourceIds).put("E_Min_1", 2131689564);
        ((HashMap<String, Integer>) resourceIds).put("F_Min_1", 2131689565);
        ((HashMap<String, Integer>) resourceIds).put("F_d_Min_1", 2131689566);
        ((HashMap<String, Integer>) resourceIds).put("G_Min_1", 2131689567);
        ((HashMap<String, Integer>) resourceIds).put("G_d_Min_1", 2131689568);
        ((HashMap<String, Integer>) resourceIds).put("A_Min_1", 2131689557);
        ((HashMap<String, Integer>) resourceIds).put("A_d_Min_1", 2131689558);
        ((HashMap<String, Integer>) resourceIds).put("B_Min_1", 2131689559);
        ((HashMap<String, Integer>) resourceIds).put("C_7_1", 2131689584);
        ((HashMap<String, Integer>) resourceIds).put("C_d_7_1", 2131689585);
        ((HashMap<String, Integer>) resourceIds).put("D_7_1", 2131689586);
        ((HashMap<String, Integer>) resourceIds).put("D_d_7_1", 2131689587);
        ((HashMap<String, Integer>) resourceIds).put("E_7_1", 2131689588);
        ((HashMap<String, Integer>) resourceIds).put("F_7_1", 2131689589);
        ((HashMap<String, Integer>) resourceIds).put("F_d_7_1", 2131689590);
        ((HashMap<String, Integer>) resourceIds).put("G_7_1", 2131689591);
        ((HashMap<String, Integer>) resourceIds).put("G_d_7_1", 2131689592);
        ((HashMap<String, Integer>) resourceIds).put("A_7_1", 2131689581);
        ((HashMap<String, Integer>) resourceIds).put("A_d_7_1", 2131689582);
        ((HashMap<String, Integer>) resourceIds).put("B_7_1", 2131689583);
        ((HashMap<String, Integer>) resourceIds).put("C_Maj_7_1", 2131689548);
        ((HashMap<String, Integer>) resourceIds).put("C_d_Maj_7_1", 2131689549);
        ((HashMap<String, Integer>) resourceIds).put("D_Maj_7_1", 2131689550);
        ((HashMap<String, Integer>) resourceIds).put("D_d_Maj_7_1", 2131689551);
        ((HashMap<String, Integer>) resourceIds).put("E_Maj_7_1", 2131689552);
        ((HashMap<String, Integer>) resourceIds).put("F_Maj_7_1", 2131689553);
        ((HashMap<String, Integer>) resourceIds).put("F_d_Maj_7_1", 2131689554);
        ((HashMap<String, Integer>) resourceIds).put("G_Maj_7_1", 2131689555);
        ((HashMap<String, Integer>) resourceIds).put("G_d_Maj_7_1", 2131689556);
        ((HashMap<String, Integer>) resourceIds).put("A_Maj_7_1", 2131689545);
        ((HashMap<String, Integer>) resourceIds).put("A_d_Maj_7_1", 2131689546);
        ((HashMap<String, Integer>) resourceIds).put("B_Maj_7_1", 2131689547);
        ((HashMap<String, Integer>) resourceIds).put("C_Min_7_1", 2131689572);
        ((HashMap<String, Integer>) resourceIds).put("C_d_Min_7_1", 2131689573);
        ((HashMap<String, Integer>) resourceIds).put("D_Min_7_1", 2131689574);
        ((HashMap<String, Integer>) resourceIds).put("D_d_Min_7_1", 2131689575);
        ((HashMap<String, Integer>) resourceIds).put("E_Min_7_1", 2131689576);
        ((HashMap<String, Integer>) resourceIds).put("F_Min_7_1", 2131689577);
        ((HashMap<String, Integer>) resourceIds).put("F_d_Min_7_1", 2131689578);
        ((HashMap<String, Integer>) resourceIds).put("G_Min_7_1", 2131689579);
        ((HashMap<String, Integer>) resourceIds).put("G_d_Min_7_1", 2131689580);
        ((HashMap<String, Integer>) resourceIds).put("A_Min_7_1", 2131689569);
        ((HashMap<String, Integer>) resourceIds).put("A_d_Min_7_1", 2131689570);
        ((HashMap<String, Integer>) resourceIds).put("B_Min_7_1", 2131689571);
        ((HashMap<String, Integer>) resourceIds).put("C_Aug_1", 2131689512);
        ((HashMap<String, Integer>) resourceIds).put("C_d_Aug_1", 2131689513);
        ((HashMap<String, Integer>) resourceIds).put("D_Aug_1", 2131689514);
        ((HashMap<String, Integer>) resourceIds).put("D_d_Aug_1", 2131689515);
        ((HashMap<String, Integer>) resourceIds).put("E_Aug_1", 2131689516);
        ((HashMap<String, Integer>) resourceIds).put("F_Aug_1", 2131689517);
        ((HashMap<String, Integer>) resourceIds).put("F_d_Aug_1", 2131689518);
        ((HashMap<String, Integer>) resourceIds).put("G_Aug_1", 2131689519);
        ((HashMap<String, Integer>) resourceIds).put("G_d_Aug_1", 2131689520);
        ((HashMap<String, Integer>) resourceIds).put("A_Aug_1", 2131689509);
        ((HashMap<String, Integer>) resourceIds).put("A_d_Aug_1", 2131689510);
        ((HashMap<String, Integer>) resourceIds).put("B_Aug_1", 2131689511);
        ((HashMap<String, Integer>) resourceIds).put("C_Dim_1", 2131689524);
        ((HashMap<String, Integer>) resourceIds).put("C_d_Dim_1", 2131689525);
        ((HashMap<String, Integer>) resourceIds).put("D_Dim_1", 2131689526);
        ((HashMap<String, Integer>) resourceIds).put("D_d_Dim_1", 2131689527);
        ((HashMap<String, Integer>) resourceIds).put("E_Dim_1", 2131689528);
        ((HashMap<String, Integer>) resourceIds).put("F_Dim_1", 2131689529);
        ((HashMap<String, Integer>) resourceIds).put("F_d_Dim_1", 2131689530);
        ((HashMap<String, Integer>) resourceIds).put("G_Dim_1", 2131689531);
        ((HashMap<String, Integer>) resourceIds).put("G_d_Dim_1", 2131689532);
        ((HashMap<String, Integer>) resourceIds).put("A_Dim_1", 2131689521);
        ((HashMap<String, Integer>) resourceIds).put("A_d_Dim_1", 2131689522);
        ((HashMap<String, Integer>) resourceIds).put("B_Dim_1", 2131689523);
    }

    //load the chord of the given note and type from the database
    public final void loadChord(int note, int type)
    {
        ((ArrayList)notes).clear();
        // With notes cleared above, nulling chord means a failed lookup leaves no stale chord from
        // an earlier call.
        chord=null;
        Context ctx = (Context) context;
        //open a writable DB
        SQLiteDatabase db = new PianoDatabaseHelper(ctx).getWritableDatabase();
        // The table is queried only when both note and type are positive; otherwise null is passed
        // to toAccords in place of a cursor. The filter quotes the numbers, so note 3 and type 2
        // give NOTE_ACCORD = "3" AND TYPE_ACCORD = "2". The result is copied into a new ArrayList
        // before the database is closed below.
        ArrayList listAccords = new ArrayList<>(AccordCursorMapper.toAccords(note>0 && type>0 ?
                db.query("ndm_piano_accord",
                        new String[]{"ID_ACCORD", "CODE_ACCORD", "FKIDMAITRE_ACCORD", "NOTE_ACCORD", "TYPE_ACCORD",
                                "RESSOURCE_ACCORD"}
                        , "NOTE_ACCORD = \"" + note + "\" AND TYPE_ACCORD = \"" + type + "\""
                        , null, null, null, null) : null));
        db.close();
        // Only the first matching record is kept; with none, a string resource is toasted and
        // notes stays empty.
        if(!listAccords.isEmpty()) {
            chord = listAccords.get(0);
            loadNotes();
        }else
            Toast.makeText(ctx, ctx.getString(2131755116), Toast.LENGTH_SHORT).show();
    }

    //loads resource file content into ChordSlot
    public final void loadNotes()
    {
        // Requires chord to hold an AccordRecord, as loadChord sets it; a code missing from
        // resourceIds leads to the toast in the else branch instead.
        if(((HashMap<String,Integer>)resourceIds).containsKey(((AccordRecord)chord).code)){
            BufferedReader br = null;
            try{
                String line;
                // The raw file is chosen by the chord's code, so each record needs one file of
                // lines in the format read below.
                br = new BufferedReader(new InputStreamReader(((Context)context).getResources()
                        .openRawResource(((HashMap<String,Integer>)resourceIds).get(((AccordRecord)chord).code))));
                // Each line must hold at least four semicolon-separated fields: three integers and
                // a text whose double quotes are removed, so 1;2;3;"x" becomes ChordSlot(1, 2, 3,
                // x). A read or parse failure ends the loop silently, keeping the slots already
                // added.
                while((line=br.readLine())!=null){
                    String[] fields = line.split(";");
                    ((ArrayList)notes).add(new ChordSlot(Integer.parseInt(fields[0]),Integer.parseInt(fields[1]),
                            Integer.parseInt(fields[2]),(fields[3]).replace("\"","")));
                }
            }catch (IOException ioe){
            }
            catch (Exception e){
            }
            finally {
                // The reader is closed whether reading finished or failed, and any error from
                // close is ignored.
                if(br != null) {
                    try{br.close();
                    }catch(Exception e){}
                }
            }
        }
        else {
            Toast.makeText(((Context)context), ((Context)context).getString(2131755116), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ad mode: chord holds the AdFormat, notes holds the MediationAdapter and this.context holds
     * the AdResponse. The context parameter shadows that field and is what the adapter receives,
     * wrapped.
     */
    @Override
    public final void show2(final boolean immersiveModeCurrent, final Context context, final ShowCallback callback) throws AdShowException {
        boolean shown;
        try {
            // Ordinal 1 shows an interstitial, 2 a rewarded ad and 6 an app open ad; any other
            // format counts as not shown and ends in the exception below.
            switch (((AdFormat) chord).ordinal()) {
                case 1:
                    shown = ((MediationAdapter) notes).showInterstitial(new WrappedObject<>(context));
                    break;
                case 2:
                    shown = ((MediationAdapter) notes).showRewarded(new WrappedObject<>(context));
                    break;
                case 6:
                    shown = ((MediationAdapter) notes).showAppOpen(new WrappedObject<>(context));
                    break;
                default:
                    shown = false;
                    break;
            }
        } catch (final Throwable th) {
            // Any Throwable from the adapter, including errors, is rethrown wrapped in
            // AdShowException.
            throw new AdShowException(th);
        }
        if (!shown) {
            throw new AdShowException("Adapter failed to show.");
        }
        // The ad constructor leaves resourceIds null, so the show listener is reached only if a
        // ShowListener is assigned to the field afterwards.
        if (resourceIds == null) {
            return;
        }
        AdFlag flag = AdFlags.SKIP_SHOW_NOTIFICATION;
        // onShown fires only when SKIP_SHOW_NOTIFICATION is off and the response's showType equals
        // 2.
        if (!((Boolean) zzba.zzc().a(flag)).booleanValue() && ((AdResponse) this.context).showType == 2) {
            ((ShowListener) resourceIds).onShown();
        }
    }

    /**
     * Ad mode constructor: the chord fields get ad objects here, so loadChord, loadNotes and
     * getChordTypeName must not be called on this instance.
     */
    public ChordLessonPlayer(AdResponse adResponse, MediationAdapter mediationAdapter, AdFormat adFormat) {
        this.resourceIds = null;
        this.context = adResponse;
        this.notes = mediationAdapter;
        this.chord = adFormat;
    }

    //returns the chord types from 1 to 7
    public static ArrayList getChordTypes()
    {
        // Chord types 1 to 7, in the order getChordTypeName accepts them.
        ArrayList chordTypes = new ArrayList();
        chordTypes.add(1);
        chordTypes.add(2);
        chordTypes.add(3);
        chordTypes.add(4);
        chordTypes.add(5);
        chordTypes.add(6);
        chordTypes.add(7);
        // A new list is built on each call, so callers may change it freely.
        return chordTypes;
    }

    //returns the name of a chord type, or an empty string for an unknown one
    public final String getChordTypeName(int type)
    {
        String typeName="";
        // Each case reads a different string resource through the Context held in context, so the
        // instance must come from the Context constructor.
        switch(type)
        {
            case 1:
            {
                typeName=((Context)context).getString(2131755041);
                break;
            }
            case 2:
            {
                typeName=((Context)context).getString(2131755045);
                break;
            }
            case 3:
            {
                typeName=((Context)context).getString(2131755035);
                break;
            }
            case 4:
            {
                typeName=((Context)context).getString(2131755042);
                break;
            }
            case 5:
            {
                typeName=((Context)context).getString(2131755046);
                break;
            }
            case 6:
            {
                typeName=((Context)context).getString(2131755037);
                break;
            }
            case 7:
            {
                typeName=((Context)context).getString(2131755039);
                break;
            }
        }
        return typeName;
    }
}
