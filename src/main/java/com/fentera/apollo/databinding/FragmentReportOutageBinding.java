/*
 * Holds typed references to the views of the report-outage layout and fills them by looking each
 * one up under the inflated root. Callers use inflate to build the view tree from the layout
 * resource, or bind when the tree already exists. Both paths end in bind, which finds each child
 * by id in a fixed order and stops at the first one it cannot find. Four of the children are
 * included layouts, so bind passes each of them to its own binding class and stores the nested
 * binding instead of the raw view. The root is stored twice, as rootView and as
 * reportOutageMainView, and both fields point to the same object.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.OutagesQuestionView;
import com.fentera.apollo.view.SoCoToolbar;

/**
 * Binding class for the Report Outage fragment (fragment_report_outage.xml).
 */
public final class FragmentReportOutageBinding implements ViewBinding {
    /**
     * The top of the bound tree, which getRoot returns; bind passes the very object also stored in
     * reportOutageMainView, so the two fields always point to the same view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addressBeginWith;

    @NonNull
    public final View addressTitleSeparator;

    @NonNull
    public final View backgroundBanner;

    /**
     * Held like every other child; bind requires it to exist even though nothing in this class
     * reads it.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button buttonSubmit;

    @NonNull
    public final TextView comments;

    @NonNull
    public final TextView commentsCount;

    @NonNull
    public final EditText commentsInput;

    /**
     * A nested binding, not a view: bind wraps the included layout found under
     * contact_info_container, so its inner views are reached through this object.
     */
    @NonNull
    public final ContactInfoItemBinding contactInfoContainer;

    @NonNull
    public final CardView containerStreetCard;

    @NonNull
    public final TextView directionOutageCount;

    @NonNull
    public final TextView directionToOutage;

    @NonNull
    public final EditText directionToOutageInput;

    /**
     * Nested binding built from the view with id electric_lightning_container; its own children
     * are reached through it.
     */
    @NonNull
    public final FragmentReportElectricLightingBinding electricLightningContainer;

    /**
     * A constraint-layout Group, held so callers can act on the views it references together.
     */
    @NonNull
    public final Group electricOutageGroup;

    @NonNull
    public final TextView emergencyBanner;

    @NonNull
    public final TextView fullAddress;

    @NonNull
    public final ImageView imgAlert;

    @NonNull
    public final TextView lightSpecialCharacterNotAllowed;

    /**
     * Nested binding built from the view with id lightning_container.
     */
    @NonNull
    public final FragmentReportLightingBinding lightningContainer;

    @NonNull
    public final OutagesQuestionView queHearLoudNoise;

    @NonNull
    public final OutagesQuestionView queNeighborsHavePower;

    @NonNull
    public final OutagesQuestionView queOutageHome;

    @NonNull
    public final OutagesQuestionView queWiresDown;

    @NonNull
    public final View refViewBanner;

    @NonNull
    public final View referenceSubmit;

    /**
     * The same object as rootView; bind does not look it up by id but casts the root itself.
     */
    @NonNull
    public final ConstraintLayout reportOutageMainView;

    @NonNull
    public final TextView required;

    @NonNull
    public final NestedScrollView scrollview;

    /**
     * Nested binding wrapping the included layout found under selected_account_layout.
     */
    @NonNull
    public final SelectedAccountLayoutBinding selectedAccountLayout;

    @NonNull
    public final TextView streetAddress;

    @NonNull
    public final View streetRefView;

    @NonNull
    public final TextView systemIndicateLabel;

    @NonNull
    public final SoCoToolbar toolbar;

