/*
 * Defines and seeds the SQLite database "ndm_piano.db" at schema version 12, with three tables:
 * game scores, game settings and a fixed list of 84 chord rows. Android's SQLiteOpenHelper calls
 * onCreate when the file does not exist yet, and calls onUpgrade when the stored version is below
 * 12. onUpgrade drops tables step by step and calls back into onCreate, so onCreate has to work on
 * a database that already holds some tables. It creates the scores and settings tables only if
 * they are absent, but always drops and rebuilds the chord table, so repeated calls leave exactly
 * one copy of the seeded chords. The constructor fixes the file name and version that decide which
 * of the two callbacks runs.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Because this class extends SQLiteOpenHelper, nothing runs at construction. Both schema callbacks
 * fire on the first getWritableDatabase or getReadableDatabase call, inside a transaction the
 * framework opens around them. If any statement here throws, the whole create or upgrade rolls
 * back and the stored version stays as it was.
 */
public final class PianoDatabaseHelper extends SQLiteOpenHelper {
   /**
    * Holds the same Context the constructor hands to SQLiteOpenHelper; it is set once and never
    * reassigned.
    */
   public final Context context;

   /**
    * Runs on a fresh database file, and onUpgrade also calls it directly from every step except
    * the one for versions below 3. The scores and settings tables use CREATE TABLE IF NOT EXISTS,
    * so when either one already exists its rows and columns are left untouched. The chord table is
    * dropped first and rebuilt, so after this method returns it always holds exactly the seeded
    * rows.
    */
   @Override
   public final void onCreate(SQLiteDatabase db) {
      // Every column except ID_SCORES and OPTTYPEACCORDS_SCORES is NOT NULL, so an insert must
      // supply those nine values, while the chord-type option may be left null. Columns declared
      // LONG get NUMERIC affinity under SQLite's type rules, because the type name contains none
      // of INT, CHAR, CLOB, TEXT, BLOB, REAL, FLOA or DOUB.
      db.execSQL("CREATE TABLE IF NOT EXISTS ndm_piano_scores (ID_SCORES INTEGER PRIMARY KEY AUTOINCREMENT, DATEHEURE_SCORES LONG NOT NULL, TYPEJEU_SCORES INTEGER NOT NULL, MODEJEU_SCORES INTEGER NOT NULL, NBMINUTECHRONO_SCORES INTEGER NOT NULL, NBOK_SCORES INTEGER NOT NULL, NBNOK_SCORES INTEGER NOT NULL, POURCENTAGE_SCORES LONG NOT NULL, NBSECONDE_SCORES LONG NOT NULL, NOMJOUEUR_SCORES TEXT NOT NULL, OPTTYPEACCORDS_SCORES INTEGER);");
      // Unlike the scores table, every option column here is NOT NULL, including
      // OPTTYPEACCORDS_PARAMETREJEU, so a settings row needs all seven values besides the
      // generated ID.
      db.execSQL(
         "CREATE TABLE IF NOT EXISTS ndm_piano_parametrejeu (ID_PARAMETREJEU INTEGER PRIMARY KEY AUTOINCREMENT, TYPEJEU_PARAMETREJEU INTEGER NOT NULL, MODEJEU_PARAMETREJEU INTEGER NOT NULL, OPTNBMINUTECHRONO_PARAMETREJEU INTEGER NOT NULL, OPTNBOCTAVE_PARAMETREJEU INTEGER NOT NULL, OPTNBNOTEDEFI_PARAMETREJEU INTEGER NOT NULL, OPTNBACCORDDEFI_PARAMETREJEU INTEGER NOT NULL, OPTTYPEACCORDS_PARAMETREJEU INTEGER NOT NULL );"
      );
      // Dropping before creating keeps repeated calls from onUpgrade from stacking duplicate chord
      // rows. No column has a UNIQUE constraint, so seeding into an existing table would append
      // another 84 rows with fresh AUTOINCREMENT IDs.
      db.execSQL("DROP TABLE IF EXISTS ndm_piano_accord;");
      // All six columns are NOT NULL, so every seeded row below sets all five non-ID columns
      // explicitly.
      db.execSQL(
         "CREATE TABLE IF NOT EXISTS ndm_piano_accord (ID_ACCORD INTEGER PRIMARY KEY AUTOINCREMENT, CODE_ACCORD TEXT NOT NULL, FKIDMAITRE_ACCORD INTEGER NOT NULL, NOTE_ACCORD INTEGER NOT NULL, TYPE_ACCORD INTEGER NOT NULL, RESSOURCE_ACCORD INTEGER NOT NULL );"
      );
      // Rows are seeded in seven groups of twelve. TYPE_ACCORD goes from 1 to 7 by group, and
      // NOTE_ACCORD goes from 1 to 12 within each group, giving 84 rows. Each block puts the same
      // five keys, so whatever object comes back from ContentValuesInserter.insertAndRenew has
      // every one of those keys overwritten before its next use.
      ContentValues values = new ContentValues();
      // Group with TYPE_ACCORD 1 and codes ending "_Maj_1". Within every group the notes map as C
      // 1, C_d 2, D 3, D_d 4, E 5, F 6, F_d 7, G 8, G_d 9, A 10, A_d 11, B 12, so the pair
      // (NOTE_ACCORD, TYPE_ACCORD) is distinct for each seeded row.
      values.put("CODE_ACCORD", "C_Maj_1");
      // FKIDMAITRE_ACCORD and RESSOURCE_ACCORD are 0 in every one of the 84 seeded rows; 0
      // satisfies their NOT NULL constraint.
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 1);
      values.put("TYPE_ACCORD", 1);
      values.put("RESSOURCE_ACCORD", 0);
      // The returned ContentValues replaces values, so the next block writes into that returned
      // object, not necessarily the one just passed in.
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "C_d_Maj_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 2);
      values.put("TYPE_ACCORD", 1);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "D_Maj_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 3);
      values.put("TYPE_ACCORD", 1);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "D_d_Maj_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 4);
      values.put("TYPE_ACCORD", 1);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "E_Maj_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 5);
      values.put("TYPE_ACCORD", 1);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "F_Maj_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 6);
      values.put("TYPE_ACCORD", 1);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "F_d_Maj_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 7);
      values.put("TYPE_ACCORD", 1);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "G_Maj_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 8);
      values.put("TYPE_ACCORD", 1);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "G_d_Maj_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 9);
      values.put("TYPE_ACCORD", 1);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "A_Maj_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 10);
      values.put("TYPE_ACCORD", 1);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "A_d_Maj_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 11);
      values.put("TYPE_ACCORD", 1);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "B_Maj_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 12);
      values.put("TYPE_ACCORD", 1);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      // Group with TYPE_ACCORD 2 and codes ending "_Min_1"; NOTE_ACCORD restarts at 1 for C.
      values.put("CODE_ACCORD", "C_Min_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 1);
      values.put("TYPE_ACCORD", 2);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "C_d_Min_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 2);
      values.put("TYPE_ACCORD", 2);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "D_Min_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 3);
      values.put("TYPE_ACCORD", 2);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "D_d_Min_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 4);
      values.put("TYPE_ACCORD", 2);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "E_Min_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 5);
      values.put("TYPE_ACCORD", 2);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "F_Min_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 6);
      values.put("TYPE_ACCORD", 2);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "F_d_Min_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 7);
      values.put("TYPE_ACCORD", 2);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "G_Min_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 8);
      values.put("TYPE_ACCORD", 2);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "G_d_Min_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 9);
      values.put("TYPE_ACCORD", 2);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "A_Min_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 10);
      values.put("TYPE_ACCORD", 2);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "A_d_Min_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 11);
      values.put("TYPE_ACCORD", 2);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "B_Min_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 12);
      values.put("TYPE_ACCORD", 2);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      // Group with TYPE_ACCORD 3 and codes ending "_7_1". Here "C_7_1" is note 1 and type 3, while
      // "C_Maj_7_1" further down is note 1 and type 4, so the code strings differ only in their
      // middle part.
      values.put("CODE_ACCORD", "C_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 1);
      values.put("TYPE_ACCORD", 3);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "C_d_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 2);
      values.put("TYPE_ACCORD", 3);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "D_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 3);
      values.put("TYPE_ACCORD", 3);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "D_d_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 4);
      values.put("TYPE_ACCORD", 3);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "E_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 5);
      values.put("TYPE_ACCORD", 3);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "F_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 6);
      values.put("TYPE_ACCORD", 3);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "F_d_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 7);
      values.put("TYPE_ACCORD", 3);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "G_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 8);
      values.put("TYPE_ACCORD", 3);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "G_d_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 9);
      values.put("TYPE_ACCORD", 3);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "A_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 10);
      values.put("TYPE_ACCORD", 3);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "A_d_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 11);
      values.put("TYPE_ACCORD", 3);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "B_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 12);
      values.put("TYPE_ACCORD", 3);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      // Group with TYPE_ACCORD 4 and codes ending "_Maj_7_1". A lookup matching codes by the
      // prefix "C_Maj" would match both this group's C row and the C row of type 1.
      values.put("CODE_ACCORD", "C_Maj_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 1);
      values.put("TYPE_ACCORD", 4);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "C_d_Maj_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 2);
      values.put("TYPE_ACCORD", 4);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "D_Maj_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 3);
      values.put("TYPE_ACCORD", 4);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "D_d_Maj_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 4);
      values.put("TYPE_ACCORD", 4);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "E_Maj_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 5);
      values.put("TYPE_ACCORD", 4);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "F_Maj_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 6);
      values.put("TYPE_ACCORD", 4);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "F_d_Maj_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 7);
      values.put("TYPE_ACCORD", 4);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "G_Maj_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 8);
      values.put("TYPE_ACCORD", 4);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "G_d_Maj_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 9);
      values.put("TYPE_ACCORD", 4);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "A_Maj_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 10);
      values.put("TYPE_ACCORD", 4);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "A_d_Maj_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 11);
      values.put("TYPE_ACCORD", 4);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "B_Maj_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 12);
      values.put("TYPE_ACCORD", 4);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      // Group with TYPE_ACCORD 5 and codes ending "_Min_7_1"; like type 4, its codes share a
      // leading part with an earlier group, here type 2.
      values.put("CODE_ACCORD", "C_Min_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 1);
      values.put("TYPE_ACCORD", 5);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "C_d_Min_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 2);
      values.put("TYPE_ACCORD", 5);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "D_Min_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 3);
      values.put("TYPE_ACCORD", 5);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "D_d_Min_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 4);
      values.put("TYPE_ACCORD", 5);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "E_Min_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 5);
      values.put("TYPE_ACCORD", 5);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "F_Min_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 6);
      values.put("TYPE_ACCORD", 5);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "F_d_Min_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 7);
      values.put("TYPE_ACCORD", 5);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "G_Min_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 8);
      values.put("TYPE_ACCORD", 5);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "G_d_Min_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 9);
      values.put("TYPE_ACCORD", 5);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "A_Min_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 10);
      values.put("TYPE_ACCORD", 5);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "A_d_Min_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 11);
      values.put("TYPE_ACCORD", 5);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "B_Min_7_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 12);
      values.put("TYPE_ACCORD", 5);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      // Group with TYPE_ACCORD 6 and codes ending "_Aug_1".
      values.put("CODE_ACCORD", "C_Aug_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 1);
      values.put("TYPE_ACCORD", 6);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "C_d_Aug_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 2);
      values.put("TYPE_ACCORD", 6);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "D_Aug_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 3);
      values.put("TYPE_ACCORD", 6);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "D_d_Aug_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 4);
      values.put("TYPE_ACCORD", 6);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "E_Aug_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 5);
      values.put("TYPE_ACCORD", 6);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "F_Aug_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 6);
      values.put("TYPE_ACCORD", 6);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "F_d_Aug_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 7);
      values.put("TYPE_ACCORD", 6);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "G_Aug_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 8);
      values.put("TYPE_ACCORD", 6);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "G_d_Aug_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 9);
      values.put("TYPE_ACCORD", 6);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "A_Aug_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 10);
      values.put("TYPE_ACCORD", 6);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "A_d_Aug_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 11);
      values.put("TYPE_ACCORD", 6);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "B_Aug_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 12);
      values.put("TYPE_ACCORD", 6);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      // Last group, TYPE_ACCORD 7 and codes ending "_Dim_1", holding rows 73 to 84 of the seed.
      values.put("CODE_ACCORD", "C_Dim_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 1);
      values.put("TYPE_ACCORD", 7);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "C_d_Dim_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 2);
      values.put("TYPE_ACCORD", 7);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "D_Dim_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 3);
      values.put("TYPE_ACCORD", 7);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "D_d_Dim_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 4);
      values.put("TYPE_ACCORD", 7);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "E_Dim_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 5);
      values.put("TYPE_ACCORD", 7);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "F_Dim_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 6);
      values.put("TYPE_ACCORD", 7);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "F_d_Dim_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 7);
      values.put("TYPE_ACCORD", 7);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "G_Dim_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 8);
      values.put("TYPE_ACCORD", 7);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "G_d_Dim_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 9);
      values.put("TYPE_ACCORD", 7);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "A_Dim_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 10);
      values.put("TYPE_ACCORD", 7);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "A_d_Dim_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 11);
      values.put("TYPE_ACCORD", 7);
      values.put("RESSOURCE_ACCORD", 0);
      values = ContentValuesInserter.insertAndRenew(db, "ndm_piano_accord", null, values);
      values.put("CODE_ACCORD", "B_Dim_1");
      values.put("FKIDMAITRE_ACCORD", 0);
      values.put("NOTE_ACCORD", 12);
      values.put("TYPE_ACCORD", 7);
      values.put("RESSOURCE_ACCORD", 0);
      // The 84th row (B_Dim_1, note 12, type 7) goes straight to SQLiteDatabase.insert instead of
      // insertAndRenew, because no later row reuses the object. The row ID the call returns is
      // discarded.
      db.insert("ndm_piano_accord", null, values);
   }

   /**
    * The version checks are independent ifs, not else-if, so every step whose threshold is above
    * oldVersion runs, in ascending order; newVersion is never read. Example with oldVersion 3:
    * steps <4, <5, <10, <11 and <12 run. Step <4 drops all three tables and calls onCreate, and
    * the next three steps each rebuild a table through onCreate. Step <12 skips its ALTER because
    * oldVersion is below 4. The result is empty scores and settings tables and 84 chord rows.
    */
   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // Starting from version 1, every later step also runs, so onCreate is called six times in
      // total: here and in the <4, <5, <10, <11 and <12 steps. The chord-table drop inside
      // onCreate keeps the final count at 84 rows rather than 504.
      if (oldVersion < 2) {
         db.execSQL("DROP TABLE IF EXISTS ndm_piano_scores;");
         db.execSQL("DROP TABLE IF EXISTS ndm_piano_parametrejeu;");
         db.execSQL("DROP TABLE IF EXISTS ndm_piano_accord;");
         this.onCreate(db);
      }

      // For oldVersion 2 this is the first step to run. The table it builds is dropped again by
      // the <4 step before onCreate recreates it, so the final shape of the settings table comes
      // from onCreate's statement.
      if (oldVersion < 3) {
         db.execSQL("DROP TABLE IF EXISTS ndm_piano_parametrejeu;");
         db.execSQL(
            "CREATE TABLE IF NOT EXISTS ndm_piano_parametrejeu (ID_PARAMETREJEU INTEGER PRIMARY KEY AUTOINCREMENT, TYPEJEU_PARAMETREJEU INTEGER NOT NULL, MODEJEU_PARAMETREJEU INTEGER NOT NULL, OPTNBMINUTECHRONO_PARAMETREJEU INTEGER NOT NULL, OPTNBOCTAVE_PARAMETREJEU INTEGER NOT NULL, OPTNBNOTEDEFI_PARAMETREJEU INTEGER NOT NULL, OPTNBACCORDDEFI_PARAMETREJEU INTEGER NOT NULL, OPTTYPEACCORDS_PARAMETREJEU INTEGER NOT NULL );"
         );
      }

      // Wipes all stored data, scores included, for any oldVersion below 4. No later step drops
      // the scores table, so from version 4 upwards existing score rows survive the upgrade.
      if (oldVersion < 4) {
         db.execSQL("DROP TABLE IF EXISTS ndm_piano_scores;");
         db.execSQL("DROP TABLE IF EXISTS ndm_piano_parametrejeu;");
         db.execSQL("DROP TABLE IF EXISTS ndm_piano_accord;");
         this.onCreate(db);
      }

      // For oldVersion 4 this is the first step to run. It resets only the chord rows, because
      // onCreate's IF NOT EXISTS leaves the existing scores and settings tables as they are.
      if (oldVersion < 5) {
         db.execSQL("DROP TABLE IF EXISTS ndm_piano_accord;");
         this.onCreate(db);
      }

      // For oldVersion 5 through 9 this is the first step to run. The chord rows are reset, while
      // scores and settings are kept until the steps below.
      if (oldVersion < 10) {
         db.execSQL("DROP TABLE IF EXISTS ndm_piano_accord;");
         this.onCreate(db);
      }

      // Empties the settings table for any oldVersion up to 10. onCreate recreates it with no
      // rows, so saved game options are lost, while scores are kept whenever oldVersion is 4 or
      // more.
      if (oldVersion < 11) {
         db.execSQL("DROP TABLE IF EXISTS ndm_piano_parametrejeu;");
         this.onCreate(db);
      }

      // Applies to every install older than 12, including 11. Trace for oldVersion 11: settings
      // are dropped, OPTTYPEACCORDS_SCORES is added to the existing scores table, and then
      // onCreate recreates settings empty and re-seeds the chords, while its IF NOT EXISTS skips
      // scores.
      if (oldVersion < 12) {
         db.execSQL("DROP TABLE IF EXISTS ndm_piano_parametrejeu;");
         // Below version 4 the scores table was recreated above and already has this column
         if (oldVersion >= 4) {
            // SQLite's ADD COLUMN gives existing score rows null in the new column, which the
            // column allows since it is not NOT NULL. INT and INTEGER both give integer affinity,
            // so the column behaves like the one declared in onCreate.
            db.execSQL("ALTER TABLE ndm_piano_scores ADD Column OPTTYPEACCORDS_SCORES INT");
         }
         // Runs after the ALTER, so the scores table it finds already exists and is skipped, while
         // settings and chords are rebuilt.
         this.onCreate(db);
      }
   }

   /**
    * Passes the file name and version 12 to SQLiteOpenHelper with a null CursorFactory, which
    * selects the default cursor. When the database is first opened, the framework compares 12 with
    * the version stored in the file and then calls onCreate or onUpgrade. Raising this number is
    * what makes onUpgrade run on existing installs, and a new version only changes their schema
    * once a matching step is added there.
    */
   public PianoDatabaseHelper(Context context) {
      super(context, "ndm_piano.db", null, 12);
      this.context = context;
   }
}
