/*
 * Turns a tap on a row of the book list into the next screen. The row position selects a BookModel
 * from the list given at construction, and the book's id chooses the route. Ids of zero or more
 * load that book's units from the DAO. Ids -2, -3, -11 and -12 load a filtered subset of units
 * from a fixed stored book. Ids -6, -7 and -10 build fixed lists of tip units in memory for
 * GeneralSWritingActivity, and the other handled ids open a dedicated tips screen with no extras.
 * Unit lists reach the next activity wrapped in a UnitModelWrapper under EXTRA_UNIT_MODEL,
 * together with the book name under EXTRA_BOOK_TITLE. A negative id with no branch, such as -13,
 * does nothing.
 */
package com.veldenex.englishieltsnew.listener;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.veldenex.englishieltsnew.R;
import com.veldenex.englishieltsnew.activity.CommonMistakesSWActivity;
import com.veldenex.englishieltsnew.activity.GeneralSWritingActivity;
import com.veldenex.englishieltsnew.activity.HowToLearnIeltsSWActivity;
import com.veldenex.englishieltsnew.activity.ListeningTipsSWActivity;
import com.veldenex.englishieltsnew.activity.ReadingTipsSWActivity;
import com.veldenex.englishieltsnew.activity.UnitActivity;
import com.veldenex.englishieltsnew.activity.VocabularyTipsSWActivity;
import com.veldenex.englishieltsnew.model.Book;
import com.veldenex.englishieltsnew.model.BookModel;
import com.veldenex.englishieltsnew.model.Unit;
import com.veldenex.englishieltsnew.model.UnitModel;
import com.veldenex.englishieltsnew.model.UnitModelWrapper;
import com.veldenex.englishieltsnew.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The position passed to itemClick indexes bookModels directly, so this list must be in the same
 * order as the rows the attached AdapterView shows.
 */
public class BookListener extends GeneralListener {

    private List<BookModel> bookModels;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list change
     * which book a position resolves to.
     */
    public BookListener(AppCompatActivity main, List<BookModel> bookModels) {
        super(main);
        this.bookModels = bookModels;
    }

    /**
     * Resolves the tapped row to a Book and dispatches on its id. A position outside bookModels
     * makes get throw IndexOutOfBoundsException inside the log call, before any screen is opened.
     */
    @Override
    public void itemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.i("Click", "Click item: " + bookModels.get(position).book.toString());
        Book book = bookModels.get(position).book;

