/*
 * Robolectric tests that start from a fresh MainActivity, reach each screen by tapping rows
 * through Launch.tap, then check titles, row texts, unit ids and the data seeded by EnglishDao.
 * Rows are compared as Launch.rows renders them: a bracketed icon resource name, then each text
 * followed by a space. Positions follow MainActivity's order, with the four seeded books at 0 to 3
 * and the built-in entries at 4 to 15, so a position p above 3 is entry id 3 - p.
 */
package com.veldenex.englishieltsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.veldenex.englishieltsnew.activity.CommonMistakesSWActivity;
import com.veldenex.englishieltsnew.activity.GeneralSWritingActivity;
import com.veldenex.englishieltsnew.activity.GeneralSWritingSubActivity;
import com.veldenex.englishieltsnew.activity.HowToLearnIeltsSWActivity;
import com.veldenex.englishieltsnew.activity.ListeningTipsSWActivity;
import com.veldenex.englishieltsnew.activity.MainActivity;
import com.veldenex.englishieltsnew.activity.ReadingTipsSWActivity;
import com.veldenex.englishieltsnew.activity.ShowQuestionActivity;
import com.veldenex.englishieltsnew.activity.UnitActivity;
import com.veldenex.englishieltsnew.activity.VocabularyTipsSWActivity;
import com.veldenex.englishieltsnew.listener.BookListener;
import com.veldenex.englishieltsnew.listener.GeneralSWritingListener;
import com.veldenex.englishieltsnew.model.UnitModel;
import com.veldenex.englishieltsnew.model.UnitModelWrapper;
import com.veldenex.englishieltsnew.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The app's jobs, each reached from MainActivity by taps, as Launch does.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private Activity main;

    @Before
    public void start() {
        // setup runs create, start and resume, so the list exists before any test taps.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ListView list(Activity activity) {
        return Launch.list(activity.getWindow().getDecorView());
    }

    private static List<UnitModel> unitModels(Activity activity) {
        // Reads the unit list that the tapped screen was opened with, which is the list its rows
        // index.
        return ((UnitModelWrapper) activity.getIntent().getSerializableExtra("EXTRA_UNIT_MODEL")).getUnitModels();
    }

    private static String text(Activity activity) {
        return Launch.texts(activity.findViewById(android.R.id.content));
    }

    @Test
    public void bookListShowsTheBooksThenTheEntriesAndOpensARealBook() {
        List<String> rows = Launch.rows(list(main));
        // 16 rows are the 4 seeded books plus the 12 entries.
        assertEquals(16, rows.size());
        assertEquals("[ic_book] Book 1 ", rows.get(0));
        assertEquals("[ic_book] How to Learn IELTS ", rows.get(4));
        assertEquals("[ic_book] Extra Book 4 ", rows.get(15));
        assertTrue(list(main).getOnItemClickListener() instanceof BookListener);

        // Position 1 is Book 2, whose units are ids 201 to 400 under the seed's (i - 1) / 200 + 1
        // rule.
        Activity units = Launch.tap(main, 1);
        assertEquals(UnitActivity.class, units.getClass());
        List<UnitModel> unitModels = unitModels(units);
        assertEquals(200, unitModels.size());
        assertEquals(201, unitModels.get(0).unit.getId());
        assertEquals(400, unitModels.get(199).unit.getId());
    }

    @Test
    public void realBookListsItsUnitsByLock() {
        Activity units = Launch.tap(main, 0);
        assertEquals("Book 1", units.getTitle());
        List<String> rows = Launch.rows(list(units));
        assertEquals(200, rows.size());
        assertEquals("[ic_unit_unlock] Unit 1 ", rows.get(0));
        // Unit 3 is locked because 3 % 3 = 0, while Unit 1 is not; the icon names show the split.
        assertEquals("[ic_unit_lock] Unit 3 ", rows.get(2));

        // Emptying book 4 checks that a book with no units still opens UnitActivity, with an empty
        // list.
        Utils.getEnglishDao().getWritableDatabase().execSQL("DELETE FROM unit WHERE book_id = 4");
        units = Launch.tap(main, 3);
        assertEquals(UnitActivity.class, units.getClass());
        assertEquals(0, list(units).getCount());
    }

    @Test
    public void extraBooksListUpToElevenMultiplesOfElevenOfTheirBook() {
        // Positions 5, 6, 14 and 15 are entries -2, -3, -11 and -12, matched to books 1 to 4 in
        // turn.
        int[] positions = {5, 6, 14, 15};
        for (int book = 1; book <= 4; book++) {
            Activity units = Launch.tap(main, positions[book - 1]);
            assertEquals(11, list(units).getCount());
            for (UnitModel unitModel : unitModels(units)) {
                int id = unitModel.unit.getId();
                // Each id must be a multiple of 11 inside its book's range, which for book 2 means
                // 200 < id ≤ 400.
                assertTrue(id % 11 == 0 && id > (book - 1) * 200 && id <= book * 200);
            }
        }
    }

    @Test
    public void tipsPagesShowTheirTitleAndText() {
        // Positions 4, 7, 8, 11 and 12 are entries -1, -4, -5, -8 and -9; each page's text must
        // begin with its title followed by a line break.
        Object[][] pages = {{4, HowToLearnIeltsSWActivity.class, "How to Learn IELTS"},
                {7, ReadingTipsSWActivity.class, "Reading Tips"}, {8, ListeningTipsSWActivity.class, "Listening Tips"},
                {11, CommonMistakesSWActivity.class, "Common Mistakes"}, {12, VocabularyTipsSWActivity.class, "Vocabulary Tips"}};
        for (Object[] page : pages) {
            Activity activity = Launch.tap(main, (Integer) page[0]);
            assertEquals(page[1], activity.getClass());
            assertEquals(page[2], activity.getTitle());
            assertTrue(text(activity).startsWith(page[2] + "\n"));
        }
    }

    @Test
    public void speakingAndWritingTipsListTheirEntries() {
        // Positions 9 and 10 are entries -6 and -7; their rows have no bracketed part, so these
        // entries show no icon drawable.
        Activity speaking = Launch.tap(main, 9);
        assertEquals(GeneralSWritingActivity.class, speaking.getClass());
        assertEquals("Speaking Tips", speaking.getTitle());
        assertEquals(Arrays.asList("Overview ", "Speaking Part 1 Tips ", "Speaking Part 2 Tips "), Launch.rows(list(speaking)));
        Activity writing = Launch.tap(main, 10);
        assertEquals("Writing Tips", writing.getTitle());
        assertEquals(Arrays.asList("Overview ", "Writing Task 1 Tips ", "Writing Task 2 Tips "), Launch.rows(list(writing)));
    }

    @Test
    public void readingPracticeListsItsEntriesAndOpensTheNestedList() {
        // Position 13 is entry -10; the first of its 27 rows opens a further list of 5 entries,
        // and the second opens a text page.
        Activity practice = Launch.tap(main, 13);
        assertEquals(27, list(practice).getCount());
        assertTrue(list(practice).getOnItemClickListener() instanceof GeneralSWritingListener);

        Activity nested = Launch.tap(practice, 0);
        assertEquals(GeneralSWritingActivity.class, nested.getClass());
        assertEquals("True False Not Given Practice Reading", nested.getTitle());
        assertEquals(5, list(nested).getCount());
    }

    @Test
    public void entriesOpenTheirTipFile() throws Exception {
        Activity practice = Launch.tap(main, 13);
        Activity sub = Launch.tap(practice, 1);
        assertEquals(GeneralSWritingSubActivity.class, sub.getClass());
        assertEquals("About Ants: Diagram Completion and TFNG", sub.getTitle());
        assertTrue(text(sub).startsWith("About Ants: Diagram Completion and TFNG\n"));

        // Opening and closing each tip file throws if the asset is missing, which fails the test;
        // the unit with id -7147145 is skipped.
        for (Activity tips : new Activity[]{Launch.tap(main, 9), Launch.tap(main, 10), practice, Launch.tap(practice, 0)}) {
            for (UnitModel unitModel : unitModels(tips)) {
                if (unitModel.unit.getId() != -7147145) {
                    main.getAssets().open(unitModel.unit.getTipType()).close();
                }
            }
        }
    }

    @Test
    public void unlockedUnitListsItsQuestions() {
        Activity units = Launch.tap(main, 0);
        Activity questions = Launch.tap(units, 1);
        assertEquals(ShowQuestionActivity.class, questions.getClass());
        assertEquals("Unit 2", questions.getTitle());
        assertEquals(Arrays.asList("Unit 2: question 1 ", "Unit 2: question 2 "), Launch.rows(list(questions)));

        // Unit 1's questions are removed to check that a unit without questions opens an empty
        // list.
        Utils.getEnglishDao().getWritableDatabase().execSQL("DELETE FROM question WHERE unit_id = 1");
        assertEquals(0, list(Launch.tap(units, 0)).getCount());
    }

    @Test
    public void lockedUnitShowsTheDialogAndUnlocksNothing() {
        Activity units = Launch.tap(main, 0);
        // Unit 3 is locked, so the tap starts no activity and Launch.tap returns the same one.
        assertSame(units, Launch.tap(units, 2));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Unit 3 is locked."));
        // The lock read back from the database is still 1 after the dialog has shown.
        assertEquals(1, Utils.getEnglishDao().getUnitByBook(1).get(2).getLock());
    }
}