    public FragmentReportOutageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addressBeginWith, @NonNull View addressTitleSeparator,
            @NonNull View backgroundBanner, @NonNull Barrier barrier,
            @NonNull Button buttonSubmit, @NonNull TextView comments,
            @NonNull TextView commentsCount, @NonNull EditText commentsInput,
            @NonNull ContactInfoItemBinding contactInfoContainer,
            @NonNull CardView containerStreetCard, @NonNull TextView directionOutageCount,
            @NonNull TextView directionToOutage, @NonNull EditText directionToOutageInput,
            @NonNull FragmentReportElectricLightingBinding electricLightningContainer,
            @NonNull Group electricOutageGroup, @NonNull TextView emergencyBanner,
            @NonNull TextView fullAddress, @NonNull ImageView imgAlert,
            @NonNull TextView lightSpecialCharacterNotAllowed,
            @NonNull FragmentReportLightingBinding lightningContainer,
            @NonNull OutagesQuestionView queHearLoudNoise,
            @NonNull OutagesQuestionView queNeighborsHavePower,
            @NonNull OutagesQuestionView queOutageHome,
            @NonNull OutagesQuestionView queWiresDown, @NonNull View refViewBanner,
            @NonNull View referenceSubmit, @NonNull ConstraintLayout reportOutageMainView,
            @NonNull TextView required, @NonNull NestedScrollView scrollview,
            @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
            @NonNull TextView streetAddress, @NonNull View streetRefView,
            @NonNull TextView systemIndicateLabel, @NonNull SoCoToolbar toolbar) {
        this.rootView = rootView;
        this.addressBeginWith = addressBeginWith;
        this.addressTitleSeparator = addressTitleSeparator;
        this.backgroundBanner = backgroundBanner;
        this.barrier = barrier;
        this.buttonSubmit = buttonSubmit;
        this.comments = comments;
        this.commentsCount = commentsCount;
        this.commentsInput = commentsInput;
        this.contactInfoContainer = contactInfoContainer;
        this.containerStreetCard = containerStreetCard;
        this.directionOutageCount = directionOutageCount;
        this.directionToOutage = directionToOutage;
        this.directionToOutageInput = directionToOutageInput;
        this.electricLightningContainer = electricLightningContainer;
        this.electricOutageGroup = electricOutageGroup;
        this.emergencyBanner = emergencyBanner;
        this.fullAddress = fullAddress;
        this.imgAlert = imgAlert;
        this.lightSpecialCharacterNotAllowed = lightSpecialCharacterNotAllowed;
        this.lightningContainer = lightningContainer;
        this.queHearLoudNoise = queHearLoudNoise;
        this.queNeighborsHavePower = queNeighborsHavePower;
        this.queOutageHome = queOutageHome;
        this.queWiresDown = queWiresDown;
        this.refViewBanner = refViewBanner;
        this.referenceSubmit = referenceSubmit;
        this.reportOutageMainView = reportOutageMainView;
        this.required = required;
        this.scrollview = scrollview;
        this.selectedAccountLayout = selectedAccountLayout;
        this.streetAddress = streetAddress;
        this.streetRefView = streetRefView;
        this.systemIndicateLabel = systemIndicateLabel;
        this.toolbar = toolbar;
    }

    /**
     * Satisfies ViewBinding, so generic code can reach the tree's top without knowing this class;
     * the result is the same object as reportOutageMainView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * layout_ attributes are not applied until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentReportOutageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly and a null parent throws NullPointerException.
     */
    @NonNull
    public static FragmentReportOutageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below; with true the inflater
        // would return the parent instead of the layout root, and bind would then search and cast
        // the wrong view.
        View root = inflater.inflate(R.layout.fragment_report_outage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view raises its exception only after the
        // new root has already been added to parent.
        return bind(root);
    }

    /**
     * Turns an existing tree into a binding, or throws NullPointerException naming the first view
     * it cannot find; rootView must be the layout's ConstraintLayout root.
     */
    @NonNull
    public static FragmentReportOutageBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Any null lookup breaks out of this block, which skips the return inside it and falls
        // through to the exception below. Lookups run in field order, so if comments_count were
        // absent the search would stop there, id would hold R.id.comments_count, and no later view
        // would be searched.
        missingId:
        {
            id = R.id.address_begin_with;
            // Searches the descendants of rootView, not rootView itself; the result is cast to the
            // declared type, so a view of another class under this id throws ClassCastException
            // instead of breaking.
            TextView addressBeginWith = ViewBindings.findChildViewById(rootView, id);
            if (addressBeginWith == null) {
                break missingId;
            }

            id = R.id.address_title_separator;
            View addressTitleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (addressTitleSeparator == null) {
                break missingId;
            }

            id = R.id.background_banner;
            View backgroundBanner = ViewBindings.findChildViewById(rootView, id);
            if (backgroundBanner == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.button_submit;
            Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.comments;
            TextView comments = ViewBindings.findChildViewById(rootView, id);
            if (comments == null) {
                break missingId;
            }

            id = R.id.comments_count;
            TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
            if (commentsCount == null) {
                break missingId;
            }

            id = R.id.comments_input;
            EditText commentsInput = ViewBindings.findChildViewById(rootView, id);
            if (commentsInput == null) {
                break missingId;
            }

            id = R.id.contact_info_container;
            View contactInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactInfoContainer == null) {
                break missingId;
            }
            // An included layout gets its own binding as soon as its view is found; anything
            // thrown inside that bind leaves this method at once, before the remaining lookups
            // run.
            ContactInfoItemBinding binding_contactInfoContainer = ContactInfoItemBinding.bind(contactInfoContainer);

            id = R.id.container_street_card;
            CardView containerStreetCard = ViewBindings.findChildViewById(rootView, id);
            if (containerStreetCard == null) {
                break missingId;
            }

            id = R.id.direction_outage_count;
            TextView directionOutageCount = ViewBindings.findChildViewById(rootView, id);
            if (directionOutageCount == null) {
                break missingId;
            }

            id = R.id.direction_to_outage;
            TextView directionToOutage = ViewBindings.findChildViewById(rootView, id);
            if (directionToOutage == null) {
                break missingId;
            }

            id = R.id.direction_to_outage_input;
            EditText directionToOutageInput = ViewBindings.findChildViewById(rootView, id);
            if (directionToOutageInput == null) {
                break missingId;
            }

            id = R.id.electric_lightning_container;
            View electricLightningContainer = ViewBindings.findChildViewById(rootView, id);
            if (electricLightningContainer == null) {
                break missingId;
            }
            // Same pattern as the contact section: find the include, then wrap it in its own
            // binding class.
            FragmentReportElectricLightingBinding binding_electricLightningContainer = FragmentReportElectricLightingBinding.bind(electricLightningContainer);

            id = R.id.electric_outage_group;
            Group electricOutageGroup = ViewBindings.findChildViewById(rootView, id);
            if (electricOutageGroup == null) {
                break missingId;
            }

            id = R.id.emergency_banner;
            TextView emergencyBanner = ViewBindings.findChildViewById(rootView, id);
            if (emergencyBanner == null) {
                break missingId;
            }

            id = R.id.full_address;
            TextView fullAddress = ViewBindings.findChildViewById(rootView, id);
            if (fullAddress == null) {
                break missingId;
            }

            id = R.id.img_alert;
            ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
            if (imgAlert == null) {
                break missingId;
            }

            id = R.id.light_special_character_not_allowed;
            TextView lightSpecialCharacterNotAllowed = ViewBindings.findChildViewById(rootView, id);
            if (lightSpecialCharacterNotAllowed == null) {
                break missingId;
            }

            id = R.id.lightning_container;
            View lightningContainer = ViewBindings.findChildViewById(rootView, id);
            if (lightningContainer == null) {
                break missingId;
            }
            // Wraps the lightning_container include; its binding, not the raw view, goes to the
            // constructor.
            FragmentReportLightingBinding binding_lightningContainer = FragmentReportLightingBinding.bind(lightningContainer);

            id = R.id.que_hear_loud_noise;
            // The four question views share the custom OutagesQuestionView type; each lookup must
            // succeed on its own id.
            OutagesQuestionView queHearLoudNoise = ViewBindings.findChildViewById(rootView, id);
            if (queHearLoudNoise == null) {
                break missingId;
            }

            id = R.id.que_neighbors_have_power;
            OutagesQuestionView queNeighborsHavePower = ViewBindings.findChildViewById(rootView, id);
            if (queNeighborsHavePower == null) {
                break missingId;
            }

            id = R.id.que_outage_home;
            OutagesQuestionView queOutageHome = ViewBindings.findChildViewById(rootView, id);
            if (queOutageHome == null) {
                break missingId;
            }

            id = R.id.que_wires_down;
            OutagesQuestionView queWiresDown = ViewBindings.findChildViewById(rootView, id);
            if (queWiresDown == null) {
                break missingId;
            }

            id = R.id.ref_view_banner;
            View refViewBanner = ViewBindings.findChildViewById(rootView, id);
            if (refViewBanner == null) {
                break missingId;
            }

            id = R.id.reference_submit;
            View referenceSubmit = ViewBindings.findChildViewById(rootView, id);
            if (referenceSubmit == null) {
                break missingId;
            }

            // Taken from the root rather than found by id, so it needs no null check; a root that
            // is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout reportOutageMainView = (ConstraintLayout) rootView;

            id = R.id.required;
            TextView required = ViewBindings.findChildViewById(rootView, id);
            if (required == null) {
                break missingId;
            }

            id = R.id.scrollview;
            NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.selected_account_layout;
            View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedAccountLayout == null) {
                break missingId;
            }
            // Last of the four included layouts; after it come only plain views.
            SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

            id = R.id.street_address;
            TextView streetAddress = ViewBindings.findChildViewById(rootView, id);
            if (streetAddress == null) {
                break missingId;
            }

            id = R.id.street_ref_view;
            View streetRefView = ViewBindings.findChildViewById(rootView, id);
            if (streetRefView == null) {
                break missingId;
            }

            id = R.id.system_indicate_label;
            TextView systemIndicateLabel = ViewBindings.findChildViewById(rootView, id);
            if (systemIndicateLabel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The final lookup; reaching the return below means every lookup above found its view.
            SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // reportOutageMainView is passed twice, as the root and as its own field, which is why
            // those two fields always hold the same object.
            return new FragmentReportOutageBinding(reportOutageMainView,
                    addressBeginWith, addressTitleSeparator, backgroundBanner,
                    barrier, buttonSubmit, comments, commentsCount, commentsInput,
                    binding_contactInfoContainer, containerStreetCard, directionOutageCount,
                    directionToOutage, directionToOutageInput,
                    binding_electricLightningContainer, electricOutageGroup,
                    emergencyBanner, fullAddress, imgAlert,
                    lightSpecialCharacterNotAllowed, binding_lightningContainer,
                    queHearLoudNoise, queNeighborsHavePower, queOutageHome,
                    queWiresDown, refViewBanner, referenceSubmit,
                    reportOutageMainView, required, scrollview,
                    binding_selectedAccountLayout, streetAddress, streetRefView,
                    systemIndicateLabel, toolbar);
        }
        // Turns the numeric id into a readable name, for example "com.fentera.apollo:id/toolbar", so
        // the message names the absent view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id is the first failed lookup; NullPointerException is
        // used for every missing view, whatever its type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
