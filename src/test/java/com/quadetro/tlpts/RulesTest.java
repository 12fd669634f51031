/*
 * Checks three self-contained rules, each against values worked out in the test itself. Age text
 * is computed from a birth date. Countdown text is formatted from milliseconds, and the countdown
 * shows a final state when it finishes. The search history, read through the database controller,
 * keeps a bounded list of distinct words. The age cases are built from today's date minus thirty
 * years, so they hold on any run day.
 */
package com.quadetro.tlpts;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.quadetro.tlpts.model.TestDataBase;
import com.quadetro.tlpts.utils.DaoJiShiUtil;
import com.quadetro.tlpts.utils.GetAgeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import db.DbController;

/** Rules that the cards, the order countdowns and the search history rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void ageCountsOnlyBirthdaysThatHaveCome() {
        // The birthday exactly thirty years back counts as reached, while the day after it has not
        // come yet. This gives 30 and 29 years respectively.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -30);
        String reached = String.format("%tF", c);
        c.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow = String.format("%tF", c);
        assertEquals("30岁", GetAgeUtils.getAgeByBirth(reached));
        assertEquals("29岁", GetAgeUtils.getAgeByBirth(tomorrow));
        // The same not-yet-reached date, embedded as eight digits inside an 18-character digit
        // string (6 before, 4 after), must give the same age as the dashed form.
        assertEquals("29岁", GetAgeUtils.getAgeByBirth("110101" + tomorrow.replace("-", "") + "0011"));
        assertEquals("", GetAgeUtils.getAgeByBirth(""));
    }

    @Test
    public void countdownTextRoundsSecondsUpAndEndsOverdue() {
        // 900000 ms is 900 s, which is 15 minutes and 0 seconds.
        assertEquals("剩余15分0秒", DaoJiShiUtil.timeText(900000));
        // 59001 ms is just over 59 s and is rounded up to 60 s, so it reads as 1 minute 0 seconds
        // rather than 0 minutes 59.
        assertEquals("剩余1分0秒", DaoJiShiUtil.timeText(59001));
        TextView time = new TextView(RuntimeEnvironment.getApplication());
        // Calling onFinish directly skips the timer and only checks the text it leaves on the
        // view.
        new DaoJiShiUtil(1000, 1000, time).onFinish();
        assertEquals("已超时", time.getText().toString());
    }

    @Test
    public void searchHistoryKeepsTheLastTenOnce() {
        DbController db = DbController.getInstance(RuntimeEnvironment.getApplication());
        // Twelve distinct words go in, so only 词3..词12 survive a ten-entry limit.
        for (int i = 1; i <= 12; i++) {
            db.insertOrReplace(new TestDataBase(null, "词" + i));
        }
        // Re-inserting 词5 moves it to the end instead of adding a copy. The expected order is
        // 词3,词4,词6..词12,词5, which is still ten entries.
        db.insertOrReplace(new TestDataBase(null, "词5"));
        List<String> names = new ArrayList<>();
        for (TestDataBase item : db.searchAll()) {
            names.add(item.getName());
        }
        assertEquals(10, names.size());
        assertEquals("词3", names.get(0));
        assertEquals("词5", names.get(9));
        assertEquals(1, db.searchByWhere("词5").size());
    }
}
