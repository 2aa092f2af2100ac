/*
 * Checks that the search screen fills its history grid and its recommended-label grid with eight
 * children each. It also checks that the clear icon hides the history grid.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.kouyu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchShowsHistoryAndLabelGrids() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView history = activity.findViewById(R.id.rv_search_history);
        RecyclerView labels = activity.findViewById(R.id.rv_recommendation_label);
        assertEquals(8, history.getChildCount());
        assertEquals(8, labels.getChildCount());
        // Clearing hides the whole history grid and its heading row, not just the items.
        activity.findViewById(R.id.iv_clear).performClick();
        assertEquals(View.GONE, history.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_clear_title).getVisibility());
    }
}
