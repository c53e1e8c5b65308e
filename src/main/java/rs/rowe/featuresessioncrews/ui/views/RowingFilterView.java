/*
 * A crew filter panel that edits a shared CrewFilterViewModel through grouped checkboxes for boat
 * type, gender, age level and weight. setData stores the model, shows either the rowing or the
 * canoe boat grid according to sportId, and checks each group from the model's lists. After that,
 * every change in a group writes that group's checked tag ids back into the model and calls
 * onFilterChanged. Each box is identified by the integer tag set in init, and those tags are the
 * ids exchanged with the model. The callback and the model must both be set before any box
 * changes.
 */
package rs.rowe.featuresessioncrews.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rs.rowe.coremodels.dtos.crew.dataholders.filter.CrewFilterViewModel;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.viewscommon.RowersImageCheckbox;
import rs.rowe.viewscommon.RowersLargeButton;

public class RowingFilterView extends LinearLayout {

    private RowersLargeButton btnFilter;

    private CustomRowersImageCheckboxesGroup groupBoatTypes;
    private CustomRowersImageCheckboxesGroup groupBoatTypesCanoe;

    private RowersImageCheckbox boatType8Plus;
    private RowersImageCheckbox boatType8x;
    private RowersImageCheckbox boatType4xPlus;
    private RowersImageCheckbox boatType4x;
    private RowersImageCheckbox boatType4Minus;
    private RowersImageCheckbox boatType4Plus;
    private RowersImageCheckbox boatType2Plus;
    private RowersImageCheckbox boatType2minus;
    private RowersImageCheckbox boatType1x;
    private RowersImageCheckbox boatType2x;
    private IRowingFilterViewCallback rowingFilterViewCallback;

    private RowersImageCheckbox boatTypeC1;
    private RowersImageCheckbox boatTypeC2;
    private RowersImageCheckbox boatTypeK1;
    private RowersImageCheckbox boatTypeK2;
    private RowersImageCheckbox boatTypeK4;
    private RowersImageCheckbox boatTypeV1;
    private RowersImageCheckbox boatTypeV2;
    private RowersImageCheckbox boatTypeV3;
    private RowersImageCheckbox boatTypeV6;


    private CheckBox checkGenderAll;
    private CheckBox checkGenderFemale;
    private CheckBox checkGenderMale;

    private CheckBox checkAgeAll;
    private CheckBox checkAgeSenior;
    private CheckBox checkAgeU23;
    private CheckBox checkAgeJunior;
    private CheckBox checkAgePara;
    private CheckBox checkAgeMasters;
    private CheckBox checkAgeIntermediate;
    private CheckBox checkAgeBeginner;

    private CheckBox checkWeightAll;
    private CheckBox checkWeightHW;
    private CheckBox checkWeightLW;

    private CustomCheckboxGroup groupGender;
    private CustomCheckboxGroup groupLevel;
    private CustomCheckboxGroup groupWeight;
    private CrewFilterViewModel model;

    private View gridTypeCanoe;
    private View gridTypeRowing;


    public RowingFilterView(Context context) {
        super(context);
        init(null, 0);
    }

