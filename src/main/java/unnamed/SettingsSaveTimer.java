/*
 * Waits 500 ms after it is started, then copies the options chosen in OptionsActivity into the
 * activity's GameParams. It saves them to the ndm_piano_parametrejeu table and opens JeuActivity
 * with those parameters. The row is updated when the parameters carry a positive id and inserted
 * otherwise. onTick does nothing, so only the final callback has an effect.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.CountDownTimer;

import fr.dravidex.ndm_piano.JeuActivity;
import fr.dravidex.ndm_piano.OptionsActivity;

public final class SettingsSaveTimer extends CountDownTimer {
    public final OptionsActivity activity;

    public SettingsSaveTimer(OptionsActivity activity) {
        // CountDownTimer takes the total time and the tick interval in milliseconds: 500 ms in
        // total, ticking every 100 ms.
        super(500, 100);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // FLAG_ACTIVITY_NO_ANIMATION starts JeuActivity without the usual transition animation.
        Intent intent = new Intent(activity.context, JeuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.gameParams.octaveCount = 0;
        activity.gameParams.chronoMinutes = activity.octaveCount;
        activity.gameParams.noteCount = activity.noteCount;
        activity.gameParams.accordCount = activity.accordCount;
        GameParams current = activity.gameParams;
        // The chord type only applies to game types 3 and 4.
        boolean usesChords;
        if (current.gameType != 3 && current.gameType != 4) {
            usesChords = false;
        } else {
            usesChords = true;
        }

        // For example, game type 1 stores accordType 0 whatever the activity selected, while type
        // 3 copies the activity's value.
        if (usesChords) {
            activity.gameParams.accordType = activity.accordType;
        } else {
            activity.gameParams.accordType = 0;
        }

        Context context = activity.context;
        // A new helper and writable database are opened on every finish and closed again once the
        // single update or insert is done.
        SQLiteDatabase database = (new PianoDatabaseHelper(context)).getWritableDatabase();
        GameParams params;
        // A positive id means the row already exists and is updated by ID_PARAMETREJEU; an id of 0
        // or below leads to an insert of a new row with the same columns.
        if (activity.gameParams.id > 0) {
            ContentValues values = new ContentValues();
            params = activity.gameParams;
            values.put("TYPEJEU_PARAMETREJEU", params.gameType);
            values.put("MODEJEU_PARAMETREJEU", params.gameMode);
            values.put("OPTNBMINUTECHRONO_PARAMETREJEU", params.chronoMinutes);
            values.put("OPTNBOCTAVE_PARAMETREJEU", params.octaveCount);
            values.put("OPTNBNOTEDEFI_PARAMETREJEU", params.noteCount);
            values.put("OPTNBACCORDDEFI_PARAMETREJEU", params.accordCount);
            values.put("OPTTYPEACCORDS_PARAMETREJEU", params.accordType);
            StringBuilder where = new StringBuilder();
            where.append("ID_PARAMETREJEU = ");
            where.append(activity.gameParams.id);
            database.update("ndm_piano_parametrejeu", values, where.toString(), null);
        } else {
            ContentValues values = new ContentValues();
            params = activity.gameParams;
            values.put("TYPEJEU_PARAMETREJEU", params.gameType);
            values.put("MODEJEU_PARAMETREJEU", params.gameMode);
            values.put("OPTNBMINUTECHRONO_PARAMETREJEU", params.chronoMinutes);
            values.put("OPTNBOCTAVE_PARAMETREJEU", params.octaveCount);
            values.put("OPTNBNOTEDEFI_PARAMETREJEU", params.noteCount);
            values.put("OPTNBACCORDDEFI_PARAMETREJEU", params.accordCount);
            values.put("OPTTYPEACCORDS_PARAMETREJEU", params.accordType);
            database.insert("ndm_piano_parametrejeu", null, values);
        }

        // update and insert run synchronously, so the data is written before the database is
        // closed and JeuActivity is started.
        database.close();
        // The GameParams object travels as the "ParametreJeu" extra, so it must be Serializable or
        // Parcelable for putExtra to accept it.
        intent.putExtra("ParametreJeu", activity.gameParams);
        activity.startActivity(intent);
        // finish removes OptionsActivity from the back stack, so going back from JeuActivity skips
        // the options screen.
        activity.finish();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
