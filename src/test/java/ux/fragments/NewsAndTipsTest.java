/*
 * Tests the news and events list and the tips lists, which drawer positions 5 and 6 open on the
 * main screen. They cover the share chooser and calendar intents, the detail screen with its
 * expandable body and enlarged image, and the dialog shown when a news response has no list. open
 * sets the main field that current and started read, so every test calls open first. started
 * consumes each started intent in turn, so every click's intent is checked right after that click.
 */
package ux.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.expanj.pirelli.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import models.news_events_model.NewsAndEvents;
import testsupport.AppTest;
import utils.TextViewExpandableAnimation;
import ux.activities.MainActivity;

/** News and events, and tips, from their drawer entries. */
public class NewsAndTipsTest extends AppTest {

    /**
     * Set by open; current and started depend on it.
     */
    private MainActivity main;

    private Fragment open(int drawerPosition, Class<?> shown) {
        main = startMain(30.0444, 31.2357);
        ListView drawer = main.findViewById(R.id.list_slidermenu);
        // The item click is performed without a row view, using the drawer position as both
        // position and id.
        drawer.performItemClick(null, drawerPosition, drawerPosition);
        waitUntil(() -> shown.isInstance(current()) && current().getView() != null);
        return current();
    }

    private Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * Waits for the adapter count and the laid-out children to both equal count, because the tests
     * read rows through getChildAt.
     */
    private static ListView filled(View root, int id, int count) {
        ListView list = root.findViewById(id);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count && list.getChildCount() == count);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Intent started() {
        // getNextStartedActivity removes the intent from the queue, so successive calls return
        // successive intents.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertEvent(Intent cal, long begin, String title, String details) {
        assertEquals(Intent.ACTION_EDIT, cal.getAction());
        assertEquals("vnd.android.cursor.item/event", cal.getType());
        assertEquals(begin, cal.getLongExtra("beginTime", 0));
        // The event always ends one hour (3 600 000 ms) after it begins and is marked all-day.
        assertEquals(begin + 3600000L, cal.getLongExtra("endTime", 0));
        assertEquals(true, cal.getBooleanExtra("allDay", false));
        assertEquals(title, cal.getStringExtra("title"));
        assertEquals(details, cal.getStringExtra("description"));
    }

    private static void assertShare(Intent chooser, String title, String details) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND text/plain intent with the title as its subject and the
        // details as its text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(title, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(details, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void newsListSharesRemindsAndOpensItsDetail() {
        View root = open(5, NewsAndEventsFragment.class).getView();
        ListView list = filled(root, R.id.news_events, 3);
        String[] names = {"New Roadline Sport sizes", "Free tyre check week", "Coast City dealer opens"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], text(list.getChildAt(i), R.id.description));
        }
        String details = "Bring your car to any dealer for a free check of pressure, tread and balance.";
        View row = list.getChildAt(1);
        assertEquals("01 July, 2024", text(row, R.id.date));
        // Share and reminder on a list row produce the same intents as the buttons on the detail
        // screen further down.
        row.findViewById(R.id.share).performClick();
        assertShare(started(), names[1], details);
        row.findViewById(R.id.alarm).performClick();
        assertEvent(started(), 1719828000000L, names[1], details);

        list.performItemClick(row, 1, 1);
        waitUntil(() -> current() instanceof NewsAndEventsItemInDetail && current().getView() != null);
        View detail = current().getView();
        assertEquals(names[1], text(detail, R.id.description));
        assertEquals("01 July, 2024", text(detail, R.id.date));
        TextView body = detail.findViewById(R.id.expandableTv);
        assertEquals(details, body.getText().toString());
        // Collapsed, the body shows 4 lines; each tap toggles between 4 and Integer.MAX_VALUE.
        assertEquals(4, body.getMaxLines());
        body.performClick();
        assertEquals(Integer.MAX_VALUE, body.getMaxLines());
        body.performClick();
        assertEquals(4, body.getMaxLines());

        // reminder and share are static fields of TextViewExpandableAnimation, so they are read
        // through the class rather than from the detail view.
        assertEquals(View.VISIBLE, TextViewExpandableAnimation.reminder.getVisibility());
        TextViewExpandableAnimation.reminder.performClick();
        assertEvent(started(), 1719828000000L, names[1], details);
        TextViewExpandableAnimation.share.performClick();
        assertShare(started(), names[1], details);

        View enlarged = detail.findViewById(R.id.expandRl);
        ImageView big = detail.findViewById(R.id.expandedEventImg);
        // Waits for the enlarged image to load before toggling its container; expandImg shows the
        // container and close hides it again.
        waitUntil(() -> big.getDrawable() != null);
        assertEquals(View.GONE, enlarged.getVisibility());
        detail.findViewById(R.id.expandImg).performClick();
        assertEquals(View.VISIBLE, enlarged.getVisibility());
        detail.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, enlarged.getVisibility());
    }

    @Test
    public void tipsListCategoriesThenTipsThenATipWithoutReminderOrShare() {
        View root = open(6, TipsFragment.class).getView();
        ListView cats = filled(root, R.id.tipCategoriesList, 2);
        assertEquals("Tyre care", text(cats.getChildAt(0), R.id.cat_title));
        assertEquals("Safe driving", text(cats.getChildAt(1), R.id.cat_title));
        // Choosing the second category fills tipsList in the same fragment view.
        cats.performItemClick(cats.getChildAt(1), 1, 1);
        ListView tips = filled(root, R.id.tipsList, 2);
        assertEquals("Keep your distance in rain", text(tips.getChildAt(0), R.id.description));
        assertEquals("Sand on the road", text(tips.getChildAt(1), R.id.description));
        // The second tip hides its share and reminder controls in the list, and its detail screen
        // hides them too.
        assertEquals(View.GONE, tips.getChildAt(1).findViewById(R.id.shareAndAlarmRl).getVisibility());

        tips.performItemClick(tips.getChildAt(1), 1, 1);
        waitUntil(() -> current() instanceof NewsAndEventsItemInDetail && current().getView() != null);
        View detail = current().getView();
        assertEquals("Sand on the road", text(detail, R.id.description));
        assertEquals("Slow down where sand blows over the road: grip drops fast.", text(detail, R.id.expandableTv));
        assertEquals(View.GONE, TextViewExpandableAnimation.reminder.getVisibility());
        assertEquals(View.GONE, TextViewExpandableAnimation.share.getVisibility());
    }

    @Test
    public void emptyOrMissingNewsListShowsNoFoundData() {
        NewsAndEventsFragment news = (NewsAndEventsFragment) open(5, NewsAndEventsFragment.class);
        ListView list = filled(news.getView(), R.id.news_events, 3);
        // Covers an empty List and a missing List. For both, a "No Found Data" dialog appears and
        // the adapter keeps its 3 earlier items. ShadowDialog.reset beforehand makes
        // getLatestDialog refer to this update only.
        for (String json : new String[] {"{\"Status\":\"true\",\"List\":[]}", "{\"Status\":\"true\"}"}) {
            ShadowDialog.reset();
            news.UpdateUI(new Gson().fromJson(json, NewsAndEvents.class));
            assertNotNull(ShadowDialog.getLatestDialog());
            assertEquals("No Found Data", ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
            assertEquals(3, list.getAdapter().getCount());
        }
    }
}
