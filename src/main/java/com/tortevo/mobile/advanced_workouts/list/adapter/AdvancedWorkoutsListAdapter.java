/*
 * Feeds a list of exercises grouped by library. transformData sorts the domain exercises by
 * library code, drops the rows of collapsed libraries and inserts a header per library.
 * subadapters then map exercises and headers to data-bound row view models. Shared state ties
 * these together: expandedLibraries (keyed by library label) decides which rows stay,
 * selectedExercises drives each row's background and badge, and exercisesCountPerLibrary keeps
 * each library's size across rebuilds. Tapping a header toggles its label and re-submits
 * domainData, and adding an exercise records it and redraws its row.
 */
package com.tortevo.mobile.advanced_workouts.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener;
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener;
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListItemActionsListener;
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsListSection;
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase;
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel;
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListSectionViewModel;
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory;
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter;
import com.tortevo.mobile.core.presentation.adapter.Subadapter;
import com.tortevo.mobile.core.presentation.adapter.Transformator;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.inject.scopes.ScreenScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

@ScreenScope
public class AdvancedWorkoutsListAdapter extends MVPTransformAdapter<List<AdvancedWorkoutsExercise>> implements IExerciseRemovedListener {

    private final Context context;
    /**
     * Both listeners are resolved through their providers only when a row event fires, not at
     * construction.
     */
    private final Provider<IAdvancedWorkoutsListActionsListener> actionsListenerProvider;
    private final Provider<IExerciseSelectionListActionsListener> selectedExercisesActionsListenerProvider;
    /**
     * Holds the library labels whose exercises are shown; a library whose label is absent
     * collapses to just its header.
     */
    private List<String> expandedLibraries = new ArrayList<>();
    /**
     * May hold the same exercise several times: each add appends one copy, each removal takes one
     * out, and the number of copies is the row's badge.
     */
    private List<AdvancedWorkoutsExercise> selectedExercises = new ArrayList<>();
    /**
     * A library's entry is set the first time it is seen with a non-zero count and is kept across
     * rebuilds, so the total in its header stays fixed.
     */
    private Map<String, Integer> exercisesCountPerLibrary = new HashMap<>();
    private final AttributesUseCase attributesUseCase;
    private Drawable selectedDrawable;
    private Drawable normalDrawable;

    public AdvancedWorkoutsListAdapter(Context context, Provider<IAdvancedWorkoutsListActionsListener> actionsListenerProvider,
                                       Provider<IExerciseSelectionListActionsListener> selectedExercisesActionsListenerProvider,
                                       AttributesUseCase attributesUseCase) {
        this.context = context;
        this.actionsListenerProvider = actionsListenerProvider;
        this.selectedExercisesActionsListenerProvider = selectedExercisesActionsListenerProvider;
        this.attributesUseCase = attributesUseCase;
        // Both branded backgrounds are built once here and shared by every exercise row.
        selectedDrawable = BrandingDrawableFactory.bgExerciseIconSelected(context);
        normalDrawable = BrandingDrawableFactory.bgExerciseIconNormal(context);
    }

    @Override
    protected List<Object> transformData(List<AdvancedWorkoutsExercise> data) {
        // Exercises of one library must be adjacent so that a single section header is built per library
        List<AdvancedWorkoutsExercise> sortedData = Stream.of(data).sorted((ex1, ex2) -> ex1.getLibraryCode().compareTo(ex2.getLibraryCode())).collect(Collectors.toList());
        List<Object> modelToTransform = new ArrayList<>(sortedData);
        int exercisesCount = 0;
        // Walks backwards, so removing the row at i or inserting a header at i never shifts the
        // indexes still to be visited below i.
        for (int i = modelToTransform.size() - 1; i >= 0; i--) {
            Object item = modelToTransform.get(i);
            if (item instanceof AdvancedWorkoutsExercise) {
                AdvancedWorkoutsExercise exercise = (AdvancedWorkoutsExercise) item;
                if (!expandedLibraries.contains(exercise.getLibraryLabel())) {
                    modelToTransform.remove(exercise);
                }
                // Counted even when the row was just removed, so a collapsed library still reports
                // how many exercises it has.
                exercisesCount++;
                // A library's first row is reached when i is 0 or when the item above has another
                // library code; the items below i are still untouched exercises, so the cast
                // holds.
                if ((i == 0) || !exercise.getLibraryCode().equals(((AdvancedWorkoutsExercise) modelToTransform.get(i - 1)).getLibraryCode())) {
                    if (!exercisesCountPerLibrary.containsKey(exercise.getLibraryCode()) || exercisesCountPerLibrary.get(exercise.getLibraryCode()) == 0) {
                        exercisesCountPerLibrary.put(exercise.getLibraryCode(), exercisesCount);
                    }
                    // For example, a collapsed library of 3 exercises loses all 3 rows and gets
                    // one header "3/3", marked not expanded, where its first row was.
                    modelToTransform.add(i, new AdvancedWorkoutsListSection(exercise.getLibraryLabel(), String.format("%d/%d", exercisesCount, exercisesCountPerLibrary.get(exercise.getLibraryCode())), expandedLibraries.contains(exercise.getLibraryLabel())));
                    // Reset so the next library up starts its own count.
                    exercisesCount = 0;
                }
            }
        }
        return modelToTransform;
    }

