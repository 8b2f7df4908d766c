/*
 * Opens each immigrant screen with its intent extras, lets the backend answer through settle, and
 * checks row counts, tab counts and toasts that follow from the records the backend holds. The
 * open helper sets the screen class on the given intent, so callers pass only extras, and rows
 * reads the adapter of R.id.recycler_view, which every screen checked this way must have.
 */
package com.xx.immigrant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.immigrant.ui.QuestionnaireActivity;
import com.xx.immigrant.ui.assistant.AssistantActivity;
import com.xx.immigrant.ui.country.CountryActivity;
import com.xx.immigrant.ui.foreign.ForeignActivity;
import com.xx.immigrant.ui.info.InfoActivity;
import com.xx.immigrant.ui.inprocess.InProcessActivity;
import com.xx.immigrant.ui.overseas.NationalProjectsActivity2;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The immigrant screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ImmigrantScreensTest {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * setClass changes the intent passed in and returns it, so that intent becomes the activity's
     * launch intent with its extras kept.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        T activity = Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        Backend.settle();
        return activity;
    }

    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void listsShowTheStoredRecords() {
        // The expected counts of three, one and one are the backend's stored records for each
        // list.
        assertEquals(3, rows(open(CountryActivity.class, new Intent())));
        assertEquals(1, rows(open(InProcessActivity.class, new Intent())));
        assertEquals(1, rows(open(InfoActivity.class, new Intent().putExtra("GoType", "HW_STUDY").putExtra("id", 1))));
    }

    @Test
    public void foreignShowsCountriesAsTabsAndTheProjectsOfTheFirst() {
        ForeignActivity foreign = open(ForeignActivity.class, new Intent());
        assertEquals(3, ((TabLayout) foreign.findViewById(R.id.tab_layout)).getTabCount());
        assertTrue(rows(foreign) > 0);
    }

    @Test
    public void nationalProjectsTabsFollowTheFunctionBitsAndPagingStopsAtTheEnd() {
        // hwFunction has two bits set, 8 and 2, and the screen is expected to show two tabs, the
        // first titled 海外移民.
        NationalProjectsActivity2 projects = open(NationalProjectsActivity2.class,
                new Intent().putExtra("id", 1).putExtra("name", "美国").putExtra("hwFunction", 8 | 2));
        TabLayout tabs = projects.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("海外移民", tabs.getTabAt(0).getText().toString());
        assertTrue(rows(projects) > 0);
        // Called directly rather than by a swipe; the test expects the next page to be empty, so
        // the screen toasts its end-of-list text.
        projects.onLoadMore(projects.findViewById(R.id.refresh_layout));
        Backend.settle();
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void assistantWantsEveryQuestionAnsweredBeforeItSends() {
        AssistantActivity assistant = open(AssistantActivity.class, new Intent().putExtra("id", 1));
        RecyclerView questions = assistant.findViewById(R.id.recycler_view);
        assertEquals(2, questions.getAdapter().getItemCount());
        // On this screen the view with id title acts as the submit button.
        View submit = assistant.findViewById(R.id.title);
        // A submit before any option is picked must only toast that the answers are incomplete.
        submit.performClick();
        assertEquals("还没有完成", ShadowToast.getTextOfLatestToast());
        // Picks the first option in each of the two question rows, the last missing input before a
        // submit is accepted.
        for (int i = 0; i < 2; i++) {
            RecyclerView options = questions.getChildAt(i).findViewById(R.id.question_options);
            options.getChildAt(0).performClick();
        }
        submit.performClick();
        Backend.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(assistant.isFinishing());
    }

    @Test
    public void questionnaireThanksAndCloses() {
        QuestionnaireActivity questionnaire = open(QuestionnaireActivity.class, new Intent());
        // The stats_title view submits here; the thank-you toast and the finishing are checked
        // without a settle, so both must happen during the click itself.
        questionnaire.findViewById(R.id.stats_title).performClick();
        assertEquals("感谢您的反馈!", ShadowToast.getTextOfLatestToast());
        assertTrue(questionnaire.isFinishing());
    }
}