        // Every non-negative id, including 0, is treated as a real stored book, and its units are
        // listed in the order getUnitByBook returns them.
        if (book.getId() >= 0) {
            List<UnitModel> unitModels = new ArrayList<>();
            for (Unit unit : Utils.getEnglishDao().getUnitByBook(book.getId())) {
                // The ic_book icon given here never survives, because the lock check below always
                // replaces it with the locked or the unlocked icon.
                UnitModel unitModel = new UnitModel(R.drawable.ic_book, unit);
                // Only a lock value of exactly 1 counts as locked, and 0 or any other value gets
                // the unlocked icon. UnitListener uses the same rule when it decides whether to
                // open the lock dialog.
                if (unit.getLock() == 1) {
                    unitModel.icon = R.drawable.ic_unit_lock;
                } else {
                    unitModel.icon = R.drawable.ic_unit_unlock;
                }
                unitModels.add(unitModel);
            }
            // The whole unit list goes to UnitActivity in one extra, and the wrapper is the object
            // that carries it through the Intent.
            UnitModelWrapper unitModelWrapper = new UnitModelWrapper(unitModels);

            Intent intent = new Intent(getMain(), UnitActivity.class);
            intent.putExtra("EXTRA_UNIT_MODEL", unitModelWrapper);
            intent.putExtra("EXTRA_BOOK_TITLE", book.getName());
            getMain().startActivity(intent);
        } else if (book.getId() == -1) {
            Intent intent = new Intent(getMain(), HowToLearnIeltsSWActivity.class);
            getMain().startActivity(intent);
        } else if (book.getId() == -2) {
            Log.i("Click", "Click extra book: " + bookModels.get(position).book.toString());
            List<UnitModel> unitModels = new ArrayList<>();
            int count = 0;
            // Extra books list only units whose id is a multiple of 11, at most 11 of them
            for (Unit unit : Utils.getEnglishDao().getUnitByBook(1)) {
                // An icon is chosen for every unit, including the ones the id filter below
                // discards.
                UnitModel unitModel = new UnitModel(R.drawable.ic_book, unit);
                if (unit.getLock() == 1) {
                    unitModel.icon = R.drawable.ic_unit_lock;
                } else {
                    unitModel.icon = R.drawable.ic_unit_unlock;
                }
                // The test uses Java's remainder operator, so id 0 and negative multiples such as
                // -11 also pass. Example: with units numbered 1 to 200 in ascending order, ids 11,
                // 22 and so on up to 121 are added until count reaches 11, and the next match,
                // 132, hits the break. Non-matching ids such as 12 reach continue.
                if (unit.getId() % 11 == 0) {
                    // The count check runs before the add, so the loop stops at the twelfth match
                    // and not right after the eleventh. With fewer than twelve matches the loop
                    // simply runs to the end of the list.
                    if (count == 11) {
                        break;
                    }
                    unitModels.add(unitModel);
                    count++;
                } else {
                    continue;
                }
            }
            UnitModelWrapper unitModelWrapper = new UnitModelWrapper(unitModels);

            Intent intent = new Intent(getMain(), UnitActivity.class);
            intent.putExtra("EXTRA_UNIT_MODEL", unitModelWrapper);
            intent.putExtra("EXTRA_BOOK_TITLE", book.getName());
            getMain().startActivity(intent);
            return;
        } else if (book.getId() == -3) {
            Log.i("Click", "Click extra book: " + bookModels.get(position).book.toString());
            List<UnitModel> unitModels = new ArrayList<>();
            int count = 0;
            // Applies the same multiple-of-11 filter and the limit of 11 units to the units of
            // stored book 2.
            for (Unit unit : Utils.getEnglishDao().getUnitByBook(2)) {
                UnitModel unitModel = new UnitModel(R.drawable.ic_book, unit);
                if (unit.getLock() == 1) {
                    unitModel.icon = R.drawable.ic_unit_lock;
                } else {
                    unitModel.icon = R.drawable.ic_unit_unlock;
                }
                if (unit.getId() % 11 == 0) {
                    if (count == 11) {
                        break;
                    }
                    unitModels.add(unitModel);
                    count++;
                } else {
                    continue;
                }
            }
            UnitModelWrapper unitModelWrapper = new UnitModelWrapper(unitModels);

            Intent intent = new Intent(getMain(), UnitActivity.class);
            intent.putExtra("EXTRA_UNIT_MODEL", unitModelWrapper);
            intent.putExtra("EXTRA_BOOK_TITLE", book.getName());
            getMain().startActivity(intent);
            return;
        } else if (book.getId() == -4) {
            Intent intent = new Intent(getMain(), ReadingTipsSWActivity.class);
            getMain().startActivity(intent);
        } else if (book.getId() == -5) {
            Intent intent = new Intent(getMain(), ListeningTipsSWActivity.class);
            getMain().startActivity(intent);
        } else if (book.getId() == -6) {
            Intent intent = new Intent(getMain(), GeneralSWritingActivity.class);
            intent.putExtra("EXTRA_BOOK_TITLE", book.getName());
            List<UnitModel> unitModels = new ArrayList<>();
            Unit unit;
            unit = new Unit();
            // These ids only need to differ from -7147145, the one id that GeneralSWritingListener
            // handles specially. Any other id sends the tapped unit to GeneralSWritingSubActivity.
            unit.setId(-1);
            unit.setName("Overview");
            unit.setTipType("speaking_tip.txt");

            // These units get icon 0 instead of a drawable id, and no lock state is set on them.
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-2);
            unit.setName("Speaking Part 1 Tips");
            unit.setTipType("speaking_one_tip_part_1.txt");

            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Speaking Part 2 Tips");
            unit.setTipType("speaking_one_tip_part_2.txt");