    @Override
    protected List<Subadapter<?, ?, ?, Object>> subadapters() {
        return Arrays.asList(Subadapter.create(item -> item instanceof AdvancedWorkoutsExercise,
                new Transformator.Functional<>(
                        () -> new DataBindingView<>(R.layout.list_view_item_advanced_workouts),
                        (AdvancedWorkoutsExercise item, Integer position) -> {
                            Integer setsCount = attributesUseCase.findSetsCount(item);
                            Integer repsCount = attributesUseCase.findRepsCount(item);
                            String firstText = "";
                            String secondText = "";
                            // Sets and reps are shown only when both are known, so 3 and 12 give
                            // "3 SET" and "12 REPS"; otherwise the first line falls back to a
                            // fixed duration text and the second line stays empty.
                            if (setsCount != null && repsCount != null) {
                                firstText = setsCount + " SET";
                                secondText = repsCount + " REPS";
                            } else {
                                firstText = "00:10:00";
                            }
                            // Zero selections become a null badge rather than "0".
                            int selectedExercisesCount = findSelectedExercisesCount(item);
                            return new AdvancedWorkoutsListItemViewModel(item.getLabel(),
                                    item.getIcon(),
                                    "eGym",
                                    R.drawable.ic_circle_add,
                                    TextUtils.isEmpty(firstText) ? "" : firstText,
                                    TextUtils.isEmpty(secondText) ? "" : secondText,
                                    selectedExercises.contains(item) ? selectedDrawable : normalDrawable,
                                    selectedExercisesCount == 0 ? null : Integer.toString(selectedExercisesCount)
                            );
                        }, (exercise) -> new IAdvancedWorkoutsListItemActionsListener() {
                    @Override
                    public void onExerciseSelected() {
                        actionsListenerProvider.get().onExerciseSelected(exercise);
                    }

                    @Override
                    public void onExerciseAdded() {
                        selectedExercisesActionsListenerProvider.get().onExerciseAdded(exercise);
                        // The exercise is appended even if already present, which raises its badge
                        // by one; the row is then redrawn at its current display position.
                        selectedExercises.add(exercise);
                        int position = getData().indexOf(exercise);
                        notifyItemChanged(position);
                    }
                })), Subadapter.create(item -> item instanceof AdvancedWorkoutsListSection,
                new Transformator.Functional<>(
                        () -> new DataBindingView<>(R.layout.list_section_item_advanced_workouts),
                        (AdvancedWorkoutsListSection item, Integer position) -> new AdvancedWorkoutsListSectionViewModel(
                                item.getName(),
                                item.getExerciseCount(),
                                item.isExpanded() ? R.drawable.ic_list_expanded : R.drawable.ic_list_collapsed)
                        , library -> () -> expandCollapseLibrary(library)))
        );
    }

    /**
     * Sections use the library label as their name, so toggling that name matches the check in
     * transformData; the unchanged domain list is then re-submitted so the rows are rebuilt.
     */
    private void expandCollapseLibrary(AdvancedWorkoutsListSection section) {
        if (expandedLibraries.contains(section.getName())) {
            expandedLibraries.remove(section.getName());
        } else {
            expandedLibraries.add(section.getName());
        }
        setDataToDisplay(domainData);
    }

    @Override
    public void removeSelectedExercise(AdvancedWorkoutsExercise exercise) {
        // List.remove drops only the first equal entry, so each call undoes one addition.
        selectedExercises.remove(exercise);
        int position = getData().indexOf(exercise);
        // A row of a collapsed library isn't shown, so there is none to redraw.
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }


    /**
     * Compares with equals, so the count depends on how AdvancedWorkoutsExercise defines equality,
     * not on identity.
     */
    private int findSelectedExercisesCount(AdvancedWorkoutsExercise exercise) {
        int count = 0;
        for (Object o : selectedExercises) {
            if (o.equals(exercise)) count++;
        }
        return count;
    }
}
