/*
 * Creates a local SQLite database for two elder screening tools, ADL and TAI, seeds it with fixed
 * content, stores answer scores and turns them into a category with advice text. The first time
 * the database is opened, onCreate builds five tables and fills them with questions, TAI groups,
 * yes/no answer rows (flows) and -1 placeholder scores, all written through the shared db field.
 * Screens then read questions and flows, record scores with updateScoreAdl or updateScoreTai, and
 * call getResultByType for a Result. Most read and update methods fetch a fresh handle into db,
 * and several close it before returning.
 */
package calrorel.elder.screening.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import calrorel.elder.screening.ViewType;
import calrorel.elder.screening.model.Adl;
import calrorel.elder.screening.model.AdlScore;
import calrorel.elder.screening.model.Result;
import calrorel.elder.screening.model.Tai;
import calrorel.elder.screening.model.TaiFlow;
import calrorel.elder.screening.model.TaiGroup;
import calrorel.elder.screening.model.TaiQuestion;

/**
 * This class manage all about database.
 * Define table, create table, insert data and query (select) data
 *
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Handed to SQLiteOpenHelper. Raising it makes the framework call onUpgrade on a device that
     * holds an older file, and onUpgrade throws away every stored score along with the seeded
     * rows.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * All five tables live in this one database file. Changing the name makes the helper create
     * and seed a new database under that name instead of opening the existing one.
     */
    private static final String DATABASE_NAME = "QuizTestDB";

    Context context;
    /**
     * Shared handle that every insert and query method writes or reads through. onCreate sets it
     * to the database being created. Most public methods reassign it from getReadableDatabase or
     * getWritableDatabase, and several close it before they return. Code added here should fetch
     * its own handle rather than rely on whatever the previous call left in the field.
     */
    private SQLiteDatabase db;

    /**
     * Only records the name and version. The file is opened or created on the first
     * getReadableDatabase or getWritableDatabase call, and that is when onCreate or onUpgrade
     * runs.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Runs once, when the database file does not exist yet. The db field is set from the parameter
     * before anything else because every insert helper writes through that field. Tables are
     * created before any seeding. Groups are inserted before questions and questions before flows,
     * so rows are stored in the order that the hard-coded group numbers 1 to 4 and question
     * numbers 1 to 20 refer to.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        this.db = db;
        // create table
        db.execSQL(Adl.createTable());
        // The three TAI tables hold the four groups with their current score, the twenty questions
        // tagged with a group id, and two answer rows per question that carry a weight, result
        // texts and an image name.
        db.execSQL(Tai.createTableGroupMobility());
        db.execSQL(Tai.createTableQuestMobility());
        db.execSQL(Tai.createTableFlowMobility());
        // One row per ADL question. insertAdlScore seeds each row with -1 so that getAdlResult can
        // leave unanswered questions out of the sum.
        db.execSQL(AdlScore.createTable());
        // insert data (ADL)
        insertAdlQuestion();
        // insert data (TAI)
        insertTaiGroup();
        // Questions must follow the groups so that the group ids 1 to 4 they carry line up with
        // the four group rows just inserted.
        insertTaiMobilityQuestion();
        // Flows come after the questions because each flow names its question by its number, 1 to
        // 20, in the order insertTaiMobilityQuestion inserts them.
        insertTaiMobilityFlow();

        // Seeded last. The ten score rows depend only on the adl_score table created above, not on
        // the question rows.
        insertAdlScore();
    }

    /**
     * Drops every table that onCreate makes and then rebuilds and reseeds them. After a version
     * change, every recorded ADL and TAI score is back at -1. These five names must stay in step
     * with the table names used by the insert helpers and queries below.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS question_adl");
        db.execSQL("DROP TABLE IF EXISTS groupMobility");
        db.execSQL("DROP TABLE IF EXISTS questionMobility");
        db.execSQL("DROP TABLE IF EXISTS flowMobility");
        db.execSQL("DROP TABLE IF EXISTS adl_score");

        // Create tables again
        onCreate(db);
    }

    /** -------------------------------- ADL : Activities of Daily Living ------------------------------ */

    /**
     * insert data (ADL)
     */
    private void insertAdlQuestion() {
        // Seeds the ten ADL questions in display order. Each Adl takes an English title, a Thai
        // title, an English prompt, a Thai prompt and a drawable name. Rows are stored in this
        // order, getAllAdlQuestions reads them back, and the count of ten matches the ten score
        // rows that insertAdlScore creates.
        Adl q1 = new Adl("Grooming",
                "\u0e01\u0e32\u0e23\u0e14\u0e39\u0e41\u0e25\u0e15\u0e31\u0e27\u0e40\u0e2d\u0e07",
                "The elderly person can wash his face, brush the teeth and shave in the last 24 - 28 hours.",
                "\u0e25\u0e49\u0e32\u0e07\u0e2b\u0e19\u0e49\u0e32 \u0e2b\u0e27\u0e35\u0e1c\u0e21 \u0e41\u0e1b\u0e23\u0e07\u0e1f\u0e31\u0e19 \u0e42\u0e01\u0e19\u0e2b\u0e19\u0e27\u0e14 \u0e43\u0e19\u0e23\u0e30\u0e22\u0e30\u0e40\u0e27\u0e25\u0e32 24 - 28 \u0e0a\u0e31\u0e48\u0e27\u0e42\u0e21\u0e07\u0e17\u0e35\u0e48\u0e1c\u0e48\u0e32\u0e19\u0e21\u0e32\u0e44\u0e14\u0e49\u0e14\u0e49\u0e27\u0e22\u0e15\u0e19\u0e40\u0e2d\u0e07 \u0e40\u0e21\u0e37\u0e48\u0e2d\u0e21\u0e35\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e44\u0e27\u0e49\u0e43\u0e2b\u0e49",
                "im_adl_combs"); // quest 1
        // Each question is written as soon as it is built. The overload below maps its fields to
        // columns.
        insertAdlQuestion(q1);

        Adl q2 = new Adl("Dressing",
                "\u0e01\u0e32\u0e23\u0e2a\u0e27\u0e21\u0e43\u0e2a\u0e48\u0e40\u0e2a\u0e37\u0e49\u0e2d\u0e1c\u0e49\u0e32",
                "The elderly person can wear clothes by himself, as well as button up and zip.",
                "\u0e2a\u0e27\u0e21\u0e43\u0e2a\u0e48\u0e40\u0e2a\u0e37\u0e49\u0e2d\u0e1c\u0e49\u0e32\u0e14\u0e49\u0e27\u0e22\u0e15\u0e19\u0e40\u0e2d\u0e07\u0e44\u0e14\u0e49 \u0e23\u0e27\u0e21\u0e17\u0e31\u0e49\u0e07\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e01\u0e23\u0e30\u0e14\u0e38\u0e21 \u0e23\u0e39\u0e14\u0e0b\u0e34\u0e1a",
                "im_adl_dressing"); // quest 2
        insertAdlQuestion(q2);

        Adl q3 = new Adl("Bathing",
                "\u0e01\u0e32\u0e23\u0e2d\u0e32\u0e1a\u0e19\u0e49\u0e33",
                "The elderly person can take a bath himself.",
                "\u0e2d\u0e32\u0e1a\u0e19\u0e49\u0e33\u0e14\u0e49\u0e27\u0e22\u0e15\u0e19\u0e40\u0e2d\u0e07\u0e44\u0e14\u0e49",
                "im_adl_bath"); // quest 3
        insertAdlQuestion(q3);

        Adl q4 = new Adl("Toilet use",
                "\u0e01\u0e32\u0e23\u0e40\u0e02\u0e49\u0e32\u0e2b\u0e49\u0e2d\u0e07\u0e19\u0e49\u0e33",
                "The elderly person goes to toilet and use it cleanly by himself.",
                "\u0e02\u0e36\u0e49\u0e19\u0e19\u0e31\u0e48\u0e07\u0e41\u0e25\u0e30\u0e25\u0e07\u0e08\u0e32\u0e01\u0e42\u0e16\u0e2a\u0e49\u0e27\u0e21\u0e40\u0e2d\u0e07\u0e14\u0e49\u0e27\u0e22\u0e15\u0e19\u0e40\u0e2d\u0e07\u0e44\u0e14\u0e49 \u0e17\u0e33\u0e04\u0e27\u0e32\u0e21\u0e2a\u0e30\u0e2d\u0e32\u0e14\u0e44\u0e14\u0e49\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e2b\u0e25\u0e31\u0e07\u0e08\u0e32\u0e01\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e18\u0e38\u0e23\u0e30 \u0e16\u0e2d\u0e14\u0e43\u0e2a\u0e48\u0e40\u0e2a\u0e37\u0e49\u0e2d\u0e1c\u0e49\u0e32\u0e44\u0e14\u0e49\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22",
                "im_tai_toilet_a"); // quest 4
        insertAdlQuestion(q4);

        Adl q5 = new Adl("Bowels",
                "\u0e01\u0e32\u0e23\u0e16\u0e48\u0e32\u0e22\u0e2d\u0e38\u0e08\u0e08\u0e32\u0e23\u0e30",
                "The elderly person can hold back a bowel movement within 1 week.",
                "\u0e01\u0e25\u0e31\u0e49\u0e19\u0e01\u0e32\u0e23\u0e16\u0e48\u0e32\u0e22\u0e2d\u0e38\u0e08\u0e08\u0e32\u0e23\u0e30\u0e44\u0e14\u0e49\u0e43\u0e19\u0e23\u0e30\u0e22\u0e30 1 \u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\u0e17\u0e35\u0e48\u0e1c\u0e48\u0e32\u0e19\u0e21\u0e32",
                "im_tai_toilet_b"); // quest 5
        insertAdlQuestion(q5);

        Adl q6 = new Adl("Bladder",
                "\u0e01\u0e32\u0e23\u0e16\u0e48\u0e32\u0e22\u0e1b\u0e31\u0e2a\u0e2a\u0e32\u0e27\u0e30",
                "The elderly person can hold urine within 1 week.",
                "\u0e01\u0e25\u0e31\u0e49\u0e19\u0e1b\u0e31\u0e2a\u0e2a\u0e32\u0e27\u0e30\u0e44\u0e14\u0e49\u0e43\u0e19\u0e23\u0e30\u0e22\u0e30 1 \u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\u0e17\u0e35\u0e48\u0e1c\u0e48\u0e32\u0e19\u0e21\u0e32",
                "im_adl_toilet"); // quest 6
        insertAdlQuestion(q6);

        Adl q7 = new Adl("Mobility",
                "\u0e01\u0e32\u0e23\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e17\u0e35\u0e48\u0e20\u0e32\u0e22\u0e43\u0e19\u0e2b\u0e49\u0e2d\u0e07\u0e2b\u0e23\u0e37\u0e2d\u0e1a\u0e49\u0e32\u0e19",
                "The elderly person can walk out of a room or house.",
                "\u0e40\u0e14\u0e34\u0e19\u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e17\u0e35\u0e48\u0e44\u0e14\u0e49\u0e40\u0e2d\u0e07\u0e20\u0e32\u0e22\u0e43\u0e19\u0e2b\u0e49\u0e2d\u0e07\u0e2b\u0e23\u0e37\u0e2d\u0e1a\u0e49\u0e32\u0e19",
                "im_tai_mobility_walk"); // quest 7
        insertAdlQuestion(q7);

        Adl q8 = new Adl("Transfer",
                "\u0e01\u0e32\u0e23\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22",
                "The elderly person can stand up from bed or transferring by himself or need some help.",
                "\u0e25\u0e38\u0e01\u0e19\u0e31\u0e48\u0e07\u0e08\u0e32\u0e01\u0e17\u0e35\u0e48\u0e19\u0e2d\u0e19 \u0e2b\u0e23\u0e37\u0e2d\u0e25\u0e38\u0e01\u0e08\u0e32\u0e01\u0e40\u0e15\u0e35\u0e22\u0e07\u0e44\u0e1b\u0e22\u0e31\u0e07\u0e40\u0e01\u0e49\u0e32\u0e2d\u0e35\u0e49\u0e14\u0e49\u0e27\u0e22\u0e15\u0e19\u0e40\u0e2d\u0e07\u0e44\u0e14\u0e49 \u0e2b\u0e23\u0e37\u0e2d\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e04\u0e27\u0e32\u0e21\u0e0a\u0e48\u0e27\u0e22\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e1a\u0e49\u0e32\u0e07 \u0e40\u0e0a\u0e48\u0e19 \u0e1a\u0e2d\u0e01\u0e43\u0e2b\u0e49\u0e17\u0e33\u0e15\u0e32\u0e21 \u0e0a\u0e48\u0e27\u0e22\u0e1e\u0e22\u0e38\u0e07\u0e40\u0e25\u0e47\u0e01\u0e19\u0e49\u0e2d\u0e22 \u0e15\u0e49\u0e2d\u0e07\u0e21\u0e35\u0e04\u0e19\u0e14\u0e39\u0e41\u0e25\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e04\u0e27\u0e32\u0e21\u0e1b\u0e25\u0e2d\u0e14\u0e20\u0e31\u0e22",
                "im_tai_mobility_sit"); // quest 8
        insertAdlQuestion(q8);

        Adl q9 = new Adl("Stairs",
                "\u0e01\u0e32\u0e23\u0e02\u0e36\u0e49\u0e19\u0e25\u0e07\u0e1a\u0e31\u0e19\u0e44\u0e14",
                "The elderly person can climb the stair at least 1 step with/without instruments. ",
                "\u0e02\u0e36\u0e49\u0e19\u0e25\u0e07\u0e1a\u0e31\u0e19\u0e44\u0e14\u0e44\u0e14\u0e49\u0e14\u0e49\u0e27\u0e22\u0e15\u0e19\u0e40\u0e2d\u0e07\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e19\u0e49\u0e2d\u0e22 1 \u0e02\u0e31\u0e49\u0e19 \u0e2b\u0e23\u0e37\u0e2d\u0e43\u0e0a\u0e49\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e0a\u0e48\u0e27\u0e22\u0e40\u0e14\u0e34\u0e19 \u0e40\u0e0a\u0e48\u0e19 walker \u0e08\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e40\u0e2d\u0e32\u0e02\u0e36\u0e49\u0e19\u0e25\u0e07\u0e44\u0e14\u0e49\u0e14\u0e49\u0e27\u0e22",
                "im_tai_mobility_stairs"); // quest 9
        insertAdlQuestion(q9);

        Adl q10 = new Adl("Feeding",
                "\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19\u0e2d\u0e32\u0e2b\u0e32\u0e23",
                "The elderly person can eat cleanly by himself and not require prepared food.",
                "\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e14\u0e49\u0e27\u0e22\u0e15\u0e19\u0e40\u0e2d\u0e07\u0e44\u0e14\u0e49 \u0e40\u0e21\u0e37\u0e48\u0e2d\u0e40\u0e15\u0e23\u0e35\u0e22\u0e21\u0e2a\u0e33\u0e23\u0e31\u0e1a\u0e44\u0e27\u0e49\u0e43\u0e2b\u0e49\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e15\u0e48\u0e2d\u0e2b\u0e19\u0e49\u0e32",
                "im_tai_eat_no_a"); // quest 10
        // Last of the ten. Adding or removing an ADL question here also means changing the loop
        // bound of 10 in insertAdlScore, which creates one score row per question.
        insertAdlQuestion(q10);
    }

    /**
     * insert data (ADL)
     * @param quest
     */
    private void insertAdlQuestion(Adl quest) {
        // Maps one Adl onto a row of question_adl by column name. No id is put, so the id column
        // gets its value from the table definition. This method runs only from the seeding method
        // above, which runs only inside onCreate, so db is the database being created.
        ContentValues values = new ContentValues();
        values.put("titleEn", quest.getTitleEn());
        values.put("titleTh", quest.getTitleTh());
        values.put("questionEn", quest.getQuestionEn());
        values.put("questionTH", quest.getQuestionTh());
        values.put("imageQuestion", quest.getImageQuestion());
        // Inserting Row
        db.insert("question_adl", null, values);
    }

    /**
     * Get list of all the questions (ADL)
     * @return ADL questions
     */
    public List<Adl> getAllAdlQuestions() {
        // Reads every ADL question back into an Adl. Columns are read by position: 0 id, 1 English
        // title, 2 Thai title, 3 English question, 4 Thai question, 5 image name. The result
        // therefore depends on the column order set by Adl.createTable. An empty table gives an
        // empty list, because moveToFirst returns false and the loop never runs.
        List<Adl> quesList = new ArrayList<Adl>();
        // Select All Query
        String selectQuery = "SELECT  * FROM question_adl";

        // Reassigns the shared handle. Only the cursor is closed below; the database stays open
        // for later calls.
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Loop through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // A new Adl is built for each row, so the list never holds two references to the
                // same object.
                Adl quest = new Adl();
                quest.setId(cursor.getInt(0));
                quest.setTitleEn(cursor.getString(1));
                quest.setTitleTh(cursor.getString(2));
                quest.setQuestionEn(cursor.getString(3));
                quest.setQuestionTh(cursor.getString(4));
                quest.setImageQuestion(cursor.getString(5));

                // Adding question to list
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return quesList;
    }

    /**
     * -------------------------------- TAI ------------------------------
     */

    // TAI (Group)

    /**
     * insert data (TAI Group)
     */
    public void insertTaiGroup() {
        // Seeds the four TAI groups in a fixed order: mobility, mental status, toileting, eating.
        // The order matters in two places. The group ids 1 to 4 given to questions in
        // insertTaiMobilityQuestion refer to it, and getTaiResult picks the four scores by list
        // position 0 to 3 in this same order. Each group starts with score -1 until updateScoreTai
        // stores a real one.
        TaiGroup group1 = new TaiGroup("Mobility ",
                "\u0e01\u0e32\u0e23\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e2b\u0e27", -1);
        insertTaiGroup(group1);

        TaiGroup group2 = new TaiGroup("Mental Status",
                "\u0e2a\u0e20\u0e32\u0e27\u0e30\u0e17\u0e32\u0e07\u0e08\u0e34\u0e15", -1);
        insertTaiGroup(group2);

        TaiGroup group3 = new TaiGroup("Toileting",
                "\u0e01\u0e32\u0e23\u0e40\u0e02\u0e49\u0e32\u0e2b\u0e49\u0e2d\u0e07\u0e19\u0e49\u0e33", -1);
        insertTaiGroup(group3);

        TaiGroup group4 = new TaiGroup("Eating",
                "\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19\u0e2d\u0e32\u0e2b\u0e32\u0e23", -1);
        insertTaiGroup(group4);
    }

    /**
     * insert data (TAI Group)
     * @param group
     */
    public void insertTaiGroup(TaiGroup group) {
        // Writes one group row through db. The method is public, but it only works while db holds
        // an open writable database, as it does during onCreate.
        ContentValues values = new ContentValues();
        values.put("groupNameEn", group.getNameGroupEn());
        values.put("groupNameTh", group.getNameGroupTh());
        // Seeded groups get -1 here. getTaiResult compares -1 like any other number, so a group
        // with no score falls into the lowest branches; for example, eating -1 fails both the >= 4
        // test and the == 3 test.
        values.put("groupScore", group.getScore());
        // Inserting Row
        db.insert("groupMobility", null, values);
    }

    /**
     * update score TAI
     * @param groupId
     * @param score
     */
    public void updateScoreTai(int groupId, int score) {
        // Stores the score of one TAI group. It writes through the db field as last assigned
        // instead of opening the database itself, so it depends on an earlier call in this helper
        // having left an open writable handle there. Example: updateScoreTai(3, 4) sets groupScore
        // to 4 on the row with id 3, which the seeded toileting questions point to through groupId
        // 3.
        ContentValues values = new ContentValues();
        values.put("groupScore", score);
        // The where clause matches on the id column. An id with no row updates nothing and raises
        // no error; SQLite simply reports zero rows changed.
        db.update("groupMobility", values, "id=" + groupId, null);
    }

    /**
     * Get List A Group of TAI
     * @param menuId
     * @return list holding the group
     */
    public List<TaiGroup> getTaiGroup(int menuId) {
        // Returns a one-element list holding the group whose id equals menuId. The row is read
        // straight after moveToFirst, so menuId must name an existing group, which for the seeded
        // data means one of the ids 1 to 4 that the questions use. Columns are 0 id, 1 English
        // name, 2 Thai name, 3 score.
        List<TaiGroup> groupsList = new ArrayList<TaiGroup>();
        // Select one group
        String selectQuery = "SELECT  * FROM groupMobility WHERE id= " + menuId;

        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        // Built after the cursor is positioned, so its fields come from the first and only
        // matching row.
        TaiGroup group = new TaiGroup();
        group.setId(cursor.getInt(0));
        group.setNameGroupEn(cursor.getString(1));
        group.setNameGroupTh(cursor.getString(2));
        group.setScore(cursor.getInt(3));
        // Adding group to list
        groupsList.add(group);
        // Only the cursor is closed; the readable handle stays in db.
        cursor.close();
        return groupsList;
    }

    /**
     * Get list of all group of TAI
     * @return groups of TAI
     */
    public List<TaiGroup> getAllTaiGroup() {
        // Uses the same column mapping as getTaiGroup, but for every group in stored order. Unlike
        // getTaiGroup, it closes the database as well as the cursor before returning.
        List<TaiGroup> groupsList = new ArrayList<TaiGroup>();
        // Select All Query
        String selectQuery = "SELECT  * FROM groupMobility";

        // A writable handle is requested even though the method only reads. getWritableDatabase
        // also triggers onCreate on first use, just as the readable one does.
        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                TaiGroup group = new TaiGroup();
                group.setId(cursor.getInt(0));
                group.setNameGroupEn(cursor.getString(1));
                group.setNameGroupTh(cursor.getString(2));
                group.setScore(cursor.getInt(3));
                // Adding group to list
                groupsList.add(group);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return groupsList;
    }

    /**
     * Get list of all score of four group TAI
     * @return scoreTai
     */
    public List<Integer> getAllScoreTai(){
        // Returns only the groupScore column, one entry per group, in the order the rows come
        // back. Right after seeding, and before any updateScoreTai call, the result is four
        // entries of -1.
        List<Integer> scoreList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT groupScore FROM groupMobility";

        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                // Adding score to list
                scoreList.add(cursor.getInt(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The database is closed here, so the next method has to fetch a new handle into db.
        db.close();
        return scoreList;
    }

    /**
     * for interpretation of tai
     * @return Result
     */
    public Result getTaiResult(){
        // Turns the four TAI group scores into a category code and advice text. The scores are
        // read in row order into a list and picked by position, so the table needs at least four
        // rows ordered mobility, mental, toileting, eating, as insertTaiGroup inserts them.
        // Mobility first chooses the B (well), C (home bound) or I (bed bound) family. Mental,
        // toileting and eating then choose the digit.
        List<Integer> scoreList = new ArrayList<>();
        db = this.getWritableDatabase();

        String selectQuery  = "SELECT groupScore FROM groupMobility";
        Cursor cur = db.rawQuery(selectQuery, null);

        if (cur.moveToFirst()) {
            do {
                scoreList.add(cur.getInt(0));
            } while (cur.moveToNext());
        }
        cur.close();
        // score of each group of TAI
        int sumMobility = scoreList.get(0);
        int sumMental = scoreList.get(1);
        int sumToilet = scoreList.get(2);
        int sumEating = scoreList.get(3);

        // result
        String axisY; // color bar
        // Short category code such as B5 or I1. It is appended to both titles and passed as the
        // first Result argument, the same slot where getAdlResult passes its numeric score text.
        String code;
        String textResultTitleEn;
        String textResultTitleTh;
        String textResultEn;
        String textResultTh;
        // Filled only after the branches below, with an empty string, because TAI results show no
        // score colour.
        String scoreColor;

        // well elder or home bound elder
        if (sumMobility >= 3 ){
            // With mobility at least 3, mental 4 or more chooses a B code and mental below 4
            // chooses a C code, whatever the toileting and eating scores are.
            if (sumMental >= 4) {
                // every group has full score
                if (sumMobility == 5 && sumMental == 5 && sumToilet == 5 && sumEating == 5) {
                    axisY = "color_bar_tai_good";
                    code = "B5";
                    // The title is built from a fixed prefix plus the code, so the title changes
                    // automatically if the code string changes.
                    textResultTitleEn = "Well Elder " + code; // code : B5
                    textResultTitleTh = "\u0e01\u0e25\u0e38\u0e48\u0e21\u0e15\u0e34\u0e14\u0e2a\u0e31\u0e07\u0e04\u0e21 " + code; // code : B5
                    textResultEn = "The elderly person should be reassessed when the elderly person recognized about his body changing or the ability to do daily activities.\n" +
                            "The elderly person should be tracked the problems of the elderly person.\n To observe changes in body condition.\n And the ability to do daily activities.";
                    textResultTh = "\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e40\u0e21\u0e34\u0e19\u0e0b\u0e49\u0e33 \u0e40\u0e21\u0e37\u0e48\u0e2d\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e23\u0e39\u0e49\u0e16\u0e36\u0e07\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e02\u0e2d\u0e07\u0e2a\u0e20\u0e32\u0e1e\u0e23\u0e48\u0e32\u0e07\u0e01\u0e32\u0e22 \u0e2b\u0e23\u0e37\u0e2d\u0e04\u0e27\u0e32\u0e21\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e19\u0e01\u0e32\u0e23\u0e17\u0e33\u0e01\u0e34\u0e08\u0e27\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e27\u0e31\u0e19 \n" +
                            "\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e2a\u0e20\u0e32\u0e1e\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2a\u0e31\u0e07\u0e40\u0e01\u0e15\u0e38\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e02\u0e2d\u0e07\u0e2a\u0e20\u0e32\u0e1e\u0e23\u0e48\u0e32\u0e07\u0e01\u0e32\u0e22 \n" +
                            "\u0e04\u0e27\u0e32\u0e21\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e19\u0e01\u0e32\u0e23\u0e17\u0e33\u0e01\u0e34\u0e08\u0e27\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e27\u0e31\u0e19";
                }
                else if (sumToilet >= 4 && sumEating >= 4) {
                    // B4 means mobility 3 or more, mental 4 or more, not all fives, and toileting
                    // and eating both at least 4. Example: mobility 4, mental 4, toileting 4,
                    // eating 5 gives B4. Its advice text is identical to B5's.
                    axisY = "color_bar_tai_good";
                    code = "B4";
                    textResultTitleEn = "Well Elder " + code; // code : B4
                    textResultTitleTh = "\u0e01\u0e25\u0e38\u0e48\u0e21\u0e15\u0e34\u0e14\u0e2a\u0e31\u0e07\u0e04\u0e21 " + code; // code : B4
                    textResultEn = "The elderly person should be reassessed when the elderly person recognized about his body changing or the ability to do daily activities.\n" +
                            "The elderly person should be tracked the problems of the elderly person.\n To observe changes in body condition.\n And the ability to do daily activities.";
                    textResultTh = "\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e40\u0e21\u0e34\u0e19\u0e0b\u0e49\u0e33 \u0e40\u0e21\u0e37\u0e48\u0e2d\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e23\u0e39\u0e49\u0e16\u0e36\u0e07\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e02\u0e2d\u0e07\u0e2a\u0e20\u0e32\u0e1e\u0e23\u0e48\u0e32\u0e07\u0e01\u0e32\u0e22 \u0e2b\u0e23\u0e37\u0e2d\u0e04\u0e27\u0e32\u0e21\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e19\u0e01\u0e32\u0e23\u0e17\u0e33\u0e01\u0e34\u0e08\u0e27\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e27\u0e31\u0e19 \n" +
                            "\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e2a\u0e20\u0e32\u0e1e\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2a\u0e31\u0e07\u0e40\u0e01\u0e15\u0e38\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e02\u0e2d\u0e07\u0e2a\u0e20\u0e32\u0e1e\u0e23\u0e48\u0e32\u0e07\u0e01\u0e32\u0e22 \n" +
                            "\u0e04\u0e27\u0e32\u0e21\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e19\u0e01\u0e32\u0e23\u0e17\u0e33\u0e01\u0e34\u0e08\u0e27\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e27\u0e31\u0e19";
                }
                else {
                    // B3 takes the rest of the well branch, where toileting or eating is below 4.
                    // Example: mobility 3, mental 5, toileting 2, eating 5 gives B3. Its advice
                    // gives a fixed 6-month reassessment and twice-monthly tracking instead of the
                    // text used for B4 and B5.
                    axisY = "color_bar_tai_good";
                    code = "B3";
                    textResultTitleEn = "Well Elder " + code; // code : B3
                    textResultTitleTh = "\u0e01\u0e25\u0e38\u0e48\u0e21\u0e15\u0e34\u0e14\u0e2a\u0e31\u0e07\u0e04\u0e21 " + code; // code : B3
                    textResultEn = "The elderly person should be reassessed every 6 months.\n The elderly person should be tracked 2 times a month.";
                    textResultTh = "\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e40\u0e21\u0e34\u0e19\u0e0b\u0e49\u0e33\u0e17\u0e38\u0e01 6 \u0e40\u0e14\u0e37\u0e2d\u0e19 \n\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e2a\u0e20\u0e32\u0e1e\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38 \u0e40\u0e14\u0e37\u0e2d\u0e19\u0e25\u0e30 2 \u0e04\u0e23\u0e31\u0e49\u0e07";
                }
            }
            // home bound elder
            else if (sumToilet >= 4 && sumEating >= 4) {
                // Home bound, with toileting and eating both 4 or more. Example: mobility 3,
                // mental 2, toileting 4, eating 4 gives C4. All three C codes use the
                // color_bar_tai_normal bar and the same advice: reassess every 3 months, track
                // weekly.
                axisY = "color_bar_tai_normal";
                code = "C4";
                textResultTitleEn = "Home Bound Elder " + code;
                textResultTitleTh = "\u0e01\u0e25\u0e38\u0e48\u0e21\u0e15\u0e34\u0e14\u0e1a\u0e49\u0e32\u0e19 " + code;
                textResultEn = "The elderly person should be reassessed every 3 months.\n The elderly person should be tracked 1 time a week.";
                textResultTh = "\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e40\u0e21\u0e34\u0e19\u0e0b\u0e49\u0e33\u0e17\u0e38\u0e01 3 \u0e40\u0e14\u0e37\u0e2d\u0e19 \n\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e2a\u0e20\u0e32\u0e1e\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\u0e25\u0e30 1 \u0e04\u0e23\u0e31\u0e49\u0e07";
            }
            else if (sumEating > 3) {
                // Reached only when toileting is below 4, so in practice this is eating 4 or more
                // with toileting under 4. Example: mobility 5, mental 1, toileting 3, eating 4
                // gives C3.
                axisY = "color_bar_tai_normal";
                code = "C3";
                textResultTitleEn = "Home Bound Elder " + code;
                textResultTitleTh = "\u0e01\u0e25\u0e38\u0e48\u0e21\u0e15\u0e34\u0e14\u0e1a\u0e49\u0e32\u0e19 " + code;
                textResultEn = "The elderly person should be reassessed every 3 months.\n The elderly person should be tracked 1 time a week.";
                textResultTh = "\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e40\u0e21\u0e34\u0e19\u0e0b\u0e49\u0e33\u0e17\u0e38\u0e01 3 \u0e40\u0e14\u0e37\u0e2d\u0e19 \n\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e2a\u0e20\u0e32\u0e1e\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\u0e25\u0e30 1 \u0e04\u0e23\u0e31\u0e49\u0e07";
            }
            else{
                // Reached when eating is below 4. For example, mobility 4, mental 3, toileting 5,
                // eating 2 gives C2.
                axisY = "color_bar_tai_normal";
                code = "C2";
                textResultTitleEn = "Home Bound Elder " + code;
                textResultTitleTh = "\u0e01\u0e25\u0e38\u0e48\u0e21\u0e15\u0e34\u0e14\u0e1a\u0e49\u0e32\u0e19 " + code;
                textResultEn = "The elderly person should be reassessed every 3 months.\n The elderly person should be tracked 1 time a week.";
                textResultTh = "\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e40\u0e21\u0e34\u0e19\u0e0b\u0e49\u0e33\u0e17\u0e38\u0e01 3 \u0e40\u0e14\u0e37\u0e2d\u0e19 \n\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e2a\u0e20\u0e32\u0e1e\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\u0e25\u0e30 1 \u0e04\u0e23\u0e31\u0e49\u0e07";
            }
        }
        // Bed bound elder
        else{
            // Bed bound branch, mobility below 3. Only eating chooses the digit; mental and
            // toileting are not consulted. Example: mobility 2, eating 4 gives I3, whose advice
            // matches the C codes (every 3 months, weekly).
            if (sumEating >= 4){
                axisY = "color_bar_tai_bad";
                code = "I3";
                textResultTitleEn = "Bed Bound Elder " + code;
                textResultTitleTh = "\u0e01\u0e25\u0e38\u0e48\u0e21\u0e15\u0e34\u0e14\u0e40\u0e15\u0e35\u0e22\u0e07 " + code;
                textResultEn = "The elderly person should be reassessed every 3 months.\n The elderly person should be tracked 1 time a week.";
                textResultTh = "\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e40\u0e21\u0e34\u0e19\u0e0b\u0e49\u0e33\u0e17\u0e38\u0e01 3 \u0e40\u0e14\u0e37\u0e2d\u0e19 \n\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e2a\u0e20\u0e32\u0e1e\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\u0e25\u0e30 1 \u0e04\u0e23\u0e31\u0e49\u0e07";
            }
            else if (sumEating == 3){
                // Eating of exactly 3 gives I2, with monthly reassessment and twice-weekly
                // tracking.
                axisY = "color_bar_tai_bad";
                code = "I2";
                textResultTitleEn = "Bed Bound Elder " + code;
                textResultTitleTh = "\u0e01\u0e25\u0e38\u0e48\u0e21\u0e15\u0e34\u0e14\u0e40\u0e15\u0e35\u0e22\u0e07 " + code;
                textResultEn = "The elderly person should be reassessed every 1 months.\n The elderly person should be tracked 2 times a week.";
                textResultTh = "\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e40\u0e21\u0e34\u0e19\u0e0b\u0e49\u0e33\u0e17\u0e38\u0e01 1 \u0e40\u0e14\u0e37\u0e2d\u0e19 \n\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e2a\u0e20\u0e32\u0e1e\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\u0e25\u0e30 2 \u0e04\u0e23\u0e31\u0e49\u0e07";
            }
            else{
                // Eating of 2 or lower, including -1 for an unscored eating group, gives I1. With
                // no group scored at all the result is I1, because mobility -1 also leads into
                // this branch.
                axisY = "color_bar_tai_bad";
                code = "I1";
                textResultTitleEn = "Bed Bound Elder " + code;
                textResultTitleTh = "\u0e01\u0e25\u0e38\u0e48\u0e21\u0e15\u0e34\u0e14\u0e40\u0e15\u0e35\u0e22\u0e07 " + code;
                textResultEn = "The elderly person should be reassessed every 1 months.\n The elderly person should be tracked 2 times a week.";
                textResultTh = "\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e40\u0e21\u0e34\u0e19\u0e0b\u0e49\u0e33\u0e17\u0e38\u0e01 1 \u0e40\u0e14\u0e37\u0e2d\u0e19 \n\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e2a\u0e20\u0e32\u0e1e\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\u0e25\u0e30 2 \u0e04\u0e23\u0e31\u0e49\u0e07";
            }
        }
        // TAI results carry an empty score colour. In this class only getAdlResult fills that
        // field with a colour name.
        scoreColor = "";

        // axisY, the colour bar name, goes in the second Result slot, which getAdlResult uses for
        // its score image name.
        Result res = new Result(code, axisY, textResultTitleEn, textResultTitleTh, textResultEn, textResultTh, scoreColor);

        // Closes the handle opened above. The db field is left pointing at a closed database.
        db.close();

        return res;

    }

    /**
     * TAI (Question)
     */

    /**
     * insert data TaiMobility Question
     */
    public void insertTaiMobilityQuestion() {
        // group mobility
        TaiQuestion question1 = new TaiQuestion("Climb stairs", "\u0e40\u0e14\u0e34\u0e19\u0e02\u0e36\u0e49\u0e19\u0e1a\u0e31\u0e19\u0e44\u0e14", 1, "im_tai_mobility_stairs");
        // Seeds the twenty TAI questions, five per group. The third constructor argument is the
        // group id (1 mobility, 2 mental, 3 toileting, 4 eating), and getAllTaiQuestion filters on
        // it. insertTaiMobilityFlow numbers the questions 1 to 20 in this insertion order, so
        // reordering questions here also requires renumbering the flows.
        insertTaiQuestion(question1);
        TaiQuestion question2 = new TaiQuestion("Walk alone on a flat floor", "\u0e40\u0e14\u0e34\u0e19\u0e1a\u0e19\u0e1e\u0e37\u0e49\u0e19\u0e23\u0e32\u0e1a\u0e14\u0e49\u0e27\u0e22\u0e15\u0e31\u0e27\u0e40\u0e2d\u0e07", 1, "im_tai_mobility_walk");
        insertTaiQuestion(question2);
        TaiQuestion question3 = new TaiQuestion("Both move around using equipment and transfer while sitting", "\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e17\u0e35\u0e48\u0e44\u0e1b\u0e23\u0e2d\u0e1a\u0e46\u0e42\u0e14\u0e22\u0e43\u0e0a\u0e49\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e0a\u0e48\u0e27\u0e22 \u0e41\u0e25\u0e30\u0e25\u0e38\u0e01\u0e02\u0e36\u0e49\u0e19\u0e22\u0e37\u0e19", 1, "im_tai_mobility_move_equipment");
        insertTaiQuestion(question3);
        TaiQuestion question4 = new TaiQuestion("Both sit up and maintain seated position", "\u0e25\u0e38\u0e01\u0e02\u0e36\u0e49\u0e19\u0e08\u0e32\u0e01\u0e40\u0e15\u0e35\u0e22\u0e07 \u0e41\u0e25\u0e30\u0e1b\u0e23\u0e31\u0e1a\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e17\u0e48\u0e32\u0e19\u0e31\u0e48\u0e07", 1, "im_tai_mobility_sit");
        insertTaiQuestion(question4);
        TaiQuestion question5 = new TaiQuestion("Roll over on the bed while lying", "\u0e1e\u0e25\u0e34\u0e01\u0e15\u0e31\u0e27\u0e02\u0e13\u0e30\u0e19\u0e2d\u0e19\u0e1a\u0e19\u0e40\u0e15\u0e35\u0e22\u0e07", 1, "im_tai_mobility_roll_bed");
        insertTaiQuestion(question5);
        // group mental
        TaiQuestion question6 = new TaiQuestion("None of one following disturbance in cognitive function.\n" +
                " 1.Inappropriate behavior for two weeks.\n" +
                " 2.Memory or decision making disturbance.\n" +
                " 3.Orientation disturbance.",
                "\u0e21\u0e35\u0e2d\u0e32\u0e01\u0e32\u0e23\u0e14\u0e31\u0e07\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e19\u0e35\u0e49\n" +
                        "1.\u0e1e\u0e24\u0e15\u0e34\u0e01\u0e23\u0e23\u0e21\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07 2 \u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\n" +
                        "2.\u0e04\u0e27\u0e32\u0e21\u0e08\u0e33\u0e2b\u0e23\u0e37\u0e2d\u0e01\u0e32\u0e23\u0e15\u0e31\u0e14\u0e2a\u0e34\u0e19\u0e43\u0e08\u0e25\u0e14\u0e25\u0e07\n" +
                        "3.\u0e04\u0e27\u0e32\u0e21\u0e08\u0e33\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e01\u0e31\u0e1a\u0e27\u0e31\u0e19 \u0e40\u0e27\u0e25\u0e32 \u0e2a\u0e16\u0e32\u0e19\u0e17\u0e35\u0e48\u0e25\u0e14\u0e25\u0e07", 2,
                "im_tai_mental_a");
        // Questions 6 to 10 carry group id 2. The English and Thai texts of this question hold
        // numbered items separated by newlines, so they render over several lines.
        insertTaiQuestion(question6);

        TaiQuestion question7 = new TaiQuestion("There are problems in making decisions. And the problems affect his lifestyle.",
                "\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e31\u0e14\u0e2a\u0e34\u0e19\u0e43\u0e08\u0e08\u0e19\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e04\u0e27\u0e32\u0e21\u0e23\u0e33\u0e04\u0e32\u0e0d \u0e41\u0e25\u0e30\u0e2a\u0e48\u0e07\u0e1c\u0e25\u0e15\u0e48\u0e2d\u0e01\u0e32\u0e23\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15", 2,
                "im_tai_mental_b");
        insertTaiQuestion(question7);

        TaiQuestion question8 = new TaiQuestion("Orientation questions\n" +
                "1.What month is it now?\n" +
                "2.Where are we now?\n" +
                "3.Who is this person?",
                "\u0e21\u0e31\u0e01\u0e21\u0e35\u0e04\u0e33\u0e16\u0e32\u0e21\u0e14\u0e31\u0e07\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e19\u0e35\u0e49\n" +
                        " 1.\u0e40\u0e14\u0e37\u0e2d\u0e19\u0e19\u0e35\u0e49\u0e40\u0e14\u0e37\u0e2d\u0e19\u0e2d\u0e30\u0e44\u0e23?\n" +
                        " 2.\u0e17\u0e35\u0e48\u0e19\u0e35\u0e48\u0e17\u0e35\u0e48\u0e44\u0e2b\u0e19?\n" +
                        " 3.\u0e04\u0e19\u0e19\u0e31\u0e49\u0e19\u0e04\u0e37\u0e2d\u0e43\u0e04\u0e23?\n", 2,
                "im_tai_mental_c");
        // The Thai text of this question ends with a trailing newline, unlike the English one, so
        // the two versions may render with different heights.
        insertTaiQuestion(question8);

        TaiQuestion question9 = new TaiQuestion("There are problems and questions disturbing. And affect his lifestyle.",
                "\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e41\u0e25\u0e30\u0e04\u0e33\u0e16\u0e32\u0e21\u0e23\u0e1a\u0e01\u0e27\u0e19\u0e08\u0e34\u0e15\u0e43\u0e08 \u0e41\u0e25\u0e30\u0e2a\u0e48\u0e07\u0e1c\u0e25\u0e15\u0e48\u0e2d\u0e01\u0e32\u0e23\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15", 2,
                "im_tai_mental_d");
        insertTaiQuestion(question9);

        TaiQuestion question10 = new TaiQuestion("There are problems in responsiveness.",
                "\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e15\u0e48\u0e2d\u0e2a\u0e34\u0e48\u0e07\u0e40\u0e23\u0e49\u0e32", 2,
                "im_tai_mental_f");
        insertTaiQuestion(question10);
        // group toileting
        TaiQuestion question11 = new TaiQuestion("The toilet is dirty when he uses it.", "\u0e21\u0e35\u0e04\u0e23\u0e32\u0e1a\u0e40\u0e25\u0e2d\u0e30\u0e40\u0e21\u0e37\u0e48\u0e2d\u0e43\u0e0a\u0e49\u0e2b\u0e49\u0e2d\u0e07\u0e19\u0e49\u0e33", 3, "im_tai_toilet_a");
        // Questions 11 to 15 carry group id 3, toileting.
        insertTaiQuestion(question11);
        TaiQuestion question12 = new TaiQuestion("Require assistance to go to the toilet", "\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e04\u0e27\u0e32\u0e21\u0e0a\u0e48\u0e27\u0e22\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e40\u0e21\u0e37\u0e48\u0e2d\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e40\u0e02\u0e49\u0e32\u0e2b\u0e49\u0e2d\u0e07\u0e19\u0e49\u0e33", 3, "im_tai_toilet_b");
        insertTaiQuestion(question12);
        TaiQuestion question13 = new TaiQuestion("Use diaper always", "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e43\u0e0a\u0e49\u0e1c\u0e49\u0e32\u0e2d\u0e49\u0e2d\u0e21\u0e40\u0e1b\u0e47\u0e19\u0e1b\u0e23\u0e30\u0e08\u0e33", 3, "im_tai_toilet_c");
        insertTaiQuestion(question13);
        TaiQuestion question14 = new TaiQuestion("Difficulty changing diaper", "\u0e22\u0e32\u0e01\u0e17\u0e35\u0e48\u0e08\u0e30\u0e17\u0e33\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e1c\u0e49\u0e32\u0e2d\u0e49\u0e2d\u0e21\u0e43\u0e2b\u0e49\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38", 3, "im_tai_toilet_d");
        insertTaiQuestion(question14);
        TaiQuestion question15 = new TaiQuestion("Catheterization", "\u0e43\u0e0a\u0e49\u0e2a\u0e32\u0e22\u0e22\u0e32\u0e07\u0e2a\u0e27\u0e19\u0e1b\u0e31\u0e2a\u0e2a\u0e32\u0e27\u0e30", 3, "im_tai_toilet_e");
        insertTaiQuestion(question15);
        // group eating
        TaiQuestion question16 = new TaiQuestion("Stain around the table and/or require prepared food", "\u0e21\u0e35\u0e04\u0e23\u0e32\u0e1a\u0e40\u0e25\u0e2d\u0e30\u0e42\u0e15\u0e4a\u0e30\u0e40\u0e21\u0e37\u0e48\u0e2d\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19 \u0e41\u0e25\u0e30/\u0e2b\u0e23\u0e37\u0e2d \n\u0e15\u0e49\u0e2d\u0e07\u0e40\u0e15\u0e23\u0e35\u0e22\u0e21\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e43\u0e2b\u0e49", 4, "im_tai_eat_a");
        // Questions 16 to 20 carry group id 4, eating. They are the last rows, so question 20 is
        // the final number the flows refer to.
        insertTaiQuestion(question16);
        TaiQuestion question17 = new TaiQuestion("Require assistance while eating", "\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e04\u0e27\u0e32\u0e21\u0e0a\u0e48\u0e27\u0e22\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e43\u0e19\u0e02\u0e13\u0e30\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19\u0e2d\u0e32\u0e2b\u0e32\u0e23", 4, "im_tai_eat_b");
        insertTaiQuestion(question17);
        TaiQuestion question18 = new TaiQuestion("Swallowing disturbance", "\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19\u0e2d\u0e32\u0e2b\u0e32\u0e23 (\u0e01\u0e32\u0e23\u0e01\u0e25\u0e37\u0e19)", 4, "im_tai_eat_c");
        insertTaiQuestion(question18);
        TaiQuestion question19 = new TaiQuestion("Parenteral alimentation", "\u0e43\u0e2b\u0e49\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e17\u0e32\u0e07\u0e2a\u0e32\u0e22\u0e22\u0e32\u0e07", 4, "im_tai_eat_d");
        insertTaiQuestion(question19);
        TaiQuestion question20 = new TaiQuestion("Intravenous alimentation", "\u0e43\u0e2b\u0e49\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e17\u0e32\u0e07\u0e2b\u0e25\u0e2d\u0e14\u0e40\u0e25\u0e37\u0e2d\u0e14\u0e14\u0e33", 4, "im_tai_eat_e");
        insertTaiQuestion(question20);
    }

    /**
     * insert data TaiMobility Question
     * @param quest
     */
    private void insertTaiQuestion(TaiQuestion quest) {
        // Maps a TaiQuestion onto questionMobility by column name, without setting an id.
        // getAllTaiQuestion reads the columns back as 0 id, 1 English, 2 Thai, 3 group id, 4 image
        // name.
        ContentValues values = new ContentValues();
        values.put("questionEn", quest.getQuestionEn());
        values.put("questionTh", quest.getQuestionTh());
        values.put("groupId", quest.getGroupId());
        values.put("questionImage", quest.getQuestionImage());
        // Inserting Row
        db.insert("questionMobility", null, values);
    }

    /**
     * insert data TaiMobilityFlow
     */
    private void insertTaiMobilityFlow() {
        // group mobility
        TaiFlow flow1 = new TaiFlow(1, "yes", 5,
                "The elderly person can climb stairs without assistance and can walk out of a house.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e14\u0e34\u0e19\u0e02\u0e36\u0e49\u0e19\u0e1a\u0e31\u0e19\u0e44\u0e14\u0e44\u0e14\u0e49\u0e42\u0e14\u0e22\u0e44\u0e21\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e21\u0e35\u0e04\u0e19\u0e0a\u0e48\u0e27\u0e22 \u0e41\u0e25\u0e30\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e14\u0e34\u0e19\u0e2d\u0e2d\u0e01\u0e19\u0e2d\u0e01\u0e1a\u0e49\u0e32\u0e19\u0e44\u0e14\u0e49",
               "im_tai_mobility_yes_a");// climb stairs (yes)
        // Every question gets exactly two flow rows, one for "yes" and one for "no". The first
        // argument is the question number and the third is the weight: either a score from 0 to 5
        // with result texts and an image, or ViewType.TYPE_TAI_NO_SCORE with empty texts. In the
        // mobility group, a "yes" on questions 1 to 5 scores 5, 4, 3, 2, 1 in turn.
        insertTaiFlow(flow1);
        // The no-score rows leave all three strings empty. Only the scoring rows carry texts and
        // an image name.
        TaiFlow flow2 = new TaiFlow(1, "no", ViewType.TYPE_TAI_NO_SCORE, "", "","");// climb stairs (no)
        insertTaiFlow(flow2);
        TaiFlow flow3 = new TaiFlow(2, "yes", 4,
                "The elderly person can not climb stairs but can walk alone without assistance on a flat floor.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e14\u0e34\u0e19\u0e02\u0e36\u0e49\u0e19\u0e1a\u0e31\u0e19\u0e44\u0e14\u0e44\u0e14\u0e49 \u0e41\u0e15\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e14\u0e34\u0e19\u0e2d\u0e2d\u0e01\u0e19\u0e2d\u0e01\u0e1a\u0e49\u0e32\u0e19\u0e44\u0e14\u0e49\u0e1a\u0e19\u0e1e\u0e37\u0e49\u0e19\u0e23\u0e32\u0e1a",
                "im_tai_mobility_yes_b"); // walk alone (yes)
        insertTaiFlow(flow3);
        TaiFlow flow4 = new TaiFlow(2, "no", ViewType.TYPE_TAI_NO_SCORE, "", "", ""); // walk alone (no)
        insertTaiFlow(flow4);
        TaiFlow flow5 = new TaiFlow(3, "yes", 3,
                "The elderly person cannot walk alone on a flat floor without help, but can move on a flat floor with instruments such as walking aid, wheelchair, cane, brace or walls.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e14\u0e34\u0e19\u0e1a\u0e19\u0e1e\u0e37\u0e49\u0e19\u0e23\u0e32\u0e1a\u0e42\u0e14\u0e22\u0e44\u0e21\u0e48\u0e2d\u0e32\u0e28\u0e31\u0e22\u0e04\u0e27\u0e32\u0e21\u0e0a\u0e48\u0e27\u0e22\u0e40\u0e2b\u0e25\u0e37\u0e2d \u0e41\u0e15\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e17\u0e35\u0e48\u0e1a\u0e19\u0e1e\u0e37\u0e49\u0e19\u0e23\u0e32\u0e1a\u0e42\u0e14\u0e22\u0e43\u0e0a\u0e49\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e0a\u0e48\u0e27\u0e22\u0e40\u0e14\u0e34\u0e19 \u0e23\u0e16\u0e40\u0e02\u0e47\u0e19 \u0e44\u0e21\u0e49\u0e40\u0e17\u0e49\u0e32 \u0e2b\u0e23\u0e37\u0e2d\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e19\u0e1e\u0e34\u0e07\u0e1c\u0e19\u0e31\u0e07",
                "im_tai_mobility_yes_c"); // move around equipment (yes)
        insertTaiFlow(flow5);
        TaiFlow flow6 = new TaiFlow(3, "no", ViewType.TYPE_TAI_NO_SCORE, "", "", ""); // move around equipment (no)
        insertTaiFlow(flow6);
        TaiFlow flow7 = new TaiFlow(4, "yes", 2,
                "The elderly person need help for transfering or moving, but can stand up from bed, and remain seated without help",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e04\u0e27\u0e32\u0e21\u0e0a\u0e48\u0e27\u0e22\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e2b\u0e23\u0e37\u0e2d\u0e01\u0e32\u0e23\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e17\u0e35\u0e48 \u0e41\u0e15\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e25\u0e38\u0e01\u0e02\u0e36\u0e49\u0e19\u0e21\u0e32\u0e19\u0e31\u0e48\u0e07\u0e1a\u0e19\u0e40\u0e15\u0e35\u0e22\u0e07\u0e44\u0e14\u0e49\u0e42\u0e14\u0e22\u0e44\u0e21\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e04\u0e27\u0e32\u0e21\u0e0a\u0e48\u0e27\u0e22\u0e40\u0e2b\u0e25\u0e37\u0e2d",
                "im_tai_mobility_yes_d"); // sit up (yes)
        insertTaiFlow(flow7);
        TaiFlow flow8 = new TaiFlow(4, "no", ViewType.TYPE_TAI_NO_SCORE, "", "", ""); // sit up (no)
        insertTaiFlow(flow8);
        TaiFlow flow9 = new TaiFlow(5, "yes", 1,
                "The elderly person cannot transfer himself while sitting but can remain seated and change body position while lying.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e15\u0e31\u0e27\u0e40\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e14\u0e49\u0e27\u0e22\u0e15\u0e19\u0e40\u0e2d\u0e07\u0e02\u0e13\u0e30\u0e19\u0e31\u0e48\u0e07 \u0e41\u0e15\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e19\u0e31\u0e48\u0e07\u0e41\u0e25\u0e30\u0e02\u0e22\u0e31\u0e1a\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e17\u0e48\u0e32\u0e19\u0e31\u0e48\u0e07\u0e44\u0e14\u0e49\u0e02\u0e13\u0e30\u0e19\u0e2d\u0e19\u0e1a\u0e19\u0e40\u0e15\u0e35\u0e22\u0e07",
                "im_tai_mobility_yes_e"); // roll bed (yes)
        insertTaiFlow(flow9);
        // The only mobility "no" that carries a score. Answering "no" to every mobility question
        // ends here with weight 0, which getTaiResult places in the bed bound branch.
        TaiFlow flow10 = new TaiFlow(5, "no", 0, "The elderly person cannot change body position while lying on a bed.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e17\u0e48\u0e32\u0e19\u0e2d\u0e19\u0e44\u0e14\u0e49\u0e02\u0e13\u0e30\u0e19\u0e2d\u0e19\u0e1a\u0e19\u0e40\u0e15\u0e35\u0e22\u0e07",
                "im_tai_mobility_no"); // roll bed (no)
        insertTaiFlow(flow10);
        // group mental
        TaiFlow flow11 = new TaiFlow(6, "yes", ViewType.TYPE_TAI_NO_SCORE, "", "","");// no symptom of cognitive function (yes)
        // In the mental group the scoring answer varies. "No" scores on questions 6, 7 and 9 (5,
        // 4, 2), "yes" scores on question 8 (3), and question 10 scores on both answers: "yes" 1,
        // "no" 0.
        insertTaiFlow(flow11);

        TaiFlow flow12 = new TaiFlow(6, "no", 5,
                "None of one following disturbance in cognitive function.\n" +
                        " 1.Inappropriate behavior for two weeks.\n" +
                        " 2.Memory or decision making disturbance.\n" +
                        " 3.Orientation disturbance.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2d\u0e32\u0e01\u0e32\u0e23\u0e14\u0e31\u0e07\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e19\u0e35\u0e49 1.\u0e1e\u0e24\u0e15\u0e34\u0e01\u0e23\u0e23\u0e21\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07 2 \u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\n" +
                        " 2.\u0e04\u0e27\u0e32\u0e21\u0e08\u0e33\u0e2b\u0e23\u0e37\u0e2d\u0e01\u0e32\u0e23\u0e15\u0e31\u0e14\u0e2a\u0e34\u0e19\u0e43\u0e08\u0e25\u0e14\u0e25\u0e07\n" +
                        " 3.\u0e04\u0e27\u0e32\u0e21\u0e08\u0e33\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e01\u0e31\u0e1a\u0e27\u0e31\u0e19 \u0e40\u0e27\u0e25\u0e32 \u0e2a\u0e16\u0e32\u0e19\u0e17\u0e35\u0e48\u0e25\u0e14\u0e25\u0e07",
                "im_tai_mental_a"); // no symptom of cognitive function (no)
        insertTaiFlow(flow12);

        TaiFlow flow13 = new TaiFlow(7, "yes", ViewType.TYPE_TAI_NO_SCORE, "", "","");// problems in making decisions (yes)
        insertTaiFlow(flow13);

        TaiFlow flow14 = new TaiFlow(7, "no", 4,
                "The elderly person has disturbance of decision making or disturbance of living caused by memory loss but shows no problem behavior.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e31\u0e14\u0e2a\u0e34\u0e19\u0e43\u0e08\u0e08\u0e19\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e04\u0e27\u0e32\u0e21\u0e23\u0e33\u0e04\u0e32\u0e0d \u0e41\u0e15\u0e48\u0e44\u0e21\u0e48\u0e2a\u0e48\u0e07\u0e1c\u0e25\u0e15\u0e48\u0e2d\u0e01\u0e32\u0e23\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15",
                "im_tai_mental_b"); // problems in making decisions (no)
        insertTaiFlow(flow14);

        // Question 8 is the only mental question where "yes" is the scoring answer and "no"
        // carries TYPE_TAI_NO_SCORE.
        TaiFlow flow15 = new TaiFlow(8, "yes", 3,
                "The elderly person does not have orientation disturbance but has behavior(s) that embarrass his family or neighbors.",
                "\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e31\u0e14\u0e2a\u0e34\u0e19\u0e43\u0e08\u0e08\u0e19\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e04\u0e27\u0e32\u0e21\u0e23\u0e33\u0e04\u0e32\u0e0d \u0e41\u0e25\u0e30\u0e2a\u0e48\u0e07\u0e1c\u0e25\u0e15\u0e48\u0e2d\u0e01\u0e32\u0e23\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15",
                "im_tai_mental_c"); // orientation questions (yes)
        insertTaiFlow(flow15);

        TaiFlow flow16 = new TaiFlow(8, "no", ViewType.TYPE_TAI_NO_SCORE, "", "", ""); // orientation questions (no)
        insertTaiFlow(flow16);

        TaiFlow flow17 = new TaiFlow(9, "yes", ViewType.TYPE_TAI_NO_SCORE, "", "", ""); // problems and questions disturbing (yes)
        insertTaiFlow(flow17);

        TaiFlow flow18 = new TaiFlow(9, "no", 2, "Severe orientation disturbance but no problem behavior.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e41\u0e25\u0e30\u0e04\u0e33\u0e16\u0e32\u0e21\u0e23\u0e1a\u0e01\u0e27\u0e19\u0e08\u0e34\u0e15\u0e43\u0e08 \u0e41\u0e15\u0e48\u0e44\u0e21\u0e48\u0e2a\u0e48\u0e07\u0e1c\u0e25\u0e15\u0e48\u0e2d\u0e01\u0e32\u0e23\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15",
                "im_tai_mental_d"); // problems and questions disturbing (no)
        insertTaiFlow(flow18);

        // Question 10 ends the mental chain. Both of its answers carry a score, so it has no
        // TYPE_TAI_NO_SCORE row.
        TaiFlow flow19 = new TaiFlow(10, "yes", 1, "Both severe orientation disturbance and problem behavior(s)",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e21\u0e35\u0e04\u0e27\u0e32\u0e21\u0e2a\u0e31\u0e1a\u0e2a\u0e19 \u0e2b\u0e25\u0e07\u0e25\u0e37\u0e21 \u0e41\u0e25\u0e30\u0e2a\u0e48\u0e07\u0e1c\u0e25\u0e15\u0e48\u0e2d\u0e01\u0e32\u0e23\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15",
                "im_tai_mental_e"); // problems in responsiveness (yes)
        insertTaiFlow(flow19);

        TaiFlow flow20 = new TaiFlow(10, "no", 0, "No mental activity and no problem behavior.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e21\u0e35\u0e01\u0e34\u0e08\u0e01\u0e23\u0e23\u0e21\u0e17\u0e32\u0e07\u0e2a\u0e21\u0e2d\u0e07 \u0e08\u0e36\u0e07\u0e44\u0e21\u0e48\u0e2a\u0e48\u0e07\u0e1c\u0e25\u0e43\u0e19\u0e01\u0e32\u0e23\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15",
                "im_tai_mental_f"); // problems in responsiveness (no)
        insertTaiFlow(flow20);
        // group toileting
        TaiFlow flow21 = new TaiFlow(11, "yes", ViewType.TYPE_TAI_NO_SCORE, "", "", ""); // the toilet is dirty (yes)
        // Toileting follows one pattern: "no" on questions 11 to 14 scores 5, 4, 3, 2, and
        // question 15 scores on both answers, "yes" 0 and "no" 1.
        insertTaiFlow(flow21);

        TaiFlow flow22 = new TaiFlow(11, "no", 5,
                "The elderly person goes to toilet by himself and shows no failure of excretion for at leas t two weeks. There is no portable toilet or other aid at bedside.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e2b\u0e49\u0e2d\u0e07\u0e19\u0e49\u0e33\u0e14\u0e49\u0e27\u0e22\u0e15\u0e19\u0e40\u0e2d\u0e07\u0e44\u0e14\u0e49 \u0e41\u0e25\u0e30\u0e17\u0e33\u0e01\u0e32\u0e23\u0e02\u0e31\u0e1a\u0e16\u0e48\u0e32\u0e22\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e19\u0e49\u0e2d\u0e22 2 \u0e04\u0e23\u0e31\u0e49\u0e07\u0e15\u0e48\u0e2d\u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c \u0e41\u0e25\u0e30\u0e44\u0e21\u0e48\u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19\u0e15\u0e49\u0e2d\u0e07\u0e21\u0e35\u0e2b\u0e49\u0e2d\u0e07\u0e19\u0e49\u0e33\u0e41\u0e1a\u0e1a\u0e1e\u0e01\u0e1e\u0e32\u0e2b\u0e23\u0e37\u0e2d\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e40\u0e2a\u0e23\u0e34\u0e21\u0e2d\u0e37\u0e48\u0e19\u0e46 \u0e17\u0e35\u0e48\u0e02\u0e49\u0e32\u0e07\u0e40\u0e15\u0e35\u0e22\u0e07",
                "im_tai_toilet_no_a"); // the toilet is dirty (no)

        insertTaiFlow(flow22);

        TaiFlow flow23 = new TaiFlow(12, "yes", ViewType.TYPE_TAI_NO_SCORE, "", "", ""); // require assistance (yes)
        insertTaiFlow(flow23);

        TaiFlow flow24 = new TaiFlow(12, "no", 4,
                "The elderly person goes to toilet by himself regardles s of failure. The elderly person does not use diaper or portable toilet except for special occasions such as during travel. This category includes the elderly persons with os toma who controls excretion by himself.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e2b\u0e49\u0e2d\u0e07\u0e19\u0e49\u0e33\u0e44\u0e14\u0e49\u0e14\u0e49\u0e27\u0e22\u0e15\u0e19\u0e40\u0e2d\u0e07\u0e42\u0e14\u0e22\u0e44\u0e21\u0e48\u0e04\u0e33\u0e19\u0e36\u0e07\u0e16\u0e36\u0e07\u0e27\u0e34\u0e18\u0e35\u0e01\u0e32\u0e23 \u0e41\u0e25\u0e30\u0e44\u0e21\u0e48\u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19\u0e15\u0e49\u0e2d\u0e07\u0e43\u0e0a\u0e49\u0e1c\u0e49\u0e32\u0e2d\u0e49\u0e2d\u0e21 \u0e2b\u0e23\u0e37\u0e2d\u0e2b\u0e49\u0e2d\u0e07\u0e19\u0e49\u0e33\u0e41\u0e1a\u0e1a\u0e1e\u0e01\u0e1e\u0e32 \u0e22\u0e01\u0e40\u0e27\u0e49\u0e19\u0e43\u0e19\u0e42\u0e2d\u0e01\u0e32\u0e28\u0e1e\u0e34\u0e40\u0e28\u0e29 \u0e40\u0e0a\u0e48\u0e19 \u0e02\u0e13\u0e30\u0e40\u0e14\u0e34\u0e19\u0e17\u0e32\u0e07\u0e17\u0e48\u0e2d\u0e07\u0e40\u0e17\u0e35\u0e48\u0e22\u0e27",
                "im_tai_toilet_no_b"); // require assistance (no)
        insertTaiFlow(flow24);

        TaiFlow flow25 = new TaiFlow(13, "yes", ViewType.TYPE_TAI_NO_SCORE, "", "", ""); // always use diaper (yes)
        insertTaiFlow(flow25);

        TaiFlow flow26 = new TaiFlow(13, "no", 3,
                "The care giver must give instruction or help to the elderly to go to the toilet. The elderly person does not always require diaper.",
                "\u0e1c\u0e39\u0e49\u0e14\u0e39\u0e41\u0e25\u0e15\u0e49\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e04\u0e33\u0e41\u0e19\u0e30\u0e19\u0e33 \u0e2b\u0e23\u0e37\u0e2d\u0e43\u0e2b\u0e49\u0e04\u0e27\u0e32\u0e21\u0e0a\u0e48\u0e27\u0e22\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e1c\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e02\u0e49\u0e32\u0e2b\u0e49\u0e2d\u0e07\u0e19\u0e49\u0e33 \u0e41\u0e25\u0e30\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19\u0e15\u0e49\u0e2d\u0e07\u0e43\u0e0a\u0e49\u0e1c\u0e49\u0e32\u0e2d\u0e49\u0e2d\u0e21",
                "im_tai_toilet_no_c"); // always use diaper (no)
        insertTaiFlow(flow26);

        TaiFlow flow27 = new TaiFlow(14, "yes", ViewType.TYPE_TAI_NO_SCORE, "", "", ""); // difficulty changing diaper (yes)
        insertTaiFlow(flow27);

        TaiFlow flow28 = new TaiFlow(14, "no", 2,
                "The elderly person always requires diaper.\n" +
                " However, the elderly person cooperates in changing diaper.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19\u0e15\u0e49\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e1c\u0e49\u0e32\u0e2d\u0e49\u0e2d\u0e21\u0e40\u0e1b\u0e47\u0e19\u0e1b\u0e23\u0e30\u0e08\u0e33 \u0e2d\u0e22\u0e48\u0e32\u0e07\u0e44\u0e23\u0e01\u0e47\u0e15\u0e32\u0e21\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e43\u0e2b\u0e49\u0e04\u0e27\u0e32\u0e21\u0e23\u0e48\u0e27\u0e21\u0e21\u0e37\u0e2d\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e1c\u0e49\u0e32\u0e2d\u0e49\u0e2d\u0e21",
                "im_tai_toilet_no_d"); // difficulty changing diaper (no)
        insertTaiFlow(flow28);

        // Here the "yes" row scores lower (0) than the "no" row (1), the reverse of the weights on
        // question 10.
        TaiFlow flow29 = new TaiFlow(15, "yes", 0,
                "The elderly person require catheterization.\n" +
                " This category includes the elderly person whose ostoma requires to be treated by care-givers.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e2a\u0e32\u0e22\u0e22\u0e32\u0e07\u0e2a\u0e27\u0e19\u0e1b\u0e31\u0e2a\u0e2a\u0e32\u0e27\u0e30",
                "im_tai_toilet_default"); // catheterization (yes)
        insertTaiFlow(flow29);

        TaiFlow flow30 = new TaiFlow(15, "no", 1,
                "The care giver has difficulty changing the diaper of the elderly person. Therefore, it requires two persons to change the diaper.\n" +
                " The elderly person may exhibit polluting of surroundings by urine, problem behaviour with urine, and toileting on the bed.",
                "\u0e1c\u0e39\u0e49\u0e14\u0e39\u0e41\u0e25\u0e17\u0e33\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e1c\u0e49\u0e32\u0e2d\u0e49\u0e2d\u0e21\u0e43\u0e2b\u0e49\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e22\u0e32\u0e01 \u0e14\u0e31\u0e07\u0e19\u0e31\u0e49\u0e19\u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19\u0e15\u0e49\u0e2d\u0e07\u0e43\u0e0a\u0e49\u0e1c\u0e39\u0e49\u0e14\u0e39\u0e41\u0e25 2 \u0e04\u0e19\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e1c\u0e49\u0e32\u0e2d\u0e49\u0e2d\u0e21 \u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2d\u0e32\u0e08\u0e21\u0e35\u0e19\u0e2d\u0e19\u0e1b\u0e31\u0e2a\u0e2a\u0e32\u0e27\u0e30\u0e1a\u0e19\u0e40\u0e15\u0e35\u0e22\u0e07",
                "im_tai_toilet_no_e"); // catheterization (no)
        insertTaiFlow(flow30);
        // group eating
        TaiFlow flow31 = new TaiFlow(16, "yes", ViewType.TYPE_TAI_NO_SCORE, "", "","");
        // Eating follows the toileting pattern: "no" on questions 16 to 19 scores 5, 4, 3, 2, and
        // question 20 scores "yes" 0 and "no" 1. These weights span 0 to 5, the same range
        // getTaiResult tests the eating score against.
        insertTaiFlow(flow31);
        TaiFlow flow32 = new TaiFlow(16, "no", 5,
                "The elderly person can eat cleanly by himself even in a presence of paralysis or dementia and does not require preparation or aid at table.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e40\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e14\u0e49\u0e27\u0e22\u0e15\u0e19\u0e40\u0e2d\u0e07\u0e42\u0e14\u0e22\u0e44\u0e21\u0e48\u0e2b\u0e01\u0e40\u0e25\u0e2d\u0e30\u0e40\u0e17\u0e2d\u0e30 \u0e41\u0e21\u0e49\u0e43\u0e19\u0e20\u0e32\u0e27\u0e30\u0e17\u0e35\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e2d\u0e31\u0e21\u0e1e\u0e32\u0e15\u0e2b\u0e23\u0e37\u0e2d\u0e20\u0e32\u0e27\u0e30\u0e2a\u0e21\u0e2d\u0e07\u0e40\u0e2a\u0e37\u0e48\u0e2d\u0e21\u0e41\u0e25\u0e30\u0e44\u0e21\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e40\u0e15\u0e23\u0e35\u0e22\u0e21\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e43\u0e2b\u0e49",
                "im_tai_eat_no_a"); // stain around the table (no)
        insertTaiFlow(flow32);

        TaiFlow flow33 = new TaiFlow(17, "yes", ViewType.TYPE_TAI_NO_SCORE, "", "", "");
        insertTaiFlow(flow33);
        TaiFlow flow34 = new TaiFlow(17, "no", 4,
                "The elderly person can eat by hims elf regardles s of how heeats(without help in preparation). There is no as sis tance required while eating. However, the elderly person may stain the table.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e14\u0e49\u0e27\u0e22\u0e15\u0e19\u0e40\u0e2d\u0e07\u0e42\u0e14\u0e22\u0e44\u0e21\u0e48\u0e04\u0e33\u0e19\u0e36\u0e07\u0e16\u0e36\u0e07\u0e27\u0e34\u0e18\u0e35\u0e01\u0e32\u0e23 (\u0e44\u0e21\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e40\u0e15\u0e23\u0e35\u0e22\u0e21\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e43\u0e2b\u0e49) \u0e44\u0e21\u0e48\u0e21\u0e35\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e04\u0e27\u0e32\u0e21\u0e0a\u0e48\u0e27\u0e22\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e02\u0e13\u0e30\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19 \u0e2d\u0e22\u0e48\u0e32\u0e07\u0e44\u0e23\u0e01\u0e47\u0e15\u0e32\u0e21\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2d\u0e32\u0e08\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19\u0e08\u0e19\u0e40\u0e1b\u0e37\u0e49\u0e2d\u0e19\u0e42\u0e15\u0e49\u0e30",
                "im_tai_eat_no_b"); // require assistance while eating (no)
        insertTaiFlow(flow34);

        TaiFlow flow35 = new TaiFlow(18, "yes", ViewType.TYPE_TAI_NO_SCORE, "", "", "");
        insertTaiFlow(flow35);
        TaiFlow flow36 = new TaiFlow(18, "no", 3,
                "The elderly person requires assistance while eating. However, there is no swallowing disturbance if the care giver brings foods to the mouth.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e1c\u0e39\u0e49\u0e0a\u0e48\u0e27\u0e22\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e02\u0e13\u0e30\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19\u0e2d\u0e32\u0e2b\u0e32\u0e23 \u0e2d\u0e22\u0e48\u0e32\u0e07\u0e44\u0e23\u0e01\u0e47\u0e15\u0e32\u0e21\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19\u0e2d\u0e32\u0e2b\u0e32\u0e23 (\u0e01\u0e32\u0e23\u0e01\u0e25\u0e37\u0e19) \u0e16\u0e49\u0e32\u0e1c\u0e39\u0e49\u0e14\u0e39\u0e41\u0e25\u0e1b\u0e49\u0e2d\u0e19\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e43\u0e2b\u0e49\u0e1c\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38",
                "im_tai_eat_no_c"); // swallowing disturbance (no)
        insertTaiFlow(flow36);

        TaiFlow flow37 = new TaiFlow(19, "yes", ViewType.TYPE_TAI_NO_SCORE, "", "", "");
        insertTaiFlow(flow37);
        TaiFlow flow38 = new TaiFlow(19, "no", 2,
                "The elderly person has swallowing difficulity even if the care giver brings the food to their mouth. Therefore, softened foods such as paste and/or jelly are frequently used.",
                "\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19\u0e2d\u0e32\u0e2b\u0e32\u0e23 (\u0e01\u0e32\u0e23\u0e01\u0e25\u0e37\u0e19) \u0e41\u0e21\u0e49\u0e08\u0e30\u0e21\u0e35\u0e1c\u0e39\u0e49\u0e14\u0e39\u0e41\u0e25\u0e04\u0e2d\u0e22\u0e1b\u0e49\u0e2d\u0e19\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e43\u0e2b\u0e49 \u0e40\u0e1e\u0e23\u0e32\u0e30\u0e09\u0e19\u0e31\u0e49\u0e19\u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19\u0e15\u0e49\u0e2d\u0e07\u0e40\u0e15\u0e23\u0e35\u0e22\u0e21\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e2d\u0e48\u0e2d\u0e19\u0e19\u0e38\u0e48\u0e21 \u0e40\u0e0a\u0e48\u0e19 \u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e1a\u0e14\u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e08\u0e25\u0e25\u0e35\u0e48",
                "im_tai_eat_no_d"); // parenteral alimentation (no)
        insertTaiFlow(flow38);

        // The last two flows, for question 20, are the only eating rows where "yes" carries a
        // score.
        TaiFlow flow39 = new TaiFlow(20, "yes", 0, "Intravenous alimentation (intravenous , IVH)",
                "\u0e43\u0e2b\u0e49\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e17\u0e32\u0e07\u0e2b\u0e25\u0e2d\u0e14\u0e40\u0e25\u0e37\u0e2d\u0e14\u0e14\u0e33",
                "im_tai_eat_default"); // intravenous alimentation (yes)
        insertTaiFlow(flow39);

        TaiFlow flow40 = new TaiFlow(20, "no", 1, "Parenteral alimentation(nasal, gastric or intestinal)",
                "\u0e21\u0e35\u0e01\u0e32\u0e23\u0e43\u0e2b\u0e49\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e17\u0e32\u0e07\u0e2a\u0e32\u0e22\u0e22\u0e32\u0e07 (\u0e08\u0e21\u0e39\u0e01 \u0e01\u0e23\u0e30\u0e40\u0e1e\u0e32\u0e30\u0e2d\u0e32\u0e2b\u0e32\u0e23 \u0e2b\u0e23\u0e37\u0e2d\u0e25\u0e33\u0e44\u0e2a\u0e49)",
                "im_tai_eat_no_e"); // intravenous alimentation (no)
        insertTaiFlow(flow40);
    }
    /**
     * Insert data TAI (Flow)
     * @param  quest
     */
    private void insertTaiFlow(TaiFlow quest) {
        // Maps a TaiFlow onto flowMobility. getAllTaiFlow reads the columns back as 0 id, 1
        // question id, 2 answer, 3 weight, 4 English text, 5 Thai text, 6 image, so these keys and
        // that order must both agree with the table definition.
        ContentValues values = new ContentValues();
        values.put("questionId", quest.getQuestionId());
        values.put("answer", quest.getAnswer());
        values.put("weight", quest.getWeight());
        values.put("textResultEn", quest.getTextResultEn());
        values.put("textResultTh", quest.getTextResultTh());
        values.put("imageResult", quest.getImageResult());
        // Inserting Row
        db.insert("flowMobility", null, values);
    }

    /**
     * Get list of all TAI (Questions)
     * @return TAI Questions
     */
    public List<TaiQuestion> getAllTaiQuestion(int groupId) {
        // Returns the questions of one group in stored order, using the column layout written by
        // insertTaiQuestion. A groupId with no questions, meaning anything other than 1 to 4 in
        // the seeded data, gives an empty list. The database is left open.
        List<TaiQuestion> quesList = new ArrayList<TaiQuestion>();
        // Select the questions of one group
        String selectQuery = "SELECT  * FROM questionMobility WHERE groupId= " + groupId;

        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Loop through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TaiQuestion quest = new TaiQuestion();
                quest.setId(cursor.getInt(0));
                quest.setQuestionEn(cursor.getString(1));
                quest.setQuestionTh(cursor.getString(2));
                // The group id read back here is the number given to the TaiQuestion constructor
                // during seeding, not a row id.
                quest.setGroupId(cursor.getInt(3));
                quest.setQuestionImage(cursor.getString(4));

                // Adding question to list
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return quesList;
    }

    /**
     * Get list of all TAI (Flows)
     * @return TAI Flows
     */
    public List<TaiFlow> getAllTaiFlow(int questionId) {
        // Returns the answer rows for one question. With the seeded data this is two rows, "yes"
        // before "no" in insertion order. A questionId outside 1 to 20 gives an empty list, and
        // the database is left open.
        List<TaiFlow> flowList = new ArrayList<TaiFlow>();
        // Select the flows of one question
        String selectQuery = "SELECT  * FROM flowMobility WHERE questionId= " + questionId;

        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                TaiFlow flow = new TaiFlow();
                flow.setId(cursor.getInt(0));
                flow.setQuestionId(cursor.getInt(1));
                flow.setAnswer(cursor.getString(2));
                // The weight comes back as a plain int, so a no-score row yields the int value of
                // ViewType.TYPE_TAI_NO_SCORE and a scoring row yields a number from 0 to 5.
                flow.setWeight(cursor.getInt(3));
                flow.setTextResultEn(cursor.getString(4));
                flow.setTextResultTh(cursor.getString(5));
                flow.setImageResult(cursor.getString(6));
                // Adding flow to list
                flowList.add(flow);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return flowList;
    }

    /**
     * ADL - score
     */

    /**
     * store default score of all questions of ADL
     */
    public void insertAdlScore() {
        // Creates the ten ADL score rows with question_id 0 to 9 and score -1. getAdlResult's
        // score > -1 filter drops that placeholder. One ContentValues object is reused: each put
        // replaces the value under the same key before the next insert, so every row gets its own
        // question_id.
        ContentValues values = new ContentValues();

        // The bound of 10 must match the number of ADL questions seeded in insertAdlQuestion.
        // question_id is zero-based here, and getAllScoreAdl returns each score at that position.
        for (int i = 0; i < 10; i++) {
            values.put("question_id", i);
            values.put("score", -1);
            // inserting row
            db.insert("adl_score", null, values);
        }
    }

    /**
     * update score ADL
     * @param questionId
     * @param score
     */
    public void updateScoreAdl(int questionId , int score) {
        // Overwrites the score of the row whose question_id matches, using the zero-based
        // numbering from insertAdlScore. Example: updateScoreAdl(0, 2) sets the first question's
        // score to 2. An out-of-range questionId matches no row and changes nothing.
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // question_id is written back with the value it already has, so in effect only the score
        // changes.
        values.put("question_id", questionId);
        values.put("score", score);

        // Updating Row
        db.update("adl_score", values, "question_id=" + questionId, null);
        // The database is closed after each single update, so each call opens and closes its own
        // handle.
        db.close();
    }

    /**
     * Get list of all score of ADL
     * @return scoreADL
     */
    public List<Integer> getAllScoreAdl(){
        // Returns the ADL scores indexed by question_id. Column 1 is read as question_id and
        // column 2 as score, which assumes a leading id column in adl_score, the same column
        // getScoreAdlById filters on.
        List<Integer> scoreList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM adl_score";

        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                // Adding score to list at the question's position
                int questionId = cursor.getInt(1);
                int score = cursor.getInt(2);

                // add(index, value) inserts at the question's position instead of appending. With
                // rows stored as question_id 0 to 9 in ascending order, each insert lands at the
                // end, so list index equals question_id. A question_id larger than the list's
                // current size would make ArrayList throw IndexOutOfBoundsException. Unanswered
                // questions appear as -1.
                scoreList.add(questionId,score);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Closes the database as well as the cursor, like the other ADL readers.
        db.close();
        return scoreList;
    }

    /**
     * Get score by id (question)
     * @param  id
     * @return score
     */
    public int getScoreAdlById(int id){
        // -1 is returned when no row matches, the same value the seeded placeholder rows hold. A
        // caller therefore cannot tell a missing row from an unanswered question.
        int scoreAdl = -1;

        // Filters on the id column, not on question_id. The value passed here is therefore the
        // row's own id, not the zero-based number used by updateScoreAdl.
        String selectQuery = "SELECT  * FROM adl_score WHERE id= " + id;

        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        
        if (cursor.moveToFirst()) {
            do {
                // If several rows matched, the loop would keep overwriting and leave the score of
                // the last one.
                scoreAdl = cursor.getInt(2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return scoreAdl;
    }

    /**
     * for interpretation of ADL
     * @return Result
     */
    public Result getAdlResult() {
        //result
        int sum = 0;
        String textResultTitleEn; // result
        String textResultTitleTh; // result
        String textResultEn; // suggestion
        String textResultTh; // suggestion
        // Default image, kept for sums outside the 0 to 20 cases of the switch below.
        String imageResult = "im_adl_result_good";
        // Set in every branch below: green, yellow or red by band.
        String scoreColor;

        db = this.getWritableDatabase();

        // SUM over scores above -1 skips the placeholder rows, so unanswered questions neither add
        // nor subtract. Example: scores 2 and 1 with eight questions still at -1 give sum 3. When
        // every row is -1, SQL SUM over no rows yields NULL rather than 0.
        String selectQuery = "SELECT SUM(score) FROM adl_score WHERE score > -1";
        Cursor cur = db.rawQuery(selectQuery, null);

        if (cur.moveToFirst()) {
            // An aggregate query without GROUP BY always returns exactly one row, so moveToFirst
            // succeeds even when no score passed the filter.
            sum = cur.getInt(0);
        }
        cur.close();

        // The total as text becomes the first Result argument, the slot where getTaiResult passes
        // its category code.
        String scoreText = String.valueOf(sum);

        // The bands are 12 or more for well, 5 to 11 for home bound, and 4 or less for bed bound.
        // Example: sum 12 gives Well Elder with adl_yes_green, sum 5 gives Home Bound with
        // adl_rather_yellow, and sum 4 gives Bed Bound with adl_no_red.
        if (sum >= 12) {
            textResultTitleEn = "Well Elder";
            textResultTitleTh = "\u0e01\u0e25\u0e38\u0e48\u0e21\u0e15\u0e34\u0e14\u0e2a\u0e31\u0e07\u0e04\u0e21";
            textResultEn = "The elderly person should be reassessed every 6 months.\n The elderly person should be tracked 2 times a month.";
            textResultTh = "\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e40\u0e21\u0e34\u0e19\u0e0b\u0e49\u0e33\u0e17\u0e38\u0e01 6 \u0e40\u0e14\u0e37\u0e2d\u0e19\n\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e2a\u0e20\u0e32\u0e1e\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38 \u0e40\u0e14\u0e37\u0e2d\u0e19\u0e25\u0e30 2 \u0e04\u0e23\u0e31\u0e49\u0e07";
            scoreColor = "adl_yes_green";
        } else if ((sum > 4) && (sum < 12)) {
            textResultTitleEn = "Home Bound Elder";
            textResultTitleTh = "\u0e01\u0e25\u0e38\u0e48\u0e21\u0e15\u0e34\u0e14\u0e1a\u0e49\u0e32\u0e19";
            textResultEn = "The elderly person should be reassessed every 3 months.\n The elderly person should be tracked 1 time a week.";
            textResultTh = "\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e40\u0e21\u0e34\u0e19\u0e0b\u0e49\u0e33\u0e17\u0e38\u0e01 3 \u0e40\u0e14\u0e37\u0e2d\u0e19\n\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e2a\u0e20\u0e32\u0e1e\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\u0e25\u0e30 1 \u0e04\u0e23\u0e31\u0e49\u0e07";
            scoreColor = "adl_rather_yellow";
        } else { // bed bound elder
            // Any sum of 4 or below, down to 0, lands here, with monthly reassessment and
            // twice-weekly tracking.
            textResultTitleEn = "Bed Bound Elder";
            textResultTitleTh = "\u0e01\u0e25\u0e38\u0e48\u0e21\u0e15\u0e34\u0e14\u0e40\u0e15\u0e35\u0e22\u0e07";
            textResultEn = "The elderly person should be reassessed every month.\n The elderly person should be tracked 2 times a week.";
            textResultTh = "\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e40\u0e21\u0e34\u0e19\u0e0b\u0e49\u0e33\u0e17\u0e38\u0e01 1 \u0e40\u0e14\u0e37\u0e2d\u0e19\n\u0e04\u0e27\u0e23\u0e17\u0e33\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e2a\u0e20\u0e32\u0e1e\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38\u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\u0e25\u0e30 2 \u0e04\u0e23\u0e31\u0e49\u0e07";
            scoreColor = "adl_no_red";
        }

        // choose image for result
        switch (sum){
            // Each sum from 0 to 20 maps to its own colour bar drawable named by the spelled-out
            // number. For example, sum 7 selects color_bar_sent_seven, while a sum above 20 keeps
            // the default set at the top.
            case 0 : imageResult = "color_bar_sent_o";
                break;
            case 1 : imageResult = "color_bar_sent_one";
                break;
            case 2 : imageResult = "color_bar_sent_two";
                break;
            case 3 : imageResult = "color_bar_sent_three";
                break;
            case 4 : imageResult = "color_bar_sent_four";
                break;
            case 5 : imageResult = "color_bar_sent_five";
                break;
            case 6 : imageResult = "color_bar_sent_six";
                break;
            case 7 : imageResult = "color_bar_sent_seven";
                break;
            case 8 : imageResult = "color_bar_sent_eight";
                break;
            case 9 : imageResult = "color_bar_sent_nine";
                break;
            case 10 : imageResult = "color_bar_sent_ten";
                break;
            case 11 : imageResult = "color_bar_sent_eleven";
                break;
            case 12 : imageResult = "color_bar_sent_twelve";
                break;
            case 13 : imageResult = "color_bar_sent_thirteen";
                break;
            case 14 : imageResult = "color_bar_sent_fourteen";
                break;
            case 15 : imageResult = "color_bar_sent_fifteen";
                break;
            case 16 : imageResult = "color_bar_sent_sixteen";
                break;
            case 17 : imageResult = "color_bar_sent_seventeen";
                break;
            case 18 : imageResult = "color_bar_sent_eighteen";
                break;
            case 19 : imageResult = "color_bar_sent_nineteen";
                break;
            case 20 : imageResult = "color_bar_sent_twenty";
                break;
        }
        // init result
        Result res = new Result(scoreText, imageResult, textResultTitleEn, textResultTitleTh, textResultEn, textResultTh,
                scoreColor);

        // Closes the handle opened above, after the cursor. The db field is left pointing at a
        // closed database.
        db.close(); // close db

        return res;
    }

    /**
     * Get result by typeId
     * @param typeId
     * @return result
     */
    public Result getResultByType(int typeId){
        Result result;
        // typeId 1 selects the TAI interpretation. Every other value, not just one particular ADL
        // id, gets the ADL interpretation. Both paths open and close the database themselves, so
        // this dispatcher needs no handle of its own.
        if (typeId == 1) {
            result = getTaiResult();

        } else {
            result = getAdlResult();
        }

        return result;
    }
}