            unitModels.add(new UnitModel(0, unit));
            UnitModelWrapper unitModelWrapper = new UnitModelWrapper(unitModels);
            intent.putExtra("EXTRA_UNIT_MODEL", unitModelWrapper);
            getMain().startActivity(intent);
        } else if (book.getId() == -7) {
            // Uses the same three-entry layout as -6, with writing tip files in place of the
            // speaking ones.
            Intent intent = new Intent(getMain(), GeneralSWritingActivity.class);
            intent.putExtra("EXTRA_BOOK_TITLE", book.getName());
            List<UnitModel> unitModels = new ArrayList<>();
            Unit unit;
            unit = new Unit();
            unit.setId(-1);
            unit.setName("Overview");
            unit.setTipType("writing_tip.txt");

            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-2);
            unit.setName("Writing Task 1 Tips");
            unit.setTipType("writing_1_one_tip.txt");

            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Writing Task 2 Tips");
            unit.setTipType("writing_2_one_tip.txt");

            unitModels.add(new UnitModel(0, unit));
            UnitModelWrapper unitModelWrapper = new UnitModelWrapper(unitModels);
            intent.putExtra("EXTRA_UNIT_MODEL", unitModelWrapper);
            getMain().startActivity(intent);
        } else if (book.getId() == -8) {
            Intent intent = new Intent(getMain(), CommonMistakesSWActivity.class);
            getMain().startActivity(intent);
        } else if (book.getId() == -9) {
            Intent intent = new Intent(getMain(), VocabularyTipsSWActivity.class);
            getMain().startActivity(intent);
        }else if (book.getId() == -10) {
            // Builds the reading practice list, and the order of the adds below is the order of
            // the entries passed on.
            Intent intent = new Intent(getMain(), GeneralSWritingActivity.class);
            intent.putExtra("EXTRA_BOOK_TITLE", book.getName());
            List<UnitModel> unitModels = new ArrayList<>();
            Unit unit;
            unit = new Unit();
            // This marker id makes GeneralSWritingListener open a further GeneralSWritingActivity
            // list of True False Not Given entries instead of one tip file, so it must stay equal
            // to the constant checked there.
            unit.setId(-7147145);
            unit.setName("True False Not Given Practice Reading");
            unit.setTipType("na.txt");

            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            // Several of the following entries share the same id, so only their tip file names
            // tell them apart when one is selected.
            unit.setId(-2);
            unit.setName("About Ants: Diagram Completion and TFNG");
            unit.setTipType("menu_main_Diagram_Completion.txt");

            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Paraphrasing Practice 1");
            unit.setTipType("menu_main_Paraphrasing_Practice_1.txt");

            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Paraphrasing Practice 2");
            unit.setTipType("menu_main_Paraphrasing_Practice_2.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Life on Earth: Sentence Completion");
            unit.setTipType("menu_main_Life_on_Earth.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Google Translate for Medical Purposes: Matching Paragraph Information");
            unit.setTipType("menu_main_google_translate_medical.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Crime and Punishment: Matching Sentence Endings");
            unit.setTipType("menu_main_Crime_and_Punishment_Matching_Sentence_Endings.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Beds in the Ancient World: Categorisation");
            unit.setTipType("menu_main_Beds_in_the_Ancient_World_Categorisation.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Pangolins: Matching Headings with Tips");
            unit.setTipType("menu_main_Pangolins.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Ebola: Matching Paragraph Information");
            unit.setTipType("menu_main_Ebola.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("The History of Easter Eggs: Short Answer Questions");
            unit.setTipType("menu_main_The_History_of_Easter_Eggs.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Water Pollution: Sentence Completion");
            unit.setTipType("menu_main_Water Pollution_Sentence_Completion.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("GM Foods: Multiple Choice");
            unit.setTipType("menu_main_GM_Foods.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Antimicrobial Resistance: Matching Headings");
            unit.setTipType("menu_main_Antimicrobial_Resistance.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Choosing a Title (Reading)");
            unit.setTipType("menu_main_Choosing_a_Title_01.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("The South Pole: Matching Paragraph Information and Tips");
            unit.setTipType("menu_main_The_South_Pole.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("NASA\u2019s Mars Ship: Matching Sentence Endings");
            unit.setTipType("menu_main_NASA_Mars_Ship.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Alzheimer\u2019s: Multiple Choice");
            unit.setTipType("menu_main_Alzheimer.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Fermented Foods: Summary Completion");
            unit.setTipType("menu_main_Fermented_Foods.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("An Ear for Music: Multiple Choice");
            unit.setTipType("menu_main_An_Ear_for_Music.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("War on Smoking: Sentence Completion");
            unit.setTipType("menu_main_War_on_Smoking.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Importance of Sleep: Summary Completion");
            unit.setTipType("menu_main_Importance_of_Sleep.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Penguin Facts: Sentence Completion");
            unit.setTipType("menu_main_Penguin_Facts.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Hobbies for the Elderly: Matching Paragraph Information");
            unit.setTipType("menu_main_Hobbies_for_the_Elderly.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("All about Rice: Multiple Choice");
            unit.setTipType("menu_main_All_about_Rice.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("Choosing a Title (Reading)");
            unit.setTipType("menu_main_Choosing_a_Title_02.txt");
            unitModels.add(new UnitModel(0, unit));

            unit = new Unit();
            unit.setId(-3);
            unit.setName("The Greenhouse Effect: Matching Headings");
            unit.setTipType("menu_main_The_Greenhouse_Effect.txt");
            unitModels.add(new UnitModel(0, unit));

            UnitModelWrapper unitModelWrapper = new UnitModelWrapper(unitModels);
            intent.putExtra("EXTRA_UNIT_MODEL", unitModelWrapper);
            getMain().startActivity(intent);
        } else if (book.getId() == -11) {
            Log.i("Click", "Click extra book: " + bookModels.get(position).book.toString());
            List<UnitModel> unitModels = new ArrayList<>();
            int count = 0;
            // Applies the same multiple-of-11 filter and the limit of 11 units to the units of
            // stored book 3.
            for (Unit unit : Utils.getEnglishDao().getUnitByBook(3)) {
                UnitModel unitModel = new UnitModel(R.drawable.ic_book, unit);
                if (unit.getLock() == 1) {
                    unitModel.icon = R.drawable.ic_unit_lock;
                } else {
                    unitModel.icon = R.drawable.ic_unit_unlock;
                }
                if (unit.getId() % 11 == 0) {
                    if (count == 11) {
                        break;
                    }
                    unitModels.add(unitModel);
                    count++;
                } else {
                    continue;
                }
            }
            UnitModelWrapper unitModelWrapper = new UnitModelWrapper(unitModels);

            Intent intent = new Intent(getMain(), UnitActivity.class);
            intent.putExtra("EXTRA_UNIT_MODEL", unitModelWrapper);
            intent.putExtra("EXTRA_BOOK_TITLE", book.getName());
            getMain().startActivity(intent);
            return;
        } else if (book.getId() == -12) {
            Log.i("Click", "Click extra book: " + bookModels.get(position).book.toString());
            List<UnitModel> unitModels = new ArrayList<>();
            int count = 0;
            // Applies the same multiple-of-11 filter and the limit of 11 units to the units of
            // stored book 4.
            for (Unit unit : Utils.getEnglishDao().getUnitByBook(4)) {
                UnitModel unitModel = new UnitModel(R.drawable.ic_book, unit);
                if (unit.getLock() == 1) {
                    unitModel.icon = R.drawable.ic_unit_lock;
                } else {
                    unitModel.icon = R.drawable.ic_unit_unlock;
                }
                if (unit.getId() % 11 == 0) {
                    if (count == 11) {
                        break;
                    }
                    unitModels.add(unitModel);
                    count++;
                } else {
                    continue;
                }
            }
            UnitModelWrapper unitModelWrapper = new UnitModelWrapper(unitModels);

            Intent intent = new Intent(getMain(), UnitActivity.class);
            intent.putExtra("EXTRA_UNIT_MODEL", unitModelWrapper);
            intent.putExtra("EXTRA_BOOK_TITLE", book.getName());
            getMain().startActivity(intent);
        }
        return;
    }
}
