/*
 * Robolectric tests of the advanced workouts list, its details screen and its adapter, with data
 * from the TestBackend rule. The list activity is built on first use within each test. The helpers
 * lay out a RecyclerView so it creates its rows, flatten each row's visible texts into one string,
 * and click a row or a child view inside it. The last two tests call the adapter and
 * AttributesUseCase directly, without a screen.
 */
package com.tortevo.mobile

import android.support.v7.app.ActionBar
import android.support.v7.widget.RecyclerView
import android.view.*
import android.widget.*
import com.google.gson.Gson
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsActivity
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListActivity
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter
import com.tortevo.mobile.advanced_workouts.list.model.*
import com.tortevo.mobile.advanced_workouts.list.model.dto.*
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.advanced_workouts.welcome.AdvancedWorkoutsWelcomeActivity
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvancedWorkoutsTest {

    @get:Rule
    val backend = TestBackend()

    /**
     * Lazy, so the activity is built inside the test after the rule has started. JUnit makes a new
     * test instance per test, so each test gets a fresh activity.
     */
    private val list by lazy { Robolectric.buildActivity(AdvancedWorkoutsListActivity::class.java).setup().get() }

    /**
     * Measures it and lays it out in a 1000 by 5000 box so it creates row views. Each call lays it
     * out again, so changes made by a tap show up in the next read.
     */
    private fun rv(id: Int = R.id.rv_exercises) = list.findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1000, 5000) }

    /**
     * Gone or invisible views give an empty string, a TextView gives its text and any other leaf
     * gives nothing. Containers join their children's non-empty texts with single spaces, depth
     * first.
     */
    private fun texts(v: View): String = if (v.visibility != View.VISIBLE) "" else if (v is TextView) v.text.toString() else if (v !is ViewGroup) ""
        else (0 until v.childCount).map { texts(v.getChildAt(it)) }.filter { it != "" }.joinToString(" ")

    /**
     * One string per laid-out row, top to bottom.
     */
    private fun rows(id: Int = R.id.rv_exercises) = rv(id).run { (0 until childCount).map { texts(getChildAt(it)) } }

    /**
     * With id 0 the row itself is clicked; otherwise the view with that id inside the row is
     * clicked.
     */
    private fun tap(row: Int, id: Int = 0, rv: Int = R.id.rv_exercises) = rv(rv).getChildAt(row).let { if (id == 0) it else it.findViewById<View>(id) }.performClick()

    private fun count() = texts(list.findViewById(R.id.tv_selected_count))

    @Test
    fun headerPerLibraryTogglesItsRows() {
        // At first only the library headers show, each with its label and the count of its
        // exercises.
        assertEquals(listOf("Core 1/1", "Strength 2/2"), rows())
        // Tapping the second header inserts its two exercises right after it.
        tap(1)
        assertEquals(listOf("Core 1/1", "Strength 2/2", "Squat eGym 4 SET 8 REPS", "Lunge eGym 00:10:00"), rows())
        // A second tap on the same header collapses it again.
        tap(1)
        assertEquals(2, rows().size)
    }

    @Test
    fun addTwiceRemoveOnce() {
        // Expands the first library so that row 1 is its one exercise.
        tap(0)
        // Adding the same exercise twice puts the count 2 at the end of its row and two entries in
        // the selected list.
        repeat(2) { tap(1, R.id.iv_exercise_add) }
        assertEquals("Plank eGym 3 SET 10 REPS 2", rows()[1])
        assertEquals("2 exercises selected", count())
        assertEquals(listOf("Plank Remove", "Plank Remove"), rows(R.id.rv_selected_exercises))
        // Removing one selected entry lowers the row's count to 1 and leaves one entry.
        tap(0, R.id.btn_remove_exercise, R.id.rv_selected_exercises)
        assertEquals("Plank eGym 3 SET 10 REPS 1", rows()[1])
        assertEquals("1 exercise selected", count())
        assertEquals(1, rows(R.id.rv_selected_exercises).size)
    }

    @Test
    fun startOpensWelcomeAndClosesList() {
        tap(0)
        tap(1, R.id.iv_exercise_add)
        list.findViewById<View>(R.id.btn_start_workout).performClick()
        // The next started activity is the welcome screen, and the list is finishing.
        assertEquals(AdvancedWorkoutsWelcomeActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        assertTrue(list.isFinishing)
    }

    @Test
    fun rowTapShowsDetails() {
        tap(0)
        tap(1)
        // The details screen is built from the intent the row tap started, so that intent's
        // contents drive what it shows.
        val details = Robolectric.buildActivity(AdvancedWorkoutsExerciseDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("Plank Hold still.", texts(details.findViewById(R.id.mvp_content)))
        // The icon is checked by the resource id it was created from, read through its shadow.
        assertEquals(R.drawable.ic_challenge_distance, shadowOf(details.findViewById<ImageView>(R.id.iv_exercise_icon).drawable).createdFromResId)
        // Kotlin's infix and binds tighter than !=, so this tests whether the home-as-up flag bit
        // is set.
        assertTrue(details.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
    }

    @Test
    fun adapterGroupsLibrariesAndKeepsFirstTotal() {
        // Built directly with lambdas that return null, so no screen or backend is involved.
        val adapter = AdvancedWorkoutsListAdapter(RuntimeEnvironment.getApplication(), { null }, { null }, AttributesUseCase())
        fun ex(code: String, lib: String) = AdvancedWorkoutsExercise(code = code, libraryLabel = lib, libraryCode = lib)
        fun header(lib: String, count: String) = AdvancedWorkoutsListSection(lib, count, false)
        // B comes first in the input, yet the headers come out A then B, each counting its own
        // exercises, so 1/1 and 2/2.
        adapter.setDataToDisplay(listOf(ex("b1", "B"), ex("a1", "A"), ex("b2", "B")))
        assertEquals(listOf(header("A", "1/1"), header("B", "2/2")), adapter.data)
        // With only one B left, the header reads 1/2, keeping the total of 2 from the first call.
        adapter.setDataToDisplay(listOf(ex("b1", "B")))
        assertEquals(listOf(header("B", "1/2")), adapter.data)
    }

    @Test
    fun countsFromLeavesAtAnyDepthOrNull() {
        // The first attribute has null children; the second holds sets two levels down with
        // default 5; the third is reps with a min and max but no defaults.
        val ex = Gson().newBuilder().withAttributes().create().fromJson("""{"attributes": [{"nestedElements": null},
            {"nestedElements": [{"nestedElements": [{"code": "sets", "defaults": {"value": 5}}]}]},
            {"code": "reps", "configuration": {"min": 1, "max": 2}}]}""", AdvancedWorkoutsExercise::class.java)
        // Sets is found two levels down, so its default 5 is returned.
        assertEquals(5, AttributesUseCase().findSetsCount(ex))
        // Reps has a configuration but no default value, so the count is null.
        assertNull(AttributesUseCase().findRepsCount(ex))
        // The whole numbers 1 and 2 in the JSON come out as the doubles 1.0 and 2.0.
        assertEquals(DoubleConfigurationDTO(1.0, 2.0), (ex.attributes[2] as SimpleAttributeDTO).configuration)
    }
}