    public RowingFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowingFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_rowing_filter, this);

        btnFilter = (RowersLargeButton) findViewById(R.id.btnFilter);

        gridTypeRowing = findViewById(R.id.gridTypeRowing);
        gridTypeCanoe = findViewById(R.id.gridTypeCanoe);

        boatType1x = (RowersImageCheckbox) findViewById(R.id.boatType1x);
        boatType2x = (RowersImageCheckbox) findViewById(R.id.boatType2x);
        boatType2minus = (RowersImageCheckbox) findViewById(R.id.boatType2minus);
        boatType2Plus = (RowersImageCheckbox) findViewById(R.id.boatType2Plus);
        boatType4x = (RowersImageCheckbox) findViewById(R.id.boatType4x);
        boatType4xPlus = (RowersImageCheckbox) findViewById(R.id.boatType4xPlus);
        boatType4Minus = (RowersImageCheckbox) findViewById(R.id.boatType4Minus);
        boatType4Plus = (RowersImageCheckbox) findViewById(R.id.boatType4Plus);
        boatType8Plus = (RowersImageCheckbox) findViewById(R.id.boatType8Plus);
        boatType8x = (RowersImageCheckbox) findViewById(R.id.boatType8x);
        // Rowing tags run 1 to 10 and canoe tags 11 to 19, so one boat-type list can be handed to
        // both grids and each id matches boxes in only one of them.
        boatType8Plus.setTag(1);
        boatType4Minus.setTag(2);
        boatType4Plus.setTag(3);
        boatType2minus.setTag(4);
        boatType2Plus.setTag(5);
        boatType8x.setTag(6);
        boatType4x.setTag(7);
        boatType4xPlus.setTag(8);
        boatType2x.setTag(9);
        boatType1x.setTag(10);

        boatTypeC1 = (RowersImageCheckbox) findViewById(R.id.boatTypeC1);
        boatTypeC2 = (RowersImageCheckbox) findViewById(R.id.boatTypeC2);
        boatTypeK1 = (RowersImageCheckbox) findViewById(R.id.boatTypeK1);
        boatTypeK2 = (RowersImageCheckbox) findViewById(R.id.boatTypeK2);
        boatTypeK4 = (RowersImageCheckbox) findViewById(R.id.boatTypeK4);
        boatTypeV1 = (RowersImageCheckbox) findViewById(R.id.boatTypeV1);
        boatTypeV2 = (RowersImageCheckbox) findViewById(R.id.boatTypeV2);
        boatTypeV3 = (RowersImageCheckbox) findViewById(R.id.boatTypeV3);
        boatTypeV6 = (RowersImageCheckbox) findViewById(R.id.boatTypeV6);

        boatTypeC1.setTag(11);
        boatTypeC2.setTag(12);
        boatTypeK1.setTag(13);
        boatTypeK2.setTag(14);
        boatTypeK4.setTag(15);
        boatTypeV1.setTag(16);
        boatTypeV2.setTag(17);
        boatTypeV3.setTag(18);
        boatTypeV6.setTag(19);

        this.checkGenderAll = (CheckBox) findViewById(R.id.checkGenderAll);
        this.checkGenderFemale = (CheckBox) findViewById(R.id.checkGenderFemale);
        this.checkGenderMale = (CheckBox) findViewById(R.id.checkGenderMale);

        // In each CustomCheckboxGroup the "all" box is tagged 0 and must be passed first, because
        // getCheckedIds and setCheckedById treat index 0 as "all".
        this.checkGenderAll.setTag(0);
        this.checkGenderMale.setTag(1);
        this.checkGenderFemale.setTag(2);

        this.checkAgeAll = (CheckBox) findViewById(R.id.checkAgeAll);
        this.checkAgeSenior = (CheckBox) findViewById(R.id.checkAgeSenior);
        this.checkAgeU23 = (CheckBox) findViewById(R.id.checkAgeU23);
        this.checkAgeJunior = (CheckBox) findViewById(R.id.checkAgeJunior);
        this.checkAgePara = (CheckBox) findViewById(R.id.checkAgePara);
        this.checkAgeMasters = (CheckBox) findViewById(R.id.checkAgeMasters);
        this.checkAgeIntermediate = (CheckBox) findViewById(R.id.checkAgeIntermediate);
        this.checkAgeBeginner = (CheckBox) findViewById(R.id.checkAgeBeginner);

        this.checkAgeAll.setTag(0);
        this.checkAgeSenior.setTag(1);
        this.checkAgeU23.setTag(2);
        this.checkAgeJunior.setTag(3);
        // Tags are ids, not screen positions: Para is 8 while Masters is 4, and no age box uses 7.
        this.checkAgePara.setTag(8);
        this.checkAgeMasters.setTag(4);
        this.checkAgeIntermediate.setTag(5);
        this.checkAgeBeginner.setTag(6);

        this.checkWeightAll = (CheckBox) findViewById(R.id.checkWeightAll);
        this.checkWeightHW = (CheckBox) findViewById(R.id.checkWeightHW);
        this.checkWeightLW = (CheckBox) findViewById(R.id.checkWeightLW);

        this.checkWeightAll.setTag(0);
        this.checkWeightHW.setTag(1);
        this.checkWeightLW.setTag(2);

        new CrewUsersAdapter(getContext());


        btnFilter.setOnClickListener(view -> rowingFilterViewCallback.onFilterBtnClicked());

        // Constructor order fixes the order of the ids that getCheckedIds returns.
        groupBoatTypes = new CustomRowersImageCheckboxesGroup(boatType1x, boatType2x, boatType2minus, boatType2Plus, boatType4x, boatType4xPlus, boatType4Minus, boatType4Plus, boatType8Plus, boatType8x);
        groupBoatTypesCanoe = new CustomRowersImageCheckboxesGroup(boatTypeC1, boatTypeC2, boatTypeK1, boatTypeK2, boatTypeK4, boatTypeV1, boatTypeV2, boatTypeV3, boatTypeV6);

        groupGender = new CustomCheckboxGroup(this.checkGenderAll, this.checkGenderFemale, this.checkGenderMale);
        groupLevel = new CustomCheckboxGroup(this.checkAgeAll, this.checkAgeSenior, this.checkAgeU23, this.checkAgeJunior, this.checkAgePara, this.checkAgeMasters, this.checkAgeIntermediate, this.checkAgeBeginner);
        groupWeight = new CustomCheckboxGroup(this.checkWeightAll, this.checkWeightHW, this.checkWeightLW);

        // The group detaches its own listener while it adjusts sibling boxes, so each user change
        // reaches this lambda once. The whole list is recomputed from the boxes rather than
        // patched from isChecked.
        groupGender.setUserListener((buttonView, isChecked) -> {
            model.setGenders(groupGender.getCheckedIds());
            rowingFilterViewCallback.onFilterChanged(model);

        });

        groupLevel.setUserListener((buttonView, isChecked) -> {
            model.setAges(groupLevel.getCheckedIds());
            rowingFilterViewCallback.onFilterChanged(model);

        });


        groupWeight.setUserListener((buttonView, isChecked) -> {
            model.setWeights(groupWeight.getCheckedIds());
            rowingFilterViewCallback.onFilterChanged(model);
        });

        // A rowing click replaces the model's boat types with the rowing group's checked tags
        // only, which drops any canoe ids; the canoe listener below does the reverse.
        groupBoatTypes.setUserListener(view -> {
            model.setBoatTypes(groupBoatTypes.getCheckedIds());
            rowingFilterViewCallback.onFilterChanged(model);
        });

        groupBoatTypesCanoe.setUserListener(view -> {
            model.setBoatTypes(groupBoatTypesCanoe.getCheckedIds());
            rowingFilterViewCallback.onFilterChanged(model);
        });

    }

    public void setData(CrewFilterViewModel model, int sportId) {

        // Stored before the setCheckedById calls below, because checkbox state changes fire the
        // group listeners, which write to this model and call onFilterChanged.
        this.model = model;

        // Only sportId 1 shows the rowing grid; any other value shows the canoe grid.
        if(sportId==1){
            gridTypeRowing.setVisibility(View.VISIBLE);
            gridTypeCanoe.setVisibility(View.GONE);
        }else{
            gridTypeRowing.setVisibility(View.GONE);
            gridTypeCanoe.setVisibility(View.VISIBLE);
        }

        // Both boat groups are set from the same list; each group ignores ids outside its own tag
        // range.
        groupBoatTypes.setCheckedById(model.getBoatTypes());
        groupBoatTypesCanoe.setCheckedById(model.getBoatTypes());

        groupGender.setCheckedById(model.getGenders());
        groupLevel.setCheckedById(model.getAges());
        groupWeight.setCheckedById(model.getWeights());
    }

    public void setRowingFilterViewCallback(IRowingFilterViewCallback rowingFilterViewCallback) {
        this.rowingFilterViewCallback = rowingFilterViewCallback;
    }


    /**
     * Manages a group of {@link RowersImageCheckbox}es identified by their Integer tags
     */
    class CustomRowersImageCheckboxesGroup {

        private final List<RowersImageCheckbox> buttons = new ArrayList<>();
        private View.OnClickListener userListener;

        public CustomRowersImageCheckboxesGroup(RowersImageCheckbox... checkBoxes) {
            buttons.addAll(Arrays.asList(checkBoxes));
        }

        /**
         * The listener is attached directly to every box and is not stored.
         */
        public void setUserListener(View.OnClickListener listener) {
            for (RowersImageCheckbox button : buttons) {
                    button.setOnClickListener(listener);

            }
        }

        /**
         * First clears every box, then checks each box whose tag equals one of the ids. An empty
         * list leaves the group fully unchecked, and ids from the other grid match nothing. The
         * comparison unboxes the id, so a null entry would throw.
         */
        public void setCheckedById(List<Integer> ids) {
            for (RowersImageCheckbox button : buttons) {
                button.setClicked(false);
            }
            for (Integer id : ids) {
                for (RowersImageCheckbox button : buttons) {
                    if (id == (int) button.getTag()) {
                        button.setClicked(true);
                    }
                }
            }
        }

        /**
         * Returns the tags of clicked boxes in constructor order; for example, with 2x and 8+
         * clicked, the rowing group returns [9, 1].
         */
        public List<Integer> getCheckedIds() {
            ArrayList<Integer> result = new ArrayList<>();
            for (RowersImageCheckbox button : buttons) {
                if (button.isClicked()) {
                    result.add((Integer) button.getTag());
                }
            }
            return result;
        }
    }

    class CustomCheckboxGroup {

        private final List<CheckBox> buttons = new ArrayList<>();

        private CompoundButton.OnCheckedChangeListener userListener;

        /**
         * Every box shares the listener field below; its initializer runs before this constructor
         * body, so it is already non-null here.
         */
        public CustomCheckboxGroup(CheckBox... checkBoxes) {
            buttons.addAll(Arrays.asList(checkBoxes));
            for (CheckBox checkBox : checkBoxes) {
                checkBox.setOnCheckedChangeListener(listener);
            }
        }

        // The box tagged 0 means "all" and excludes every other box in the group
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking "all" unchecks every other box, while unchecking "all" is immediately
                // undone, so "all" is cleared only when another box changes. Sibling boxes are
                // changed with their listener detached so they do not re-enter this method; post
                // reattaches it on a later main-thread pass.
                if ((int) buttonView.getTag() == 0) {
                    if (isChecked == true) {
                        for (final CheckBox checkBox : buttons) {
                            if (checkBox == buttonView) {
                                continue;
                            }
                            checkBox.setOnCheckedChangeListener(null);
                            checkBox.setChecked(false);
                            post(() -> checkBox.setOnCheckedChangeListener(listener));
                        }
                    } else {
                        buttonView.setOnCheckedChangeListener(null);
                        buttonView.setChecked(true);
                        post(() -> buttonView.setOnCheckedChangeListener(listener));
                    }
                    // The user listener is still called, and after an undone uncheck it receives
                    // isChecked false even though the box is checked again.
                    if (userListener != null) {
                        userListener.onCheckedChanged(buttonView, isChecked);
                    }
                } else {
                    // Any change to a specific box clears "all". Unchecking the last specific box
                    // leaves nothing checked, and getCheckedIds then returns an empty list.
                    for (CheckBox checkBox : buttons) {
                        if ((int) checkBox.getTag() == 0) {
                            checkBox.setOnCheckedChangeListener(null);
                            checkBox.setChecked(false);
                            post(() -> checkBox.setOnCheckedChangeListener(listener));
                        }
                    }
                    if (userListener != null) {
                        userListener.onCheckedChanged(buttonView, isChecked);
                    }
                }
            }
        };


        public void setUserListener(CompoundButton.OnCheckedChangeListener listener) {
            userListener = listener;
        }

        public List<Integer> getCheckedIds() {
            List<Integer> ids = new ArrayList<>();

            // When "all" is checked, every specific tag is returned instead of an empty list; for
            // example, the gender group gives [2, 1], Female before Male in constructor order.
            if (buttons.get(0).isChecked()) {
                for (int i = 1; i < buttons.size(); i++) {
                    ids.add((int) buttons.get(i).getTag());
                }
                return ids;
            }

            // Otherwise only checked boxes with non-zero tags are added, possibly none.
            for (CheckBox button : buttons) {
                if (button.isChecked() && ((int) button.getTag() != 0)) {
                    ids.add((int) button.getTag());
                }
            }

            return ids;
        }

        public void setCheckedById(List<Integer> ids) {

            // An empty list, or one as long as the number of specific boxes, shows only "all"; for
            // example, gender ids [1, 2] check "all" and clear Male and Female. Only the size is
            // tested, so a duplicate list such as [1, 1] also selects "all".
            if (ids.size() == 0 || ids.size() == this.buttons.size() - 1) {
                this.buttons.get(0).setChecked(true);
                for (int i = 1; i < buttons.size(); i++) {
                    this.buttons.get(i).setChecked(false);
                }
                return;
            }
            // getTag returns the boxed Integer set in init, so contains matches by value. "All"
            // ends unchecked unless ids contains 0.
            for (CheckBox button : buttons) {
                button.setChecked(ids.contains(button.getTag()));
            }

        }
    }

    public interface IRowingFilterViewCallback {

        void onFilterBtnClicked();

        void onFilterChanged(CrewFilterViewModel filterModel);
    }
}
